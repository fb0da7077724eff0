/*
 * Shows a two-choice dialog whose picks report 1 or 0 to a DialogClickListener and then close it.
 * initView inflates the layout, makes it the content view and binds the annotated fields and click
 * handler to it with ButterKnife. The title and both option labels can be replaced after
 * construction.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;

public class GenderDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle; //主标题
    @BindView(R.id.tv_man)
    TextView textMan;
    @BindView(R.id.tv_woman)
    TextView textWoman;
    private Context context;
    private DialogClickListener dialogClickListener;

    public GenderDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex_layout, null);
        setContentView(view);
        // Binding fills the three TextView fields, so setAlert, setTextOne and setTextTwo work
        // only after this, which the constructor ensures.
        ButterKnife.bind(this, view);
    }

    public void setAlert(String alert) {
        tvTitle.setText(alert);
    }

    public void setTextOne(String sure) {
        textMan.setText(sure);
    }

    public void setTextTwo(String cancel) {
        textWoman.setText(cancel);
    }


    @OnClick({R.id.tv_man, R.id.tv_woman})
    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so setDialogClickListener must come before
        // an option is clicked; ids other than the two bound ones do nothing.
        switch (view.getId()) {
            case R.id.tv_man:
                dialogClickListener.gender(1);
                dismiss();
                break;
            case R.id.tv_woman:
                dialogClickListener.gender(0);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void gender(int sex);
    }
}
