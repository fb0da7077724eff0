/*
 * Draws the 26 letters A to Z spaced evenly down the view's height and turns a touch or slide into
 * the letter index under the finger. The listener is called once each time the finger enters a new
 * letter's band. Lifting or cancelling clears the last selection, so the next touch reports again.
 */
package com.quasavio.allpeoplecustomer.view.defindview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quasavio.allpeoplecustomer.R;

/**
 * Vertical A–Z letter bar; touching or sliding over it reports the letter under the finger.
 */
public class MySlider extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectListener listener;
    /**
     * Index of the letter last reported during the current gesture, or -1 between gestures.
     */
    private int selected = -1;

    public MySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels using the screen's density and font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(getResources().getColor(R.color.text_color_deep_black));
    }

    public interface OnItemSelectListener {
        void onItemSelect(int index, String letter);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal band; for example, a 520 px tall view gives 20 px per letter.
        float itemHeight = getHeight() * 1f / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Baseline equals the band centre minus half of (ascent + descent). Since ascent is
            // negative, this moves the baseline down so the glyphs sit centred in the band. With
            // 20 px bands, letter C (i = 2) is centred at 50 px.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps the finger's y to a band. On a 520 px view, y = 55 gives 55 / 520 × 26 =
                // 2.75, which truncates to 2, letter C.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // A finger dragged above the top or below the bottom still reports A or Z rather
                // than an index out of range.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Skips repeat calls while the finger moves within the same band.
                if (index != selected) {
                    selected = index;
                    listener.onItemSelect(index, LETTERS[index]);
                }
                break;
            default:
                // Up, cancel and any other action end the gesture.
                selected = -1;
                break;
        }
        // Returning true consumes the down event, so the view keeps receiving the move events that
        // follow.
        return true;
    }
}
