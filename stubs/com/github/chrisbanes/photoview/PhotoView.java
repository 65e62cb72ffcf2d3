/*
 * Stand-in: com.github.chrisbanes:PhotoView 2.x is not served. This class keeps its name and hands
 * the zooming on to the served PhotoView 1.2.4 (com.github.chrisbanes.photoview:library).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
