/*
 * Connects MineFragment to its inflated layout. The constructor looks up each annotated view by
 * id, stores it in the fragment's fields, and attaches a click listener to each of the twelve
 * clickable views that forwards to onMyOnclick. The clickable views are also kept in private
 * fields, so unbind can detach every listener and drop every reference, leaving the fragment's
 * view fields null. Construction needs the layout to exist already, and unbind may run only once;
 * a second call throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the other private View fields below keep the clickable views found in the
   * constructor, so unbind can clear their listeners; each is assigned once and nulled in unbind.
   */
  private View view2131755405;

  private View view2131755406;

  private View view2131755407;

  private View view2131755409;

  private View view2131755411;

  private View view2131755413;

  private View view2131755291;

  private View view2131755415;

  private View view2131755416;

  private View view2131755418;

  private View view2131755419;

  private View view2131755420;

  /**
   * Runs on the UI thread because it touches views; source is the root the ids are searched in.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing from source or has
    // another type, so a layout change shows up here rather than as a later null.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvPointCount = Utils.findRequiredViewAsType(source, R.id.tv_point_count, "field 'tvPointCount'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'tvCustomerCount'", TextView.class);
    target.tvRzState = Utils.findRequiredViewAsType(source, R.id.tv_rz_state, "field 'tvRzState'", TextView.class);
    // The shared local view is reused for every clickable lookup; the private field copies it
    // before the listener is set.
    view = Utils.findRequiredView(source, R.id.img_set, "method 'onMyOnclick'");
    view2131755405 = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable step, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onMyOnclick switches on.
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_info, "method 'onMyOnclick'");
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission, "method 'onMyOnclick'");
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onMyOnclick'");
    view2131755409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onMyOnclick'");
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_customer, "method 'onMyOnclick'");
    view2131755413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onMyOnclick'");
    view2131755291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'onMyOnclick'");
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zh_rz, "method 'onMyOnclick'");
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf_center, "method 'onMyOnclick'");
    view2131755418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion_back, "method 'onMyOnclick'");
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onMyOnclick'");
    view2131755420 = view;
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
    // Reading target into a local first lets the check and the clearing below use one value;
    // this.target is nulled only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields stops them holding the old view tree after the
    // fragment's view is gone.
    target.refresh = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCommission = null;
    target.tvPointCount = null;
    target.tvCouponCount = null;
    target.tvCustomerCount = null;
    target.tvRzState = null;

    // Each listener is removed before its view reference is dropped, since the anonymous listener
    // holds target and would otherwise keep the fragment reachable through the view.
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755413.setOnClickListener(null);
    view2131755413 = null;
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755418.setOnClickListener(null);
    view2131755418 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;

    // Marks the binding as cleared, so a second unbind throws at the check above.
    this.target = null;
  }
}
