package base.kit.http.client.convert;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The answer a callback receives: the HTTP status, the business code, the parsed data and, when
 * the call failed, a message to show.
 *
 * @param <S> type of the data of a successful call.
 * @param <F> type of the failure (a message).
 */
public class HttpResponse<S, F> {

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    private final int code;
    private final Map<String, List<String>> headers;
    private final int businessCode;
    private final boolean debugMode;
    private final S data;
    private final String message;

    private HttpResponse(Builder<S, F> builder) {
        this.code = builder.code;
        this.headers = builder.headers == null ? Collections.<String, List<String>>emptyMap() : builder.headers;
        this.businessCode = builder.businessCode;
        this.debugMode = builder.debugMode;
        this.data = builder.data;
        this.message = builder.message;
    }

    /**
     * A call succeeded when the status is 2xx and no message was set (a business failure or an
     * unreadable body sets one).
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300 && message == null;
    }

    public S getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * HTTP status; -1 when no answer came (network failure, cancelled).
     */
    public int getCode() {
        return code;
    }

    public int getBusinessCode() {
        return businessCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public static class Builder<S, F> {
        private int code;
        private Map<String, List<String>> headers;
        private int businessCode;
        private boolean debugMode;
        private S data;
        private String message;

        public Builder<S, F> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<S, F> headers(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<S, F> businessCode(int businessCode) {
            this.businessCode = businessCode;
            return this;
        }

        public Builder<S, F> debugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder<S, F> data(S data) {
            this.data = data;
            return this;
        }

        public Builder<S, F> message(String message) {
            this.message = message;
            return this;
        }

        public HttpResponse<S, F> build() {
            return new HttpResponse<>(this);
        }
    }
}
