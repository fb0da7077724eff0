/*
 * Binds AboutUsActivity's logo and version views, and routes clicks on the version-update,
 * agreement and comment rows to its onViewClicked, which tells them apart by the clicked view. The
 * constructor must run once the activity's layout is set, because every lookup is required and
 * throws if an id is missing or the view has another type. unbind undoes all of it once; a second
 * call throws.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View viewTvVersionUpdate;

  private View viewTvAgreement;

  private View viewTvComment;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version_update, "method 'onViewClicked'");
    viewTvVersionUpdate = view;
    // The ButterKnife debouncing listener stops a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewTvComment = view;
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

    target.imgLogo = null;
    target.tvVersionCode = null;

    // Listeners are cleared before the references are dropped, since each listener holds the
    // activity and would keep it reachable through its view.
    viewTvVersionUpdate.setOnClickListener(null);
    viewTvVersionUpdate = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;

    this.target = null;
  }
}
