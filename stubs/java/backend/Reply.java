package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in shop backend (not the real service): one answer in the envelope the app's
 * com.synovia.http.JsonConverter reads: {"success", "code", "message", "data"}. 2xx carry the
 * entity in data (or success=false and a message for a business failure); 4xx carry a message,
 * or field messages ([{"field", "message"}]) in data.
 */
public class Reply {

    public final int status;
    public final JSONObject body;
    /** A file's bytes, answered as they are instead of the JSON body. */
    public byte[] raw;
    /** The content type of raw bytes. */
    public String type = "application/octet-stream";

    private Reply(int status, boolean success, int code, String message, Object data) {
        this.status = status;
        this.body = new JSONObject(true);
        body.put("success", success);
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
    }

    /** 200 with the entity. */
    public static Reply ok(Object data) {
        return new Reply(200, true, 0, null, data);
    }

    /** 200 with success=false: the call was understood but the business rule refused it. */
    public static Reply fail(int code, String message) {
        return new Reply(200, false, code, message, null);
    }

    /** A 4xx with a message. */
    public static Reply error(int status, String message) {
        return new Reply(status, false, status, message, null);
    }

    /** 422 with one message per field (the app shows the first). */
    public static Reply fields(String... fieldAndMessage) {
        JSONArray list = new JSONArray();
        for (int i = 0; i + 1 < fieldAndMessage.length; i += 2) {
            JSONObject item = new JSONObject(true);
            item.put("field", fieldAndMessage[i]);
            item.put("message", fieldAndMessage[i + 1]);
            list.add(item);
        }
        return new Reply(422, false, 422, fieldAndMessage.length > 1 ? fieldAndMessage[1] : null, list);
    }

    /** 200 with a file's bytes (application/octet-stream). */
    public static Reply bytes(byte[] content) {
        Reply reply = new Reply(200, true, 0, null, null);
        reply.raw = content;
        return reply;
    }

    public static Reply notFound() {
        return error(404, "内容不存在");
    }

    public String json() {
        return JSON.toJSONString(body);
    }
}
