/*
 * Stand-in for the SVProgressHUD library (not served by any registry): a small dialog showing a
 * spinner with a status text, or a short message that closes by itself.
 */
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A Dialog with a ProgressBar and a TextView built in code. */
public class SVProgressHUD extends Dialog {

    /** How the screen behind the dialog looks and whether a tap outside closes it. */
    public enum SVProgressHUDMaskType {
        BlackCancel
    }

    private static final long MESSAGE_TIME = 1500;

    private final ProgressBar progressBar;
    private final TextView textView;
    private final Runnable autoDismiss = this::dismiss;

    public SVProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        box.addView(progressBar);
        box.addView(textView);
        setContentView(box);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    /** Spinner with the text, open until dismissed. */
    public void showWithStatus(String status) {
        showStatus(status, true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * This stub ignores maskType and draws no icon, unlike SVProgressHUD, which shows an info,
     * success or error icon and applies the mask.
     */
    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        showMessage(status);
    }

    public void showSuccessWithStatus(String status) {
        showMessage(status);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        showMessage(status);
    }

    /** The text alone, closed after a moment or by a tap outside (BlackCancel). */
    private void showMessage(String status) {
        showStatus(status, false);
        setCanceledOnTouchOutside(true);
        textView.postDelayed(autoDismiss, MESSAGE_TIME);
    }

    private void showStatus(String status, boolean spinning) {
        textView.removeCallbacks(autoDismiss);
        progressBar.setVisibility(spinning ? ProgressBar.VISIBLE : ProgressBar.GONE);
        textView.setText(status);
        show();
    }
}
