/*
 * Builds the search-suggestion call on ApiClient's RxJava client.
 */
package com.lorvilia.mobikul.connection;

import android.content.Context;

import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;

import io.reactivex.Observable;

public class SearchApi {

    public static Observable<SearchSuggestionResponse> getSearchSuggestions(String searchQuery, Context context) {
        // Sends the session's current auth key, the fixed username and password strings, the
        // query, the store parameter and the device id. The returned Observable sends nothing
        // until it is subscribed to.
        return ApiClient.getCallAdapterRetrofit(context).create(ApiInterface.class).getSearchSuggestions(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME",
                "YOUR_API_PASSWORD",
                searchQuery,
                DeviceInfo.getStoreParam(context),
                DeviceInfo.getDeviceId(context)
        );
    }
}
