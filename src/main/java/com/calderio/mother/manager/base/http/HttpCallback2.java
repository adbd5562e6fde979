package com.calderio.mother.manager.base.http;

/**
 * Same as HttpCallback (callers name both).
 */
public abstract class HttpCallback2<T> extends HttpCallback<T> {
}
