/*
 * Drives the client-related screens end to end against the test server, signing in through the
 * login screen and tapping through as a user would. It covers the client tabs, client details and
 * lost-client lists, the appeal form with its checks and photo limit, commission withdrawal, and
 * binding Alipay or a bank card. Each test asserts both what the screens show and what the
 * server's tables hold afterwards. Helpers chain taps to the screens they start and pass finished
 * screens' results back by hand.
 */
package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.entity.Withdraw;
import com.quasavio.allpeoplecustomer.view.activity.ApplyFeedbackActivity;
import com.quasavio.allpeoplecustomer.view.activity.AuthenticationActivity;
import com.quasavio.allpeoplecustomer.view.activity.BindAlipayActivity;
import com.quasavio.allpeoplecustomer.view.activity.BindBankCardActivity;
import com.quasavio.allpeoplecustomer.view.activity.CommissionActivity;
import com.quasavio.allpeoplecustomer.view.activity.CustomerDetailsActivity;
import com.quasavio.allpeoplecustomer.view.activity.LoseCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.WithdrawalsActivity;
import com.quasavio.allpeoplecustomer.view.adapter.AddPhotosAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My clients, client details and appeal, lost clients, commission and withdrawal, account binding. */
public class ClientsTest extends AppTest {
    /**
     * A card number the app accepts; the refusal test derives its bad numbers from it.
     */
    private static final String CARD = "6222020200112233446";
    /**
     * Set by mine() or by a test's own login; bindAlipayAndBindThenEditBankCard reopens the mine
     * tab's account row from it.
     */
    private MainActivity main;
    /**
     * Set by withdrawal() and read again after a withdrawal to check the new balance.
     */
    private CommissionActivity commission;

