/*
 * Drives the points mall end to end under Robolectric. Each test logs in, opens the points tab of
 * the main screen, and walks through goods details, the exchange form, exchange records, my points
 * and the point rules. Screens are reached by tapping views and taking the next started activity.
 * Results travel back through back(), which hands a finished screen's result code and intent to
 * the screen that started it, as the system would. Steps that load data call settle() before the
 * asserts read views.
 */
package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quasavio.allpeoplecustomer.view.activity.ExchangeActivity;
import com.quasavio.allpeoplecustomer.view.activity.ExchangeGoodsDetailsActivity;
import com.quasavio.allpeoplecustomer.view.activity.ExchangeRecordActivity;
import com.quasavio.allpeoplecustomer.view.activity.InputCommonActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyPointActivity;
import com.quasavio.allpeoplecustomer.view.activity.PointExplainActivity;
import com.quasavio.allpeoplecustomer.view.fragment.PointFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The points mall: the points tab through goods details, the exchange form and the exchange
 * records back to the tab; my points with its bills, exchange records and point rules.
 */
public class PointsTest extends AppTest {

    /**
     * Exchanging the first tile, priced 120, from a balance of 2680 must leave 2560 once the chain
     * of screens has closed back to the tab.
     */
    @Test
    public void pointsTabExchangesGoodsAndClosesBack() {
        MainActivity main = login("10000000000");
        View tab = pointTab(main);
        assertEquals("小李", text(tab, R.id.tv_name));
        assertEquals("2680", text(tab, R.id.tv_point));
        // The banner's first child is its pager, and its adapter holds three pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) tab.findViewById(R.id.pointBanner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(4, ((ViewFlipper) tab.findViewById(R.id.tv_scroll_text)).getChildCount());
        ViewGroup grid = tab.findViewById(R.id.gv_data);
        // The grid shows six tiles at first; pulling up at its end loads two more, giving eight.
        assertEquals(6, grid.getChildCount());
        loadMore(tab.findViewById(R.id.refresh));
        assertEquals(8, grid.getChildCount());

        // Tile 0 is priced 120, so the exchange fits within the 2680 points shown above.
        ExchangeGoodsDetailsActivity details = details(tab, 0);
        assertEquals("不锈钢保温杯", text(details, R.id.tv_goods_name));
        assertEquals("120", text(details, R.id.tv_price));
        click(details, R.id.tv_submit);
        ExchangeActivity exchange = next(details, ExchangeActivity.class);
        fill(exchange);
        click(exchange, R.id.tv_submit);
        assertEquals("兑换成功", toast());
        // A successful exchange leads on to the exchange records, where the exchanged goods appear
        // in the first row.
        ExchangeRecordActivity records = next(exchange, ExchangeRecordActivity.class);
        settle();
        ListView list = records.findViewById(R.id.lv_data);
        assertEquals(2, list.getCount());
        assertTrue(texts(list.getChildAt(0)).contains("不锈钢保温杯"));

        // Closing the records returns through each screen in turn: records to the form, then the
        // form to the details. Each screen must already be finishing before its result is handed
        // back.
        click(records, R.id.img_back);
        back(records, exchange);
        back(exchange, details);
        assertTrue(details.isFinishing());
        // Reopening my points reads the balance afresh: 2680 - 120 = 2560.
        assertEquals("2560", text(myPoint(tab), R.id.tv_point));
    }

    /**
     * My points lists six bills at first and nine after one pull-up. It then opens the exchange
     * records and the rules page from its buttons.
     */
    @Test
    public void myPointsShowsBillsRecordsAndRules() {
        MyPointActivity myPoint = myPoint(pointTab(login("10000000000")));
        assertEquals("2680", text(myPoint, R.id.tv_point));
        ListView bills = myPoint.findViewById(R.id.lv_data);
        assertEquals(6, bills.getCount());
        loadMore(myPoint.findViewById(R.id.refresh));
        assertEquals(9, bills.getCount());

        click(myPoint, R.id.bt_record);
        ExchangeRecordActivity records = next(myPoint, ExchangeRecordActivity.class);
        settle();
        assertEquals(1, ((ListView) records.findViewById(R.id.lv_data)).getCount());
        // The rules are reached from the title bar's right-hand view; the rules list has five
        // entries, the first giving its title and the points it earns.
        click(myPoint, R.id.tv_right);
        PointExplainActivity rules = next(myPoint, PointExplainActivity.class);
        settle();
        ListView list = rules.findViewById(R.id.lv_data);
        assertEquals(5, list.getCount());
        assertEquals(Arrays.asList("推荐客户", "每推荐一位客户到一家门店，获得10积分。"), texts(list.getChildAt(0)));
    }

