/*
 * Connects the notice screen's NoticeView to its layout. It finds the content input and the swipe
 * list by id, assigns them to the target, and sends publish-button clicks to publishNotice. The
 * findRequired calls fail if an id is absent or the wrong type, so the layout must contain all
 * three views.
 */
package com.synovia.telnevik.store.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoticeView_ViewBinding implements Unbinder {
    public com.synovia.telnevik.store.notice.NoticeView target;

    public View viewPublish;

    @UiThread
    public NoticeView_ViewBinding(com.synovia.telnevik.store.notice.NoticeView target, View source) {
        this.target = target;

        View view;
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // The button is kept in viewPublish only so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publishNotice'");
        viewPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publishNotice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.synovia.telnevik.store.notice.NoticeView target = this.target;
        // Unbinding twice throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtContent = null;
        target.mRecyclerView = null;

        viewPublish.setOnClickListener(null);
        viewPublish = null;
    }
}
