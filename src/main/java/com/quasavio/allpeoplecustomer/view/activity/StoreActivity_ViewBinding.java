/*
 * Binds the address text, client count text, TabLayout and ViewPager of a StoreActivity to its
 * fields. unbind nulls them and target, and a repeat call throws. No click handlers are wired
 * here.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class StoreActivity_ViewBinding<T extends StoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another view class.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'tvClientCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.tvClientCount = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing target marks the binding as used up.
    this.target = null;
  }
}
