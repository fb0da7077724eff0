/*
 * Binds the main screen's four RadioButtons (home, recommend, point, mine) into the activity and
 * gives each the same debouncing click route to target.onClick with the tapped button. The IDs
 * bt_home, bt_recommend, bt_point and bt_mine are each looked up twice: once typed as RadioButton
 * for a field and once untyped for the listener. unbind() clears all of it once.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View viewBtHome;

  private View viewBtRecommend;

  private View viewBtPoint;

  private View viewBtMine;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field names start with rbt while the IDs start with bt; the description string names the
    // field, so a lookup failure reports rbtHome.
    target.rbtHome = Utils.findRequiredViewAsType(source, R.id.bt_home, "field 'rbtHome'", RadioButton.class);
    target.rbtRecommend = Utils.findRequiredViewAsType(source, R.id.bt_recommend, "field 'rbtRecommend'", RadioButton.class);
    target.rbtPoint = Utils.findRequiredViewAsType(source, R.id.bt_point, "field 'rbtPoint'", RadioButton.class);
    target.rbtMine = Utils.findRequiredViewAsType(source, R.id.bt_mine, "field 'rbtMine'", RadioButton.class);
    // This second lookup finds the same view as the rbtHome field, so the click listener sits on
    // that RadioButton itself.
    view = Utils.findRequiredView(source, R.id.bt_home, "method 'onClick'");
    viewBtHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recommend, "method 'onClick'");
    viewBtRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onClick'");
    viewBtPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine, "method 'onClick'");
    viewBtMine = view;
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

    target.rbtHome = null;
    target.rbtRecommend = null;
    target.rbtPoint = null;
    target.rbtMine = null;

    // Listeners come off before the stored views are nulled, since after nulling no reference
    // would be left to detach them.
    viewBtHome.setOnClickListener(null);
    viewBtHome = null;
    viewBtRecommend.setOnClickListener(null);
    viewBtRecommend = null;
    viewBtPoint.setOnClickListener(null);
    viewBtPoint = null;
    viewBtMine.setOnClickListener(null);
    viewBtMine = null;

    this.target = null;
  }
}
