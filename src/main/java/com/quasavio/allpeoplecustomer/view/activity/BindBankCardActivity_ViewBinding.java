/*
 * Wires the bank-card binding screen's views into its activity. The constructor fills three
 * EditText fields from the given view tree and routes taps on R.id.bt_bind to
 * target.onViewClicked(); unbind() reverses both steps. The constructor must run before the
 * activity reads those fields, and unbind() may run only once per instance.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class BindBankCardActivity_ViewBinding<T extends BindBankCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener; nothing else reads it.
   */
  private View viewBtBind;

  @UiThread
  public BindBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_bank_account, "field 'editBankAccount'", EditText.class);
    // The description string names the binding in the exception thrown when R.id.bt_bind is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.bt_bind, "method 'onViewClicked'");
    viewBtBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editBankName = null;
    target.editBankAccount = null;

    viewBtBind.setOnClickListener(null);
    viewBtBind = null;

    this.target = null;
  }
}
