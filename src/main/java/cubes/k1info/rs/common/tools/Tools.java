/*
 * Static helpers: log writes a debug entry under one fixed tag and showMessage shows a short toast
 * in the given context.
 */
package cubes.k1info.rs.common.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Tools {

    private static final String TAG = "k1info";

    public static void log(String message) {
        // A null message is logged as the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
