/*
 * Binds the invite screen. The invite code, QR code image, info, invite count and invite money
 * views are assigned to the activity. Four views (back, invite, record and copy) each get a
 * debouncing listener that passes the tapped view to target.onClick. unbind() clears the five
 * fields, detaches and drops the four stored views, then drops the target; a second call throws.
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

public class InviteFiendActivity_ViewBinding<T extends InviteFiendActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so unbind() can remove exactly the listeners set
   * here.
   */
  private View viewBack;

  private View viewBtInvite;

  private View viewLlRecord;

  private View viewLlCopy;

  @UiThread
  public InviteFiendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // inviteQrCode must be an ImageView in the layout, or this lookup throws.
    target.inviteQrCode = Utils.findRequiredViewAsType(source, R.id.inviteQrCode, "field 'inviteQrCode'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvInviteMoney = Utils.findRequiredViewAsType(source, R.id.tv_invite_money, "field 'tvInviteMoney'", TextView.class);
    // One onClick serves all four views; p0 is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite, "method 'onClick'");
    viewBtInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onClick'");
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onClick'");
    viewLlCopy = view;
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

    target.tvInviteCode = null;
    target.inviteQrCode = null;
    target.tvInfo = null;
    target.tvInviteCount = null;
    target.tvInviteMoney = null;

    // Each listener is detached before its reference is nulled, so afterwards the views no longer
    // reach the activity through these anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtInvite.setOnClickListener(null);
    viewBtInvite = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
    viewLlCopy.setOnClickListener(null);
    viewLlCopy = null;

    // Nulling target last makes any later unbind() hit the IllegalStateException check above.
    this.target = null;
  }
}
