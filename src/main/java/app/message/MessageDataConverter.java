/*
 * Parses a message-list JSON reply into a new MessageDataWrapper that keeps the page and unread
 * count but only the messages meant for one function. parse is the JsonConverter hook. It reads
 * the raw wrapper with fastjson, copies the page and unread count, then filters each message by
 * the "function" field inside its url JSON.
 */
package app.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.message.entity.Message;
import com.synovia.telnevik.message.entity.MessageData;
import com.synovia.telnevik.message.entity.MessageDataWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MessageDataConverter implements JsonConverter.DataParser {

    /**
     * Set once by the constructor and compared, ignoring case, with each message url's "function"
     * value.
     */
    private String functionName;

    public MessageDataConverter(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public <S> S parse(String jsonStr, Type type) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        // The type argument is ignored. The body is always read as MessageDataWrapper and returned
        // through an unchecked cast, so callers must ask for that type.
        MessageDataWrapper cell = JSON.parseObject(jsonStr, MessageDataWrapper.class);

        MessageDataWrapper wrapper = new MessageDataWrapper();
        wrapper.setPage(cell.getPage());

        MessageData data = new MessageData();
        wrapper.setMessageData(data);

        MessageData cellData = cell.getMessageData();
        if (null != cellData) {
            data.setUnRead(cellData.getUnRead());

            List<Message> messageList = new ArrayList<>();
            data.setMessageList(messageList);

            // Keep messages whose url names the wanted function; unparsable urls are kept too
            for (Message cellMessage : cellData.getMessageList()) {
                String url = cellMessage.getUrl();
                try {
                    JSONObject urlJson = JSON.parseObject(url);
                    // A url that parses but lacks the key gives null, which equalsIgnoreCase
                    // rejects. With functionName "order", {"function":"ORDER"} is kept and
                    // {"page":1} is dropped.
                    String function = urlJson.getString("function");
                    if (functionName.equalsIgnoreCase(function)) {
                        messageList.add(cellMessage);
                    }
                } catch (Exception e) {
                    messageList.add(cellMessage);
                }
            }
        }

        //noinspection unchecked
        return (S) wrapper;
    }
}
