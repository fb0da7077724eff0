/*
 * Binds a TrendsFragment's list view and refresh view by id in the constructor and nulls both in
 * unbind. There are no click listeners, and a second unbind throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class TrendsFragment_ViewBinding<T extends TrendsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TrendsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws an exception with the field's name.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.refresh = null;
  }
}
