/*
 * Binds the question list and the two service texts of a ServiceCenterActivity. A tap on
 * rl_service_phone calls onViewClicked. unbind clears the three fields, removes the one listener
 * and nulls target, and a repeat call throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ServiceCenterActivity_ViewBinding<T extends ServiceCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewRlServicePhone;

  @UiThread
  public ServiceCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field lvQuestion is bound to the id list_question. The names differ, so the id is the
    // one to match in the layout.
    target.lvQuestion = Utils.findRequiredViewAsType(source, R.id.list_question, "field 'lvQuestion'", ListView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_phone, "method 'onViewClicked'");
    viewRlServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments and p0 is dropped. This works because only one view is
        // wired to it, and a second source would need a handler that accepts the view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvQuestion = null;
    target.tvServicePhone = null;
    target.tvServiceTitle = null;

    viewRlServicePhone.setOnClickListener(null);
    viewRlServicePhone = null;

    this.target = null;
  }
}
