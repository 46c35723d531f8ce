// Stands in for PhotoView (com.github.chrisbanes.photoview, not served here): told of a tap in the
// view but outside the shown picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
