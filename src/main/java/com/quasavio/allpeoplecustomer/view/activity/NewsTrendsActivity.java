/*
 * Switches between a news fragment and a trends fragment in one container, with the shared title
 * bar hidden and the screen's own back button. initView adds both fragments and shows news.
 * onViewClicked sets index from the radio button, hides the fragment at currentTabIndex and shows
 * the one at index, then records index as current.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.fragment.NewsFragment;
import com.quasavio.allpeoplecustomer.view.fragment.TrendsFragment;

public class NewsTrendsActivity extends BaseActivity {
    @BindView(R.id.rbt_news)
    RadioButton rbtNews;
    @BindView(R.id.rbt_trends)
    RadioButton rbtTrends;
    private NewsFragment newsFragment;
    private TrendsFragment trendsFragment;
    /**
     * Index into fragments of the visible fragment. It starts at 0, matching initView showing news
     * first.
     */
    private int currentTabIndex;
    private int index;
    private Fragment[] fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_trends;
    }

    @Override
    public void initView() {
        hideTitleBar();
        rbtNews.setChecked(true);
        newsFragment = new NewsFragment();
        trendsFragment = new TrendsFragment();
        // The order here must match onViewClicked: index 0 is news and index 1 is trends.
        fragments = new Fragment[]{newsFragment, trendsFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments share one container, and show and hide decide which one is visible.
        if (!newsFragment.isAdded()) {
            transaction.add(R.id.fragment_container, newsFragment);
        }
        if (!trendsFragment.isAdded()) {
            transaction.add(R.id.fragment_container, trendsFragment);
        }
        transaction.show(newsFragment).hide(trendsFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back, R.id.rbt_news, R.id.rbt_trends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rbt_news:
                index = 0;
                break;
            case R.id.rbt_trends:
                index = 1;
                // Trends is asked to refresh on every tap of its button, even when it is already
                // visible.
                trendsFragment.setRefresh();
                break;
        }
        // Tapping the visible tab, or back, leaves index equal to currentTabIndex, so no
        // transaction runs.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).hide(fragments[currentTabIndex]).commit();
        }
        currentTabIndex = index;
    }
}
