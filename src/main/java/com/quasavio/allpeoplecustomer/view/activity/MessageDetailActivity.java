/*
 * Shows one Message passed in the launching Intent under the "data" key. Title, publish time and
 * content go straight into bound TextViews, and the numeric m_type picks the label text.
 * ButterKnife binds the views in onCreate after the base class's onCreate has run, and getLayout
 * names the layout resource.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Message;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.messageDetail_title)
    TextView messageDetailTitle;
    @BindView(R.id.messageDetail_label)
    TextView messageDetailLabel;
    @BindView(R.id.messageDetail_time)
    TextView messageDetailTime;
    @BindView(R.id.messageDetail_content)
    TextView messageDetailContent;
    private Message message;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        setTitle("消息详情");
    }

    @Override
    public void initData() {
        // Precondition: the launcher must put a Serializable Message under "data", because every
        // line below reads from it without a null check.
        message= (Message) getIntent().getSerializableExtra("data");
        messageDetailTitle.setText(message.getTitle());
        messageDetailTime.setText(message.getPublish_time());
        messageDetailContent.setText(message.getContent());
        // Types 0, 1 and 2 set the label to system message, ordinary income and commission income.
        // Any other value leaves the label as the layout set it.
        switch (message.getM_type()) {
            case 0:
                messageDetailLabel.setText("系统消息");
                break;
            case 1:
                messageDetailLabel.setText("普通收入");
                break;
            case 2:
                messageDetailLabel.setText("佣金收入");
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
