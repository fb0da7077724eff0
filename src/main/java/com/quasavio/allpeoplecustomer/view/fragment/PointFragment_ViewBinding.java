/*
 * Wires a PointFragment to its layout. The constructor looks up seven required views by id and
 * stores them in the fragment's fields. It also puts a debounced click listener on the re_point
 * view that forwards to onMyOnclick. unbind reverses this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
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
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.youth.banner.Banner;

public class PointFragment_ViewBinding<T extends PointFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the re_point view so unbind can remove its click listener; the fragment itself keeps no
   * field for this view.
   */
  private View view2131755422;

  @UiThread
  public PointFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.tv_scroll_text, "field 'scrollText'", ViewFlipper.class);
    target.pointBanner = Utils.findRequiredViewAsType(source, R.id.pointBanner, "field 'pointBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.re_point, "method 'onMyOnclick'");
    view2131755422 = view;
    // The debouncing listener collapses rapid repeat taps into one call and passes the clicked
    // view on, so onMyOnclick can switch on its id.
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
    // Clearing target first makes a second call fail here, before it reaches the listener field
    // that was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvPoint = null;
    target.gvData = null;
    target.refresh = null;
    target.scrollText = null;
    target.pointBanner = null;

    view2131755422.setOnClickListener(null);
    view2131755422 = null;
  }
}
