package com.calderio.mother.manager.base.http;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A main-app request whose data is read as plain text.
 */
public class HttpRequest2 extends HttpRequest<String> {

    public HttpRequest2(String url, RequestMethod method) {
        super(url, method, String.class);
    }
}
