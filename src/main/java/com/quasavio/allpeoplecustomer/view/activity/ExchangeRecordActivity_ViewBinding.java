/*
 * Binds ExchangeRecordActivity's list and refresh views by id from the source view, and fails if
 * either view is missing or of the wrong type. unbind clears both fields and drops the target.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;

public class ExchangeRecordActivity_ViewBinding<T extends ExchangeRecordActivity> implements Unbinder {

    protected T target;

    @UiThread
    public ExchangeRecordActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvData = null;
        target.refresh=null;

        this.target = null;
    }
}
