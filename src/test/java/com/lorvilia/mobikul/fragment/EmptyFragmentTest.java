/*
 * Checks the empty cart screens. The online cart shows its empty message, and its Continue
 * shopping button returns to the home product list. The offline cart's empty screen offers no such
 * button.
 */
package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmptyFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void continueShoppingOnAnEmptyCartGoesHome() {
        phone.launch().click("action_cart");
        phone.top(CartActivity.class);
        // The message argument prints every visible text if the assertion fails.
        assertTrue(phone.texts().toString(), phone.texts().contains("Your cart is empty"));
        phone.click("Continue shopping");
        phone.top(HomeActivity.class);
        assertTrue(phone.texts().contains("Cotton Shirt"));
    }

    @Test
    public void theEmptyOfflineCartOffersNoContinueShopping() {
        phone.launch().click("Open the menu").click("Offline cart");
        phone.top(OfflineCartActivity.class);
        assertFalse(phone.texts().toString(), phone.texts().contains("Continue shopping"));
    }
}
