/*
 * Holds int IDs for string resources; JsonConverter passes some of them to Context.getString to
 * build its user-facing error messages, for example on bad data, server errors and a 401. The
 * values must stay in step with the resource table they index.
 */
package com.synovia.http;

public final class R$string {

	public static final int app_name = 0x7f11005a;
	public static final int http_exception_connect_timeout = 0x7f1100a5;
	public static final int http_exception_host = 0x7f1100a6;
	public static final int http_exception_network = 0x7f1100a7;
	public static final int http_exception_parse_error = 0x7f1100a8;
	public static final int http_exception_read_timeout = 0x7f1100a9;
	public static final int http_exception_unknow_error = 0x7f1100aa;
	public static final int http_exception_url = 0x7f1100ab;
	public static final int http_exception_write = 0x7f1100ac;
	public static final int http_loading_message = 0x7f1100ad;
	/**
	 * JsonConverter uses this for any body or data text it cannot parse.
	 */
	public static final int http_server_data_format_error = 0x7f1100ae;
	public static final int http_server_error = 0x7f1100af;
	public static final int http_user_error_401 = 0x7f1100b0;
	public static final int loading_default_messsage = 0x7f1100b1;
}
