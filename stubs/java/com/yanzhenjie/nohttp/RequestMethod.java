package com.yanzhenjie.nohttp;

/**
 * Stand-in for NoHttp's request verb (the NoHttp library is not served on Maven Central). The main
 * app's requests (com.calderio.mother.manager.base.http.HttpRequest) name their verb with it and
 * are sent through the app's own HTTP layer (app.core.net.api.HttpKit).
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}
