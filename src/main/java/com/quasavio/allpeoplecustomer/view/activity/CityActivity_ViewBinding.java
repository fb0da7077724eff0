/*
 * Binds CityActivity's five annotated view fields by id and releases them through ButterKnife's
 * Unbinder. The constructor looks each view up under source and casts it.
 * Utils.findRequiredViewAsType fails with the field description in its message if an id is absent
 * or the view has the wrong type. unbind nulls the same fields and then clears target.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.MySlider;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  /**
   * Null after unbind, which also serves as the sign that the bindings are gone.
   */
  protected T target;

  @UiThread
  public CityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.agvHotCity = Utils.findRequiredViewAsType(source, R.id.agv_hot_city, "field 'agvHotCity'", ShowAllGridView.class);
    target.alvCity = Utils.findRequiredViewAsType(source, R.id.alv_city, "field 'alvCity'", ListView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", MySlider.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSearch = null;
    target.agvHotCity = null;
    target.alvCity = null;
    target.slider = null;
    target.tvLetter = null;

    // Dropping the activity reference means the binding no longer holds the activity.
    this.target = null;
  }
}
