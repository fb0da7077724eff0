/*
 * Binds the commission screen's amount and unit text, cash-out button, data list and refresh
 * container into the activity, and routes cash-out taps through a debouncing listener to
 * target.onClick with the tapped view. unbind() clears every field, detaches the listener and
 * drops the target; it throws if the bindings were already cleared.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class CommissionActivity_ViewBinding<T extends CommissionActivity> implements Unbinder {
  protected T target;

  private View viewBtGetCash;

  @UiThread
  public CommissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.btGetCash = Utils.findRequiredViewAsType(source, R.id.bt_get_cash, "field 'btGetCash'", Button.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    // R.id.bt_get_cash is looked up a second time here, once for the btGetCash field and once for
    // the click handler. Both lookups return the same view, so the field and viewBtGetCash refer
    // to the same button.
    view = Utils.findRequiredView(source, R.id.bt_get_cash, "method 'onClick'");
    viewBtGetCash = view;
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

    target.tvMoney = null;
    target.tvUnit = null;
    target.btGetCash = null;
    target.lvData = null;
    target.refresh = null;

    viewBtGetCash.setOnClickListener(null);
    viewBtGetCash = null;

    this.target = null;
  }
}
