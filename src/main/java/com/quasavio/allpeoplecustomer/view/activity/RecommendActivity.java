/*
 * Hosts a RecommendFragment in fragment_container and finishes when a CLOSE_ACTIVITY message
 * arrives on the default EventBus. The activity registers in initView and unregisters in
 * onDestroy, so it gets messages only in between.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.view.fragment.RecommendFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Client recommendation form without a preset shop; closes once the recommendation went through.
 */
public class RecommendActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initView() {
        setTitle("推荐客户");
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new RecommendFragment()).commit();
        // EventBus requires a public @Subscribe method on the registered object, and event below
        // provides it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
    }

    /**
     * 推荐成功后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtils.Message msg) {
        // Messages of any other type are ignored.
        if (msg.getType() == MyState.CLOSE_ACTIVITY) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering to a destroyed activity and from
        // keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
