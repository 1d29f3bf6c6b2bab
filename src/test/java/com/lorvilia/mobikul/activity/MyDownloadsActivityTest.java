/*
 * Robolectric tests of a signed-in customer's downloads screen. A purchased link is listed, and
 * tapping its icon enqueues one request with Robolectric's shadow DownloadManager. The test then
 * fetches that request's URI with its headers over OkHttp and checks the file the server sends. A
 * second test follows View order to the order's detail screen.
 */
package com.lorvilia.mobikul.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadsActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private void openDownloads() {
        // signIn from the dashboard test returns the phone, so the chain continues from the
        // signed-in home screen.
        signIn(phone).click("action_account").scroll("nav_drawer_end_recycler_view").click("My downloads");
        phone.top(MyDownloadsActivity.class);
    }

    /** The download icon sits in the row beside the link's name. */
    private void tapIconBeside(String name) {
        ViewGroup row = (ViewGroup) phone.find(name).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every ImageView in the row is clicked, not only the first.
            if (row.getChildAt(i) instanceof ImageView) {
                row.getChildAt(i).performClick();
            }
        }
        phone.settle();
    }

    @Test
    public void aPurchasedLinkIsListedAndItsFileDownloaded() throws IOException {
        openDownloads();
        assertTrue(phone.texts().contains("Cooking E-book - PDF edition"));
        tapIconBeside("Cooking E-book - PDF edition");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) phone.top().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request enqueued = null;
        // The request id is not known in advance, so ids 0 to 9 are probed until one returns a
        // request.
        for (long id = 0; enqueued == null && id < 10; id++) {
            enqueued = downloads.getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(enqueued);
        Request.Builder fetch = new Request.Builder().url(request.getUri().toString());
        // The enqueued headers are copied, so the server sees the same request the app handed to
        // DownloadManager.
        for (Pair<String, String> header : request.getRequestHeaders()) {
            fetch.header(header.first, header.second);
        }
        try (Response file = new OkHttpClient().newCall(fetch.build()).execute()) {
            assertTrue(file.body().string().startsWith("Cooking E-book, "));
        }
    }

    @Test
    public void viewOrderOpensTheOrderTheLinkWasBoughtIn() {
        openDownloads();
        phone.click("View order");
        // The order's increment id reaches the detail screen as the incrementId extra.
        assertEquals("100000001", phone.top(OrderDetailActivity.class).getIntent().getStringExtra("incrementId"));
    }
}
