/*
 * Sets the ShopListActivity's list and refresh-view fields from its layout by resource id, and
 * clears them in unbind, which throws if called a second time. No click listeners are bound, so
 * there is nothing else to detach.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class ShopListActivity_ViewBinding<T extends ShopListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views.
    target.lvData = null;
    target.refresh = null;

    this.target = null;
  }
}
