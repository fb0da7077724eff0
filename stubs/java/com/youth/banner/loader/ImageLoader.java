/*
 * Stand-in for the Banner library (not served by any registry): how a banner page shows its image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Builds the view of a page and loads an image path or url into it; the app supplies the loading. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
