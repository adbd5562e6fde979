/*
 * Message list page for one shop and one category, acting as the MessageListView that MessageView
 * calls back into. MessageView owns the widgets and requests work through four methods: showEmpty
 * loads the first page, hideLoading loads the next page, refreshList marks all messages read, and
 * setUnreadCount handles a row tap. The comments on each method describe what it actually does.
 * showEmpty replaces the shared messages list and page, and hideLoading appends to that list and
 * advances page. The adapter holds the same list object, so one notify call shows appended or
 * changed items. hideLoading relies on page having been set by a successful showEmpty.
 */
package com.synovia.telnevik.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.message.entity.Message;
import com.synovia.telnevik.message.entity.MessageData;
import com.synovia.telnevik.message.entity.MessageDataWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.telnevik.MessageReadEvent;
import app.message.MessageDataConverter;
import app.message.MessageListPresenter;
import app.message.MessageListView;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;
import app.push.PushMessageHandler;
import lib.statusbar.StatusBarUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 消息列表页面
 */
public class MessageActivity extends SimpleActivity implements MessageListView {

    /**
     * Filled by injection and defaulted to "app" if empty; sent as the "type" parameter and handed
     * to MessageDataConverter.
     */
    String category;

    /**
     * The same list instance is passed to the adapter through showMessages; it is null until the
     * first successful load.
     */
    private List<Message> messages;
    /**
     * Paging state from the latest successful list response; null until showEmpty succeeds.
     */
    private Page page;
    /**
     * Holds the MessageView that owns the widgets, despite the field name.
     */
    private MessageListPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        setContentView(R.layout.telnevik_activity_message);
        // Built before injection, since its constructor only wires widgets and does not read
        // category.
        view = new MessageView(this, this);

        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(category)) {
            category = "app";
        }

        // 刷新页面
        view.setRefreshing(true);
        // Requests the first page; its callback turns off the spinner switched on just above.
        showEmpty();
    }

    private void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setLightMode(this, true);
    }

    /**
     * Posts a mark-all-read request for the current shop. On success it sets each loaded message
     * to read in memory instead of refetching, redraws the whole list with loadMore, and posts
     * MessageReadEvent. The spinner is cleared whether the request succeeds or fails.
     */
    @Override
    public void refreshList() {// 全部标记为已读。
        BodyRequest.Builder httpRequest = HttpClient.post(ApiUrls.MESSAGE_READ_ALL);
        httpRequest.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        httpRequest.tag(this);
        httpRequest.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    // No list has loaded yet, so there is nothing to update locally.
                    if (messages != null) {
                        for (Message message : messages) {
                            message.setIsRead(1);
                        }
                    }
                    view.loadMore();

                    // 更新首页消息提示。
                    EventBus.getDefault().post(new MessageReadEvent());
                } else {
                    view.showToast(response.getMessage());
                }
                view.setRefreshing(false);
            }
        });
    }

    /**
     * Marks the tapped message read and redraws only that row, then passes the message's url to
     * PushMessageHandler in a "KEY_PUSH_MESSAGE" extra, the same way a push message is handled.
     * position indexes messages directly.
     */
    @Override
    public void setUnreadCount(int position) {
        Message message = messages.get(position);
        if (message.getIsRead() == 0) {// 点击才标记是否已读。
            message.setIsRead(1);// 先更新内存的数据。
            view.markRead(position);// 再更新UI中的小红点。
        }

        String uri = message.getUrl();
        // A message with no url is only marked read, with no navigation.
        if (TextUtils.isEmpty(uri)) return;

        Intent intent = new Intent();
        intent.putExtra("KEY_PUSH_MESSAGE", uri);
        PushMessageHandler.handleMessage(intent, this);
    }

    /**
     * Loads page 1 with 100 items, sending the page size under both "per-page" and "perpage". On
     * success it replaces both messages and page and hands them to the view. On failure it shows
     * the server message and keeps the old data.
     */
    @Override
    public void showEmpty() {
        GetRequest.Builder httpRequest = HttpClient.get(ApiUrls.MESSAGE_LIST);
        httpRequest.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        httpRequest.param("page", 1);
        httpRequest.param("per-page", 100);
        httpRequest.param("perpage", 100);
        httpRequest.param("type", category);
        httpRequest.param("module_id", 5);
        // The converter is built with category so the response is parsed for that category.
        httpRequest.converter(new JsonConverter(this, new MessageDataConverter(category)));
        httpRequest.execute(new HttpCallback<MessageDataWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<MessageDataWrapper, String> response) {
                if (response.isSuccess()) {
                    MessageDataWrapper messageDataWrapper = response.getData();
                    page = messageDataWrapper.getPage();

                    MessageData messageData = messageDataWrapper.getMessageData();
                    messages = messageData.getMessageList();
                    view.showMessages(messages, page);
                } else {
                    view.showToast(response.getMessage());
                }

                view.setRefreshing(false);
            }
        });
    }

    /**
     * Loads the page after the current one: if getCurrentPage() is 1, it requests page 2. page is
     * read without a null check, so a successful showEmpty must have run first.
     */
    @Override
    public void hideLoading() {
        GetRequest.Builder httpRequest = HttpClient.get(ApiUrls.MESSAGE_LIST);
        httpRequest.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        httpRequest.param("page", page.getCurrentPage() + 1);
        httpRequest.param("per-page", 100);
        httpRequest.param("perpage", 100);
        httpRequest.param("type", category);
        httpRequest.param("module_id", 5);
        httpRequest.converter(new JsonConverter(this, new MessageDataConverter(category)));
        httpRequest.execute(new HttpCallback<MessageDataWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<MessageDataWrapper, String> response) {
                if (response.isSuccess()) {
                    MessageDataWrapper data = response.getData();
                    MessageData messageData = data.getMessageData();
                    List<Message> messageList = messageData.getMessageList();
                    // A non-empty page is appended to the shared list and advances page. An empty
                    // page or a failed request calls refresh instead, which ends load-more and
                    // marks that no more pages follow.
                    if (messageList != null && messageList.size() > 0) {
                        messages.addAll(messageList);
                        page = data.getPage();
                        view.loadPage(page);
                    } else view.refresh();
                } else {
                    view.refresh();
                    view.showToast(response.getMessage());
                }
            }
        });
    }
}
