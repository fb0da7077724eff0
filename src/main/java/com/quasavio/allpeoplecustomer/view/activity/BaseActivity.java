/*
 * Base screen for the app's activities: it installs a shared frame layout, wires a reusable title
 * bar and shared helper instances, then inflates each subclass's own layout into the frame and
 * calls the subclass setup hooks in a fixed order. Subclasses supply getLayout, initView and
 * initData, and may override initListener and any of the many callback methods, which by default
 * do nothing. The title bar views are looked up once in initTitleBar and are then shown, hidden
 * and relabelled by the public setters, so those setters can only be used after init has run. It
 * also offers small helpers for pull-to-refresh views, tab indicators, the status bar, the
 * keyboard and share results.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.utils.ActivityGroupUtils;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.PreferencesUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.presenter.myinterface.DataCallBack;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;

/**
 * Implementing these listener interfaces lets a subclass pass itself as the listener or callback,
 * as the bind screens do with this for network calls, and override only the methods it needs.
 */
public abstract class BaseActivity extends FragmentActivity implements
        View.OnClickListener, TextWatcher, DataCallBack,
        AdapterView.OnItemSelectedListener,
        CommonDialog.DialogClickListener,
        TextView.OnEditorActionListener,
        TabLayout.OnTabSelectedListener {


    /**
     * Both hold this activity and are set first in init, so getContext and getActivity already
     * return it when the helper instances are created right after.
     */
    private Context context;
    private Activity activity;

    private TextView tvTitle;//默认tilte
    private TextView tvRight;
    private ImageView imgTitle;//图片标题
    private ImageView imgBack;//左上返回按钮
    private TextView tvLeft;
    private ImageView imgLeft;
    private ImageView imRight;
    private TextView tvRead;

    private LinearLayout contentLayout;
    private RelativeLayout rlTopBar;
    private LinearLayout.LayoutParams layoutParams;
    private LayoutInflater layoutInflater;

    public DataSaveUtils dataSaveUtils;
    public HttpCent httpCent;
    public SkipUtils skipUtils;
    public PreferencesUtils preferencesUtils;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must contain content_layout and the title bar views; the subclass layout
        // is added into content_layout later in init.
        setContentView(R.layout.activity_base);
        init();
    }


    private void init() {
        context = this;
        activity = this;
        handler = new Handler();
        dataSaveUtils = DataSaveUtils.getInstance();//数据保存实例
        httpCent = HttpCent.getInstance(getContext());//网络请求实例
        skipUtils = SkipUtils.getInstance(getActivity());//界面跳转实例
        ActivityGroupUtils.addActivity(this);
        preferencesUtils = PreferencesUtils.get(this);
        ImmersionBar.with(this).statusBarColor(R.color.main_color).init();

        contentLayout = findViewById(R.id.content_layout);
        layoutInflater = LayoutInflater.from(this);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        initTitleBar();

        // Inflated with a null parent and then added with layoutParams, because without a parent
        // the root's own layout attributes are not applied; the match-parent params make the
        // subclass layout fill content_layout.
        contentLayout.addView(layoutInflater.inflate(getLayout(), null), layoutParams);
        //绑定ButterKnife
        ButterKnife.bind(this);
        // The hooks run only after ButterKnife.bind, so @BindView fields are already set when
        // initView, initData and initListener read them; the bind screens rely on this when they
        // attach a timer to a bound button.
        initView();
        initData();
        initListener();
    }


    /**
     * 标题栏
     */
    private void initTitleBar() {
        // The top bar is looked up under content_layout, while the other title views are looked up
        // in the whole window; all of them must exist in activity_base, since the setters use them
        // without null checks.
        rlTopBar = contentLayout.findViewById(R.id.top_bar);
        imgBack = findViewById(R.id.img_back);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        imgTitle = findViewById(R.id.img_title);
        tvLeft = findViewById(R.id.tv_left);
        imgLeft = findViewById(R.id.img_left);
        imRight= findViewById(R.id.img_right);
        tvRead = findViewById(R.id.tv_unread_massage);
        // The back arrow dispatches to onClick on this instance, which a subclass may override, so
        // such an override must call super.onClick to keep the back arrow closing the screen, as
        // both bind screens do.
        imgBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only img_back is handled here: the keyboard is hidden through a queued task and the
        // screen finishes; other ids, such as tv_left set by showLeftText(String), do nothing here
        // unless a subclass handles them.
        switch (v.getId()) {
            case R.id.img_back:
                closeKeyboard();
                finish();
                break;
        }
    }

    /**
     * 获得布局文件
     */
    protected abstract int getLayout();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化监听事件
     */
    public void initListener() {}

    /**
     * 各回调接口的默认空实现
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {}
    @Override
    public void solve(String result) {}
    /**
     * Network results arrive with the order value the caller passed to HttpCent, so one activity
     * can tell its requests apart; BindActivity, for example, uses 1 for the SMS code and 2 for
     * the login.
     */
    @Override
    public void dataBack(Object data, int order) {}
    @Override
    public void errorBack(String error) {}
    @Override
    public void finishBack() {}
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
    @Override
    public void dialogSure() {}
    @Override
    public void dialogCancel() {}
    @Override
    public void onTabSelected(TabLayout.Tab tab) {}
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {return false;}
    /**
     * 获取Activity的context和Activity对象
     */
    public Context getContext() {return context;}
    public Activity getActivity() {return activity;}


    /**
     * Only changes the text; unlike setTitle(String), it leaves the bar and its buttons visible or
     * hidden as they were.
     */
    public void setTitle(int id) {
        tvTitle.setText(getString(id));
    }

    /**
     * Resets the bar to a plain text title: the bar is shown, the right text and image are hidden,
     * the image title is removed and the back arrow is visible.
     */
    public void setTitle(String titleTx) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(titleTx);
        imgTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as setTitle(String), but the back arrow is INVISIBLE, so it still takes up its
     * space and the title stays where it would be with the arrow.
     */
    public void setTitleWithOutLeft(String titleTx) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(titleTx);
        imgTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void setTitleWithHeight(String titleTx) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(titleTx);
        imgTitle.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = rlTopBar.getLayoutParams();
        // Converts 40 dp to pixels for the current screen density and casts the result to an int,
        // e.g. 40 × 3.0 = 120 px on a density of 3.0.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40,getResources().getDisplayMetrics());
        rlTopBar.setLayoutParams(params);
    }

    public void hideRead() {
        tvRead.setVisibility(View.GONE);
    }

    public void showRead() {
        tvRead.setVisibility(View.VISIBLE);
    }

    public void setTopBgWhite(){
        rlTopBar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvRight.setTextColor(getResources().getColor(R.color.text_color_deep_black));
    }

    public void showTitleBar() {
        if (rlTopBar.getVisibility() != View.VISIBLE){
            rlTopBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitleBar() {
        if (rlTopBar.getVisibility() != View.GONE){
            rlTopBar.setVisibility(View.GONE);
        }
    }

    public void showImageTitle(){
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.GONE);
        imgTitle.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the back arrow with a text button whose clicks go to this activity's onClick, where
     * the base switch has no case for it.
     */
    public void showLeftText(String btText) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(btText);
        tvLeft.setOnClickListener(this);
    }

    /**
     * 标题栏左侧按钮点击事件
     *
     * @param btClickListener
     */
    public void showLeftText(String btText, View.OnClickListener btClickListener) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(btText);
        tvLeft.setOnClickListener(btClickListener);
    }

    /**
     * 标题栏左侧按钮点击事件
     *
     * @param btClickListener
     */
    public void showImageLeft(int icon, View.OnClickListener btClickListener) {
        tvLeft.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setImageResource(icon);
        imgLeft.setOnClickListener(btClickListener);
    }

    public void hideTitleBackBt() {
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitleRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void hideImageRight() {
        imRight.setVisibility(View.GONE);
    }

    public void showTitleRightBt(int id) {
        tvRight.setText(getString(id));
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 标题栏右侧按钮点击事件
     */
    public void showTitleRightBt(String btText, View.OnClickListener btClickListener) {
        tvRight.setText(btText);
        tvRight.setVisibility(View.VISIBLE);
        imRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(btClickListener);
    }

    /**
     * Text and image on the right exclude each other: this variant hides the text with GONE, while
     * setTitle hides it with INVISIBLE.
     */
    public void showImageRight(int icon, View.OnClickListener btClickListener) {
        tvRight.setVisibility(View.GONE);
        imRight.setImageResource(icon);
        imRight.setVisibility(View.VISIBLE);
        imRight.setOnClickListener(btClickListener);
    }

    public void showImageRight(int icon) {
        tvRight.setVisibility(View.GONE);
        imRight.setImageResource(icon);
        imRight.setVisibility(View.VISIBLE);
    }


    public void showInfo(String info) {
        Tools.ShowInfo(getContext(), info);
    }

    /**
     * 为XRefreshView设置刷新和加载更多监听
     * @param xRefreshView
     */
    public void XRefreshAddListener(XRefreshView xRefreshView) {
        // Each event first calls the subclass hook and then the library's default handling.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                onXRefresh();
                super.onRefresh(isPullDown);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                onXLoadMore();
                super.onLoadMore(isSilence);
            }
        });
    }

    public void onXRefresh(){}

    public void onXLoadMore(){}

    /**
     * Shared listener for share results that reports success, failure or cancel to the user
     * through showInfo; the start event is ignored.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {}
        @Override
        public void onResult(SHARE_MEDIA platform) {showInfo("成功了");}
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {showInfo("失败");}
        @Override
        public void onCancel(SHARE_MEDIA platform) {showInfo("取消了");}
    };

    /**
     * 设置TabLayout下划线的左右边距
     */
    public void setTabLayoutMargin(final TabLayout tabLayout, final int left, final int right) {
        // Queued on the TabLayout's message queue, so Tools.setIndicator runs after the caller's
        // current setup code has returned rather than during it.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                Tools.setIndicator(tabLayout, left, right);
            }
        });
    }

    public void stopXRefresh(final XRefreshView xRefreshView) {
        // A new Handler on the calling thread ends the refresh animation 2000 ms later, however
        // soon the data arrived; stopXLoadMore does the same for loading more.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRefreshView.stopRefresh();
            }
        }, 2000);
    }

    public void stopXLoadMore(final XRefreshView xRefreshView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRefreshView.stopLoadMore();
            }
        }, 2000);
    }

    public void closeKeyboard() {
        // Queued rather than run at once, so the keyboard is hidden after the current click or
        // lifecycle step has completed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Tools.hideSoftInput(getActivity());
            }
        });
    }

    public void setBarColor ( int color) {
        ImmersionBar.with(this).statusBarColor(color).init();
    }

    public void setTransparentStatusBar() {
        // Turning off fitsSystemWindows lets the content extend under the now transparent status
        // bar instead of being padded below it.
        contentLayout.setFitsSystemWindows(false);
        ImmersionBar.with(this).transparentStatusBar().init();

    }

    /**
     * 状态栏和导航栏透明
     */
    public void setFullScreen() {
        ImmersionBar.with(this).transparentBar().init();
    }

    public void setTopBarBgColor(int colorId) {
        rlTopBar.setBackgroundColor(getActivity().getResources().getColor(colorId));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, but the hiding is only queued on handler and runs later.
        closeKeyboard();
    }
}
