package com.synovia.base.push;

/**
 * 个推SDK服务.
 */
public class PushService extends com.igexin.sdk.PushService {
}
