/*
 * Opens the app's search results screen with a query JSON string, taking the screen's class from
 * the application object, which must therefore be a MobikulApplication.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

public class SearchHandler {
    private final Context context;

    public SearchHandler(Context context) {
        this.context = context;
    }

    public void startSearch(View view, String searchQueryJSON) {
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getSearchResultActivityClass());
        intent.putExtra("searchQueryJSON", searchQueryJSON);
        context.startActivity(intent);
    }
}
