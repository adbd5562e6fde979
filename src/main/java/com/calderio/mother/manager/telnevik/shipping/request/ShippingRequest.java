package com.calderio.mother.manager.telnevik.shipping.request;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.yanzhenjie.nohttp.RequestMethod;

/** A request answered with one shipping template (add, change). */
public class ShippingRequest extends HttpRequest<Shipping> {

    public ShippingRequest(String url, RequestMethod method) {
        super(url, method, Shipping.class);
    }
}
