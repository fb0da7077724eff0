/*
 * Binds AuthenticationActivity's two status labels and routes taps on both rows to its single
 * onViewClicked, which tells the rows apart by view id. Bind after the layout is set, because each
 * lookup throws when an id is missing. unbind nulls the labels, detaches both listeners and throws
 * on a second call.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  private View viewRlZfbRz;

  private View viewRlYhkRz;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvZfbState = Utils.findRequiredViewAsType(source, R.id.tv_zfb_rz_state, "field 'tvZfbState'", TextView.class);
    target.tvYhkState = Utils.findRequiredViewAsType(source, R.id.tv_yhk_rz_state, "field 'tvYhkState'", TextView.class);
    // The whole row takes the click, not the status label inside it, so the row is found as a
    // plain View with no field.
    view = Utils.findRequiredView(source, R.id.rl_zfb_rz, "method 'onViewClicked'");
    viewRlZfbRz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk_rz, "method 'onViewClicked'");
    viewRlYhkRz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks the bindings as already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZfbState = null;
    target.tvYhkState = null;

    viewRlZfbRz.setOnClickListener(null);
    viewRlZfbRz = null;
    viewRlYhkRz.setOnClickListener(null);
    viewRlYhkRz = null;

    this.target = null;
  }
}
