package com.calderio.mother.manager.telnevik.shipping.request;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.shipping.entity.ShippingWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import d.j.model.ApiUrls;

/** A page of the store's shipping templates; the caller adds page and per-page. */
public class ShippingRequest2 extends HttpRequest<ShippingWrapper> {

    public ShippingRequest2() {
        super(ApiUrls.SHIPPING, RequestMethod.GET, ShippingWrapper.class);
        add("shop_id", SessionManager.getInstance().getStoreId());
    }
}
