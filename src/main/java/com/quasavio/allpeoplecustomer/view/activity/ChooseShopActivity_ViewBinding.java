/*
 * Binds the shop list of the choose-shop screen: the constructor assigns target.lvChooseShops from
 * the view tree as a ListView, and unbind() sets it back to null and forgets the target, so a
 * second unbind() throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ChooseShopActivity_ViewBinding<T extends ChooseShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvChooseShops = Utils.findRequiredViewAsType(source, R.id.lv_chooseShops, "field 'lvChooseShops'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvChooseShops = null;

    this.target = null;
  }
}
