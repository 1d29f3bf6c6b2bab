package com.lorvilia.mobikul.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.databinding.OfflineCartItemBinding;
import com.malabarcentral.app.R;

import android.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineCartActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Turns the phone's network off or on and tells the app, as the system's connectivity broadcast does: a sticky one, so a
     * screen opened later hears the last state when it registers.
     */
    private void network(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.settle();
    }

    /** Home without a network: "Add to cart" on the first card (Wireless Headphones) keeps the item offline. */
    private void addToCartOffline() {
        phone.launch();
        network(false);
        phone.click("Add to cart");
    }

    @Test
    public void theOfflineCartListsWhatWasAddedWithoutANetworkAndRemovesIt() {
        addToCartOffline();
        assertTrue(phone.server.getState().carts.isEmpty());
        phone.click("Open the menu").click("Offline cart");
        OfflineCartActivity offlineCart = phone.top(OfflineCartActivity.class);
        assertTrue(phone.texts().contains("Wireless Headphones"));
        RecyclerView list = offlineCart.findViewById(R.id.offline_cart_rv);
        OfflineCartItemBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals(R.drawable.ic_vector_delete, shadowOf(row.image.getDrawable()).getCreatedFromResId());
        row.image.performClick();
        phone.settle();
        assertEquals(0, offlineCart.offlineCartDbHelper.getOfflineCartCount());
        assertTrue(phone.texts().contains(offlineCart.getString(R.string.no_data_for_offline_cart)));
    }

    @Test
    public void theOfflineCartIsSentWhenTheNetworkComesBack() {
        addToCartOffline();
        phone.click("Open the menu").click("Offline cart");
        network(true);
        ShopState.Cart cart = phone.server.getState().carts.values().iterator().next();
        assertEquals(2, cart.items.get(0).productId);
        assertEquals(0, phone.top(OfflineCartActivity.class).offlineCartDbHelper.getOfflineCartCount());
        assertTrue(phone.texts().contains(phone.top().getString(R.string.no_data_for_offline_cart)));
        assertTrue(!phone.texts().contains("Wireless Headphones"));
    }
}
