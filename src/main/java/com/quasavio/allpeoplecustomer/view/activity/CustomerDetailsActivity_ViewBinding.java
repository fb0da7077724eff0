/*
 * Binds the customer details screen: nine TextViews and one ShowAllListView are looked up in the
 * view tree and assigned to the matching activity fields, with no click handling. unbind() must
 * follow a bind exactly once; it nulls each field so the activity stops referencing the views,
 * then nulls target, after which another call throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

public class CustomerDetailsActivity_ViewBinding<T extends CustomerDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from source or the view there is not of the
    // requested class, so a layout that drops any of these ten views fails here, before the
    // activity uses the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.tvFg = Utils.findRequiredViewAsType(source, R.id.tv_fg, "field 'tvFg'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // lvData is requested as ShowAllListView, so the view at R.id.lv_data must be that class or a
    // subclass of it.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tv_status = null;
    target.tvPhone = null;
    target.tvVillage = null;
    target.tvMj = null;
    target.tvJd = null;
    target.tvFg = null;
    target.tvDc = null;
    target.tvBeizhu = null;
    target.lvData = null;

    this.target = null;
  }
}
