/*
 * Checks that when two activities ask in turn, DialogUtils' latest loading dialog belongs to the
 * second one and shows, while the first one's is closed.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The loading dialog shows on the screen that asks for it, though another screen's is still open. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void loadingShowsOnTheScreenThatAsks() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        // Both activities go through setup, so each has a resumed window that a dialog can be
        // shown on.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showWithStatus(first);
        Dialog firstDialog = ShadowDialog.getLatestDialog();
        DialogUtils.showWithStatus(second);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog wraps the context it is given, so the activity sits one level down as the base
        // context.
        assertSame(second, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(dialog.isShowing());
        assertFalse(firstDialog.isShowing());
        DialogUtils.disMissDialog();
    }
}
