/*
 * Stand-in for the PhotoPicker library (not served by any registry): starts the picker activity
 * and names the result extra holding the chosen paths.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/** Entry point: builder().setPhotoCount(n).start(activity, requestCode). */
public class PhotoPicker {

    /** Result extra: ArrayList of the chosen image paths. */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /** Picker options. */
    public static class PhotoPickerBuilder {
        private int photoCount = 9;

        /** At most this many photos can be chosen. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** Opens the picker; the activity gets RESULT_OK with KEY_SELECTED_PHOTOS for requestCode. */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
