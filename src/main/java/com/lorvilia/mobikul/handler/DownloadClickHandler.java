package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.adapter.DownloadsAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.DownloadHelper;

/**
 * Row actions of the customer's downloadable products: download the file of a purchased link, or
 * open the order it was bought in.
 */
public class DownloadClickHandler {

    private final Context context;
    private final DownloadsAdapter adapter;

    public DownloadClickHandler(Context context, DownloadsAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The file is served by the shop for the link's hash. DownloadHelper sends the session headers
     * with the request and saves the file under the hash in the Downloads folder.
     */
    public void onClickDownload(View view, String hash) {
        String url = ApiClient.getRetrofit().baseUrl().toString() + "mobikulhttp/customer/downloadproduct"
                + "?hash=" + hash
                + "&customerId=" + DeviceInfo.getCustomerId(context)
                + "&storeId=" + DeviceInfo.getStoreId(context);
        DownloadHelper.startDownload(context, url, hash, "application/octet-stream");
    }

    public void onClickViewOrder(View view, String incrementId, Boolean canReorder) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("incrementId", incrementId);
        intent.putExtra("canReorder", canReorder.booleanValue());
        context.startActivity(intent);
    }
}
