/*
 * Binds a StoreFragment's llShop field to the LinearLayout with id ll_shop, failing at bind time
 * if it is missing or of another type. unbind nulls the field and throws IllegalStateException on
 * a second call.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llShop = null;

    this.target = null;
  }
}
