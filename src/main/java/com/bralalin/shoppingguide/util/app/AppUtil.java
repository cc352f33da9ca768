/*
 * Reports whether a package is installed by asking the application context's package manager for
 * its info. A name-not-found exception counts as not installed.
 */
package com.bralalin.shoppingguide.util.app;

import android.content.pm.PackageManager;

import com.bralalin.shoppingguide.ShoppingGuideApp;

/**
 * 应用信息工具
 */
public class AppUtil {

    /** 该包名的应用是否已安装 */
    public static boolean isAppInstalled(String packageName) {
        try {
            ShoppingGuideApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
