/*
 * Robolectric tests of the cart screen. A simulated Phone runs the app against an in-process shop
 * server, and the tests check both the text on screen and the server's cart state. Each test
 * builds its cart first, as a guest from the home screen or after signing in with CheckoutSteps.
 * It may then change the server state directly before the cart is shown. Rows of the product list
 * are reached through their data bindings, so their buttons and quantity inputs can be used
 * directly.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.databinding.CartItemBinding2;
import com.malabarcentral.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    /**
     * Each test gets its own Phone, which stop() tears down after the test.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** Home -> the first product card's "Add to cart" (Wireless Headphones, $89) -> the cart menu item. */
    private void openCart() {
        phone.launch().click("Add to cart").click("OK").click("action_cart");
        phone.top(CartActivity.class);
    }

    /** The end drawer's sign-in form, as the seeded customer. */
    private Phone signIn() {
        phone.launch().click("action_account").click("Sign in or create an account");
        // Returns the phone, so callers can chain straight on from the signed-in home screen.
        return new CheckoutSteps(phone).signIn();
    }

    private ShopState.Cart serverCart() {
        // Takes the first cart in the server's map, which relies on these tests creating just one
        // cart.
        return phone.server.getState().carts.values().iterator().next();
    }

    private CartItemBinding2 row(int position) {
        RecyclerView list = phone.top().findViewById(R.id.products_rv);
        // getChildAt counts only the rows currently laid out, so the position must be one of the
        // visible rows.
        return DataBindingUtil.bind(list.getChildAt(position));
    }

    @Test
    public void theCartShowsItsItemsAndTotals() {
        // Stock of product 2 is set before the cart is opened, so the row shows the low-stock
        // note.
        phone.server.getState().product(2).qty = 3;
        openCart();
        assertTrue(phone.texts().contains("Only 3 left"));
        assertTrue(phone.texts().contains("Wireless Headphones"));
        assertTrue(phone.texts().contains("1 items"));
        assertTrue(phone.texts().contains("Subtotal"));
        assertTrue(phone.texts().contains("$89.00"));
        assertTrue(phone.texts().contains("Grand Total"));
        assertTrue(phone.texts().contains("$96.12"));
    }

    /** The shop changed the line since (another device picked an accessory, the stock ran out): the row shows both. */
    @Test
    public void aRowShowsItsOptionsAndTheShopsMessages() {
        phone.launch().click("Add to cart").click("OK");
        ShopState.Cart cart = serverCart();
        // The options are written straight into the server's stored line, without the app knowing,
        // so the cart must show what the server reports and not what the app added.
        cart.items.get(0).params = new com.google.gson.JsonParser().parse("{\"options\": {\"21\": [\"211\", \"212\"]}}").getAsJsonObject();
        // Zero stock makes the server attach its not-available message to the line.
        phone.server.getState().product(2).qty = 0;
        phone.click("action_cart");
        assertTrue(phone.texts().toString(), phone.texts().contains("Accessories"));
        assertTrue(phone.texts().contains("Travel case, Spare ear pads"));
        assertTrue(phone.texts().contains("The requested qty is not available."));
    }

    @Test
    public void plusThenUpdateCartSendsTheNewQuantity() {
        openCart();
        row(0).increaseQtyButton.performClick();
        // settle lets the click's effects run before the input is read.
        phone.settle();
        // The plus button changes only the local quantity; the server still holds 1 until Update
        // cart is clicked.
        assertEquals("2", row(0).qtyInput.getText().toString());
        phone.click("Update cart");
        assertEquals(2, serverCart().items.get(0).qty);
        // Two at $89.00 each gives the $178.00 subtotal.
        assertTrue(phone.texts().contains("$178.00"));
    }

    @Test
    public void aQuantityTheShopDoesNotHoldIsRefusedWithItsMessage() {
        openCart();
        row(0).qtyInput.setText("500");
        phone.click("Update cart");
        assertTrue(phone.texts().contains("The requested qty of Wireless Headphones is not available."));
        // After the refusal, the server line and the input both keep the old quantity of 1.
        assertEquals(1, serverCart().items.get(0).qty);
        assertEquals("1", row(0).qtyInput.getText().toString());
    }

    @Test
    public void removeAnItemAfterConfirming() {
        openCart();
        row(0).deleteButton.performClick();
        // The delete button asks for confirmation first; Ok then dismisses the message that
        // follows.
        phone.settle().click("Yes, delete it").click("Ok");
        assertTrue(serverCart().items.isEmpty());
        assertTrue(phone.texts().toString(), phone.texts().contains(phone.top().getString(R.string.empty_cart)));
        assertTrue(!phone.texts().contains("Wireless Headphones"));
        assertTrue(!phone.texts().contains("Proceed to checkout"));
    }

    @Test
    public void moveToWishlistNeedsASignedInCustomer() {
        openCart();
        phone.click("Move to wishlist");
        // As a guest the item stays in the cart, because moving it to a wishlist needs a signed-in
        // customer.
        assertEquals(1, serverCart().items.size());
    }

    @Test
    public void moveToWishlistPutsTheItemInTheWishlist() {
        signIn().click("Add to cart").click("OK").click("action_cart");
        phone.click("Move to wishlist");
        assertTrue(serverCart().items.isEmpty());
        // The last entry in customer 1's wishlist must be product 2, the one just added to the
        // cart.
        assertEquals(2, phone.server.getState().wishlist(1).items.get(phone.server.getState().wishlist(1).items.size() - 1).productId);
    }

    @Test
    public void applyAndRemoveACoupon() {
        openCart();
        phone.type("Discount code", "SAVE10").click("Apply");
        assertEquals("SAVE10", serverCart().couponCode);
        assertTrue(phone.texts().contains("Discount (SAVE10)"));
        assertTrue(phone.texts().contains("-$8.90"));
        // The discount of $8.90 is shown against the $89.00 subtotal, and the grand total drops
        // from $96.12 to $86.51.
        assertTrue(phone.texts().contains("$86.51"));
        phone.click(phone.top().getString(R.string.remove_discount_code));
        // Removing the code leaves an empty string on the server, not null.
        assertEquals("", serverCart().couponCode);
    }

    @Test
    public void anUnknownCouponIsRefused() {
        openCart();
        phone.type("Discount code", "NOPE").click("Apply");
        assertTrue(phone.texts().contains("The coupon code \"NOPE\" is not valid."));
        assertEquals("", serverCart().couponCode);
    }

    @Test
    public void clearCartEmptiesTheCartAfterConfirming() {
        openCart();
        // Cancel in the confirmation must leave the cart untouched.
        phone.click("Clear cart").click("Cancel");
        assertEquals(1, serverCart().items.size());
        phone.click("Clear cart").click("Yes, delete it");
        assertTrue(serverCart().items.isEmpty());
        assertTrue(phone.texts().contains(phone.top().getString(R.string.empty_cart)));
    }

    @Test
    public void aGuestChoosesBetweenSigningInAndCheckingOutAsAGuest() {
        openCart();
        phone.click("Proceed to checkout");
        // A guest gets a choice before checkout; a signed-in customer, as in the last test, goes
        // straight to CheckoutActivity.
        assertTrue(phone.texts().contains(phone.top().getString(R.string.cart_checkout_as_guest)));
        phone.click(phone.top().getString(R.string.cart_checkout_as_guest));
        phone.top(CheckoutActivity.class);
    }

    @Test
    public void aCustomerGoesStraightToCheckout() {
        signIn().click("Add to cart").click("OK").click("action_cart").click("Proceed to checkout");
        phone.top(CheckoutActivity.class);
    }
}
