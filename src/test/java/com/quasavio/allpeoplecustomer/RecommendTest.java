/*
 * Tests the category tab and the recommend flow under Robolectric. The category test pages through
 * tiles, filters and sorts the shop list with popups, and opens a tile's shop list. The recommend
 * tests open the form from the home tab, fill it through dialog pickers and submit it to reach the
 * shop list. They then pick shops through a confirm dialog, checking the per-type, total and
 * no-repeat limits and the chosen-shops screen. Popups, pickers and dialogs are driven through the
 * latest popup window and latest dialog, so each helper acts on whatever was shown last.
 */
package com.quasavio.allpeoplecustomer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.view.activity.ChooseShopActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendShopListActivity;
import com.quasavio.allpeoplecustomer.view.activity.ShopListActivity;
import com.quasavio.allpeoplecustomer.view.fragment.CategoryFragment;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category tab with its popups, and recommending a client to chosen shops. */
public class RecommendTest extends AppTest {

    /**
     * The category pager has two pages with one indicator dot each; its first page is a grid of
     * eight tiles.
     */
    @Test
    public void categoryTabPagesTilesPopupsAndShopList() {
        MainActivity main = login("10000000000");
        click(main, R.id.bt_recommend);
        View tab = fragment(main, CategoryFragment.class).getView();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) tab.findViewById(R.id.indicator)).getChildCount());
        GridView first = (GridView) pager.getChildAt(0);
        assertEquals(8, first.getAdapter().getCount());
        assertEquals(6, list(tab).getAdapter().getCount());

        // Row 3 of the category popup sets the category label and narrows the list to two shops;
        // row 1 of the sort popup then reverses their order.
        tap(tab, R.id.ll_all_category);
        popup(3);
        assertEquals("瓷砖", text(tab, R.id.tv_allCategory));
        assertEquals(Arrays.asList("天府瓷砖城", "蜀都陶瓷馆"), names(list(tab)));
        tap(tab, R.id.ll_sort);
        popup(1);
        assertEquals("联系最多", text(tab, R.id.tv_sort));
        assertEquals(Arrays.asList("蜀都陶瓷馆", "天府瓷砖城"), names(list(tab)));

        // Tile 1 is built through the grid's adapter rather than taken from laid-out children. Its
        // click opens a shop list titled with that tile's category.
        first.getAdapter().getView(1, null, first).performClick();
        ShopListActivity shops = next(main, ShopListActivity.class);
        settle();
        assertEquals("装修公司", text(shops, R.id.tv_title));
        assertEquals(Arrays.asList("蓉城家装", "锦江美居装饰"), names(list(shops.getWindow().getDecorView())));
    }

    @Test
    public void recommendToChosenShopsSubmitsAndOpensMyCustomers() {
        RecommendActivity rec = openForm(login("10000000000"));
        RecommendShopListActivity shops = fill(rec);
        ListView lv = list(shops.getWindow().getDecorView());
        assertEquals(6, lv.getAdapter().getCount());
        // Row 0 is tapped three times, yet three different shops end up chosen, so a chosen shop
        // no longer sits at row 0. The counter reads chosen over limit, here 3 of 10.
        choose(lv, 0);
        choose(lv, 0);
        choose(lv, 0);
        assertEquals("已选择店铺(3/10)", text(shops, R.id.recommendShopListChoose));

        click(shops, R.id.ll_recommend_chooseShops);
        ChooseShopActivity chosen = next(shops, ChooseShopActivity.class);
        ListView picked = chosen.findViewById(R.id.lv_chooseShops);
        assertEquals(Arrays.asList("匠心设计工作室", "原木空间设计", "蓉城家装"), names(picked));
        // Deletes the second chosen shop once the alert is confirmed, leaving two.
        picked.getAdapter().getView(1, null, picked).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(chosen, R.id.tv_right);
        assertTrue(chosen.isFinishing());
        // Hands the chosen-shops result back under the intent the shop list started it with; the
        // result intent goes through parceled() first.
        shadowOf(shops).receiveResult(shadowOf(shops).getNextStartedActivityForResult().intent,
                shadowOf(chosen).getResultCode(), parceled(shadowOf(chosen).getResultIntent()));
        assertEquals("已选择店铺(2/10)", text(shops, R.id.recommendShopListChoose));

        // Confirming recommends the client to both remaining shops. The list and the form both
        // finish, and my customers opens.
        click(shops, R.id.tv_recommend_shops_sure);
        assertEquals("联系成功", toast());
        MyCustomerActivity customers = next(shops, MyCustomerActivity.class);
        settle();
        assertTrue(shops.isFinishing());
        assertTrue(rec.isFinishing());
        List<String> rows = new ArrayList<>();
        ListView mine = customers.findViewById(R.id.lv_data);
        // Collects only the rows for the recommended phone, as name@shop id and stage. The two
        // shops left after the deletion, ids 3 and 1, each get a row with the stage picked on the
        // form.
        for (int i = 0; i < mine.getAdapter().getCount(); i++) {
            Customer c = (Customer) mine.getAdapter().getItem(i);
            if (c.getPhone().equals("13912345678")) rows.add(c.getClient_name() + "@" + c.getShop_id() + " " + c.getStage());
        }
        assertEquals(Arrays.asList("王五@3 正在装修--油漆阶段", "王五@1 正在装修--油漆阶段"), rows);
    }

    @Test
    public void formChecksEachFieldInOrder() {
        RecommendActivity rec = openForm(login("10000000000"));
        click(rec, R.id.bt_submit);
        assertEquals("请输入客户姓名", toast());
        type(rec, R.id.edit_name, "王五");
        click(rec, R.id.bt_submit);
        assertEquals("请输入客户电话", toast());
        type(rec, R.id.edit_phone, "1391234567");
        click(rec, R.id.bt_submit);
        assertEquals("电话号码格式不正确", toast());
        type(rec, R.id.edit_phone, "13912345678");
        click(rec, R.id.bt_submit);
        assertEquals("请输入客户小区", toast());
        type(rec, R.id.edit_village, "万科城");
        // The four picker fields are refused in this order. Each pass submits, expects the refusal
        // for the first unset field, then sets that field with pick(1, 2).
        int[] fields = {R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade};
        String[] refusals = {"请选择装修面积", "请选择装修阶段", "请选择装修风格", "请选择装修档次"};
        for (int i = 0; i < 4; i++) {
            click(rec, R.id.bt_submit);
            assertEquals(refusals[i], toast());
            click(rec, fields[i]);
            pick(1, 2);
        }
        // Picker values 1 and 2 on the stage field give this stage text, the same one my customers
        // later shows.
        assertEquals("正在装修--油漆阶段", text(rec, R.id.tv_stage));
        // Every submit so far was refused, so nothing has started yet; the next submit passes and
        // opens the shop list.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(rec, R.id.bt_submit);
        next(rec, RecommendShopListActivity.class);
    }

    @Test
    public void choiceRulesTwoPerTypeTenInAllNoRepeat() {
        RecommendShopListActivity shops = fill(openForm(login("10000000000")));
        View root = shops.getWindow().getDecorView();
        // With nothing chosen, both confirming and opening the chosen shops are refused.
        click(shops, R.id.tv_recommend_shops_sure);
        assertEquals("至少选择一个店铺", toast());
        click(shops, R.id.ll_recommend_chooseShops);
        assertEquals("店铺数量不可为0", toast());

        // Category row 0 holds three shops. The third pick of that type is refused, because at
        // most two per type may be chosen.
        click(shops, R.id.ll_all_category);
        popup(0);
        assertEquals(3, list(root).getAdapter().getCount());
        choose(list(root), 0);
        choose(list(root), 0);
        choose(list(root), 0);
        assertEquals("此类型店铺添加不能超过2个", toast());
        assertEquals("已选择店铺(2/10)", text(shops, R.id.recommendShopListChoose));

        // Back on the same category, a chosen shop shows again at row 0, and picking it is refused
        // as a repeat.
        click(shops, R.id.ll_all_category);
        popup(0);
        choose(list(root), 0);
        assertEquals("不可重复联系!", toast());
        assertEquals("已选择店铺(2/10)", text(shops, R.id.recommendShopListChoose));

        // Types 2 to 5 sit at popup rows 1 to 4. Two shops from each add eight to the two already
        // chosen, reaching the total limit: 2 + 4 × 2 = 10.
        for (int type = 2; type <= 5; type++) {
            click(shops, R.id.ll_all_category);
            popup(type - 1);
            choose(list(root), 0);
            choose(list(root), 0);
        }
        assertEquals("已选择店铺(10/10)", text(shops, R.id.recommendShopListChoose));
        click(shops, R.id.ll_all_category);
        // A sixth type, at row 5, lists two shops, but any pick beyond ten is refused and the
        // counter stays at 10/10.
        popup(5);
        choose(list(root), 0);
        assertEquals("无法选择更多店铺", toast());
        assertEquals("已选择店铺(10/10)", text(shops, R.id.recommendShopListChoose));
        assertEquals(2, list(root).getAdapter().getCount());
    }

    private RecommendActivity openForm(MainActivity main) {
        // Starts the form from a view in the home tab, which the main screen shows after login.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_kh).performClick();
        settle();
        return next(main, RecommendActivity.class);
    }

    /** Fills the form through its pickers and submits it; returns the shop list it opens. */
    private RecommendShopListActivity fill(RecommendActivity rec) {
        // Uses valid values in every field and the same picker values as the field-order test, so
        // the submit passes straight to the shop list.
        type(rec, R.id.edit_name, "王五");
        type(rec, R.id.edit_phone, "13912345678");
        type(rec, R.id.edit_village, "万科城");
        for (int id : new int[]{R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade}) {
            click(rec, id);
            pick(1, 2);
        }
        click(rec, R.id.bt_submit);
        RecommendShopListActivity shops = next(rec, RecommendShopListActivity.class);
        settle();
        return shops;
    }

    private static Fragment fragment(MainActivity main, Class<?> cls) {
        // Returns the first added fragment of the class; fails the test when none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError(cls.getName());
    }

    private void tap(View root, int id) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails here.
        assertTrue(root.findViewById(id).performClick());
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ListView list(View root) {
        return root.findViewById(R.id.lv_data);
    }

    private static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        // Reads shop names from the adapter's items, so rows not laid out are counted too; every
        // item must be a ShopBean.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(((ShopBean) lv.getAdapter().getItem(i)).getShop_name());
        return out;
    }

    /** Taps a row of the latest popup window's list. */
    private void popup(int position) {
        // The popup must be showing before the tap and dismissed after it, since choosing a row
        // closes it.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        AbsListView v = (AbsListView) window.getContentView();
        // The row view is built from the adapter and passed with the position as both position and
        // id.
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
        settle();
        assertFalse(window.isShowing());
    }

    /** Sets the shown picker's columns and confirms. */
    private void pick(int first, int second) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Expects the dialog's content to hold a column whose child 0 is the confirm view and
        // whose child 1 is a row of two number pickers.
        ViewGroup columns = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) columns.getChildAt(1);
        ((NumberPicker) row.getChildAt(0)).setValue(first);
        ((NumberPicker) row.getChildAt(1)).setValue(second);
        columns.getChildAt(0).performClick();
        settle();
    }

    /** Taps a shop row and confirms the dialog. */
    private void choose(ListView lv, int row) {
        // Builds the row through the adapter, taps it, then clicks the sure view of the latest
        // dialog.
        lv.getAdapter().getView(row, null, lv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_sure).performClick();
        settle();
    }
}
