/*
 * Binds the goods details screen: a Banner and five TextViews for name, price, intro, process and
 * prompt are assigned to the activity, and taps on the submit view pass through a debouncing
 * listener to target.onClick. unbind() removes that listener, sets the fields and the stored
 * submit view to null, and fails on a second call.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;
import com.youth.banner.Banner;

public class ExchangeGoodsDetailsActivity_ViewBinding<T extends ExchangeGoodsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only for unbind(), which needs the view to remove the listener attached in the
   * constructor.
   */
  private View viewTvSubmit;

  @UiThread
  public ExchangeGoodsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps
    // calling onClick on that activity until unbind() detaches it.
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

    target.banner = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvIntro = null;
    target.tvProcess = null;
    target.tvPrompt = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
