package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ClassName HeaderViews
 * Package com.bralalin.shoppingguide.ui.fragment.views
 */

public interface HeaderViews {
    /**
     * Activity for header views, used as context when filling the cache size, version and image.
     */
    Activity getActivity();

    TextView getCacheSizeView();

    TextView getVersionNameView();

    LinearLayout getContainer();

    ImageView getImageView();


}
