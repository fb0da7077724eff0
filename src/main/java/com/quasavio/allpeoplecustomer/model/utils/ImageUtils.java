package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.presenter.myinterface.DataCallBack;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.io.File;
import java.util.List;

/**
 * Shows images from URLs, uploads local pictures and starts the system crop.
 */
public class ImageUtils {

    public static void displayImage(String url, ImageView imageView) {
        x.image().bind(imageView, url);
    }

    /**
     * 圆形图片, errorRes shows while loading and when the URL fails
     */
    public static void displayCircleImage(String url, ImageView imageView, int errorRes) {
        // The same drawable serves for loading and failure, so the view is never left blank.
        ImageOptions options = new ImageOptions.Builder()
                .setCircular(true)
                .setLoadingDrawableId(errorRes)
                .setFailureDrawableId(errorRes)
                .build();
        x.image().bind(imageView, url, options);
    }

    /**
     * 上传一张本地图片, the server's URL for it comes back through callBack.dataBack with order
     */
    public static void loadImage(Activity activity, String path, DataCallBack callBack, int order) {
        // The order value is passed through unchanged so the caller can tell which request
        // answered.
        HttpCent.getInstance(activity).upload(new File(path), callBack, order);
    }

    /**
     * 上传多张本地图片, each URL comes back in its own dataBack call
     */
    public static void loadImages(Activity activity, List<String> paths, DataCallBack callBack, int order) {
        for (String path : paths) {
            // All uploads share one order, so their dataBack calls cannot be told apart by it. An
            // empty list makes no upload and no callback.
            loadImage(activity, path, callBack, order);
        }
    }

    /**
     * 裁剪图片 to a square, written into outFile
     */
    public static void cropImageUri(Activity activity, Uri uri, File outFile, int requestCode) {
        // Starts the system crop screen. The result arrives in onActivityResult under requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 1:1 and an output of 300 x 300 px give a square picture.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // With return-data false the bitmap stays out of the result Intent, so read the picture
        // from outFile.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }
}
