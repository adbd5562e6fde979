/*
 * Shows one message's title and text, both delivered as intent extras through ARouter injection.
 */
package com.synovia.telnevik.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;

public class MessageDetailsActivity extends SimpleActivity {

    TextView mTvMessage;

    private Unbinder unbinder;

    String content;

    String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_message_details);
        // Bound after setContentView so tv_message exists; the unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        // Must come before setTitle and setText so title and content are filled.
        ARouter.getInstance().inject(this);
        setTitle(title);
        mTvMessage.setText(content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears mTvMessage; it is called once per bind, since a second unbind would throw.
        unbinder.unbind();
    }
}
