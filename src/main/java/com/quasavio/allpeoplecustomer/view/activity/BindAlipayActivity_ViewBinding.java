/*
 * Binds BindAlipayActivity's account, name, phone and code inputs and its verify button, and sends
 * taps on verify and bind to onClick, which tells them apart by id. The layout must be in place
 * first, because each lookup throws on a missing id or a wrong type. unbind clears all five fields
 * and both listeners, then marks itself done, so a second call throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class BindAlipayActivity_ViewBinding<T extends BindAlipayActivity> implements Unbinder {
  protected T target;

  private View viewBtVerify;

  private View viewBtBind;

  @UiThread
  public BindAlipayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipay_account, "field 'editAlipayAccount'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'editVerCode'", EditText.class);
    target.btVerify = Utils.findRequiredViewAsType(source, R.id.bt_verify, "field 'btVerify'", Button.class);
    view = Utils.findRequiredView(source, R.id.bt_verify, "method 'onClick'");
    viewBtVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bind button gets a listener only; unlike the verify button, no activity field refers to
    // it.
    view = Utils.findRequiredView(source, R.id.bt_bind, "method 'onClick'");
    viewBtBind = view;
    // The debouncing listener ignores a tap that arrives before the previous one is handled, so a
    // quick double tap runs onClick once.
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

    target.editAlipayAccount = null;
    target.editName = null;
    target.editPhone = null;
    target.editVerCode = null;
    target.btVerify = null;

    viewBtVerify.setOnClickListener(null);
    viewBtVerify = null;
    viewBtBind.setOnClickListener(null);
    viewBtBind = null;

    this.target = null;
  }
}
