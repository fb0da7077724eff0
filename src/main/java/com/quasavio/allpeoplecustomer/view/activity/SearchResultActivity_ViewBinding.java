/*
 * Fills the SearchResultActivity's edit box, list and refresh-view fields from its layout and
 * sends clicks on tv_cancel to the activity's onClick. unbind reverses this and may be called only
 * once.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from tv_cancel; the activity has no field for
   * tv_cancel, so this is the only reference to it here.
   */
  private View view2131755303;

  @UiThread
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    // tv_cancel is needed only for its click, so it is looked up as a plain View and never cast.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131755303 = view;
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
    // Throws on a second unbind, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSearch = null;
    target.lvData = null;
    target.refresh = null;

    // Detaching the listener drops the cancel view's link to the captured activity.
    view2131755303.setOnClickListener(null);
    view2131755303 = null;

    this.target = null;
  }
}
