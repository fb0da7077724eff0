/*
 * Exercises the mine tab and the screens reached from it, plus some screens launched directly,
 * checking shown text, toasts, started intents and what DataSaveUtils holds afterwards. Navigation
 * mostly goes through open, which logs in as PHONE, shows the mine tab, taps an entry and follows
 * the next activity. Results from screens such as the input page, photo picker and crop are handed
 * back by hand with receiveResult, since started screens return nothing on their own here. The url
 * helper builds addresses from the app's server_url string. Expected avatar paths, QR text and
 * share links are compared against those addresses, and files are downloaded from them.
 */
package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.view.activity.*;
import com.quasavio.allpeoplecustomer.view.fragment.MineFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, profile editing, settings, help screens, rankings, invites and coupons. */
public class MineTest extends AppTest {
    /**
     * The account used by most tests; the mine tab shows it as the phone text.
     */
    private static final String PHONE = "10000000000";
    /** The server's address, from the app's server_url setting. */
    private static String url(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.server_url) + path;
    }

    @Test
    public void mineTabShowsRefreshedUserAndOpensEveryEntry() {
        MainActivity main = login(PHONE);
        View mine = mineTab(main);
        // Values are name, phone, commission, points, coupons and customers, read after login
        // refreshed the user.
        assertEquals(asList("小李", PHONE, "1288.50", "2680", "8", "10"), asList(text(mine, R.id.tv_name),
                text(mine, R.id.tv_phone), text(mine, R.id.tv_commission), text(mine, R.id.tv_point_count),
                text(mine, R.id.tv_coupon_count), text(mine, R.id.tv_customer_count)));
        // Pairs of an entry view and the activity its tap must start. nextIntent consumes one
        // started intent per tap, so each entry is checked on its own.
        Object[][] entries = {{R.id.tv_rank, RankingActivity.class}, {R.id.img_set, SetActivity.class},
                {R.id.bt_set_info, PersonInfoActivity.class}, {R.id.ll_commission, CommissionActivity.class},
                {R.id.ll_point, MyPointActivity.class}, {R.id.ll_coupon, CouponActivity.class},
                {R.id.rl_my_customer, MyCustomerActivity.class}, {R.id.tv_invite_friend, InviteFiendActivity.class},
                {R.id.rl_zh_rz, AuthenticationActivity.class}, {R.id.tv_kf_center, ServiceCenterActivity.class},
                {R.id.tv_opinion_back, OpinionFeedBackActivity.class}, {R.id.tv_about_us, AboutUsActivity.class}};
        for (Object[] entry : entries) {
            tap(mine, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void editProfileSavesInputsGenderAndCroppedAvatar() throws Exception {
        PersonInfoActivity person = open(R.id.bt_set_info, PersonInfoActivity.class);
        input(person, R.id.rl_nick_name, "新昵称");
        input(person, R.id.rl_age, "30");
        input(person, R.id.tv_realName, "王小明");
        // The gender dialog's woman option sets the sex label, and the saved gender checked below
        // is 0.
        click(person, R.id.rl_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman).performClick();
        settle();
        assertEquals("女", text(person, R.id.tv_sex));

        click(person, R.id.rl_avatar);
        // The photo is downloaded from the server so a real image file exists for the picker
        // result.
        File photo = download(url("img/photo.png"), new File(person.getFilesDir(), "photo.png"));
        Intent picker = nextIntent();
        // The picker result carries the path under SELECTED_PHOTOS and must lead to a crop intent
        // aimed at that file.
        shadowOf(person).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(asList(photo.getPath()))));
        Intent crop = nextIntent();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(photo), crop.getData());
        // The crop is imitated by copying the photo to the crop's EXTRA_OUTPUT path before
        // returning RESULT_OK.
        Files.copy(photo.toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle();

        click(person, R.id.bt_submit);
        assertEquals("保存成功", toast());
        assertTrue(person.isFinishing());
        UserInfo saved = DataSaveUtils.getInstance().getUserInfo();
        // Age is compared as the string "30". The second argument of the next assert is only its
        // failure message.
        assertEquals(asList("新昵称", "30", "王小明", 0), asList(saved.getNick_name(), saved.getAge(), saved.getName(), saved.getGender()));
        assertTrue(saved.getHead_img(), saved.getHead_img().startsWith(url("upload/")));
        File uploaded = download(saved.getHead_img(), new File(person.getFilesDir(), "uploaded"));
        // A byte-for-byte match shows the cropped file, a copy of the photo, is what reached the
        // upload URL.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(uploaded.toPath()));

        // A later edit that leaves the gender alone keeps it.
        PersonInfoActivity again = launch(PersonInfoActivity.class);
        input(again, R.id.rl_nick_name, "又一个昵称");
        click(again, R.id.bt_submit);
        assertEquals("保存成功", toast());
        assertEquals(0, DataSaveUtils.getInstance().getUserInfo().getGender());
    }

    @Test
    public void inputScreenAndFeedbackRefuseBadValues() {
        // The nickname screen starts with an empty value, and saving it must be refused without
        // finishing.
        Intent nick = new Intent(RuntimeEnvironment.getApplication(), InputCommonActivity.class).putExtra("data", "昵称").putExtra("value", "");
        InputCommonActivity input = launch(InputCommonActivity.class, nick);
        click(input, R.id.tv_right);
        assertEquals("请输入昵称", toast());
        assertFalse(input.isFinishing());

        // new Intent(nick) copies its extras and swaps the label for the phone field. Ten digits
        // are refused; eleven are returned as the "data" result.
        input = launch(InputCommonActivity.class, new Intent(nick).putExtra("data", "联系电话"));
        type(input, R.id.edit_input, "1380000000");
        click(input, R.id.tv_right);
        assertEquals("请输入正确的电话号码", toast());
        type(input, R.id.edit_input, "13800000000");
        click(input, R.id.tv_right);
        assertEquals("13800000000", shadowOf(input).getResultIntent().getStringExtra("data"));

        OpinionFeedBackActivity feedback = launch(OpinionFeedBackActivity.class);
        settle();
        // An unchanged request count proves the empty feedback never reached the server.
        int requests = server.requestCount();
        click(feedback, R.id.bt_submit);
        assertEquals("请输入意见或者建议", toast());
        assertEquals(requests, server.requestCount());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void settingsToggleClearCacheAndLogout() throws Exception {
        // A 1 MiB file in the cache dir makes the shown cache size start with "1.0".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big").toPath(), new byte[1024 * 1024]);
        SetActivity set = open(R.id.img_set, SetActivity.class);
        assertTrue(text(set, R.id.tv_cache).startsWith("1.0"));
        // The previous flag value is read first, so the test holds whichever way the toggle
        // starts. It checks the static flag and the checkbox's selected state.
        boolean notify = MyApplication.newMessageNotify;
        click(set, R.id.cb_new_message);
        assertEquals(!notify, MyApplication.newMessageNotify);
        assertEquals(!notify, set.findViewById(R.id.cb_new_message).isSelected());

        click(set, R.id.rl_clear_cache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存？", ((TextView) dialog.findViewById(R.id.edit_write)).getText().toString());
        dialog.findViewById(R.id.text_sure).performClick();
        // Confirming the dialog clears the cache, so the label reads 0.00MB.
        assertEquals("0.00MB", text(set, R.id.tv_cache));

        // Logging out starts LoginActivity, finishes settings and removes the stored account info.
        click(set, R.id.bt_exit);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertNull(DataSaveUtils.getInstance().getAccountInfo());
    }

    @Test
    public void aboutUsServiceCenterCallAndFeedback() {
        MainActivity main = login(PHONE);
        View mine = mineTab(main);
        tap(mine, R.id.tv_about_us);
        AboutUsActivity about = next(main, AboutUsActivity.class);
        click(about, R.id.tv_version_update);
        assertEquals("已是最新版本", toast());
        click(about, R.id.tv_agreement);
        assertEquals(AgreementActivity.class.getName(), nextIntent().getComponent().getClassName());

        tap(mine, R.id.tv_kf_center);
        ServiceCenterActivity center = next(main, ServiceCenterActivity.class);
        settle();
        assertEquals("400-800-1234", text(center, R.id.tv_service_phone));
        assertTrue(((ListView) center.findViewById(R.id.list_question)).getAdapter().getCount() > 0);
        // Tapping the phone row starts a dial intent with a tel: URI built from the shown number.
        click(center, R.id.rl_service_phone);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        tap(mine, R.id.tv_opinion_back);
        OpinionFeedBackActivity feedback = next(main, OpinionFeedBackActivity.class);
        settle();
        assertEquals("400-800-1234", text(feedback, R.id.tv_service_phone));
        type(feedback, R.id.edit_opinion, "希望增加更多门店");
        // The counter shows typed length over 200; the feedback text is 8 characters, hence
        // "8/200字".
        assertEquals("8/200字", text(feedback, R.id.tv_count));
        click(feedback, R.id.bt_submit);
        assertEquals("反馈成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void rankingsShowTheUsersOwnFigure() {
        RankingActivity ranking = open(R.id.tv_rank, RankingActivity.class);
        // Parallel arrays: tab i must show mine[i] as the user's own figure and top[i] on the
        // first row. Rank 3 and the name stay the same on every tab.
        int[] tabs = {R.id.rbt_order, R.id.rbt_commission, R.id.rbt_recommend};
        String[] mine = {"2", "1288.50", "2680"}, top = {"4", "3180.00", "5260"};
        for (int i = 0; i < 3; i++) {
            click(ranking, tabs[i]);
            assertEquals(asList("3", "小李", mine[i]), asList(text(ranking, R.id.tv_grade),
                    text(ranking, R.id.tv_name), text(ranking, R.id.tv_my_count)));
            ListView list = (ListView) ranking.findViewById(R.id.lv_data);
            assertEquals(8, list.getAdapter().getCount());
            // getView(0, null, list) builds row 0 straight from the adapter, independent of what
            // the list has laid out.
            assertEquals(asList("1", "陈静", top[i]), texts(list.getAdapter().getView(0, null, list)));
        }
    }

    @Test
    public void inviteFriendsCodeQrCopyShareAndRecords() throws Exception {
        // A new number with an invite code lands on CityActivity first; next consumes that intent
        // before the entry is opened.
        next(login("13900000004", "K8M2QA"), CityActivity.class);
        InviteFiendActivity invite = open(R.id.tv_invite_friend, InviteFiendActivity.class);
        settle();
        assertEquals(asList("K8M2QA", "5人", "250积分"), asList(text(invite, R.id.tv_invite_code),
                text(invite, R.id.tv_invite_count), text(invite, R.id.tv_invite_money)));
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.inviteQrCode)).getDrawable()).getBitmap();
        // The QR bitmap's pixels are decoded with ZXing, and the text must be the register URL
        // carrying the invite code.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(url("register?invite_code=K8M2QA"), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        click(invite, R.id.ll_copy);
        assertEquals("K8M2QA", ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(invite, R.id.bt_invite);
        // The share button shows a popup whose content is a ListView of platforms. Item 0 must
        // share to WeChat with the same register URL.
        ListView platforms = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        platforms.performItemClick(null, 0, 0);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        assertEquals(url("register?invite_code=K8M2QA"), ShareAction.getLastShare().getMedia().toUrl());

        click(invite, R.id.ll_record);
        InviteRecordActivity records = next(invite, InviteRecordActivity.class);
        settle();
        ListView list = (ListView) records.findViewById(R.id.lv_data);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("用户0004", texts(list.getAdapter().getView(0, null, list)).get(0));
    }

    @Test
    public void couponsLoadPageByPage() {
        CouponActivity coupons = open(R.id.ll_coupon, CouponActivity.class);
        settle();
        ListView list = (ListView) coupons.findViewById(R.id.lv_data);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals(asList("软装满1000减80", "¥80", "有效期至：2024-10-31"), texts(list.getAdapter().getView(0, null, list)));
        // Row 5 is the last of the first page of 6. The main looper is advanced 100 ms before
        // settle so the load more runs, bringing the count to 8.
        list.setSelection(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        assertEquals(8, list.getAdapter().getCount());
    }

    //======================================helpers======================================

    private View mineTab(MainActivity main) {
        click(main, R.id.bt_mine);
        // MineFragment is found by type rather than by index among the main screen's fragments.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** Signs in, taps the mine tab's entry and opens the screen it starts. */
    private <A extends Activity> A open(int entry, Class<A> cls) {
        MainActivity main = login(PHONE);
        tap(mineTab(main), entry);
        return next(main, cls);
    }

    /** Taps the profile row, enters the value on the input screen and hands its result back. */
    private void input(PersonInfoActivity person, int row, String value) {
        click(person, row);
        InputCommonActivity input = next(person, InputCommonActivity.class);
        type(input, R.id.edit_input, value);
        click(input, R.id.tv_right);
        // The input screen's own intent stands in as the request, together with its result code
        // and data, so PersonInfoActivity applies the value.
        shadowOf(person).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    private void tap(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        settle();
    }

    private Intent nextIntent() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static File download(String url, File to) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // REPLACE_EXISTING lets the same target file be written again.
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return to;
    }
}
