/*
 * Shows a dialog with a title, a phone number as its content and a confirm button that places a
 * call. The constructor applies the dialog style, sets the layout, looks up the three text views
 * and registers the confirm click, in that order, since the lookups need the layout and the
 * listener needs the confirm view. Callers then set the texts through setAlert, setPhone or
 * setContent, and setSure.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class CallDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSure;
    private Context context;
    private String phone;
    private DialogClickListener dialogClickListener;


    public CallDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initData();
        initView();
        initListener();
    }

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.dialog_call);
        tvTitle = findViewById(R.id.text_title);
        tvContent = findViewById(R.id.text_content);
        tvSure = findViewById(R.id.text_sure);

    }

    public void setAlert(String alert) {
        tvTitle.setText(alert);
    }
    public void setContent(String content) {
        tvContent.setText(content);
    }
    public void setSure(String sure) {
        tvSure.setText(sure);
    }
    /**
     * Keeps the number and shows it as the content text, which is what onClick dials.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        setContent(phone);
    }

    private void initListener() {
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tvSure is registered with this listener; any other view passed in is ignored.
        if (v == tvSure) {
            // Reads the displayed text, not the phone field, so setContent after setPhone changes
            // the number that gets called.
            String phone = tvContent.getText().toString();
            Tools.startCall(context, phone);
            dismiss();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void sure(String phone);
    }
}
