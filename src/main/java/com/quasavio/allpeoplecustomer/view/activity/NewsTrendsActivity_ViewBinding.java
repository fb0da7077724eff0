/*
 * Binds the news/trends switcher: two RadioButtons are assigned to rbtNews and rbtTrends. The back
 * view and both buttons get debouncing listeners that pass the tapped view to
 * target.onViewClicked. unbind() clears the two fields, removes the three listeners and forgets
 * the target, throwing IllegalStateException if it already ran.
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

public class NewsTrendsActivity_ViewBinding<T extends NewsTrendsActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewRbtNews;

  private View viewRbtTrends;

  @UiThread
  public NewsTrendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rbtNews = Utils.findRequiredViewAsType(source, R.id.rbt_news, "field 'rbtNews'", RadioButton.class);
    target.rbtTrends = Utils.findRequiredViewAsType(source, R.id.rbt_trends, "field 'rbtTrends'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rbt_news is looked up again for its listener, so viewRbtNews and target.rbtNews are the same
    // RadioButton; the same holds for rbt_trends.
    view = Utils.findRequiredView(source, R.id.rbt_news, "method 'onViewClicked'");
    viewRbtNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_trends, "method 'onViewClicked'");
    viewRbtTrends = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbtNews = null;
    target.rbtTrends = null;

    // Listeners are detached because they hold target; leaving one attached would keep the
    // activity reachable from that view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRbtNews.setOnClickListener(null);
    viewRbtNews = null;
    viewRbtTrends.setOnClickListener(null);
    viewRbtTrends = null;

    this.target = null;
  }
}
