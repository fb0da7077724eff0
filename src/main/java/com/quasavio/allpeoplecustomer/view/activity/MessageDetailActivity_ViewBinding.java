/*
 * Connects MessageDetailActivity's four TextView fields and disconnects them again. The
 * constructor looks up each field by id under the given root view and writes it into the target.
 * unbind nulls the fields and drops the target, so a binding can be undone once; a second call
 * throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is absent or is not a
    // TextView, so a mismatched layout fails at bind time.
    target.messageDetailTitle = Utils.findRequiredViewAsType(source, R.id.messageDetail_title, "field 'messageDetailTitle'", TextView.class);
    target.messageDetailLabel = Utils.findRequiredViewAsType(source, R.id.messageDetail_label, "field 'messageDetailLabel'", TextView.class);
    target.messageDetailTime = Utils.findRequiredViewAsType(source, R.id.messageDetail_time, "field 'messageDetailTime'", TextView.class);
    target.messageDetailContent = Utils.findRequiredViewAsType(source, R.id.messageDetail_content, "field 'messageDetailContent'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" flag: it is nulled at the end, so a repeated unbind
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageDetailTitle = null;
    target.messageDetailLabel = null;
    target.messageDetailTime = null;
    target.messageDetailContent = null;

    this.target = null;
  }
}
