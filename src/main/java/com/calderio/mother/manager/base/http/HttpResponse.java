package com.calderio.mother.manager.base.http;

/**
 * The answer a main-app request hands its callback: whether it succeeded, the parsed data, the
 * message to show when it failed, and the HTTP status (-1 when no answer came).
 */
public class HttpResponse<T> {

    private final base.kit.http.client.convert.HttpResponse<T, String> response;

    public HttpResponse(base.kit.http.client.convert.HttpResponse<T, String> response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response.isSuccess();
    }

    public T get() {
        return response.getData();
    }

    public String getMessage() {
        return response.getMessage();
    }

    public int getCode() {
        return response.getCode();
    }
}
