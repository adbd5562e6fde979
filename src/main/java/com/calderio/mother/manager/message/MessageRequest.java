/*
 * Fetches the message list with a GET and hands the caller a wrapper that is already narrowed to
 * one type. execute plugs its own JsonConverter into HttpKit, so parsing and filter run on the raw
 * body before the callback sees it. The callback then gets the library response wrapped in the
 * app's HttpResponse.
 */
package com.calderio.mother.manager.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.message.entity.MessageData;
import com.calderio.mother.manager.message.entity.MessageDataWrapper;
import com.synovia.base.App;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.message.entity.Message;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.core.net.api.HttpKit;
import d.j.model.ApiUrls;

/**
 * The main app's message list request: keeps only the messages whose url names the given type
 * as its "function" (case ignored; a url that is no JSON is kept), as app.message's
 * MessageDataConverter does for the telnevik list. The unread counts and the page are kept as
 * the server sends them.
 */
public class MessageRequest extends HttpRequest<MessageDataWrapper> {

    /**
     * Compared case-insensitively with each url's "function" value. A null type makes every
     * comparison throw, so every message is kept.
     */
    private final String type;

    public MessageRequest(String type) {
        super(ApiUrls.MESSAGE_LIST, RequestMethod.GET, MessageDataWrapper.class);
        this.type = type;
    }

    @Override
    public void execute(final HttpCallback<MessageDataWrapper> callback) {
        JsonConverter converter = new JsonConverter(App.getContext(), new JsonConverter.DataParser() {
            @Override
            @SuppressWarnings("unchecked")
            public <S> S parse(String json, Type succeedType) {
                // An empty body yields null instead of a parse error. SupportNonPublicField lets
                // fastjson fill the non-public fields of the wrapper.
                return TextUtils.isEmpty(json) ? null : (S) filter(JSON.parseObject(json, MessageDataWrapper.class, Feature.SupportNonPublicField));
            }
        });
        HttpKit.enqueue(build(), getType(), converter, new HttpKit.Callback<MessageDataWrapper>() {
            @Override
            public void onResponse(base.kit.http.client.convert.HttpResponse<MessageDataWrapper, String> response) {
                callback.onResponse(new HttpResponse<>(response));
            }
        });
    }

    private MessageDataWrapper filter(MessageDataWrapper wrapper) {
        MessageData data = wrapper.getMessageData();
        // Missing data or a missing list leaves the wrapper exactly as parsed.
        if (data == null || data.getMessageList() == null) return wrapper;
        List<Message> kept = new ArrayList<>();
        for (Message message : data.getMessageList()) {
            try {
                JSONObject url = JSON.parseObject(message.getUrl());
                // Example with type "order": a url of {"function":"ORDER"} is kept and
                // {"function":"goods"} is dropped. A JSON url with no "function" key is dropped
                // too, since equalsIgnoreCase(null) is false.
                if (type.equalsIgnoreCase(url.getString("function"))) kept.add(message);
            } catch (Exception e) {
                // Any failure while reading the url, such as text that is not a JSON object, keeps
                // the message rather than losing it.
                kept.add(message);
            }
        }
        // Replaces the list in place. The same wrapper object is returned, so the caller sees the
        // filtered list.
        data.setMessageList(kept);
        return wrapper;
    }
}
