/*
 * Shows one list of messages for a message type, acting as presenter for MessageView. onCreate
 * builds the view, lets ARouter fill messageType, falls back to "app", then shows the spinner and
 * calls refresh. refresh asks for page 1 with up to 40 items for the current store and hands the
 * result to the view. The view calls back into refresh on pull-to-refresh and into onMessageClick
 * on row taps. mMessageList holds the last loaded list, which onMessageClick indexes by row
 * position.
 */
package com.calderio.mother.manager.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.task.PushMessageDispatcher;
import com.synovia.telnevik.message.entity.Message;
import com.calderio.mother.manager.message.entity.MessageData;
import com.calderio.mother.manager.message.entity.MessageDataWrapper;
import com.calderio.mother.manager.session.SessionManager;

import java.util.List;

public class MessageActivity extends BaseActivity implements MessageContract.MessagePresenter {

    String messageType;

    private MessageContract.MessageViewContract messageView;

    private Page mPage;

    private List<Message> mMessageList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_message);
        messageView = new MessageView(this,this);

        // Injection must come before the empty check below, because it is what sets messageType
        // from the Intent.
        ARouter.getInstance().inject(this);

        if(TextUtils.isEmpty(messageType)) {
            messageType = "app";
        }

        messageView.setLoading(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Each refresh reloads page 1 only, replacing the stored page and list rather than
        // appending to them.
        MessageRequest messageRequest = new MessageRequest(messageType);
        messageRequest.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page",1)
                .add("perpage",40)
                .add("type",messageType);
        request(messageRequest,new HttpCallback<MessageDataWrapper>() {
            @Override
            public void onResponse(HttpResponse<MessageDataWrapper> response) {
                if(response.isSuccess()) {
                    MessageDataWrapper wrapper = response.get();
                    mPage = wrapper.getPage();
                    MessageData messageData = wrapper.getMessageData();
                    mMessageList = messageData.getMessageList();
                    messageView.showMessages(mMessageList,mPage);
                } else {
                    messageView.showToast(response.getMessage());
                }
                // Runs on success and failure alike, so the spinner stops whenever a response
                // arrives.
                messageView.setLoading(false);
            }
        },false);
    }

    @Override
    public void onMessageClick(int position) {
        // position indexes the list from the last successful refresh. A message with an empty URL
        // is ignored; otherwise its URL goes to PushMessageDispatcher under the push-message
        // extra.
        Message message = mMessageList.get(position);
        String url = message.getUrl();
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("KEY_PUSH_MESSAGE",url);
            PushMessageDispatcher.dispatch(intent);
        }
    }
}
