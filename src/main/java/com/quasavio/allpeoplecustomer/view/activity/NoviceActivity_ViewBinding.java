/*
 * Binds the WebView at R.id.web_novice into target.webNovice and clears it again in unbind(). The
 * lookup throws when the layout has no such WebView, and unbind() throws IllegalStateException
 * once target has already been set to null.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class NoviceActivity_ViewBinding<T extends NoviceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoviceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webNovice = Utils.findRequiredViewAsType(source, R.id.web_novice, "field 'webNovice'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webNovice = null;

    this.target = null;
  }
}
