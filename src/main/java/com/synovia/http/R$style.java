/*
 * Holds two fixed int constants named for loading dialog styles.
 */
package com.synovia.http;

public final class R$style {

	public static final int loadingDialog = 0x7f120340;
	public static final int loadingDialog_Loading = 0x7f120341;
}
