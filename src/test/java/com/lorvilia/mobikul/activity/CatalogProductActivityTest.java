/*
 * Drives the catalog product list through a Phone talking to a shop server, and checks three
 * things: what the screen shows, what the activity holds and what the server recorded. Each test
 * starts at phone.launch() and moves by visible text or id names. The helpers look up the topmost
 * CatalogProductActivity on every call, so they follow the screen after navigation. Some tests
 * edit the server's ShopState before launch to set up a case, and stop() ends the phone after each
 * test.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.databinding.CatalogProductItemBinding;
import com.lorvilia.mobikul.databinding.ProductCardBaseBinding;
import com.lorvilia.mobikul.model.catalog.ProductData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogProductActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh Phone and
     * server.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private CatalogProductActivity catalog() {
        // Looked up on every call rather than stored, because clicks can replace the activity on
        // top.
        return phone.top(CatalogProductActivity.class);
    }

    private List<String> productNames() {
        List<String> names = new ArrayList<>();
        // Names come from the activity's loaded collection in its own order, so list equality also
        // checks sort order and how many pages have loaded so far.
        for (ProductData product : catalog().productData.getCatalogProductCollection()) {
            names.add(product.getName());
        }
        return names;
    }

    private RecyclerView productList() {
        return catalog().getBinding().productCatalogRv;
    }

    /**
     * Collects items from every cart on the server, so a test need not know which cart the guest
     * was given; get(0) is only meaningful while one cart holds one item.
     */
    private List<ShopState.CartItem> cartItems() {
        List<ShopState.CartItem> items = new ArrayList<>();
        for (ShopState.Cart cart : phone.server.getState().carts.values()) {
            items.addAll(cart.items);
        }
        return items;
    }

    @Test
    public void aFeaturedCategoryOnHomeListsItsProducts() {
        phone.launch().click("Audio");

        assertTrue(phone.texts().containsAll(Arrays.asList("Audio", "2 results found", "Wireless Headphones")));
        assertEquals(Arrays.asList("Wireless Headphones", "Audio Starter Kit"), productNames());
    }

    @Test
    public void aCollectionsViewAllListsTheWholeCollection() {
        phone.launch().click("View all");

        assertTrue(phone.texts().contains("4 results found"));
        assertEquals(Arrays.asList("Cotton Shirt", "Summer Dress", "Audio Starter Kit", "Cooking E-book"), productNames());
    }

    @Test
    public void scrollingToTheLastProductLoadsTheNextPage() {
        // The query "a" reports 9 results, but the first page loads only 6, which leaves a second
        // page to fetch.
        phone.launch().click("action_search").type("Search products", "a");
        phone.enter("Search products");
        assertTrue(phone.texts().contains("9 results found"));
        assertEquals(6, productNames().size());

        // A scroll far larger than the list reaches the last card, which asks for the next page: 6
        // + 3 = 9 products.
        productList().scrollBy(0, 100000);
        phone.settle();
        assertEquals(9, productNames().size());
        // A further scroll after all 9 have loaded must bring the last product into view.
        productList().scrollBy(0, 100000);
        phone.settle();
        assertTrue(phone.texts().contains("Linen Trousers"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        phone.launch().click("action_search").type("Search products", "a");
        phone.enter("Search products");
        // The port is kept so the server can come back at the same address the app already uses.
        int port = new URI(phone.server.baseUrl()).getPort();
        // With the server down, the next-page request fails and the timeout message appears.
        phone.server.stop();
        productList().scrollBy(0, 100000);
        phone.settle();
        assertTrue(phone.texts().contains("The request timed out"));

        phone.server.start(port);
        // Scrolling up a little and then down again re-triggers the end-of-list check; reaching 9
        // shows that the failed page was requested again.
        productList().scrollBy(0, -10);
        productList().scrollBy(0, 100000);
        phone.settle();
        assertEquals(9, productNames().size());
    }

    @Test
    public void theToggleSwitchesBetweenListAndGridCards() {
        phone.launch().click("Audio");
        // performClick goes straight to the view, so settle() follows before the layout is
        // inspected.
        catalog().getBinding().layoutToggleButton.performClick();
        phone.settle();

        assertTrue(productList().getLayoutManager() instanceof GridLayoutManager);
        // Binding the first child shows which item layout the adapter inflated:
        // CatalogProductItemBinding for the grid, ProductCardBaseBinding for the list.
        assertTrue(DataBindingUtil.bind(productList().getChildAt(0)) instanceof CatalogProductItemBinding);
        assertTrue(phone.texts().containsAll(Arrays.asList("$25.00", "$142.00")));
        phone.click("Add to cart").click("OK");
        // Product 2 is Wireless Headphones, the first card in Audio, so the grid card's button
        // added that product.
        assertEquals(2, cartItems().get(0).productId);

        catalog().getBinding().layoutToggleButton.performClick();
        phone.settle();
        assertFalse(productList().getLayoutManager() instanceof GridLayoutManager);
        assertTrue(DataBindingUtil.bind(productList().getChildAt(0)) instanceof ProductCardBaseBinding);
    }

    @Test
    public void aSortOrderReloadsTheListAndIsCheckedNextTime() {
        phone.launch().click("Audio").click("Sort").click("Price (low to high)");

        // The low-to-high sort reverses the default Audio order.
        assertEquals(Arrays.asList("Audio Starter Kit", "Wireless Headphones"), productNames());
        // the bundle's card shows its price range
        assertTrue(phone.texts().containsAll(Arrays.asList("Audio Starter Kit", "$25.00", "-", "$142.00")));
        phone.click("Sort");
        // Reopening the sort dialog shows the chosen order checked, so the choice is kept between
        // openings.
        assertTrue(((RadioButton) phone.find("Price (low to high)")).isChecked());
    }

    @Test
    public void aFilterNarrowsTheListAndIsRemovedOrCleared() {
        // A filter option's label carries its product count in parentheses, and picking it reloads
        // the list.
        phone.launch().click("Audio").click("Filter").click("$50.00 - $100.00 (1)");
        assertEquals(Arrays.asList("Wireless Headphones"), productNames());

        phone.click("Filter").click("clear_filter_iv");
        assertEquals(2, productNames().size());
        // requestParams is static, so it is checked on the class to see that clearing left no
        // filter behind.
        assertTrue(CatalogProductActivity.requestParams.isEmpty());

        // A category filter followed by a price filter: the second one narrows the list further,
        // to one product.
        phone.click("Filter").click("Audio (2)").click("Filter").click("$25.00 - $50.00 (1)");
        assertEquals(Arrays.asList("Audio Starter Kit"), productNames());
        phone.click("Filter");
        // The filter sheet lists each applied filter in the form "name : value".
        assertTrue(phone.texts().containsAll(Arrays.asList("Category : Audio", "Price : $25.00 - $50.00")));
        phone.click("Clear all");
        assertEquals(2, productNames().size());
        // After Clear all, no filter sheet showing Apply stays open.
        assertFalse(phone.texts().contains("Apply"));
    }

    @Test
    public void aCardAddsTheChosenOptionAndQuantityToTheCart() {
        // A configurable product with one attribute gets the option spinner on its card.
        phone.launch().click("action_search").type("Search products", "polo");
        phone.enter("Search products");
        // Spinner position 2 picks option "L", priced $37.00; the plus button raises the quantity
        // from 1 to 2.
        ProductCardBaseBinding card = DataBindingUtil.bind(productList().getChildAt(0));
        card.spinner.setSelection(2);
        card.increaseQtyButton.performClick();
        phone.settle();
        assertTrue(phone.texts().containsAll(Arrays.asList("L", "$37.00", "2")));

        phone.click("Add to cart");
        assertTrue(phone.texts().contains("You added Wool Polo to your shopping cart."));
        ShopState.CartItem item = cartItems().get(0);
        assertEquals(11, item.productId);
        assertEquals(2, item.qty);
        // The chosen option travels in the item's params under super_attribute.
        assertEquals("313", item.params.getAsJsonObject("super_attribute").get("141").getAsString());

        // The cart the shop made for the guest is the one the next add goes to.
        phone.click("OK").click("Add to cart");
        // The card still holds quantity 2, so the second add puts 2 + 2 = 4 on the same item in
        // the one cart.
        assertEquals(1, phone.server.getState().carts.size());
        assertEquals(4, cartItems().get(0).qty);
    }

    @Test
    public void theHeartAddsTheProductToTheCustomersWishlist() {
        // Signs in as the seeded customer first, because the heart only works for a signed-in
        // customer.
        phone.launch().signIn().click("Shirts");
        ProductCardBaseBinding card = DataBindingUtil.bind(productList().getChildAt(0));
        card.wishlistIcon.performClick();
        phone.settle();

        assertTrue(phone.texts().contains("has been added to your wishlist"));
        assertTrue(phone.server.getState().wishlist(1).items.stream().anyMatch(item -> item.productId == 1));
        // The loaded product's own flag changes too, so the card can show it without a reload.
        assertTrue(catalog().productData.getCatalogProductCollection().get(0).isInWishlist());
    }

    @Test
    public void aGuestsHeartAndAQuantityBelowOneAreRefused() {
        phone.launch().click("Audio");
        ProductCardBaseBinding card = DataBindingUtil.bind(productList().getChildAt(0));
        card.wishlistIcon.performClick();
        phone.settle();
        // A guest's heart gets no further than a toast.
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());

        // Icons are identified by the resource id each drawable was created from, through the
        // Robolectric shadow.
        assertEquals(com.malabarcentral.app.R.drawable.ic_vector_minus, shadowOf(card.decreaseQtyButton.getDrawable()).getCreatedFromResId());
        assertEquals(com.malabarcentral.app.R.drawable.ic_vector_plus, shadowOf(card.increaseQtyButton.getDrawable()).getCreatedFromResId());
        card.decreaseQtyButton.performClick();
        phone.settle();
        // The quantity starts at 1, and minus leaves it at 1, so it never goes below one.
        assertEquals("1", catalog().productData.getCatalogProductCollection().get(0).getCartQty());
    }

    @Test
    public void aRefusedAddToCartShowsTheShopsMessage() {
        // Stock set to 1 before launch; the card's quantity is raised to 2, above stock, so the
        // shop's refusal text appears and no cart item is created.
        phone.server.getState().product(2).qty = 1;
        phone.launch().click("Audio");
        ProductCardBaseBinding card = DataBindingUtil.bind(productList().getChildAt(0));
        card.increaseQtyButton.performClick();
        phone.settle().click("Add to cart");

        assertTrue(phone.texts().contains("The requested qty of Wireless Headphones is not available."));
        assertTrue(cartItems().isEmpty());
    }

    @Test
    public void withoutANetworkTheCardsItemWaitsInTheOfflineCart() {
        phone.launch().click("Audio");
        // With the network off, the add is kept in the activity's offline store as one entry and
        // never reaches the server.
        phone.network(false);
        phone.click("Add to cart");

        assertEquals(1, catalog().offlineDataHelper.getOfflineCartCount());
        assertTrue(cartItems().isEmpty());
    }

    @Test
    public void aListWithNothingToFilterSaysSo() {
        phone.launch().click("action_search").type("Search products", "zzz");
        // "zzz" returns no products, so Filter shows a toast instead of a sheet.
        phone.enter("Search products").click("Filter");

        assertTrue(productNames().isEmpty());
        assertEquals("No filter options available", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.texts().contains("Apply"));
    }

    @Test
    public void aFailedListRequestShowsTheError() {
        phone.launch();
        // The server is stopped after home has loaded, so only the category request fails; the
        // loading dialog is closed and the error text is shown.
        phone.server.stop();
        phone.click("Audio");

        assertTrue(productNames().isEmpty());
        assertFalse(catalog().sweetAlertDialog.isShowing());
        assertTrue(phone.texts().contains("The request timed out"));
    }
}
