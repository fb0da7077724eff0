/*
 * Runs the main screen, where four fragments share one container and four radio buttons switch
 * which one is visible. All fragments are added once in initData and are afterwards only shown or
 * hidden, so each keeps its state across tab switches. The back key opens a confirm dialog whose
 * sure button exits the app. An EventBus message can switch to the recommend tab from elsewhere.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.ActivityGroupUtils;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;
import com.quasavio.allpeoplecustomer.view.fragment.CategoryFragment;
import com.quasavio.allpeoplecustomer.view.fragment.HomeFragment;
import com.quasavio.allpeoplecustomer.view.fragment.MineFragment;
import com.quasavio.allpeoplecustomer.view.fragment.PointFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.bt_home)
    RadioButton rbtHome;
    @BindView(R.id.bt_recommend)
    RadioButton rbtRecommend;
    @BindView(R.id.bt_point)
    RadioButton rbtPoint;
    @BindView(R.id.bt_mine)
    RadioButton rbtMine;
    private int index;
    /**
     * Index of the fragment currently shown. It starts at 0, matching home being the one shown in
     * initData.
     */
    private int currentTabIndex;
    private Fragment[] fragments;
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private PointFragment pointFragment;
    private MineFragment mineFragment;
    private CommonDialog commonDialog;
    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        homeFragment = new HomeFragment();
        categoryFragment = new CategoryFragment();
        pointFragment = new PointFragment();
        mineFragment = new MineFragment();
        // The array order gives each tab its index: 0 home, 1 category, 2 point, 3 mine, matching
        // the values onClick assigns.
        fragments = new Fragment[] { homeFragment, categoryFragment,
                pointFragment, mineFragment};
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // Each add is guarded by isAdded so no fragment is added to the container twice.
        if (!homeFragment.isAdded()) {
            trx.add(R.id.fragment_container, homeFragment);
        }
        if (!categoryFragment.isAdded()) {
            trx.add(R.id.fragment_container, categoryFragment);
        }
        if (!pointFragment.isAdded()) {
            trx.add(R.id.fragment_container, pointFragment);
        }
        if (!mineFragment.isAdded()) {
            trx.add(R.id.fragment_container, mineFragment);
        }
        // Only home starts visible; the others are already added but hidden, so later switches
        // just show them.
        trx.show(homeFragment).hide(categoryFragment).hide(pointFragment).hide(mineFragment);
        trx.commit();
    }


    @Override
    @OnClick({R.id.bt_home,R.id.bt_recommend,R.id.bt_point,R.id.bt_mine})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_home:
                index=0;
                break;
            case R.id.bt_recommend:
                index=1;
                break;
            case R.id.bt_point:
                index=2;
                break;
            case R.id.bt_mine:
                index=3;
                break;
        }
        // Tapping the tab that is already shown changes nothing but the super call. Going from
        // home (0) to point (2) hides fragments[0] and shows fragments[2].
        if (currentTabIndex != index){
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if(!fragments[index].isAdded()){
                trx.add(R.id.fragment_container, fragments[index]);
            }
            // commitAllowingStateLoss lets the switch commit even after the activity state has
            // been saved, at the cost that the change may not be restored.
            trx.show(fragments[index]).hide(fragments[currentTabIndex]).commitAllowingStateLoss();
        }
        currentTabIndex = index;
        super.onClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity is not closed by it; only
        // dialogSure leaves the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            commonDialog=new CommonDialog(getContext());
            commonDialog.setAlert("是否退出应用");
            commonDialog.setDialogClickListener(this);
            commonDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        ActivityGroupUtils.exitApp();
    }
    /**
     * Type STORE_RECOMMEND moves to the recommend tab. It must be registered on MainActivity before
     * it can be delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtils.Message msg){
        switch (msg.getType()){
            case MyState.STORE_RECOMMEND:
                // After a 20 ms delay it calls setChecked and then onClick, so the radio button
                // and the visible fragment change together.
                new Handler().postDelayed(()->{
                    rbtRecommend.setChecked(true);
                            onClick(rbtRecommend);
                },20);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
