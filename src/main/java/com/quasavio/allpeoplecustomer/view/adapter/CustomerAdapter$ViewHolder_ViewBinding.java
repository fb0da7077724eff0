/*
 * Fills a CustomerAdapter.ViewHolder's four TextView fields from a row view and empties them
 * again. The constructor looks each view up by id in source and keeps the holder as target. unbind
 * nulls the same fields and then target, so it works once per binding.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class CustomerAdapter$ViewHolder_ViewBinding<T extends CustomerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not a
    // TextView, so the row layout must hold all four ids.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_join_time, "field 'tvCustomerJoinTime'", TextView.class);
    target.tvCustomerShopName = Utils.findRequiredViewAsType(source, R.id.tv_customer_shop_name, "field 'tvCustomerShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerJoinTime = null;
    target.tvCustomerShopName = null;

    this.target = null;
  }
}
