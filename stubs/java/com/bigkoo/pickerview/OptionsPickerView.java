/*
 * Stand-in for the Android-PickerView library (not served by any registry): a dialog picking one
 * option, or two linked options, with a confirm button.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/** One or two NumberPicker columns; the second lists the options under the first one's choice. */
public class OptionsPickerView {

    /** Told the chosen indexes (options3 is always 0 here) when the user confirms. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Builds the picker for a context and a confirm listener. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Dialog dialog;
    private final NumberPicker column1;
    private final NumberPicker column2;
    private List<? extends List<?>> options2;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        // In this stub the picker is a plain Dialog centred on the screen, while the library's
        // picker slides up from the bottom of the window.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(context);
        confirm.setText("确定");
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(confirm, buttonParams);
        LinearLayout columns = new LinearLayout(context);
        root.addView(columns);
        column1 = new NumberPicker(context);
        column2 = new NumberPicker(context);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        columns.addView(column1, columnParams);
        columns.addView(column2, new LinearLayout.LayoutParams(columnParams));
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2 != null) {
                fill(column2, options2.get(newVal));
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(column1.getValue(), options2 == null ? 0 : column2.getValue(), 0, v);
        });
        dialog.setContentView(root);
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        options2 = options2Items;
        fill(column1, options1Items);
        column2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            fill(column2, options2Items.get(0));
        }
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    public void show() {
        dialog.show();
    }
}
