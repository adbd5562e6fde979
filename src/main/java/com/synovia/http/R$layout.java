/*
 * Holds a single fixed int constant named loading_wait_dialog.
 */
package com.synovia.http;

public final class R$layout {

	public static final int loading_wait_dialog = 0x7f0c004e;
}
