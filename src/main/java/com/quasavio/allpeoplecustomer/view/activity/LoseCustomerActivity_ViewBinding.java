/*
 * Binds the lose-customer screen's TabLayout, data ListView and XRefreshView into the activity;
 * there are no click bindings. unbind() sets the three fields and target to null so the activity
 * no longer holds the views, and a second call throws IllegalStateException.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class LoseCustomerActivity_ViewBinding<T extends LoseCustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoseCustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its ID is absent from source, so all three views must exist in the
    // layout this activity uses.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.lvData = null;
    target.refresh = null;

    this.target = null;
  }
}
