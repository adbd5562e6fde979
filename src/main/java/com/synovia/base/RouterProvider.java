package com.synovia.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter依赖注入.
 */
public interface RouterProvider extends IProvider {

    /**
     * 按云状态打开活动页面.
     *
     * @param context 上下文
     */
    void openYunStatus(Context context);

    /**
     * 绑定用户ID.
     *
     * @param context 上下文
     * @param userID  用户ID
     */
    void bindUser(Context context, String userID);

    /**
     * 解除用户ID.
     *
     * @param context 上下文
     * @param userID  用户ID
     */
    void unbindUser(Context context, String userID);

    /**
     * 打开网页.
     *
     * @param context 上下文
     * @param address 地址
     */
    void openPage(Context context, String address);

    /**
     * 跳转页面.
     *
     * @param context 上下文
     * @param address 地址
     */
    void navigateTo(Context context, String address);
}
