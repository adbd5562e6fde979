/*
 * Turns a raw HTTP response into an HttpResponse carrying typed data, a user-facing message and a
 * business code. The status code picks the branch: on 2xx the body is read as an HttpEntity
 * envelope whose data text is parsed a second time into succeedType; on 4xx the envelope and any
 * field errors supply the message; on 5xx a fixed message is used. Messages come from R$string
 * through the injected Context, and a 401 also posts an UnauthorizedEvent on the default EventBus.
 */
package com.synovia.http;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.annotation.JSONField;

import base.kit.http.UnauthorizedEvent;
import base.kit.http.client.RawResponse;
import base.kit.http.client.convert.Converter;
import base.kit.http.client.convert.HttpResponse;
import d.j.log.Logger2;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

public class JsonConverter implements Converter {

    public Context context;
    /**
     * When null, convert falls back to fastjson with the same non-public-field feature that
     * DEFAULT uses.
     */
    public DataParser dataParser;

    /**
     * Parsing hook for the inner data text only; the outer envelope is always parsed with fastjson
     * directly.
     */
    public interface DataParser {
        DataParser DEFAULT = new DataParser() {
            @Override
            public <S> S parse(String content, Type type) {
                return JSON.parseObject(content, type, Feature.SupportNonPublicField);
            }
        };

        <S> S parse(String content, Type type);
    }

    public JsonConverter(Context context) {
        this(context, DataParser.DEFAULT);
    }

    public JsonConverter(Context context, DataParser dataParser) {
        this.context = context;
        this.dataParser = dataParser;
    }

