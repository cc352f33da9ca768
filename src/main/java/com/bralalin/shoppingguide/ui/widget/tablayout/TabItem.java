/*
 * Holds the title one tab shows. The title stays null until it is set.
 */
package com.bralalin.shoppingguide.ui.widget.tablayout;

/**
 * CustomTabLayout的一个标签
 */
public class TabItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