    /**
     * Each submit names the first field still unset, in order: receiver, phone, area, street,
     * detailed address.
     */
    @Test
    public void exchangeFormChecksEachField() {
        ExchangeGoodsDetailsActivity details = details(pointTab(login("10000000000")), 0);
        click(details, R.id.tv_submit);
        ExchangeActivity exchange = next(details, ExchangeActivity.class);
        click(exchange, R.id.tv_submit);
        assertEquals("请输入收货人", toast());
        input(exchange, R.id.re_receiver, "王五");
        click(exchange, R.id.tv_submit);
        assertEquals("请输入联系电话", toast());

        // The phone input screen checks its own value. Empty is refused with the same message as
        // the form, and a ten-digit number is refused as wrong and keeps the screen open. Eleven
        // digits are saved and handed back.
        click(exchange, R.id.re_phone);
        InputCommonActivity input = next(exchange, InputCommonActivity.class);
        click(input, R.id.tv_right);
        assertEquals("请输入联系电话", toast());
        type(input, R.id.edit_input, "1380000000");
        click(input, R.id.tv_right);
        assertEquals("请输入正确的电话号码", toast());
        assertFalse(input.isFinishing());
        type(input, R.id.edit_input, "13800000000");
        click(input, R.id.tv_right);
        back(input, exchange);
        assertEquals("13800000000", text(exchange, R.id.tv_phone));

        click(exchange, R.id.tv_submit);
        assertEquals("请输入所在地区", toast());
        pickArea(exchange);
        click(exchange, R.id.tv_submit);
        assertEquals("请输入所在街道", toast());
        input(exchange, R.id.re_street, "红牌楼街道");
        click(exchange, R.id.tv_submit);
        assertEquals("请填写详细地址", toast());
        // None of the refused submits has left an activity waiting to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * Tile 6 exists only after the pull-up loads the second batch. At 3000 it costs more than the
     * 2680 held, so the form refuses, stays open, and the balance is unchanged.
     */
    @Test
    public void exchangeRefusedWhenPointsShort() {
        View tab = pointTab(login("10000000000"));
        loadMore(tab.findViewById(R.id.refresh));
        ExchangeGoodsDetailsActivity details = details(tab, 6);
        assertEquals("3000", text(details, R.id.tv_price));
        click(details, R.id.tv_submit);
        ExchangeActivity exchange = next(details, ExchangeActivity.class);
        fill(exchange);
        click(exchange, R.id.tv_submit);
        assertEquals("积分不足，无法兑换", toast());
        assertFalse(exchange.isFinishing());
        assertEquals("2680", text(myPoint(tab), R.id.tv_point));
    }

    /** Shows the points tab of the main screen and returns its view. */
    private View pointTab(MainActivity main) {
        // Switches to the points tab first, then finds its fragment among those the main screen
        // has added; fails the test when none is a points fragment.
        click(main, R.id.bt_point);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointFragment) return f.getView();
        }
        throw new AssertionError("no points tab");
    }

    /** Taps the goods tile of the tab and returns the goods details once loaded. */
    private ExchangeGoodsDetailsActivity details(View tab, int tile) {
        ((ViewGroup) tab.findViewById(R.id.gv_data)).getChildAt(tile).performClick();
        // The tab's view context is the main activity, which is the one that starts the details
        // screen.
        ExchangeGoodsDetailsActivity details = next((Activity) tab.getContext(), ExchangeGoodsDetailsActivity.class);
        settle();
        return details;
    }

    /** Opens my points from the tab's header. */
    private MyPointActivity myPoint(View tab) {
        tab.findViewById(R.id.re_point).performClick();
        MyPointActivity myPoint = next((Activity) tab.getContext(), MyPointActivity.class);
        settle();
        return myPoint;
    }

    /** Fills the exchange form through its input screens and the area picker. */
    private void fill(ExchangeActivity exchange) {
        // Every field but the detailed address goes through its own input screen or the area
        // picker.
        input(exchange, R.id.re_receiver, "王五");
        input(exchange, R.id.re_phone, "13800000000");
        pickArea(exchange);
        input(exchange, R.id.re_street, "红牌楼街道");
        // The detailed address is an edit field on the form itself, so it is typed in place rather
        // than through an input screen.
        type(exchange, R.id.edit_address, "佳灵路5号");
    }

    /** Opens the area picker and confirms its first region. */
    private void pickArea(ExchangeActivity exchange) {
        click(exchange, R.id.re_area);
        // The picker is the latest popup window the application has shown; its first child is the
        // region row tapped next.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.getChildAt(0).performClick();
        assertEquals("广东省 广州市 天河区", text(exchange, R.id.tv_area));
    }

    /** Taps the row, types the text into the input screen, saves and hands the result back. */
    private void input(ExchangeActivity exchange, int row, String value) {
        click(exchange, row);
        InputCommonActivity input = next(exchange, InputCommonActivity.class);
        type(input, R.id.edit_input, value);
        click(input, R.id.tv_right);
        back(input, exchange);
    }

    /** Hands the finished activity's result to the one that started it, as the system does. */
    private void back(Activity finished, Activity to) {
        // The finished screen must already have called finish. The starter then receives the
        // finished screen's own intent as the request, together with its result code and data.
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Scrolls the refresh view's list or scroll view to its end and pulls up there, as a finger would. */
    private void loadMore(ViewGroup refresh) {
        // The refresh view's first child is the scrolling content. A list is moved to its last
        // row; anything else is scrolled by a large offset meant to reach its end.
        View content = refresh.getChildAt(0);
        if (content instanceof ListView) {
            ((ListView) content).setSelection(((ListView) content).getCount() - 1);
        } else {
            content.scrollTo(0, Integer.MAX_VALUE / 2);
        }
        // Idles the main looper for 100 ms so the scroll is applied before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // Four events 20 ms apart at x=100: down at y=300, moves to 250 and 100, and up at 100.
        // That is an upward drag of 200 px, which the refresh view reads as a pull-up to load
        // more.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {300, 250, 100, 100};
        for (int i = 0; i < actions.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        }
        settle();
    }

    /**
     * Reads a view's text as a string; the id must name a TextView under the root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
