/*
 * Starts one of two search screens from the stored context, chosen by the entry's type; any other
 * type is ignored.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.AdvanceSearchActivity;
import com.lorvilia.mobikul.activity.SearchTermsActivity;

/**
 * Search entries of the start drawer: the popular search terms list or the advanced search form.
 */
public class NavDrawerSearchListener {

    /**
     * Compared with the type argument of onSearchMenuClick, so each drawer entry must pass one of
     * these numbers to open a screen.
     */
    public static final int TYPE_SEARCH_TERMS = 1;
    public static final int TYPE_ADVANCE_SEARCH = 2;

    private final Context context;

    public NavDrawerSearchListener(Context context) {
        this.context = context;
    }

    public void onSearchMenuClick(View view, int type) {
        switch (type) {
            case TYPE_SEARCH_TERMS:
                context.startActivity(new Intent(context, SearchTermsActivity.class));
                break;
            case TYPE_ADVANCE_SEARCH:
                context.startActivity(new Intent(context, AdvanceSearchActivity.class));
                break;
            default:
                // do nothing
                break;
        }
    }
}
