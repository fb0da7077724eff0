/*
 * Binds the views of a PersonInfoActivity layout to the activity's fields and sends taps on seven
 * views to its onClick method, then undoes both on unbind. The constructor looks up each view in
 * source by id. It assigns six display fields and keeps each clicked view in a private field so
 * unbind can later detach that view's listener. unbind must follow the constructor and can run
 * only once, because target is nulled at its end and a second call throws.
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

public class PersonInfoActivity_ViewBinding<T extends PersonInfoActivity> implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each private view field holds a view whose click listener was set in the constructor. It is
   * kept only so unbind can remove that listener.
   */
  private View view2131755277;

  private View view2131755279;

  private View view2131755281;

  private View view2131755284;

  private View view2131755286;

  private View view2131755178;

  private View view2131755283;

  @UiThread
  public PersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails at bind time.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    // One local variable is reused for every click source. findRequiredView throws if the id is
    // missing, so each listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    view2131755277 = view;
    // A DebouncingOnClickListener swallows rapid repeat clicks, so a double tap reaches onClick
    // only once. Every click source here goes to the same onClick, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    view2131755281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "method 'onClick'");
    view2131755284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    view2131755286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view2131755178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_realName is bound above as tvRealName and is also wired here as a click source, so both
    // references point to one view.
    view = Utils.findRequiredView(source, R.id.tv_realName, "method 'onClick'");
    view2131755283 = view;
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
    // A second unbind, or unbind on an already cleared binding, stops here before any field is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.imgAvatar = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvRealName = null;

    // Each listener is removed before its field is cleared. The anonymous listener captures
    // target, so otherwise the view would keep the activity reachable.
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
    view2131755284.setOnClickListener(null);
    view2131755284 = null;
    view2131755286.setOnClickListener(null);
    view2131755286 = null;
    view2131755178.setOnClickListener(null);
    view2131755178 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;

    // Clearing target last marks the binding as spent for the guard above.
    this.target = null;
  }
}
