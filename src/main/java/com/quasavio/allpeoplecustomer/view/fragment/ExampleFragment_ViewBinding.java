/*
 * Binds an ExampleFragment's llCase field to the LinearLayout with id ll_case in the fragment's
 * view, failing at bind time if it is missing or of another type. unbind clears the field and
 * throws IllegalStateException if called twice.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ExampleFragment_ViewBinding<T extends ExampleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExampleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llCase = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'llCase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCase = null;

    this.target = null;
  }
}
