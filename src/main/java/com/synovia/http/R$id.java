/*
 * Holds two fixed int constants, loading_tv_message and loading_view, with no behaviour of their
 * own.
 */
package com.synovia.http;

public final class R$id {

	public static final int loading_tv_message = 0x7f09036b;

	public static final int loading_view = 0x7f09036c;
}
