package com.calderio.mother.manager.base.http;

/**
 * Same as HttpCallback, named by list screens.
 */
public abstract class ListHttpCallback<T> extends HttpCallback<T> {
}
