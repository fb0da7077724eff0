/*
 * Connects CategoryFragment's seven view fields and its two filter buttons to a fragment view, and
 * undoes it in unbind. The constructor looks each id up in source, then sets debouncing click
 * listeners on the ll_all_category and ll_sort views, which both call onMyOnclick, and onMyOnclick
 * tells them apart by id. Those two views are kept in fields so unbind can remove their listeners
 * before dropping them. unbind may run once, as a cleared target makes a second call throw.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.view.BannerViewPager;

import me.relex.circleindicator.CircleIndicator;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private View view2131755296;

  private View view2131755298;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_allCategory, "field 'tvAllCategory'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_category, "method 'onMyOnclick'");
    view2131755296 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click before the next
    // main-thread pass, so a fast double tap does not call onMyOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onMyOnclick'");
    view2131755298 = view;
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

    target.viewPager = null;
    target.indicator = null;
    target.lvData = null;
    target.refresh = null;
    target.llFoot = null;
    target.tvAllCategory = null;
    target.tvSort = null;

    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;

    this.target = null;
  }
}
