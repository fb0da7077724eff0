/*
 * Drives the home tab and the screens it opens under Robolectric, checking what each screen shows
 * once its data has loaded. Most tests start from home, which calls the inherited login with a
 * phone number and then settles. Taps are followed to the new screen with next. Private helpers
 * turn common gestures into single calls: pull sends a down, move and up drag to a refresh
 * container, tapBanner clicks the banner page at a given position, tapRow clicks a list row, and
 * search types a word and presses Enter. The shop counts expect pages of six: 6, then 12 after
 * loading more, then 6 again after a refresh.
 */
package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import com.quasavio.allpeoplecustomer.model.entity.City;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.JsObject;
import com.quasavio.allpeoplecustomer.view.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, city, search, shop page, news, novice guide and messages, tapped through from the home tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lays pages out as a device does (the home page must not open scrolled)
public class HomeTest extends AppTest {

    @Test
    public void homeShowsCityBannersNewsActivitiesAndPagedShops() {
        MainActivity main = home("10000000000");
        assertEquals("成都", text(main, R.id.tv_city));
        assertEquals(3, pager(main, R.id.banner).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_dot).getVisibility());
        assertEquals(3, ((ViewFlipper) main.findViewById(R.id.viewFlipper)).getChildCount());
        assertEquals(3, pager(main, R.id.banner_activity).getAdapter().getCount());
        ListView shops = main.findViewById(R.id.lv_shop);
        assertEquals(6, shops.getCount());
        // The refresh container's first child is the scrolling page, and it must start at scroll
        // 0.
        ScrollView page = (ScrollView) ((ViewGroup) main.findViewById(R.id.refresh)).getChildAt(0);
        assertEquals(0, page.getScrollY());
        // Scrolling to the bottom first makes the upward drag load more, so the list then holds
        // two pages of six, 6 + 6 = 12.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        pull(main.findViewById(R.id.refresh), -300);
        assertEquals(12, shops.getCount());
        // Back at the top, a downward pull refreshes the list and replaces both pages with the
        // first one, so the count drops from 12 to 6.
        page.scrollTo(0, 0);
        settle();
        pull(main.findViewById(R.id.refresh), 300);
        assertEquals(6, shops.getCount());
    }

    @Test
    public void homeBannerTapsOpenDetailShopOrLink() {
        MainActivity main = home("10000000000");
        // Banner positions 0, 1 and 2 open a store page, a web page fed HTML text, and a web page
        // that loads an image URL.
        tapBanner(main, R.id.banner, 0);
        assertEquals("蓉城家装", text(next(main, StoreActivity.class), R.id.tv_title));
        tapBanner(main, R.id.banner, 1);
        assertTrue(shadowOf(web(next(main, WebActivity.class))).getLastLoadDataWithBaseURL().data.contains("春季家装节"));
        tapBanner(main, R.id.banner, 2);
        assertTrue(shadowOf(web(next(main, WebActivity.class))).getLastLoadedUrl().endsWith("img/poster.png"));
        tapBanner(main, R.id.banner_activity, 1);
        assertTrue(shadowOf(web(next(main, WebActivity.class))).getLastLoadedUrl().endsWith("img/activity_page.png"));
    }

    @Test
    public void firstRunBindsCityOnServerAndLaterChangeIsLocal() {
        // A first login for this number opens CityActivity. Choosing a city there finishes that
        // screen and sets the home header.
        MainActivity main = login("13900000001");
        CityActivity city = next(main, CityActivity.class);
        settle();
        chooseCity(city, "北京");
        assertTrue(city.isFinishing());
        assertEquals("北京", text(main, R.id.tv_city));
        // Logging in again as the same number must queue no further activity, and the earlier
        // choice must still show.
        main = home("13900000001");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("北京", text(main, R.id.tv_city));
        // Each city brings its own banners: two here against three for the other city below.
        assertEquals(2, pager(main, R.id.banner).getAdapter().getCount());
        click(main, R.id.tv_city);
        city = next(main, CityActivity.class);
        settle();
        chooseCity(city, "成都");
        // A change made from home is checked in the stored account info and in the banners,
        // flipper and shop list, which all reload for the new city.
        assertEquals(510100, DataSaveUtils.getInstance().getAccountInfo().getCity_id());
        assertEquals("成都", text(main, R.id.tv_city));
        assertEquals(3, pager(main, R.id.banner).getAdapter().getCount());
        assertEquals(3, ((ViewFlipper) main.findViewById(R.id.viewFlipper)).getChildCount());
        ListView shops = main.findViewById(R.id.lv_shop);
        assertEquals(6, shops.getCount());
        assertEquals("匠心设计工作室", texts(shops.getChildAt(0)).get(0));
    }

    @Test
    public void citySliderAndSearchJumpToLetter() {
        CityActivity city = next(login("13900000002"), CityActivity.class);
        settle();
        ListView list = city.findViewById(R.id.alv_city);
        assertEquals(12, list.getCount());
        View slider = city.findViewById(R.id.slider);
        long t = SystemClock.uptimeMillis();
        // The touch lands at 7.5/26 of the slider's height. That is the middle of the eighth of 26
        // equal bands, so counting A as band 0 it reaches H (A=0 … H=7).
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, slider.getHeight() * 7.5f / 26, 0));
        settle();
        assertEquals("H", text(city, R.id.tv_letter));
        // The jump puts the first H city at the top of the list.
        assertEquals("杭州", cityAt(list, list.getFirstVisiblePosition()));
        // Typing in the search box moves the list so the first matching city is the first visible
        // row.
        type(city, R.id.edit_search, "南");
        settle();
        assertEquals("南京", cityAt(list, list.getFirstVisiblePosition()));

        // Cities outside A-Z share the "#" group, after the letters, in a consistent order.
        CityActivity.PinyinComparator order = city.new PinyinComparator();
        City hash1 = new City(), hash2 = new City(), b = new City();
        hash1.setLetter("#");
        hash2.setLetter("#");
        b.setLetter("B");
        assertEquals(0, order.compare(hash1, hash2));
        assertTrue(order.compare(hash1, b) > 0 && order.compare(b, hash2) < 0);
    }

    @Test
    public void searchAddsHistoryAndShowsResults() {
        MainActivity main = home("10000000000");
        click(main, R.id.edit_search);
        SearchActivity search = next(main, SearchActivity.class);
        SearchResultActivity result = search(search, "设计");
        // The result screen lists the three matching shops, and the word joins the search screen's
        // history.
        assertEquals(3, ((ListView) result.findViewById(R.id.lv_data)).getCount());
        assertTrue(texts(result.findViewById(R.id.lv_data)).containsAll(Arrays.asList("匠心设计工作室", "原木空间设计", "锦城设计事务所")));
        assertTrue(history(search).contains("设计"));
        result = search(search, "家");
        ListView list = result.findViewById(R.id.lv_data);
        assertEquals(6, list.getCount());
        // Loading more after scrolling to the end brings the count from 6 to 7. A name set as
        // large as the list shows the second page repeated no shop.
        scrollToEnd(list);
        pull(result.findViewById(R.id.refresh), -300);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) names.add(((ShopBean) list.getAdapter().getItem(i)).getShop_name());
        assertEquals(7, list.getCount());
        assertEquals(7, names.size());
    }

    @Test
    public void searchHistoryHasNoDuplicatesAndIsClearedOnlyAfterConfirm() {
        SearchActivity search = launch(SearchActivity.class);
        search(search, "蓉城");
        search(search, "蓉城");
        // Searching the same word twice keeps a single history entry.
        assertEquals(1, Collections.frequency(history(search), "蓉城"));
        click(search, R.id.tv_clear);
        // Cancelling the clear dialog keeps the history; confirming it empties the history.
        click(ShadowDialog.getLatestDialog(), R.id.text_cancel);
        assertTrue(history(search).contains("蓉城"));
        click(search, R.id.tv_clear);
        click(ShadowDialog.getLatestDialog(), R.id.text_sure);
        assertTrue(history(search).isEmpty());
        // A fresh SearchActivity also starts empty, so the clearing outlasts the screen that did
        // it.
        assertTrue(history(launch(SearchActivity.class)).isEmpty());
    }

    @Test
    public void shopRowOpensStorePageAndRecommendsClientToIt() {
        MainActivity main = home("10000000000");
        row(main.findViewById(R.id.lv_shop), 0).performClick();
        StoreActivity store = next(main, StoreActivity.class);
        settle();
        assertEquals("匠心设计工作室", text(store, R.id.tv_title));
        // The store page shows the shop's client figures, its shop and case rows, and two list
        // items.
        assertEquals("有效客户 2    完成签单 1", text(store, R.id.tv_client_count));
        assertEquals(2, ((ViewGroup) store.findViewById(R.id.ll_shop)).getChildCount());
        assertEquals(3, ((ViewGroup) store.findViewById(R.id.ll_case)).getChildCount());
        assertEquals(2, ((ListView) store.findViewById(R.id.lv_data)).getCount());
        ((ViewPager) store.findViewById(R.id.view_pager)).setCurrentItem(3);
        type(store, R.id.edit_name, "孙八");
        type(store, R.id.edit_phone, "13677778888");
        type(store, R.id.edit_village, "锦城小区");
        // Each picker opens a dialog. The nested getChildAt(0) calls click the first option inside
        // the dialog's content view.
        for (int id : new int[]{R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade}) {
            click(store, id);
            ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        }
        click(store, R.id.bt_submit);
        // After the recommendation succeeds, MyCustomerActivity opens. Reopening the same shop
        // shows valid clients rising from 2 to 3.
        assertEquals("联系成功", toast());
        next(store, MyCustomerActivity.class);
        row(main.findViewById(R.id.lv_shop), 0).performClick();
        store = next(main, StoreActivity.class);
        settle();
        assertEquals("有效客户 3    完成签单 1", text(store, R.id.tv_client_count));
    }

    @Test
    public void newsAndTrendsTabsArePagedAndOpenTheDetail() throws Exception {
        MainActivity main = home("10000000000");
        click(main, R.id.rl_news);
        NewsTrendsActivity tabs = next(main, NewsTrendsActivity.class);
        settle();
        ListView news = list(tabs, 0);
        // The news tab starts with 6 rows and reaches 8 once the end is shown and the next page
        // has loaded.
        assertEquals(6, news.getCount());
        scrollToEnd(news);
        assertEquals(8, news.getCount());
        click(tabs, R.id.rbt_trends);
        ListView trends = list(tabs, 1);
        assertEquals("王女士推荐的客户在蓉城家装签单", texts(row(trends, 0)).get(0));
        // Taking the server down around scrollToEnd makes that load more fail.
        serverDown();
        scrollToEnd(trends);
        serverUp();
        // After a failed load more, the next one asks for the same page again.
        pull(tabs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.refresh), -300);
        assertEquals(7, trends.getCount());
        click(tabs, R.id.rbt_news);
        // tapRow scrolls back to row 0 first, because the list was left scrolled to its end.
        tapRow(news, 0);
        NewsActivity detail = next(tabs, NewsActivity.class);
        settle();
        assertTrue(shadowOf(web(detail)).getLastLoadData().data.contains("本文由建之家整理"));
    }

    @Test
    public void noviceGuideShowsContentWithBrokerObject() {
        MainActivity main = home("10000000000");
        click(main, R.id.tv_xszd);
        NoviceActivity novice = next(main, NoviceActivity.class);
        settle();
        WebView page = novice.findViewById(R.id.web_novice);
        // The guide page's HTML calls broker.recommend(). The test calls the registered JsObject
        // directly and expects RecommendActivity to start.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("broker.recommend()"));
        ((JsObject) shadowOf(page).getJavascriptInterface("broker")).recommend();
        next(novice, RecommendActivity.class);
    }

    @Test
    public void messagesArePagedAndOpenTheDetail() {
        MainActivity main = home("10000000000");
        click(main, R.id.img_message);
        MessageActivity messages = next(main, MessageActivity.class);
        settle();
        ListView list = messages.findViewById(R.id.lv_data);
        // Messages page like news: 6 rows, then 8 after scrolling to the end. Row 2 opens its
        // detail with title and label.
        assertEquals(6, list.getCount());
        scrollToEnd(list);
        assertEquals(8, list.getCount());
        tapRow(list, 2);
        MessageDetailActivity detail = next(messages, MessageDetailActivity.class);
        assertEquals("客户审核结果", text(detail, R.id.messageDetail_title));
        assertEquals("系统消息", text(detail, R.id.messageDetail_label));
    }

    /**
     * Login followed by one settle; used wherever a test reads home content right after signing
     * in.
     */
    private MainActivity home(String phone) {
        MainActivity main = login(phone);
        settle();
        return main;
    }

    private static ViewPager pager(Activity activity, int bannerId) {
        // The banner widget holds its ViewPager as its first child.
        return (ViewPager) ((ViewGroup) activity.findViewById(bannerId)).getChildAt(0);
    }

    /** Shows the banner's page at this position and taps it. */
    private void tapBanner(Activity activity, int bannerId, int position) {
        ViewPager pager = pager(activity, bannerId);
        // The page is set without smooth scrolling, so after settle the pager's scrollX equals the
        // current page's left edge. For example, with page width W, position 2 gives scrollX 2W.
        pager.setCurrentItem(position, false);
        settle();
        // Pager children are not kept in page order and include off-screen neighbours, so the page
        // is found by matching its left edge rather than by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        settle();
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /** Drags a finger down (dy > 0) or up over the view. */
    private void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events share time t. The down (action 0) is at y=100 and the move and up
            // are at 100+dy, so dy=-300 drags up to -200 and dy=300 drags down to 400.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, action == 0 ? 100 : 100 + dy, 0));
        }
        settle();
    }

    private void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        settle();
    }

    /** Scrolls the row into view and taps it. */
    private void tapRow(ListView list, int position) {
        list.setSelection(position);
        settle();
        row(list, position).performClick();
    }

    private static View row(ListView list, int position) {
        // getChildAt counts from the first visible row. With first visible 4, position 5 is child
        // 1; a position not laid out yields null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static ListView list(FragmentActivity activity, int fragment) {
        // The fragment index follows the order of fragments in the support manager, one per tab
        // here.
        return activity.getSupportFragmentManager().getFragments().get(fragment).getView().findViewById(R.id.lv_data);
    }

    private static String cityAt(ListView list, int position) {
        // The city name is taken as the row's last text, since a row can hold other texts before
        // it.
        return texts(row(list, position)).get(texts(row(list, position)).size() - 1);
    }

    /** Taps the city's row and confirms the switch. */
    private void chooseCity(CityActivity city, String name) {
        ListView list = city.findViewById(R.id.alv_city);
        // The loop checks positions 0 up to the laid-out child count, so the city must be among
        // the rows shown while the list is at the top.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (cityAt(list, i).equals(name)) list.performItemClick(row(list, i), i, i);
        }
        // Clicking the row brings up a confirmation alert, and its positive button commits the
        // switch.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Types the word and presses Enter; returns the result screen. */
    private SearchResultActivity search(SearchActivity search, String word) {
        type(search, R.id.edit_search, word);
        // Only an Enter key-down is sent; it is what starts the search and opens the result
        // screen.
        search.findViewById(R.id.edit_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        settle();
        return result;
    }

    private static List<String> history(SearchActivity search) {
        // The history is every text in the search screen's lv_data list.
        return texts(search.findViewById(R.id.lv_data));
    }

    private void click(Dialog dialog, int id) {
        // performClick returns true only if a click listener handled the tap, so a dead button
        // fails here.
        assertTrue(dialog.findViewById(id).performClick());
        settle();
    }
}
