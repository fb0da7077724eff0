/*
 * Tests signing in under Robolectric. It covers phone login and its refusals, and third-party
 * login that binds an unknown token to a phone and later signs straight in. It also covers the
 * agreement page reached from login and from about us, tab switching on the main screen, and the
 * exit dialog on back. After a login the tests read the saved account and the push alias built
 * from its id. Steps whose answers arrive later wait for a toast or a loaded page through waitFor
 * instead of asserting at once.
 */
package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.view.activity.AboutUsActivity;
import com.quasavio.allpeoplecustomer.view.activity.AgreementActivity;
import com.quasavio.allpeoplecustomer.view.activity.BindActivity;
import com.quasavio.allpeoplecustomer.view.activity.CityActivity;
import com.quasavio.allpeoplecustomer.view.activity.LoginActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;
import com.quasavio.allpeoplecustomer.view.fragment.CategoryFragment;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;
import com.quasavio.allpeoplecustomer.view.fragment.MineFragment;
import com.quasavio.allpeoplecustomer.view.fragment.PointFragment;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login, third-party login with binding, the agreement page, the main tabs and back. */
public class SignInTest extends AppTest {

    /**
     * Logging in as the known phone saves account id 1, sets the push alias "em_" + id, and shows
     * the home tab.
     */
    @Test
    public void phoneLoginSavesAccountSetsAliasAndOpensMain() throws Exception {
        MainActivity main = login("10000000000");
        assertEquals(1, DataSaveUtils.getInstance().getAccountInfo().getId());
        assertEquals("em_1", JPushInterface.getAlias());
        assertShows(main, HomeFragment.class);
    }

    @Test
    public void loginRefusals() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.bt_validate);
        assertEquals("请输入电话号码", toast());
        // A ten-digit number is refused before any code is sent, so the server holds no code for
        // it.
        type(login, R.id.edit_phone, "1380000000");
        click(login, R.id.bt_validate);
        assertEquals("请输入正确的手机号码", toast());
        assertNull(server.lastCode("1380000000"));

        // An eleven-digit number gets a code, but 000000 is refused as a wrong code and no account
        // is saved.
        type(login, R.id.edit_phone, "13900000001");
        click(login, R.id.bt_validate);
        waitForToast("发送成功，请注意查收");
        type(login, R.id.edit_ver_code, "000000");
        click(login, R.id.bt_login);
        waitForToast("验证码错误");
        assertNull(DataSaveUtils.getInstance().getAccountInfo());

        // A platform sign-in that fails (no answer set) leads nowhere.
        click(login, R.id.img_qq_login);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginBindsUnknownTokenThenSignsInDirectly() {
        // The next platform sign-in returns this token. It is not bound yet, so login leads to the
        // bind screen.
        UMShareAPI.setNextAuthData(Collections.singletonMap("access_token", "wx-token-1"));
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.img_wx_login);
        BindActivity bind = next(login, BindActivity.class);
        type(bind, R.id.edit_phone, "13900000002");
        click(bind, R.id.bt_validate);
        waitForToast("发送成功，请注意查收");
        type(bind, R.id.edit_ver_code, "000000");
        click(bind, R.id.bt_bind);
        assertEquals("请输入验证码", toast());
        // The server binds only the phone that the code was sent to.
        type(bind, R.id.edit_phone, "13900000009");
        type(bind, R.id.edit_ver_code, server.lastCode("13900000002"));
        click(bind, R.id.bt_bind);
        waitForToast("验证码错误");
        // Switching back to the phone that received the code lets the same code bind the token and
        // open the main screen.
        type(bind, R.id.edit_phone, "13900000002");
        click(bind, R.id.bt_bind);
        next(bind, MainActivity.class);
        AccountInfo bound = DataSaveUtils.getInstance().getAccountInfo();
        assertEquals("13900000002", bound.getPhone());

        // The same token through the other platform's button now signs in at once, with the bound
        // account's id and alias.
        UMShareAPI.setNextAuthData(Collections.singletonMap("access_token", "wx-token-1"));
        LoginActivity again = launch(LoginActivity.class);
        click(again, R.id.img_qq_login);
        next(again, MainActivity.class);
        assertEquals(bound.getId(), DataSaveUtils.getInstance().getAccountInfo().getId());
        assertEquals("em_" + bound.getId(), JPushInterface.getAlias());
    }

    @Test
    public void agreementFromLoginAndAboutUsShowsServerHtml() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_bottom);
        assertAgreement(next(login, AgreementActivity.class));

        MainActivity main = login("10000000000");
        click(main, R.id.bt_mine);
        // About us sits under the mine tab, so that tab is shown first.
        click(main, R.id.tv_about_us);
        AboutUsActivity about = next(main, AboutUsActivity.class);
        click(about, R.id.tv_agreement);
        assertAgreement(next(about, AgreementActivity.class));
    }

    @Test
    public void tabsSwitchAndBackAsksBeforeLeaving() {
        MainActivity main = login("10000000000");
        click(main, R.id.bt_recommend);
        assertShows(main, CategoryFragment.class);
        click(main, R.id.bt_point);
        assertShows(main, PointFragment.class);
        click(main, R.id.bt_mine);
        assertShows(main, MineFragment.class);
        click(main, R.id.bt_home);
        assertShows(main, HomeFragment.class);

        // Back asks before leaving: cancel closes the dialog and keeps the activity, while sure
        // finishes it.
        Dialog dialog = pressBack(main);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否退出应用"));
        dialog.findViewById(R.id.text_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        pressBack(main).findViewById(R.id.text_sure).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newPhoneGetsAccountWithoutCityAndIsAskedForOne() {
        // An unknown phone gets a new account with city id 0. The main screen then starts the city
        // chooser with the extra "city" set to chooseSureCity.
        MainActivity main = login("13900000003");
        AccountInfo account = DataSaveUtils.getInstance().getAccountInfo();
        assertEquals("13900000003", account.getPhone());
        assertEquals(0, account.getCity_id());
        assertShows(main, HomeFragment.class);
        Intent city = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("chooseSureCity", city.getStringExtra("city"));
    }

    private void waitForToast(String text) {
        // Polls until toast() equals the given text, for answers that come back later.
        waitFor(() -> text.equals(toast()));
    }

    /** Checks that the four tab fragments are added and only the one of the given class is shown. */
    private static void assertShows(MainActivity main, Class<? extends Fragment> shown) {
        // All four tab fragments stay added, so only visibility tells which tab is shown; the
        // failure message names the fragment that differs.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), f.getClass() == shown, f.isVisible());
        }
    }

    private void assertAgreement(Activity agreement) {
        WebView web = agreement.findViewById(R.id.web_view);
        // Waits until the web view has been given data, then checks that it carries the agreement
        // heading from the server.
        waitFor(() -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("<h2>建之家用户协议</h2>"));
    }

    private Dialog pressBack(MainActivity main) {
        // The down event must be consumed. After the up event, the latest dialog must be showing
        // and the activity not yet finishing.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        return dialog;
    }
}
