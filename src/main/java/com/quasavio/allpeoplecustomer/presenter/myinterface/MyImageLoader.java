/*
 * Declares how images are shown in an ImageView. There are three sources (a data string, a local
 * file path and a complete URL), and each has a plain, a rounded and a circle form. Every method
 * also takes an errorRes resource id.
 */
package com.quasavio.allpeoplecustomer.presenter.myinterface;

import android.widget.ImageView;

/**
 * 图片加载
 */
public interface MyImageLoader {

	void displayImage(String data, ImageView imageView, int errorRes);

	void displayRoundedImage(String data, ImageView imageView, int errorRes);

	void displayCircleImage(String data, ImageView imageView, int errorRes);

	void displayFileImage(String imgPath, ImageView imageView, int errorRes);

	void displayRoundedFileImage(String imgPath, ImageView imageView, int errorRes);

    void displayCircleFileImage(String imgPath, ImageView imageView, int errorRes);

    void displayCompleteUrl(String path, ImageView imageView, int errorRes);

    void displayRoundedCompleteUrl(String path, ImageView imageView, int errorRes);

    void displayCircleCompleteUrl(String path, ImageView imageView, int errorRes);

}
