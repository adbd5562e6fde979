package com.calderio.mother.manager.base.http;

/**
 * Receives a main-app request's answer on the main thread.
 */
public abstract class HttpCallback<T> {

    public abstract void onResponse(HttpResponse<T> response);
}
