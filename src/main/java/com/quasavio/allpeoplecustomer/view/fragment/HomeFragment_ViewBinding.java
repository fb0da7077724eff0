/*
 * Connects HomeFragment to its layout. The constructor finds each needed view in source by id,
 * stores it in the matching fragment field, and for the eight clickable ids attaches a listener
 * that forwards to onMyOnclick. Each clicked view is also kept in a field of its own, so unbind
 * can detach its listener, clear the fragment's fields and drop the target. A second unbind
 * throws.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Stays non-null until unbind, which uses it to detect a repeated call.
   */
  protected T target;

  /**
   * This field and the seven view fields below hold the click-bound views, so unbind can remove
   * their listeners without looking them up again.
   */
  private View view2131755339;

  private View view2131755204;

  private View view2131755430;

  private View view2131755398;

  private View view2131755394;

  private View view2131755397;

  private View view2131755396;

  private View view2131755395;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type, so the layout and these fields must stay in step.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    // tv_city is both a field and a click target, so one lookup serves both, and the description
    // names both for error messages.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onMyOnclick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131755339 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each listener forwards the clicked view
    // to onMyOnclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ShowAllListView.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ShowAllListView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'flipper'", ViewFlipper.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.bannerActivity = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'bannerActivity'", Banner.class);
    // edit_search and the ids after it are only click targets; HomeFragment has no field for them.
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'onMyOnclick'");
    view2131755204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onMyOnclick'");
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onMyOnclick'");
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xszd, "method 'onMyOnclick'");
    view2131755394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phb, "method 'onMyOnclick'");
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "method 'onMyOnclick'");
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kh, "method 'onMyOnclick'");
    view2131755395 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from keeping the views alive after unbinding.
    target.refresh = null;
    target.tvCity = null;
    target.tvShopCarCount = null;
    target.banner = null;
    target.lvActivity = null;
    target.lvShop = null;
    target.flipper = null;
    target.imgDot = null;
    target.bannerActivity = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755394.setOnClickListener(null);
    view2131755394 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;

    // Cleared last; this is what makes a second unbind throw.
    this.target = null;
  }
}
