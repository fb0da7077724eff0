package com.quasavio.allpeoplecustomer.model.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Reads the trimmed text of input and text views.
 */
public class MyTextUtils {

    public static String getValueByEditText(EditText editText) {
        return getValueByTextView(editText);
    }

    public static String getValueByTextView(TextView textView) {
        // Trimmed, so input of only spaces reads as empty.
        return textView.getText().toString().trim();
    }
}
