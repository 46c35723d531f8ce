// Stands in for PhotoView (com.github.chrisbanes.photoview, not served here): told of a tap on the
// shown picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /** [x] and [y] are where the tap fell on the picture, as fractions (0..1) of its width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
