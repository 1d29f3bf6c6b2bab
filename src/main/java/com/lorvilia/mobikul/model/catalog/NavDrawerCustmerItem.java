package com.lorvilia.mobikul.model.catalog;

import android.graphics.drawable.Drawable;

/**
 * @Class   :   NavDrawerCustmerItem
 * One row of the end drawer (account menu); item type 999 is the header.
 */

public class NavDrawerCustmerItem {

    private String title;

    private Drawable iconId;

    private int itemType;

    public NavDrawerCustmerItem(final String title, final Drawable iconId, final int itemType) {
        this.title = title;
        this.iconId = iconId;
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIconId() {
        return iconId;
    }

    public int getItemType() {
        return itemType;
    }
}
