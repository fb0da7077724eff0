/*
 * Gives each screen fragment one creation sequence. It inflates the layout the subclass names,
 * fetches the shared HTTP and navigation helpers, binds annotated views, then runs initView,
 * initData and initListener in that order. It also implements the network callback interface with
 * empty defaults, so subclasses override only what they need. Helpers cover toasts,
 * pull-to-refresh hooks and hiding the keyboard.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.presenter.myinterface.DataCallBack;

/**
 * Fragment twin of BaseActivity: inflates getLayout(), binds the views, then runs initView,
 * initData and initListener; network callbacks default to doing nothing.
 */
public abstract class BaseFragment extends Fragment implements DataCallBack {

    /**
     * Set in onCreateView before any init hook runs, so it is null until the view is created.
     */
    public HttpCent httpCent;
    public SkipUtils skipUtils;
    /**
     * A Handler made with no looper argument posts to the looper of the thread that creates the
     * fragment.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the FragmentManager attaches a fragment's view
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        httpCent = HttpCent.getInstance(getActivity());//网络请求实例
        skipUtils = SkipUtils.getInstance(getActivity());//界面跳转实例
        // Binding runs before initView so the subclass's bound fields are set when it first uses
        // them, and views are set up before initData starts loading.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        initListener();
        return view;
    }

    /**
     * 获得布局文件
     */
    protected abstract int getLayout();

    /**
     * 初始化视图
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听事件
     */
    protected void initListener() {}

    /**
     * 点击事件, bound with @OnClick in the subclasses
     */
    protected abstract void onMyOnclick(View view);

    /**
     * Empty defaults: a subclass that makes no requests, or ignores errors, needs no overrides.
     */
    @Override
    public void dataBack(Object data, int order) {}
    @Override
    public void errorBack(String errorMsg) {}
    @Override
    public void finishBack() {}
    @Override
    public void solve(String state) {}

    public void showInfo(String info) {
        Tools.ShowInfo(getActivity(), info);
    }

    /**
     * 为XRefreshView设置刷新和加载更多监听
     */
    public void XRefreshAddListener(XRefreshView xRefreshView) {
        // Each refresh or load-more first runs the subclass hook, then the library's default
        // handling.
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

    public void onXRefresh() {}

    public void onXLoadMore() {}

    public void closeKeyboard() {
        // Posting defers hiding the soft keyboard until the current main-thread work has finished.
        handler.post(() -> Tools.hideSoftInput(getActivity()));
    }

    /**
     * The host activity sets the status bar, so fragments do not set it up themselves.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
