/*
 * Stores the application object in a static field during onCreate, so code that has no Context of
 * its own, such as GoodsApi, can still read resources.
 */
package com.bralalin.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：保存应用Context，供无Context参数的工具类使用
 */
public class ShoppingGuideApp extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
