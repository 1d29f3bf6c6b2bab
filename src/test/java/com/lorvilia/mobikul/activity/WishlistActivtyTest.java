/*
 * Robolectric tests for a signed-in customer's wishlist. They list the saved item, change its
 * quantity and comment, move it to the cart, remove it after a confirmation, empty it through a
 * zero quantity, and open products from it. The row's quantity and remove controls are icons
 * without text, so they are found by walking the first row's views and picking them by position.
 */
package com.lorvilia.mobikul.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvilia.mobikul.Phone;
import shopserver.ShopState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WishlistActivtyTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private Phone openWishlist() {
        // Signs in first, because the wishlist is reached from the account menu.
        return phone.launch().signIn().click("action_account").click("My wishlist");
    }

    /**
     * The clickable icons of the first row in layout order (they have no text to click them by):
     * picture, minus, plus, remove.
     */
    private List<View> firstRowIcons() {
        List<View> icons = new ArrayList<>();
        // Uses the first laid-out row, which is the first wishlist item.
        collectIcons(((RecyclerView) phone.top().findViewById(com.malabarcentral.app.R.id.wishlist_rv)).getChildAt(0), icons);
        return icons;
    }

    private static void collectIcons(View view, List<View> icons) {
        // Only clickable ImageViews are kept, so decorative images do not shift the positions the
        // tests use.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            icons.add(view);
        }
        // Depth-first over the children in order, which gives the icons in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectIcons(((ViewGroup) view).getChildAt(i), icons);
            }
        }
    }

    @Test
    public void listsTheSavedItemsAndUpdatesTheComment() {
        openWishlist();
        phone.top(WishlistActivty.class);
        assertTrue(phone.texts().contains("Wireless Headphones"));
        assertTrue(phone.texts().contains("For the trip"));
        // Icon 2 is plus, raising the quantity that the server later holds as 2.
        firstRowIcons().get(2).performClick();
        phone.type("Comment", "For the beach").click("Update");
        assertTrue(phone.texts().contains("Your wish list has been updated."));
        // The server's wishlist 1 now holds the new comment and quantity for its first item.
        assertEquals("For the beach", phone.server.getState().wishlist(1).items.get(0).description);
        assertEquals(2, phone.server.getState().wishlist(1).items.get(0).qty);
    }

    @Test
    public void addToCartMovesTheItemToTheCart() {
        // Moving an item removes it from the wishlist and adds product 2 to the customer's cart.
        openWishlist().click("Add to cart");
        assertTrue(phone.server.getState().wishlist(1).items.isEmpty());
        assertEquals(2, phone.server.getState().customerCart(1).items.get(0).productId);
    }

    @Test
    public void removeAsksFirstThenTakesTheItemOff() {
        openWishlist();
        // Icon 3 is remove, which first opens a confirmation dialog.
        firstRowIcons().get(3).performClick();
        phone.settle().click("Yes, remove it");
        assertTrue(phone.server.getState().wishlist(1).items.isEmpty());
        assertTrue(phone.texts().contains("Your wishlist is empty"));
    }

    /** A quantity of 0 takes the item off; the reloaded wishlist shows the empty page alone. */
    @Test
    public void updatingTheLastItemToNoneLeavesTheEmptyWishlist() {
        openWishlist();
        // Icon 1 is minus; the quantity reaches 0, and Ok confirms the dialog that follows Update.
        firstRowIcons().get(1).performClick();
        phone.settle().click("Update").click("Ok");
        assertTrue(phone.server.getState().wishlist(1).items.isEmpty());
        assertTrue(phone.texts().contains("Your wishlist is empty"));
        assertTrue(!phone.texts().contains("Wireless Headphones"));
    }

    @Test
    public void theProductNameOpensTheProduct() {
        openWishlist().click("Wireless Headphones");
        phone.top(NewProductActivity.class);
    }

    @Test
    public void anItemThatNeedsOptionsOpensItsProductWhenTheCartRefusesIt() {
        // Inserting at index 0 makes this item the first row, so the first "Add to cart" acts on
        // product 1, which needs a Fit option.
        ShopState.WishlistItem shirt = new ShopState.WishlistItem();
        shirt.id = 50;
        shirt.productId = 1;
        phone.server.getState().wishlist(1).items.add(0, shirt);
        openWishlist().click("Add to cart");
        assertTrue(phone.texts().contains("Please specify the product's required option(s): Fit."));
        phone.click("OK");
        assertEquals(1, phone.top(NewProductActivity.class).getIntent().getIntExtra("productId", 0));
        // Both items stay in the wishlist, since the cart refused the shirt.
        assertEquals(2, phone.server.getState().wishlist(1).items.size());
    }
}
