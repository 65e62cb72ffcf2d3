/*
 * Binds gallery images into full-page rows. Each row loads the image url and shows an info panel
 * with the source, signature and description, but only for the parts the image has.
 */
package cubes.k1info.rs.screens.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;
import cubes.k1info.rs.databinding.RvGalleryItemBinding;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterGallery extends SimpleBaseRvAdapter<GalleryImage, RvGalleryItemBinding> {

    @Override
    protected RvGalleryItemBinding getViewBinding(ViewGroup parent) {
        return RvGalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(RvGalleryItemBinding itemViewBinding, GalleryImage galleryImage) {
        ViewUtils.loadImage(itemViewBinding.photoView, galleryImage.url);

        // The whole panel is hidden only when all three parts are missing. For example, an image
        // with only a source shows the panel with the source visible and the signature and
        // description gone.
        if (!galleryImage.hasSource() && !galleryImage.hasDesc() && !galleryImage.hasSignature()) {
            itemViewBinding.infoLayout.setVisibility(View.GONE);
        } else {
            itemViewBinding.infoLayout.setVisibility(View.VISIBLE);

            itemViewBinding.source.setVisibility(galleryImage.hasSource() ? View.VISIBLE : View.GONE);
            // Text is set even on hidden fields, so a reused row never keeps another image's text.
            itemViewBinding.source.setText(galleryImage.source);

            itemViewBinding.signature.setVisibility(galleryImage.hasSignature() ? View.VISIBLE : View.GONE);
            itemViewBinding.signature.setText(galleryImage.signature);

            itemViewBinding.description.setVisibility(galleryImage.hasDesc() ? View.VISIBLE : View.GONE);
            itemViewBinding.description.setText(galleryImage.description);

        }
    }
}
