/*
 * Binds the search EditText of the city result screen into target.editResultSearch, and the lookup
 * throws if R.id.edit_result_search is missing or is not an EditText. unbind() nulls that field
 * and the target, and a repeat call throws IllegalStateException.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class CityResultActivity_ViewBinding<T extends CityResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CityResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.editResultSearch = Utils.findRequiredViewAsType(source, R.id.edit_result_search, "field 'editResultSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editResultSearch = null;

    this.target = null;
  }
}
