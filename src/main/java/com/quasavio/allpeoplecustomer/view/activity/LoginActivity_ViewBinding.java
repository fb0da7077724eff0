/*
 * Binds the login screen. The phone, verification-code and invite-code inputs, the validate button
 * and the bottom text are assigned to the activity. Five views (validate, login, img_qq_login,
 * img_wx_login and the bottom text) send taps through debouncing listeners to target.onClick.
 * unbind() clears the fields first, then detaches each listener, then drops the target, and throws
 * if it already ran.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewBtValidate;

  private View viewBtLogin;

  private View viewImgQqLogin;

  private View viewImgWxLogin;

  private View viewTvBottom;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'editVerCode'", EditText.class);
    // R.id.bt_validate and R.id.tv_bottom are bound twice: once into a field and again below for a
    // click listener. So btValidate and viewBtValidate are the same view object, and so are
    // tvBottom and viewTvBottom.
    target.btValidate = Utils.findRequiredViewAsType(source, R.id.bt_validate, "field 'btValidate'", Button.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_validate, "method 'onClick'");
    viewBtValidate = view;
    // DebouncingOnClickListener passes a click on to doClick only while clicks are enabled and
    // re-enables them on a later main-thread post, so a quick double tap on validate or login
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq_login, "method 'onClick'");
    viewImgQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wx_login, "method 'onClick'");
    viewImgWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onClick'");
    viewTvBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhone = null;
    target.editVerCode = null;
    target.btValidate = null;
    target.tvBottom = null;
    target.editInviteCode = null;

    // Removing the listeners matters because each captures target; nulling the fields alone would
    // leave the activity reachable from its views.
    viewBtValidate.setOnClickListener(null);
    viewBtValidate = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewImgQqLogin.setOnClickListener(null);
    viewImgQqLogin = null;
    viewImgWxLogin.setOnClickListener(null);
    viewImgWxLogin = null;
    viewTvBottom.setOnClickListener(null);
    viewTvBottom = null;

    this.target = null;
  }
}
