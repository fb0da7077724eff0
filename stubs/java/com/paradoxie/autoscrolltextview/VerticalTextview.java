/*
 * Stand-in for the AutoScrollTextView library (not served by any registry): only its item click
 * listener is used by the app.
 */
package com.paradoxie.autoscrolltextview;

/** Holder of the listener interface. */
public class VerticalTextview {

    /** Told the position of the tapped text. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
