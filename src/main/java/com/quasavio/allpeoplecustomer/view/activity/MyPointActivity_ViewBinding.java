/*
 * Binds MyPointActivity's four view fields and routes clicks on bt_record and tv_right to its
 * onClick. Each clicked view is kept in a field so unbind can remove its listener. Binding happens
 * once in the constructor; unbind clears the fields, detaches both listeners and drops the target,
 * and a second unbind throws.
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

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class MyPointActivity_ViewBinding<T extends MyPointActivity> implements Unbinder {
  protected T target;

  /**
   * The bt_record view, kept only so unbind can detach its listener.
   */
  private View view2131755271;

  /**
   * The tv_right view, kept for the same reason.
   */
  private View view2131755190;

  @UiThread
  public MyPointActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPointInfo = Utils.findRequiredViewAsType(source, R.id.tv_point_info, "field 'tvPointInfo'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.bt_record, "method 'onClick'");
    view2131755271 = view;
    // DebouncingOnClickListener suppresses a click that comes right after another, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131755190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPoint = null;
    target.tvPointInfo = null;
    target.lvData = null;
    target.refresh = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that lead back to the activity.
    view2131755271.setOnClickListener(null);
    view2131755271 = null;
    view2131755190.setOnClickListener(null);
    view2131755190 = null;

    this.target = null;
  }
}
