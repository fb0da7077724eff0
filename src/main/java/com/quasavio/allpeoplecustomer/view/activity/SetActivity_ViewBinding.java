/*
 * Binds two display fields of a SetActivity and routes taps on four views to onClick with the
 * tapped view. The cb_new_message view is both the cbNewMessage field and a click source. unbind
 * reverses the setup and throws if run twice.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field is kept only so unbind can remove its listener.
   */
  private View viewTvChangePassword;

  private View viewCbNewMessage;

  private View viewRlClearCache;

  private View viewBtExit;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // cbNewMessage is an ImageView, not a CheckBox, so any on/off state must be tracked by the
    // activity itself.
    target.cbNewMessage = Utils.findRequiredViewAsType(source, R.id.cb_new_message, "field 'cbNewMessage'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // All four click sources go to one onClick, which must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onClick'");
    viewTvChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup returns the same view just stored in cbNewMessage.
    view = Utils.findRequiredView(source, R.id.cb_new_message, "method 'onClick'");
    viewCbNewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    viewRlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onClick'");
    viewBtExit = view;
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
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbNewMessage = null;
    target.tvCache = null;

    // Listeners capture target, so they are detached before the view references are dropped.
    viewTvChangePassword.setOnClickListener(null);
    viewTvChangePassword = null;
    viewCbNewMessage.setOnClickListener(null);
    viewCbNewMessage = null;
    viewRlClearCache.setOnClickListener(null);
    viewRlClearCache = null;
    viewBtExit.setOnClickListener(null);
    viewBtExit = null;

    this.target = null;
  }
}
