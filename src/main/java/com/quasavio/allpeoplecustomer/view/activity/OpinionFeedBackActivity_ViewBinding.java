/*
 * Binds the feedback screen: the service time and phone TextViews, the opinion EditText and the
 * count TextView are assigned to the activity. Taps on R.id.bt_submit go through a debouncing
 * listener to target.onClick with the button. unbind() reverses this once: it nulls the four
 * fields, removes the listener, then nulls the stored button and target.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class OpinionFeedBackActivity_ViewBinding<T extends OpinionFeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listener; bt_submit has no field in the activity.
   */
  private View viewBtSubmit;

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; the exception makes a double unbind fail at once
    // instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServiceTime = null;
    target.tvServicePhone = null;
    target.editOpinion = null;
    target.tvCount = null;

    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;

    this.target = null;
  }
}
