/*
 * Binds a GenderDialog to its view tree. It looks up the title and the two choice TextViews by id
 * into the dialog's fields, and routes clicks on the two choice views to the dialog's onClick
 * through a debouncing listener. unbind undoes both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.quasavio.allpeoplecustomer.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasavio.allpeoplecustomer.R;

public class GenderDialog_ViewBinding<T extends GenderDialog> implements Unbinder {
  protected T target;

  /**
   * The click sources are kept so that unbind can detach their listeners.
   */
  private View viewTvMan;

  private View viewTvWoman;

  @UiThread
  public GenderDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'textMan'", TextView.class);
    target.textWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'textWoman'", TextView.class);
    // The same tv_man view is both the textMan field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
    viewTvMan = view;
    // DebouncingOnClickListener ignores extra clicks arriving right after an accepted one, so a
    // quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
    viewTvWoman = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.textMan = null;
    target.textWoman = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    viewTvMan.setOnClickListener(null);
    viewTvMan = null;
    viewTvWoman.setOnClickListener(null);
    viewTvWoman = null;

    this.target = null;
  }
}
