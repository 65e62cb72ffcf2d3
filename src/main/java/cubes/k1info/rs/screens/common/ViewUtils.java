/*
 * Loads the image at a URL into an ImageView asynchronously through Picasso's shared instance.
 */
package cubes.k1info.rs.screens.common;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ViewUtils {

    public static void loadImage(ImageView imageView, String url) {
        Picasso.get()
                .load(url)
                .into(imageView);
    }

}
