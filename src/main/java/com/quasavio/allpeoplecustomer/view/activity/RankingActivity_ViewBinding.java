/*
 * Binds eleven display fields of a RankingActivity and routes clicks on the three radio buttons to
 * onViewClicked with the clicked view. The radio buttons are both fields and click sources. The
 * constructor sets fields first and listeners second, and unbind reverses this: it nulls the
 * fields, detaches the three listeners, then clears target so a repeat call throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove the listeners set on them.
   */
  private View viewRbtOrder;

  private View viewRbtCommission;

  private View viewRbtRecommend;

  @UiThread
  public RankingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three radio buttons bound here are looked up again below as click sources, and both
    // lookups return the same view objects.
    target.rbtOrder = Utils.findRequiredViewAsType(source, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    target.rbtCommission = Utils.findRequiredViewAsType(source, R.id.rbt_commission, "field 'rbtCommission'", RadioButton.class);
    target.rbtReCommend = Utils.findRequiredViewAsType(source, R.id.rbt_recommend, "field 'rbtReCommend'", RadioButton.class);
    target.imgRankType = Utils.findRequiredViewAsType(source, R.id.img_rank_type, "field 'imgRankType'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMyCount = Utils.findRequiredViewAsType(source, R.id.tv_my_count, "field 'tvMyCount'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // lvData is typed as ShowAllListView, so the view with id lv_data in the layout must be that
    // class or a subclass, or binding throws.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    // Each radio button forwards the tapped view itself, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rbt_order, "method 'onViewClicked'");
    viewRbtOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_commission, "method 'onViewClicked'");
    viewRbtCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    viewRbtRecommend = view;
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
    // Guard against a second unbind: target is null once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbtOrder = null;
    target.rbtCommission = null;
    target.rbtReCommend = null;
    target.imgRankType = null;
    target.tvCount = null;
    target.tvGrade = null;
    target.tvName = null;
    target.tvMyCount = null;
    target.root = null;
    target.llItem = null;
    target.lvData = null;

    // Listeners are removed because they capture target and would keep the activity alive through
    // the views.
    viewRbtOrder.setOnClickListener(null);
    viewRbtOrder = null;
    viewRbtCommission.setOnClickListener(null);
    viewRbtCommission = null;
    viewRbtRecommend.setOnClickListener(null);
    viewRbtRecommend = null;

    this.target = null;
  }
}
