/*
 * Robolectric tests of the product screen: how it is reached (home card, banner, catalog, related
 * product), paging through a list, the offline cache, quantity and add to cart, buy now, the
 * wishlist, sharing and the description, information and review sub pages. The public static
 * helpers are also used by other tests. page finds the visible ProductFragment. findText searches
 * that page's views but skips any RecyclerView. clickOnPage uses both and climbs to the nearest
 * clickable ancestor before clicking. cart looks up the server cart under the quote id the app
 * stored.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.fragment.ProductFragment;
import com.lorvilia.mobikul.helper.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewProductActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** The product page on screen: the pager's current page when opened from a list. */
    public static ProductFragment page(Phone phone) {
        NewProductActivity activity = phone.top(NewProductActivity.class);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A pager can keep several ProductFragments attached, so the user-visible hint picks
            // the one on screen.
            if (fragment instanceof ProductFragment && fragment.getUserVisibleHint()) {
                return (ProductFragment) fragment;
            }
        }
        throw new AssertionError("no product page");
    }

    /** Clicks the view showing the text on the product page on screen. */
    public static void clickOnPage(Phone phone, String text) {
        View view = findText(page(phone).getView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' on the product page");
        }
        // A label often sits inside a clickable container, so the climb stops at the first
        // clickable view or at the top of the tree.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        phone.settle();
    }

    /** The view showing the text, outside the related products' cards. */
    public static View findText(View view, String text) {
        // Returning null at any RecyclerView skips the related products' cards, so a label such as
        // Add to cart matches only the page's own button.
        if (view instanceof RecyclerView) {
            return null;
        }
        // contentEquals compares the CharSequence's characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static ShopState.Cart cart(Phone phone) {
        // The server's carts are keyed by quote id. A missing key gives null, which the
        // refused-add tests assert.
        return phone.server.getState().carts.get(DeviceInfo.getQuoteId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aHomeCardOpensItsProductPageThatPagesThroughTheList() {
        phone.launch().click("Cotton Shirt");
        NewProductActivity activity = phone.top(NewProductActivity.class);
        assertEquals("Cotton Shirt", page(phone).product.getName());
        assertTrue(phone.texts().contains("A soft everyday shirt."));
        assertTrue(phone.texts().contains("Buy 3 for $18.00 each and save 10%"));

        ViewPager pager = activity.findViewById(com.malabarcentral.app.R.id.product_pager);
        // Moving one page forward must load the neighbouring product and retitle the action bar
        // with its name.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        phone.settle();
        String next = page(phone).product.getName();
        assertTrue(!"Cotton Shirt".equals(next));
        assertEquals(next, activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aProductBannerOpensThatOneProduct() {
        phone.launch();
        ViewPager banners = phone.top(HomeActivity.class).binding.bannerPager;
        // a page: shimmer frame > row > the image
        ((ViewGroup) ((ViewGroup) banners.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        phone.settle();
        NewProductActivity activity = phone.top(NewProductActivity.class);
        // When opened from a banner there is no pager, only the single product.
        assertEquals(null, activity.findViewById(com.malabarcentral.app.R.id.product_pager));
        assertEquals("Summer Dress", page(phone).product.getName());
        assertTrue(phone.texts().contains("Summer Dress"));
    }

    @Test
    public void aCatalogCardOpensAPagerOverTheLoadedList() {
        phone.launch().click("View all");
        CatalogProductActivity catalog = phone.top(CatalogProductActivity.class);
        // The pager must hold exactly the products the catalog had loaded, and it must start at
        // index 0 for the first card.
        int loaded = catalog.productData.getCatalogProductCollection().size();
        String first = catalog.productData.getCatalogProductCollection().get(0).getName();
        phone.click(first);
        assertEquals(first, page(phone).product.getName());
        ViewPager pager = phone.top(NewProductActivity.class).findViewById(com.malabarcentral.app.R.id.product_pager);
        assertEquals(loaded, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void withoutNetworkThePageComesFromTheOfflineCache() {
        // The first online visit to Cotton Shirt fills the offline cache. Cooking E-book was never
        // opened, so offline it has no product and shows the no-connection text.
        phone.launch().click("Cotton Shirt").back();
        phone.network(false);
        phone.click("Cotton Shirt");
        assertEquals("Cotton Shirt", page(phone).product.getName());
        assertTrue(phone.texts().contains("A soft everyday shirt."));
        phone.back().click("Cooking E-book");
        assertNull(page(phone).product);
        assertTrue(phone.texts().contains("No internet connection"));
    }

    @Test
    public void addToCartSendsTheQtyChosenWithPlusAndMinus() {
        phone.launch().click("Classic Novel");
        ProductFragment page = page(phone);
        // From 1, plus twice gives 3 and minus gives 2, which is the quantity the server must hold
        // for product 9.
        page.binding.increaseQtyButton.performClick();
        page.binding.increaseQtyButton.performClick();
        page.binding.decreaseQtyButton.performClick();
        clickOnPage(phone, "Add to cart");
        assertTrue(phone.texts().contains("Added to cart"));
        ShopState.CartItem item = cart(phone).items.get(0);
        assertEquals(9, item.productId);
        assertEquals(2, item.qty);
    }

    @Test
    public void buyNowOpensTheCartAndWithoutNetworkKeepsTheItemOffline() {
        phone.launch().click("Classic Novel");
        clickOnPage(phone, "Buy now");
        phone.top(CartActivity.class);
        assertEquals(1, cart(phone).items.size());

        // Back twice leaves the cart and the first product. Offline, Add to cart is disabled,
        // while Buy now stays on the page and keeps the item in the offline cart. The server cart
        // still has only the Classic Novel item.
        phone.back().back().click("Linen Trousers");
        phone.network(false);
        assertTrue(!findText(page(phone).getView(), "Add to cart").isEnabled());
        clickOnPage(phone, "Buy now");
        phone.top(NewProductActivity.class);
        assertEquals(1, phone.top(NewProductActivity.class).offlineDataHelper.getOfflineCartCount());
        assertEquals(1, cart(phone).items.size());
    }

    @Test
    public void anOutOfStockProductIsRefusedByTheServer() {
        phone.launch().click("Phone Stand");
        assertTrue(phone.texts().contains("Out of stock"));
        clickOnPage(phone, "Add to cart");
        assertTrue(phone.texts().contains("The requested qty of Phone Stand is not available."));
        // A refused add must not create a cart on the server.
        assertNull(cart(phone));
    }

    @Test
    public void aPageThatCannotBeLoadedSaysSo() {
        phone.launch();
        phone.server.stop();
        phone.click("Cotton Shirt");
        assertNull(page(phone).product);
        assertTrue(phone.texts().contains("The request timed out"));
    }

    @Test
    public void aRequiredOptionLeftEmptyStopsAddToCart() {
        phone.launch().click("Cotton Shirt");
        clickOnPage(phone, "Add to cart");
        assertTrue(phone.texts().contains("Please fill in the required fields"));
        assertNull(cart(phone));
    }

    @Test
    public void theHeartAsksAGuestToLogInFirst() {
        phone.launch().click("Classic Novel");
        // The click is on the binding's icon directly, so the phone is settled before the toast is
        // read.
        page(phone).binding.wishlistIcon.performClick();
        phone.settle();
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHeartPutsTheProductInTheSignedInCustomersWishlist() {
        phone.launch().signIn().click("Summer Dress"); // its options can be chosen later
        page(phone).binding.wishlistIcon.performClick();
        phone.settle();
        int customerId = phone.server.getState().customerByEmail("jane@example.com").id;
        assertTrue(phone.server.getState().wishlist(customerId).items.stream().anyMatch(item -> item.productId == 3));
        // The icon must switch to the in-wishlist drawable once the server holds the item.
        assertEquals(com.malabarcentral.app.R.drawable.ic_vector_in_wishlist, shadowOf(page(phone).binding.wishlistIcon.getDrawable()).getCreatedFromResId());
        phone.back().back().click("Wireless Headphones"); // already in the list, put there with no options
        page(phone).binding.wishlistIcon.performClick();
        phone.settle();
        // Tapping the heart for product 2, which is already listed, must not add a second entry.
        assertEquals(1, phone.server.getState().wishlist(customerId).items.stream().filter(item -> item.productId == 2).count());
    }

    @Test
    public void shareSendsTheProductsAddress() {
        phone.launch().click("Classic Novel");
        page(phone).binding.shareButton.performClick();
        // Share starts a chooser, and the actual SEND intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared address ends with the product id, 9 for Classic Novel.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/product/9"));
    }

    @Test
    public void descriptionInformationAndReviewsOpenOverThePage() {
        phone.launch().click("Cotton Shirt");
        clickOnPage(phone, "More information");
        assertTrue(phone.texts().contains("Material"));
        assertTrue(phone.texts().contains("Cotton"));
        assertCoversThePage("AdditionalInformationFragment");
        phone.back();
        clickOnPage(phone, "Reviews");
        assertTrue(phone.texts().contains("Fits well"));
        assertTrue(phone.texts().contains("Soft and true to size."));
        assertCoversThePage("ProductReviewsFragment");
        // While reviews are open the action bar shows the sub page's title, and back restores the
        // product's name.
        assertEquals("Reviews", phone.top(NewProductActivity.class).getSupportActionBar().getTitle());
        phone.back();
        assertEquals("Cotton Shirt", phone.top(NewProductActivity.class).getSupportActionBar().getTitle());
        clickOnPage(phone, "Description");
        assertCoversThePage("ProductDescriptionFragment");
        android.support.v4.app.Fragment description = phone.top(NewProductActivity.class).getSupportFragmentManager().findFragmentByTag("ProductDescriptionFragment");
        android.webkit.WebView webView = ((com.lorvilia.mobikul.fragment.ProductDescriptionFragment) description).getView().findViewById(com.malabarcentral.app.R.id.description_wv);
        // The description HTML is loaded into the WebView as data, unchanged.
        assertEquals("<p>100% cotton shirt, regular fit.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    /** The open sub page hides the product page, and a finger's tap where Add to cart lies under it stays on the sub page. */
    private void assertCoversThePage(String tag) {
        // The sub page's root view must have a background, so the product page does not show
        // through.
        assertNotNull(phone.top(NewProductActivity.class).getSupportFragmentManager().findFragmentByTag(tag).getView().getBackground());
        View button = findText(page(phone).getView(), "Add to cart");
        // A DOWN and, 50 ms later, an UP are sent to the window's decor view at the centre of the
        // hidden Add to cart button, as a real finger's tap would arrive.
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = phone.top().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        phone.settle();
        // If the tap reached the product page, Cotton Shirt's required option would bring up the
        // fill-in message.
        assertTrue(!phone.texts().contains("Please fill in the required fields"));
    }

    @Test
    public void aRelatedProductOpensItsPageAndNoSellerBlockShowsWithoutASeller() {
        phone.launch().click("Cotton Shirt");
        assertTrue(phone.texts().contains("Related products"));
        // Cotton Shirt has no seller, so the seller profile link must be absent.
        assertTrue(!phone.texts().contains("View seller profile"));
        phone.click("Linen Trousers");
        // The related product's card opens that product's page in place of Cotton Shirt.
        assertEquals("Linen Trousers", page(phone).product.getName());
    }
}
