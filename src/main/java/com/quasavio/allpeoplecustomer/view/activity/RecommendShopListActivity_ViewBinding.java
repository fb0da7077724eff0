/*
 * Binds the views of a RecommendShopListActivity layout to the activity's fields and sends clicks
 * on four of them to its onViewClicked, and unbind undoes all of it. The constructor finds each
 * view in the source view by resource id and casts it to the field's type. A missing or mistyped
 * view makes the Utils lookup throw, with the quoted field text in the message. Views that get a
 * click listener are also kept in private fields so unbind can detach those listeners. unbind may
 * run only once, because a second call finds target null and throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

public class RecommendShopListActivity_ViewBinding<T extends RecommendShopListActivity> implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared at the end of unbind; that cleared
   * value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the ll_all_category view so unbind can remove its click listener; the other three view
   * fields below do the same for their own views.
   */
  private View view2131755296;

  private View view2131755298;

  private View view2131755302;

  private View view2131755300;

  @UiThread
  public RecommendShopListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.recommendShopListChoose = Utils.findRequiredViewAsType(source, R.id.recommendShopListChoose, "field 'recommendShopListChoose'", TextView.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_allCategory, "field 'tvAllCategory'", TextView.class);
    // A view that has a click handler is first found untyped, so the same reference can both be
    // cast into the field and be given the listener.
    view = Utils.findRequiredView(source, R.id.ll_all_category, "field 'llAllCategory' and method 'onViewClicked'");
    target.llAllCategory = Utils.castView(view, R.id.ll_all_category, "field 'llAllCategory'", LinearLayout.class);
    view2131755296 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession across all such
    // listeners, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view through, so the activity's single onViewClicked
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_shops_sure, "field 'tvRecommendShopsSure' and method 'onViewClicked'");
    target.tvRecommendShopsSure = Utils.castView(view, R.id.tv_recommend_shops_sure, "field 'tvRecommendShopsSure'", TextView.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_chooseShops, "field 'llRecommendChooseShops' and method 'onViewClicked'");
    target.llRecommendChooseShops = Utils.castView(view, R.id.ll_recommend_chooseShops, "field 'llRecommendChooseShops'", RelativeLayout.class);
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here keeps the listener fields below from
    // being used after they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its layout's views.
    target.lvData = null;
    target.refresh = null;
    target.recommendShopListChoose = null;
    target.tvAllCategory = null;
    target.llAllCategory = null;
    target.tvSort = null;
    target.llSort = null;
    target.llFoot = null;
    target.tvRecommendShopsSure = null;
    target.llRecommendChooseShops = null;

    // Each anonymous listener captured the activity, so removing it breaks the link from the view
    // back to the target.
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;

    this.target = null;
  }
}
