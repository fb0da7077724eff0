/*
 * Connects a RecommendFragment to its layout. The constructor finds four edit fields and four
 * choice text views by id and stores them in the fragment. It then puts a debounced click listener
 * on each choice view and on the submit button, all forwarding to onMyOnclick. The five clickable
 * views are kept in private fields so unbind can detach their listeners after nulling the
 * fragment's fields, and unbind may run only once.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields each hold one clickable view: the area, stage, style and grade fields and,
   * last, the submit button, in the order they are bound below.
   */
  private View view2131755233;

  private View view2131755363;

  private View view2131755362;

  private View view2131755293;

  private View view2131755178;

  @UiThread
  public RecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws an exception naming the field, so the layout
    // must have all these views.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVillage = Utils.findRequiredViewAsType(source, R.id.edit_village, "field 'editVillage'", EditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    // The choice views are both fields and click targets, so each one is found once and then cast,
    // and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onMyOnclick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'onMyOnclick'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onMyOnclick'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onMyOnclick'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view2131755293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    // The submit button has no field in the fragment; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onMyOnclick'");
    view2131755178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target first makes a second call fail here, before it reaches the view fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editVillage = null;
    target.editRemarks = null;
    target.tvArea = null;
    target.tvStage = null;
    target.tvStyle = null;
    target.tvGrade = null;

    // Detaching the listeners stops later taps from reaching a fragment whose views are no longer
    // bound.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755178.setOnClickListener(null);
    view2131755178 = null;
  }
}