    /**
     * Never returns null, and parse problems in the body do not throw; they become a message. The
     * body is read once into resultBody, and every branch below works on that string.
     */
    @Override
    public <S, F> HttpResponse<S, F> convert(Type succeedType, Type failType, RawResponse response, boolean debugMode) throws Exception {
        int serverCode = response.code();
        String resultBody = response.body().string();
        Logger2.logDebug("Http Data:\n" + resultBody);
        // Only the 4xx branch changes this, so 2xx and 5xx responses report a business code of 0.
        int businessCode = 0;
        String message = null;
        S sData = null;

        if (serverCode >= 200 && serverCode < 300) {
            // 业务请求成功, 但是业务逻辑可以失败
            if (!TextUtils.isEmpty(resultBody)) {
                // 获取 Http 请求的 Json 模型
                HttpEntity entity;
                try {
                    // A body that is not a valid envelope is treated as a business failure with
                    // the format-error message, not rethrown.
                    entity = JSON.parseObject(resultBody, HttpEntity.class);
                } catch (Exception e) {
                    // 服务器返回数据不合法, 当做业务逻辑处理失败处理
                    entity = new HttpEntity();
                    entity.setSucceed(false);
                    entity.setMessage(context.getString(R$string.http_server_data_format_error));
                }

                // On success the message stays null, so callers can tell a business failure by a
                // non-null message even under a 2xx status.
                if (!entity.isSucceed()) {
                    // 业务逻辑失败
                    message = entity.getMessage();
                } else {
                    // 业务逻辑成功
                    String data = entity.getData();
                    // Empty or missing data leaves sData and message both null: a success with no
                    // payload.
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            // Types are matched by identity, so only the boxed Integer.class takes
                            // this path; for example data "42" becomes 42, while int.class falls
                            // through to the parser.
                            if (succeedType == Integer.class) {
                                sData = (S) Integer.valueOf(Integer.parseInt(data));
                            } else if (succeedType == Long.class) {
                                sData = (S) Long.valueOf(Long.parseLong(data));
                            } else if (succeedType == String.class) {
                                sData = (S) data;
                            } else {
                                sData = dataParser != null ? dataParser.parse(data, succeedType) : JSON.parseObject(data, succeedType, Feature.SupportNonPublicField);
                            }
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                            // sData stays null here, so a 2xx response can still carry an error
                            // message.
                            message = context.getString(R$string.http_server_data_format_error);
                        }
                    }
                }
            }
        } else if (serverCode >= 400 && serverCode < 500) {
            // 客户端请求出现错误
            HttpEntity entity;
            try {
                entity = JSON.parseObject(resultBody, HttpEntity.class);
            } catch (Exception e) {
                Logger2.logThrowable(e);
                // 服务器返回数据不合法, 当做业务逻辑处理失败处理
                entity = new HttpEntity();
                entity.setSucceed(false);
                entity.setMessage(context.getString(R$string.http_server_data_format_error));
            }

            // fastjson's parseObject can return null, for example on an empty body, so an empty
            // envelope stands in to keep the calls below from failing.
            if (entity == null) {
                entity = new HttpEntity();
            }

            businessCode = entity.getBusinessCode();

            try {
                // 尝试解析返回数据得格式
                List<FieldMessage> fieldMessages = JSON.parseArray(entity.getData(), FieldMessage.class);
                if (!fieldMessages.isEmpty()) {
                    message = fieldMessages.get(0).getMessage();
                } else {
                    message = entity.getMessage();
                }
            } catch (Exception e) {
                message = entity.getMessage();
            }

            // A 401 always overrides any server message, even one from field errors.
            if (serverCode == 401) {
                message = context.getString(R$string.http_user_error_401);
                // 通知授权失效
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

            // Guarantees every 4xx response ends with a non-empty message.
            if (TextUtils.isEmpty(message)) {
                message = context.getString(R$string.http_exception_unknow_error);
            }
        } else if (serverCode >= 500) {
            // 服务器发送异常
            message = context.getString(R$string.http_server_error);
        }

        // Codes outside 2xx, 4xx and 5xx, such as 3xx, reach here with data and message null and
        // businessCode 0.
        HttpResponse.Builder<S, F> responseBuilder = HttpResponse.newBuilder();
        responseBuilder.code(response.code());
        responseBuilder.headers(response.headers());
        responseBuilder.businessCode(businessCode);
        responseBuilder.debugMode(debugMode);
        responseBuilder.data(sData);
        responseBuilder.message(message);
        return responseBuilder.build();
    }


    /**
     * The server's outer envelope; the JSON keys success, code, message and data map onto the
     * fields. Data is kept as text so convert can parse it again for the caller's type.
     */
    public static class HttpEntity implements Parcelable {
        @JSONField(name = "success")
        public boolean mSucceed;
        @JSONField(name = "code")
        public int mBusinessCode;
        @JSONField(name = "message")
        public String mMessage;
        @JSONField(name = "data")
        public String mData;

        public HttpEntity() {
        }

        public int getBusinessCode() {
            return mBusinessCode;
        }

        public String getData() {
            return mData;
        }

        public String getMessage() {
            return mMessage;
        }

        public boolean isSucceed() {
            return mSucceed;
        }

        public void setBusinessCode(int businessCode) {
            this.mBusinessCode = businessCode;
        }

        public void setData(String data) {
            this.mData = data;
        }

        public void setMessage(String message) {
            this.mMessage = message;
        }

        public void setSucceed(boolean succeed) {
            this.mSucceed = succeed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The read order in the Parcel constructor must match this write order exactly: flag,
            // message, data, code.
            dest.writeByte(this.mSucceed ? (byte) 1 : (byte) 0);
            dest.writeString(this.mMessage);
            dest.writeString(this.mData);
            dest.writeInt(this.mBusinessCode);
        }

        public HttpEntity(Parcel in) {
            this.mSucceed = in.readByte() != 0;
            this.mMessage = in.readString();
            this.mData = in.readString();
            this.mBusinessCode = in.readInt();
        }

        /**
         * Required by Android to rebuild HttpEntity instances from a Parcel.
         */
        public static final Creator<HttpEntity> CREATOR = new Creator<HttpEntity>() {
            @Override
            public HttpEntity createFromParcel(Parcel source) {
                return new HttpEntity(source);
            }

            @Override
            public HttpEntity[] newArray(int size) {
                return new HttpEntity[size];
            }
        };
    }

    /**
     * One field-level error from a 4xx response; convert uses only the message of the first entry.
     */
    public static class FieldMessage implements Parcelable {
        @JSONField(name = "field")
        public String mField;
        @JSONField(name = "message")
        public String mMessage;

        public FieldMessage() {
        }

        public String getField() {
            return mField;
        }

        public String getMessage() {
            return mMessage;
        }

        public void setField(String field) {
            this.mField = field;
        }

        public void setMessage(String message) {
            this.mMessage = message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field is written before message, and the Parcel constructor reads them in the same
            // order.
            dest.writeString(this.mField);
            dest.writeString(this.mMessage);
        }

        public FieldMessage(Parcel in) {
            this.mField = in.readString();
            this.mMessage = in.readString();
        }

        public static final Creator<FieldMessage> CREATOR = new Creator<FieldMessage>() {
            @Override
            public FieldMessage createFromParcel(Parcel source) {
                return new FieldMessage(source);
            }

            @Override
            public FieldMessage[] newArray(int size) {
                return new FieldMessage[size];
            }
        };
    }
}
