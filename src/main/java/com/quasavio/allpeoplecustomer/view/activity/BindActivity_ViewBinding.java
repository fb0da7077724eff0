/*
 * Binds BindActivity's phone and code inputs and its two buttons, and sends taps on both buttons
 * to onClick, which switches on the view id. Lookups throw on a missing id or a wrong type, so the
 * layout must be set first. unbind clears the four fields and both listeners, and throws if
 * repeated.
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

public class BindActivity_ViewBinding<T extends BindActivity> implements Unbinder {
  protected T target;

  private View viewBtValidate;

  private View viewBtBind;

  @UiThread
  public BindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'editVerCode'", EditText.class);
    target.btValidate = Utils.findRequiredViewAsType(source, R.id.bt_validate, "field 'btValidate'", Button.class);
    target.btBind = Utils.findRequiredViewAsType(source, R.id.bt_bind, "field 'btBind'", Button.class);
    // This is the same view as the btValidate field, looked up a second time to attach the click,
    // so both references point at one button.
    view = Utils.findRequiredView(source, R.id.bt_validate, "method 'onClick'");
    viewBtValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bind, "method 'onClick'");
    viewBtBind = view;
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
    target.btBind = null;

    // Listeners go before the references, since each one captures the activity and would keep it
    // reachable through the buttons.
    viewBtValidate.setOnClickListener(null);
    viewBtValidate = null;
    viewBtBind.setOnClickListener(null);
    viewBtBind = null;

    this.target = null;
  }
}
