/*
 * Binds ApplyFeedbackActivity's list, opinion box, picture grid and count label, and sends taps on
 * the submit button to its onClick. Construction needs the inflated layout, because each lookup
 * throws on a missing id or a wrong type. unbind clears every field and the listener, and throws
 * if called again.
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
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

public class ApplyFeedbackActivity_ViewBinding<T extends ApplyFeedbackActivity> implements Unbinder {
  protected T target;

  private View viewBtSubmit;

  @UiThread
  public ApplyFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The list and grid use the app's own view classes, so the layout must declare those types at
    // these ids or the type check fails.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvData = null;
    target.editOpinion = null;
    target.gvData = null;
    target.tvCount = null;

    // Removing the listener releases its captured reference to the activity.
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;

    this.target = null;
  }
}
