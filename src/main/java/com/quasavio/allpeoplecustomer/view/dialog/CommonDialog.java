/*
 * Shows a confirm or cancel dialog with a title text and two buttons whose labels can be changed.
 * The constructor sets the layout before looking up the views, then registers this dialog as the
 * click listener of both buttons. A click on either button reports to the DialogClickListener and
 * then dismisses the dialog.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle; //主标题
    private TextView btnCancel;
    private TextView btnSure;
    private Context context;
    private DialogClickListener dialogClickListener;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initData();
        initView();
        initListener();
    }

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.edit_write);
        btnCancel = findViewById(R.id.text_cancel);
        btnSure = findViewById(R.id.text_sure);
    }

    public void setAlert(String alert) {
        tvTitle.setText(alert);
    }

    /**
     * Only changes the label; the button still reports dialogSure.
     */
    public void setSureButton(String sure) {
        btnSure.setText(sure);
    }

    public void setCancelButton(String cancel) {
        btnCancel.setText(cancel);
    }

    private void initListener() {
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * dialogClickListener is called without a null check, so setDialogClickListener must be called
     * before either button can be pressed.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSure) {
            dialogClickListener.dialogSure();
            dismiss();
        } else if (v == btnCancel) {
            dialogClickListener.dialogCancel();
            dismiss();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure();

        void dialogCancel();
    }
}
