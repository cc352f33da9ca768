/*
 * Runs the personal page. It reads the app's own package info for the version name and the update
 * comparison, and it measures or empties the cache directory by recursive walks, showing the new
 * size after clearing. It builds a share chooser and checks the version endpoint through GoodsApi.
 * Numeric codes from the page are mapped to WebPageActivity pages: the 2000x codes open pages
 * served under server_url, and the 3000x codes open complete account addresses.
 */
package com.bralalin.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.widget.Toast;

import com.bralalin.shoppingguide.api.GoodsApi;
import com.bralalin.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.bralalin.shoppingguide.ui.activity.WebPageActivity;
import com.bralalin.shoppingguide.ui.fragment.views.HeaderViews;
import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONObject;

import java.io.File;

/**
 * 个人页：缓存大小与清除、版本与更新检查、分享、各功能页面
 */
public class PersonalPresenterImpl implements PersonalPresenter {
    private final HeaderViews views;

    public PersonalPresenterImpl(HeaderViews views) {
        this.views = views;
    }

    /**
     * The app's own package is always installed, so the checked exception is rethrown unchecked
     * instead of being handled by each caller.
     */
    private PackageInfo packageInfo() {
        try {
            return views.getActivity().getPackageManager().getPackageInfo(views.getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void loadPersonalInfo() {
        views.getImageView().setImageResource(R.drawable.ic_logo);
        views.getVersionNameView().setText(packageInfo().versionName);
        showCacheSize();
    }

    private void showCacheSize() {
        Activity activity = views.getActivity();
        // formatFileSize turns the byte count into a short, locale-aware text such as kilobytes or
        // megabytes.
        views.getCacheSizeView().setText(Formatter.formatFileSize(activity, sizeOf(activity.getCacheDir())));
    }

    /**
     * Sums file sizes below a path. For example, a directory holding files of 100 and 200 bytes
     * gives 300, and the directory's own length is dropped.
     */
    private static long sizeOf(File file) {
        long size = file.length();
        // listFiles returns null for a plain file (and for an unreadable directory), so in that
        // case the file's own length is kept.
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes depth-first, so each subdirectory is emptied before its own delete, because
     * File.delete fails on a non-empty directory. The directory passed in is kept, and failed
     * deletes are ignored.
     */
    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteChildren(child);
                child.delete();
            }
        }
    }

    @Override
    public void clearCache() {
        deleteChildren(views.getActivity().getCacheDir());
        // Recomputes the size from disk, so any entries that could not be deleted still show up in
        // the new figure.
        showCacheSize();
        Toast.makeText(views.getActivity(), R.string.personal_cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share() {
        Activity activity = views.getActivity();
        // A plain-text send intent wrapped in a chooser lets the user pick any app that can share
        // text.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.personal_share)));
    }

    /** 服务器上的最新版本号大于本应用的版本号时提示新版本 */
    @Override
    public void checkUpdate() {
        GoodsApi.get("version", new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                Activity activity = views.getActivity();
                // A missing versionCode reads as 0, which reports the app as up to date. With a
                // server value of 12 and an app value of 11, the update message shows the server's
                // versionName.
                String message = answer.optInt("versionCode") > packageInfo().versionCode
                        ? activity.getString(R.string.update_available, answer.optString("versionName"))
                        : activity.getString(R.string.update_latest);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(views.getActivity(), R.string.update_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void toIntentPage(int code) {
        // Any code outside 20005–20008 does nothing.
        switch (code) {
            case 20005:
                openPage(R.string.personal_footprint, R.string.page_footprint, true);
                break;
            case 20006:
                openPage(R.string.personal_suggestion, R.string.page_suggestion, true);
                break;
            case 20007:
                openPage(R.string.personal_service, R.string.page_service, true);
                break;
            case 20008:
                openPage(R.string.personal_about_us, R.string.page_about_us, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void toAccountPage(int code) {
        // Any code outside 30001–30004 does nothing.
        switch (code) {
            case 30001:
                openPage(R.string.personal_cart, R.string.url_cart, false);
                break;
            case 30002:
                openPage(R.string.personal_orders, R.string.url_orders, false);
                break;
            case 30003:
                openPage(R.string.personal_logistics, R.string.url_logistics, false);
                break;
            case 30004:
                openPage(R.string.personal_after_sale, R.string.url_after_sale, false);
                break;
            default:
                break;
        }
    }

    /** 自有页面由商品服务器提供，地址相对server_url；账户页面为商城手机页 */
    private void openPage(int titleId, int addressId, boolean own) {
        Activity activity = views.getActivity();
        // Own pages prefix server_url, so the page_* strings must be relative paths, while the
        // url_* strings must be complete addresses.
        String address = (own ? activity.getString(R.string.server_url) : "") + activity.getString(addressId);
        WebPageActivity.start(activity, activity.getString(titleId), address);
    }
}
