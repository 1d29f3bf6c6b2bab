/*
 * Robolectric tests for the offline cart. An item is added from home while the network is off, and
 * the tests check that it waits in local storage rather than on the server, that its row can be
 * deleted, and that it is sent once the network returns. If the shop refuses the item when it is
 * sent, its reason must appear on the list that is still open.
 */
package com.lorvilia.mobikul.activity;

import android.support.v7.widget.RecyclerView;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.databinding.OfflineCartItemBinding;
import com.malabarcentral.app.R;

import android.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Home without a network: "Add to cart" on the first card (Wireless Headphones) keeps the item offline. */
    private void addToCartOffline() {
        // Home loads with the network on, so its product cards exist before the network is cut.
        phone.launch();
        phone.network(false);
        phone.click("Add to cart");
    }

    @Test
    public void theOfflineCartListsWhatWasAddedWithoutANetworkAndRemovesIt() {
        addToCartOffline();
        // The server has no carts, which shows the item was kept on the device.
        assertTrue(phone.server.getState().carts.isEmpty());
        phone.click("Open the menu").click("Offline cart");
        OfflineCartActivity offlineCart = phone.top(OfflineCartActivity.class);
        assertTrue(phone.texts().contains("Wireless Headphones"));
        RecyclerView list = offlineCart.findViewById(R.id.offline_cart_rv);
        // Takes the binding of the first laid-out row to reach its remove button, which has no
        // text to click by.
        OfflineCartItemBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals(R.drawable.ic_vector_delete, shadowOf(row.removeButton.getDrawable()).getCreatedFromResId());
        row.removeButton.performClick();
        // Lets the removal and the empty-list text take effect before the count and the texts are
        // read.
        phone.settle();
        assertEquals(0, offlineCart.offlineDataHelper.getOfflineCartCount());
        assertTrue(phone.texts().contains(offlineCart.getString(R.string.no_data_for_offline_cart)));
    }

    @Test
    public void theOfflineCartIsSentWhenTheNetworkComesBack() {
        addToCartOffline();
        phone.click("Open the menu").click("Offline cart");
        // The network comes back while the offline cart screen is open, which is what sends the
        // stored item.
        phone.network(true);
        ShopState.Cart cart = phone.server.getState().carts.values().iterator().next();
        // Product 2 is the Wireless Headphones from the first home card.
        assertEquals(2, cart.items.get(0).productId);
        assertEquals(0, phone.top(OfflineCartActivity.class).offlineDataHelper.getOfflineCartCount());
        assertTrue(phone.texts().contains(phone.top().getString(R.string.no_data_for_offline_cart)));
        assertTrue(!phone.texts().contains("Wireless Headphones"));
    }

    @Test
    public void anItemTheShopRefusesShowsItsReasonOnTheOpenList() {
        addToCartOffline();
        phone.click("Open the menu").click("Offline cart");
        // Stock drops to zero after the item is stored but before it is sent, so the shop refuses
        // it.
        phone.server.getState().product(2).qty = 0;
        phone.network(true);
        // Passes the screen's texts as the failure message, to show what appeared instead.
        assertTrue(phone.texts().toString(), phone.texts().contains("The requested qty of Wireless Headphones is not available."));
    }
}
