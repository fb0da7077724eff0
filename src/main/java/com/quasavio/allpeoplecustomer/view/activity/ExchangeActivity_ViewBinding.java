/*
 * Binds the exchange screen into its activity. Ten views are assigned to fields: goods name,
 * price, logo, money, receiver, phone, area, street, an address EditText, and the ScrollView under
 * R.id.root. Five tappable views each get a debouncing listener that calls target.onViewClicked
 * with the view that was tapped, and the activity tells them apart by that view. unbind() undoes
 * all of this once and throws on a second call.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one view that got a click listener, so unbind() can detach
   * exactly those listeners.
   */
  private View viewReReceiver;

  private View viewRePhone;

  private View viewReArea;

  private View viewReStreet;

  private View viewTvSubmit;

  @UiThread
  public ExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; the copy kept in the matching field is what
    // unbind() later needs.
    View view;
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The field rootView is filled from R.id.root, and the view there must be a ScrollView or this
    // lookup throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ScrollView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    // All five listeners forward to the same target.onViewClicked and differ only in which view
    // they are attached to, which is what p0 carries.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    viewReReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_phone, "method 'onViewClicked'");
    viewRePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_area, "method 'onViewClicked'");
    viewReArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_street, "method 'onViewClicked'");
    viewReStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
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

    target.tvGoodsName = null;
    target.tvPrice = null;
    target.imgLogo = null;
    target.tvMoney = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.rootView = null;
    target.tvStreet = null;
    target.editAddress = null;

    // Listeners are cleared before the references are dropped. The anonymous listeners hold
    // target, so leaving them attached would keep the activity reachable from its views.
    viewReReceiver.setOnClickListener(null);
    viewReReceiver = null;
    viewRePhone.setOnClickListener(null);
    viewRePhone = null;
    viewReArea.setOnClickListener(null);
    viewReArea = null;
    viewReStreet.setOnClickListener(null);
    viewReStreet = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
