package com.lorvilia.mobikul.handler;

import android.view.View;

import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.LocaleManager;

/**
 * Picking a store view of the start drawer makes it the current store and language, then restarts
 * the app so every screen is rebuilt for it.
 */
public class StoreClickHandler {

    public void onStoreClick(View view, String storeCode, int storeId) {
        DeviceInfo.setStoreId(view.getContext(), storeId);
        DeviceInfo.setStoreCode(view.getContext(), storeCode);
        LocaleManager.restartWithLocale(view.getContext());
    }
}