    @Test
    public void clientTabsDetailsWithFollowRecordsAndLostClients() {
        // The seed user's client list starts on the tab the screen opens with, holding three
        // clients in the order listed.
        MyCustomerActivity clients = tap(mine(), R.id.rl_my_customer, MyCustomerActivity.class);
        waitFor(() -> names(clients).equals(Arrays.asList("王五", "李四", "张三")));
        select(clients, 2);
        // Also waits for a drawn child, since performClick needs a row view and not only adapter
        // data.
        waitFor(() -> names(clients).equals(Arrays.asList("吴九", "周八")) && list(clients).getChildCount() > 0);
        list(clients).getChildAt(0).performClick();
        CustomerDetailsActivity details = next(clients, CustomerDetailsActivity.class);
        // The details list holds the client's two follow-up records.
        waitFor(() -> list(details).getCount() == 2);
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("吴九", "定金", "客户交定金")));

        // The lost-client screen is opened from the client list's title-bar right view, not from
        // the details screen.
        LoseCustomerActivity lost = tap(clients, R.id.tv_right, LoseCustomerActivity.class);
        waitFor(() -> names(lost).equals(Arrays.asList("赵六")));
        select(lost, 1);
        waitFor(() -> names(lost).equals(Arrays.asList("陈十二")));
    }

    @Test
    public void appealNeedsReasonAndTextAndSendsUpToFivePhotos() throws Exception {
        MyCustomerActivity clients = tap(mine(), R.id.rl_my_customer, MyCustomerActivity.class);
        // Two rows must be drawn because the second one is tapped; the saved appeal row shows that
        // client's id is 2.
        waitFor(() -> names(clients).size() == 3 && list(clients).getChildCount() > 1);
        list(clients).getChildAt(1).performClick();
        CustomerDetailsActivity details = next(clients, CustomerDetailsActivity.class);
        ApplyFeedbackActivity appeal = tap(details, R.id.tv_right, ApplyFeedbackActivity.class);
        // The appeal screen lists five reasons; texts counts only visible, non-empty TextViews.
        waitFor(() -> texts(list(appeal)).size() == 5);
        // Submit checks the reason first and the text second. Neither refused submit reaches the
        // server, as the empty appeals table shows.
        click(appeal, R.id.bt_submit);
        assertEquals("请选择申诉原因", toast());
        // Picks the first reason, whose text the saved row carries.
        list(appeal).getChildAt(0).performClick();
        click(appeal, R.id.bt_submit);
        assertEquals("请输入反馈内容", toast());
        assertEquals(0, table("appeals").size());

        // First pick: the grid holds only the add tile, so 0 photos plus 3 gives 3.
        addPhotos(appeal, 3);
        // Second pick of 3 with only 2 slots left: the app warns and keeps min(5, 3 + 3) = 5. The
        // grid then shows 5 cells and no add tile.
        addPhotos(appeal, 3);
        assertEquals("最多选择2张", toast());
        assertEquals(5, ((AdapterView<?>) appeal.findViewById(R.id.gv_data)).getCount());
        type(appeal, R.id.edit_opinion, "门店一直没联系");
        click(appeal, R.id.bt_submit);
        waitToast("申诉成功");
        JsonObject row = table("appeals").get(0).getAsJsonObject();
        assertEquals("2", row.get("client_id").getAsString());
        assertEquals("门店未及时联系客户", row.get("appeal_reason").getAsString());
        // The five photos reach the server as one comma-separated string.
        assertEquals(5, row.get("imgs").getAsString().split(",").length);
        assertEquals("门店一直没联系", row.get("content").getAsString());
    }

    @Test
    public void withdrawalToPickedAccountRefreshesBalance() throws Exception {
        WithdrawalsActivity withdraw = withdrawal();
        // The commission screen's list shows four records before any withdrawal.
        assertEquals(4, list(commission).getCount());
        assertEquals("1288.50", text(withdraw, R.id.tv_balance));
        // Until the bind status is known, an account row leads nowhere.
        serverDown();
        AuthenticationActivity unknown = tap(withdraw, R.id.rl_account, AuthenticationActivity.class);
        click(unknown, R.id.rl_zfb_rz);
        // peekNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        serverUp();
        // A fresh authentication screen, now with the server up, so the bind status can load.
        AuthenticationActivity auth = account(withdraw);
        BindAlipayActivity alipay = alipay(auth, null);
        waitToast("绑定成功");
        // The bind screen finishes after binding. Its result goes back to the authentication
        // screen, and that screen's result goes back to the withdrawal screen.
        back(alipay, auth);
        back(auth, withdraw);
        // The withdrawal screen now shows the bound Alipay account as its target.
        assertEquals("支付宝 li@example.com", text(withdraw, R.id.tv_account));

        type(withdraw, R.id.edit_money, "100");
        click(withdraw, R.id.bt_submit);
        waitToast("提现申请成功");
        back(withdraw, commission);
        // The balance after withdrawal is 1288.50 − 100 = 1188.50, and the list gains a −100.00
        // record.
        waitFor(() -> text(commission, R.id.tv_money).equals("1188.50") && texts(list(commission)).contains("-100.00"));
    }

    @Test
    public void bindAlipayAndBindThenEditBankCard() {
        AuthenticationActivity auth = tap(mine(), R.id.rl_zh_rz, AuthenticationActivity.class);
        alipay(auth, null);
        waitToast("绑定成功");
        assertEquals("li@example.com", user().getAsJsonObject("alipay").get("account").getAsString());
        bank(tap(auth, R.id.rl_yhk_rz, BindBankCardActivity.class), "工商银行", CARD);
        waitToast("绑定成功");
        // Reopened from the mine tab so both bind states load fresh.
        AuthenticationActivity again = tap(main, R.id.rl_zh_rz, AuthenticationActivity.class);
        waitFor(() -> text(again, R.id.tv_zfb_rz_state).equals("已认证") && text(again, R.id.tv_yhk_rz_state).equals("已认证"));

        // From the mine tab, a bound card row opens the bind screen again, prefilled with the
        // saved number, and saving there counts as an edit.
        BindBankCardActivity edit = tap(again, R.id.rl_yhk_rz, BindBankCardActivity.class);
        waitFor(() -> text(edit, R.id.edit_bank_account).equals(CARD));
        bank(edit, "建设银行", "4111111111111111");
        waitToast("修改成功");
        assertEquals("4111111111111111", user().getAsJsonObject("bank").get("bank_account").getAsString());
    }

    @Test
    public void wrongCodeBadCardEmptyAndExcessAmountRefused() {
        WithdrawalsActivity withdraw = withdrawal();
        type(withdraw, R.id.edit_money, "100");
        click(withdraw, R.id.bt_submit);
        // An amount alone is refused until an account is chosen.
        assertEquals("请选择提现账户", toast());

        AuthenticationActivity auth = account(withdraw);
        // A code other than the one sent is refused.
        BindAlipayActivity alipay = alipay(auth, "000000");
        assertEquals("请输入正确的验证码", toast());
        // The server binds only with the code sent to the phone given.
        type(alipay, R.id.edit_phone, "13900000009");
        type(alipay, R.id.edit_ver_code, server.lastCode("10000000000"));
        click(alipay, R.id.bt_bind);
        waitToast("验证码错误");
        BindBankCardActivity bank = tap(auth, R.id.rl_yhk_rz, BindBankCardActivity.class);
        // Each number is refused. One differs from CARD only in its last digit, one is four digits
        // shorter, and one has a twentieth digit.
        for (String bad : new String[]{"6222020200112233445", "622202020011223", CARD + "0"}) {
            bank(bank, "工商银行", bad);
            assertEquals("请输入正确的银行卡号", toast());
        }
        // None of the failed attempts saved an account on the server.
        assertFalse(user().has("alipay") || user().has("bank"));
        bank(bank, "工商银行", CARD);
        waitToast("绑定成功");
        back(bank, auth);
        back(auth, withdraw);
        assertEquals("银行卡 " + CARD, text(withdraw, R.id.tv_account));

        // Clearing the field gives the empty-amount prompt.
        type(withdraw, R.id.edit_money, "");
        click(withdraw, R.id.bt_submit);
        assertEquals("请输入提现金额", toast());
        // One cent above the 1288.50 balance; the server refuses it and the stored commission
        // stays unchanged.
        type(withdraw, R.id.edit_money, "1288.51");
        click(withdraw, R.id.bt_submit);
        waitToast("提现金额超出可提现佣金");
        assertEquals("1288.50", user().get("commission").getAsString());

        // Opened from the withdrawal screen with a card bound, the card row no longer opens a bind
        // screen. Instead the screen finishes with the bound account as a Withdraw in the data
        // extra.
        AuthenticationActivity bound = account(withdraw);
        click(bound, R.id.rl_yhk_rz);
        waitFor(bound::isFinishing);
        assertEquals(CARD, ((Withdraw) shadowOf(bound).getResultIntent().getSerializableExtra("data")).getAccount());
    }

    @Test
    public void everyUsersClientsAreListed() {
        // Signs in as another user; tab index 3 lists three clients of that user.
        main = login("13900006623");
        click(main, R.id.bt_mine);
        MyCustomerActivity clients = tap(main, R.id.rl_my_customer, MyCustomerActivity.class);
        select(clients, 3);
        waitFor(() -> names(clients).equals(Arrays.asList("客户丙", "客户乙", "客户甲")));
    }

    //======================================helpers======================================

    /** Signs in as the seed user and opens the mine tab. */
    private MainActivity mine() {
        // The seed user, whose row comes first in the users table.
        main = login("10000000000");
        click(main, R.id.bt_mine);
        return main;
    }

    /** Opens my commission, then its withdrawal screen. */
    private WithdrawalsActivity withdrawal() {
        commission = tap(mine(), R.id.ll_commission, CommissionActivity.class);
        // Waits for the loaded balance so later checks start from 1288.50.
        waitFor(() -> text(commission, R.id.tv_money).equals("1288.50"));
        return tap(commission, R.id.bt_get_cash, WithdrawalsActivity.class);
    }

    /** Opens the account choice of the withdrawal screen, once it knows what is bound. */
    private AuthenticationActivity account(WithdrawalsActivity withdraw) {
        // Counting requests lets the wait below end only once the new screen has asked the server
        // for the bind status.
        int before = server.requestCount();
        AuthenticationActivity auth = tap(withdraw, R.id.rl_account, AuthenticationActivity.class);
        waitFor(() -> server.requestCount() > before);
        // settle then lets that answer arrive and be shown.
        settle();
        return auth;
    }

    /** Binds an Alipay account from the authentication screen with the given SMS code (null: the one sent). */
    private BindAlipayActivity alipay(AuthenticationActivity auth, String code) {
        BindAlipayActivity alipay = tap(auth, R.id.rl_zfb_rz, BindAlipayActivity.class);
        type(alipay, R.id.edit_alipay_account, "li@example.com");
        type(alipay, R.id.edit_name, "李明");
        // The code is sent for this phone, and server.lastCode reads it back.
        type(alipay, R.id.edit_phone, "10000000000");
        click(alipay, R.id.bt_verify);
        waitToast("验证码发送成功，请注意查收");
        // null picks the code the server last sent to that phone; any other value tests a wrong
        // code.
        type(alipay, R.id.edit_ver_code, code == null ? server.lastCode("10000000000") : code);
        click(alipay, R.id.bt_bind);
        return alipay;
    }

    private void bank(BindBankCardActivity bank, String bankName, String number) {
        type(bank, R.id.edit_name, "李明");
        type(bank, R.id.edit_bank_name, bankName);
        type(bank, R.id.edit_bank_account, number);
        click(bank, R.id.bt_bind);
    }

    /** Taps the photo grid's add tile and checks the first count pictures in the picker. */
    private void addPhotos(ApplyFeedbackActivity appeal, int count) throws Exception {
        // Six one-byte files in the public pictures folder give the picker more pictures than any
        // call picks.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < 6; i++) Files.write(new File(dir, "p" + i + ".jpg").toPath(), new byte[]{1});
        AdapterView<?> grid = appeal.findViewById(R.id.gv_data);
        // All cells must be drawn before the last one, the add tile, is tapped.
        waitFor(() -> grid.getChildCount() == grid.getCount());
        // The grid's cells are the photos plus one add tile, so this is the photo count so far.
        int before = grid.getCount() - 1;
        grid.getChildAt(before).performClick();
        PhotoPickerActivity picker = next(appeal, PhotoPickerActivity.class);
        // In the picker's content root, child 0 is the view that confirms and closes the picker,
        // and child 1 is the picture list.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(1);
        // Clicking rows 0 to count − 1 checks the first count pictures.
        for (int i = 0; i < count; i++) files.performItemClick(files.getChildAt(i), i, i);
        root.getChildAt(0).performClick();
        back(picker, appeal);
        // The expected total is capped at 5: for example, 3 + 3 gives 5.
        waitFor(() -> ((AddPhotosAdapter) grid.getAdapter()).getPhotoCount() == Math.min(5, before + count));
    }

    /** Taps the view and opens the screen it starts. */
    private <A extends Activity> A tap(Activity from, int id, Class<A> cls) {
        click(from, id);
        return next(from, cls);
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    private void back(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        // Replays the finished screen's result code and intent into the starter's
        // onActivityResult, then settles any requests that triggers.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    private void waitToast(String text) {
        // Polls, since a toast from a server answer shows only after its request completes.
        waitFor(() -> text.equals(toast()));
    }

    private void select(Activity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Settling lets the selected tab's list load.
        settle();
    }

    private static AdapterView<?> list(Activity a) {
        return a.findViewById(R.id.lv_data);
    }

    /** The client names the screen's list holds. */
    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        // Reads adapter items, not drawn rows, so rows off screen count too.
        for (int i = 0; i < list(a).getCount(); i++) names.add(((Customer) list(a).getItemAtPosition(i)).getClient_name());
        return names;
    }

    private JsonArray table(String name) {
        // server.table returns the named table as JSON array text.
        return JsonParser.parseString(server.table(name)).getAsJsonArray();
    }

    /** The seed user's row on the server. */
    private JsonObject user() {
        // Relies on the seed user being the first row.
        return table("users").get(0).getAsJsonObject();
    }
}
