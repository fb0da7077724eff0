/*
 * Looks up the list view lv_data in source and stores it in the activity's lvData field. unbind
 * clears that field and target, and throws if it is called again.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class PointExplainActivity_ViewBinding<T extends PointExplainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PointExplainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The call throws if lv_data is missing or is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvData = null;

    this.target = null;
  }
}
