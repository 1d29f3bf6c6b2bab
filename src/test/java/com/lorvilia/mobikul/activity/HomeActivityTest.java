/*
 * Robolectric tests of the home screen, driven through Phone against the test shop server whose
 * state each test can change before or after launch. The home tests cover the banners, categories
 * and product sections, refresh, errors, and adding to the cart from a card. The drawer tests
 * cover categories, CMS links, search, the store switch and the customer menu. Results are checked
 * through the visible texts, the server's state and HomeActivity's binding. The helpers
 * clickBanner, cardOf and storeRow walk the view tree to find views that a label alone cannot
 * reach.
 */
package com.lorvilia.mobikul.activity;

import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.connection.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void homeShowsBannersCategoriesAndTheThreeProductCollections() {
        phone.launch();
        HomeActivity home = phone.top(HomeActivity.class);
        List<String> texts = phone.texts();
        assertEquals(3, home.binding.bannerPager.getAdapter().getCount());
        assertTrue(texts.contains("Shirts"));
        assertTrue(texts.contains("Audio Starter Kit"));
        assertTrue(texts.contains("Wireless Headphones"));
        assertTrue(texts.contains("Phone Stand"));
    }

    @Test
    public void swipingDownShowsWhatTheShopHoldsNow() {
        phone.launch();
        // The product is marked featured only after launch, so the count of 5 can only come from a
        // fresh home request made by the refresh.
        phone.server.getState().product(2).featured = true;
        HomeActivity home = phone.top(HomeActivity.class);
        phone.refresh();
        // The refresh indicator must stop once the new answer has been shown.
        assertFalse(home.binding.swipeRefresh.isRefreshing());
        assertEquals(5, home.homePageData.getFeaturedProductDatas().size());
    }

    @Test
    public void aFailedHomeRequestTellsTheUser() {
        // With the server stopped before launch, the very first home request cannot connect, so
        // the timeout text is expected.
        phone.server.stop();
        phone.launch();
        phone.top(HomeActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains(RuntimeEnvironment.getApplication().getString(com.malabarcentral.app.R.string.error_request_timeout)));
    }

    @Test
    public void anHttpErrorAnswerToTheHomeRequestTellsTheUser() {
        // The base URL changes before launch, so the first home request already fails and the
        // failed-request text is shown.
        ApiClient.setBaseUrl(phone.server.baseUrl() + "missing/"); // every call answers 404
        phone.launch();
        phone.top(HomeActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains(RuntimeEnvironment.getApplication().getString(com.malabarcentral.app.R.string.error_request_failed)));
    }

    @Test
    public void aCategoryBannerOpensItsCatalog() {
        phone.launch();
        HomeActivity home = phone.top(HomeActivity.class);
        // Jumping to banner 1 without smooth scrolling and then settling puts that page at the
        // pager's scroll offset, which is how clickBanner finds it.
        home.binding.bannerPager.setCurrentItem(1, false);
        phone.settle();
        clickBanner(home, 1);
        phone.top(CatalogProductActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("Wireless Headphones"));
    }

    @Test
    public void aDrawerCategoryExpandsAndItsSubcategoryOpensItsCatalog() {
        phone.launch().click("Open the menu");
        // A subcategory is not on screen until its parent group is expanded.
        assertFalse(phone.texts().contains("Accessories"));
        // a group below an expanded one expands its own subcategories
        phone.click("Clothing");
        phone.click("Electronics");
        phone.click("Accessories");
        phone.top(CatalogProductActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("Accessories", "3 results found")));
        // Coming back from the catalog must find the start drawer closed.
        phone.back();
        assertFalse(phone.top(HomeActivity.class).binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aCategoryWithoutSubcategoriesOpensItsCatalogFromTheDrawer() {
        // A top-level category with id 40 and no children is added, and product 9 is put in it.
        // Its catalog must therefore report exactly one result.
        ShopState.Category gifts = new ShopState.Category();
        gifts.id = 40;
        gifts.name = "Gift cards";
        phone.server.getState().categories.add(gifts);
        phone.server.getState().product(9).categoryIds.add(40);
        phone.launch().click("Open the menu").click("Gift cards");
        phone.top(CatalogProductActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("Gift cards", "1 results found", "Classic Novel")));
    }

    @Test
    public void aDrawerCmsLinkOpensThePage() {
        phone.launch().click("Open the menu").click("Privacy policy");
        phone.top(CmsPageDetailsActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("Privacy policy"));
    }

    @Test
    public void theInformationHeaderFoldsTheCmsLinks() {
        phone.launch().click("Open the menu").click("Information");
        assertFalse(phone.texts().contains("About us"));
        phone.click("Information");
        assertTrue(phone.texts().toString(), phone.texts().contains("About us"));
    }

    @Test
    public void theDrawerSearchMenuOpensSearchTermsAndAdvancedSearch() {
        phone.launch().click("Open the menu").click("Popular search terms");
        phone.top(SearchTermsActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("headphones"));
        phone.back().click("Advanced search");
        // the form's text fields show their label as a floating hint, and carry their attribute code as tag
        ((android.widget.TextView) phone.top(AdvanceSearchActivity.class).getWindow().getDecorView().findViewWithTag("name")).setText("Cable");
        phone.click("Search");
        phone.top(CatalogProductActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("USB-C Cable"));
        // The name filter "Cable" must leave out products whose names do not match.
        assertFalse(phone.texts().contains("Cotton Shirt"));
    }

    @Test
    public void choosingAnotherStoreRestartsTheAppInItsLanguage() {
        // After switching to the French store the app restarts, shows French labels and euro
        // prices, and stores "fr" as the store code.
        phone.launch().click("Open the menu").click("Main Store").click("Français");
        HomeActivity home = phone.top(HomeActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("Chemises"));
        assertTrue(phone.texts().toString(), phone.texts().contains("23.00 €"));
        assertEquals("fr", com.lorvilia.mobikul.helper.DeviceInfo.getStoreCode(home));
    }

    @Test
    public void theEndDrawerShowsTheSignInHeaderThenTheCustomersMenu() {
        phone.launch().click("action_account");
        assertTrue(phone.texts().toString(), phone.texts().contains("Sign in or create an account"));
        assertFalse(phone.texts().contains("Dashboard"));
        // As a guest, the test adds an item, goes to checkout and signs in from the checkout
        // prompt. Back then returns home, where the account drawer must show the customer.
        phone.back().click("Add to cart").click("OK").click("action_cart").click("Proceed to checkout").click("Sign in");
        phone.type("Email address or mobile number", "jane@example.com").type("Password", "secret123").click("Sign in").back();
        phone.top(HomeActivity.class);
        phone.click("action_account");
        assertTrue(phone.texts().toString(), phone.texts().contains("jane@example.com"));
        phone.click("My wishlist");
        phone.top(WishlistActivty.class);
    }

    @Test
    public void aHomeCardAddsItsQuantityToTheCart() {
        phone.launch().click("Add to cart");
        assertTrue(phone.texts().toString(), phone.texts().contains(RuntimeEnvironment.getApplication().getString(com.malabarcentral.app.R.string.added_to_Card)));
        // This reads the first cart the server holds. The first home Add to cart is expected to
        // send product 2 with the default quantity of 1.
        ShopState.Cart cart = phone.server.getState().carts.values().iterator().next();
        assertEquals(2, cart.items.get(0).productId);
        assertEquals(1, cart.items.get(0).qty);
    }

    @Test
    public void plusAndMinusChangeTheQuantityAddedButNotBelowOne() {
        phone.launch();
        // The quantity field's parent holds minus, the field and plus in that order, so children 0
        // and 2 are the two buttons.
        ViewGroup quantity = (ViewGroup) Phone.first(cardOf("Wireless Headphones"), android.widget.EditText.class).getParent();
        View minus = quantity.getChildAt(0);
        View plus = quantity.getChildAt(2);
        // From 1, minus stays at 1 (the floor), plus twice gives 3, and minus gives 2, which is
        // the quantity the server must receive.
        minus.performClick();
        plus.performClick();
        plus.performClick();
        minus.performClick();
        phone.settle().click("Add to cart");
        assertEquals(2, phone.server.getState().carts.values().iterator().next().items.get(0).qty);
    }

    @Test
    public void sectionsTheShopHasNothingForStayHidden() {
        // With no banners and no special prices, the banner and hot-deal sections have nothing to
        // show, while featured products still exist.
        phone.server.getState().banners.clear();
        for (ShopState.Product product : phone.server.getState().products) {
            product.specialPrice = 0;
        }
        phone.launch();
        HomeActivity home = phone.top(HomeActivity.class);
        // The parents of the pager and recyclers are the section containers whose visibility is
        // checked.
        assertFalse(((View) home.binding.bannerPager.getParent()).isShown());
        assertFalse(((View) home.binding.hotDealsRecycler.getParent()).isShown());
        assertTrue(((View) home.binding.featuredProductsRecycler.getParent()).isShown());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeavingHome() {
        phone.launch().click("Open the menu");
        HomeActivity home = phone.top(HomeActivity.class);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer, and HomeActivity must not be finishing.
        phone.back();
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
    }

    @Test
    public void theCurrentStoreIsMarkedInTheDrawer() {
        phone.launch().click("Open the menu").click("Main Store");
        assertTrue(storeRow("English").isSelected());
        assertFalse(storeRow("Français").isSelected());
    }

    @Test
    public void anAddToCartTheShopRefusesShowsItsMessage() {
        phone.launch();
        // Stock drops to zero after home has loaded, so the card still offers Add to cart and the
        // server's refusal is shown. The local cart count stays 0.
        phone.server.getState().product(2).qty = 0;
        phone.click("Add to cart");
        assertTrue(phone.texts().toString(), phone.texts().contains("The requested qty of Wireless Headphones is not available."));
        assertEquals(0, com.lorvilia.mobikul.helper.DeviceInfo.getCartCount(phone.top()));
    }

    /**
     * Clicks the first ImageView of the banner page whose left edge equals the pager's scroll
     * offset, which is the page now shown. position is used only in the failure message.
     */
    private void clickBanner(HomeActivity home, int position) {
        ViewGroup pager = home.binding.bannerPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                Phone.first(page, android.widget.ImageView.class).performClick();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    /**
     * Climbs from the view showing name until its parent is a RecyclerView or not a View. The
     * result is the list item, or card, that holds the title.
     */
    private View cardOf(String name) {
        View title = phone.find(name);
        View card = title;
        while (card.getParent() instanceof View && !(card.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** The name of a store row of the start drawer (the part that shows the selection). */
    private View storeRow(String name) {
        View row = phone.find(name);
        // This climb has no stop at a parent that is not a View, so the name must lie inside a
        // RecyclerView row.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((ViewGroup) row).getChildAt(1);
    }
}
