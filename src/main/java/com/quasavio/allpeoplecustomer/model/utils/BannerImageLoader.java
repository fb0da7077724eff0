/*
 * Passes each banner slide's URL to ImageUtils.displayImage.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pictures from their URLs.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Only String URLs work here; any other path object fails the cast.
        ImageUtils.displayImage((String) path, imageView);
    }
}
