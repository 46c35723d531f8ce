// Plain stand-in for Umeng share (com.umeng.socialize.media): a picture to share, from a resource,
// a bitmap or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final int resource;
    private final Bitmap bitmap;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, int resource) {
        this(resource, null, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(0, bitmap, null);
    }

    public UMImage(Context context, String url) {
        this(0, null, url);
    }

    private UMImage(int resource, Bitmap bitmap, String url) {
        this.resource = resource;
        this.bitmap = bitmap;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "UMImage{" + (url != null ? url : bitmap != null ? "bitmap" : "resource " + resource)
                + (thumb != null ? ", thumb" : "") + "}";
    }
}
