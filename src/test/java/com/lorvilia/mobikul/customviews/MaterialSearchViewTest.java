/*
 * Robolectric tests for the search bar on home and in the catalog. They check live suggestions for
 * tags and products with their prices, that an answer for older text never replaces a newer one,
 * submitting and voice search, tag and product clicks, the mic and clear buttons, back handling,
 * and queries too short or blank to send. RxJava's IO scheduler is replaced in one test to control
 * the order in which responses arrive.
 */
package com.lorvilia.mobikul.customviews;

import android.view.View;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lorvilia.mobikul.activity.NewProductActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MaterialSearchViewTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private MaterialSearchView searchView() {
        // Finds the search view by its view id name, not by text.
        return (MaterialSearchView) phone.find("search_view");
    }

    @Test
    public void typingShowsMatchingTagsAndProducts() {
        phone.launch().click("action_search").type("Search products", "sh");

        // "sh" matches the tag "shirt" and the product Cotton Shirt, which are shown under a
        // Products heading with its price.
        assertTrue(phone.texts().containsAll(Arrays.asList("shirt", "Products", "Cotton Shirt", "$19.99")));
        // bundles and grouped products show the lowest price they sell for
        phone.type("Search products", "kit");
        // The first product suggestion for "kit" must show its lowest price, $25.00.
        assertNotNull(findText(searchView().binding.productSuggestionsView.getChildAt(0), "$25.00"));
        phone.type("Search products", "desk");
        assertNotNull(findText(searchView().binding.productSuggestionsView.getChildAt(0), "$9.00"));
    }

    @Test
    public void anAnswerForEarlierTextNeverReplacesTheSuggestionsForLaterText() {
        phone.launch().click("action_search");
        // the network answers the two requests in the other order
        List<Runnable> requests = new ArrayList<>();
        // Each IO task is stored in the list instead of run, so the test decides when each
        // response arrives.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(requests::add));
        // Index 0 holds the request for "sh" and index 1 the request for "desk".
        phone.type("Search products", "sh").type("Search products", "desk");
        // The later request answers first, then the earlier one.
        requests.get(1).run();
        requests.get(0).run();
        phone.settle();

        // Only Desk Set from the "desk" answer remains; the late "sh" answer added nothing.
        assertNotNull(findText(searchView().binding.productSuggestionsView.getChildAt(0), "Desk Set"));
        assertEquals(1, searchView().binding.productSuggestionsView.getAdapter().getItemCount());
    }

    @Test
    public void aSubmittedSearchListsTheResults() {
        phone.launch().click("action_search").type("Search products", "shirt");
        // Pressing enter submits the query and opens the catalog titled with it.
        phone.enter("Search products");

        assertEquals("shirt", phone.top(CatalogProductActivity.class).getSupportActionBar().getTitle());
        assertTrue(phone.texts().containsAll(Arrays.asList("1 results found", "Search: \"shirt\"", "Cotton Shirt")));
    }

    @Test
    public void aSuggestedProductOpensItsPage() {
        phone.launch().click("action_search").type("Search products", "cab").click("USB-C Cable");

        // The suggested cable is product 6.
        assertEquals(6, phone.top(NewProductActivity.class).getIntent().getIntExtra("productId", 0));
    }

    @Test
    public void aTagFillsTheSearchBox() {
        phone.launch().click("action_search").type("Search products", "sh").click("shirt");

        // Clicking a tag keeps home open and only fills the box.
        phone.top(HomeActivity.class);
        assertEquals("shirt", searchView().binding.searchInput.getText().toString());
    }

    @Test
    public void aSpokenQueryIsSearched() {
        // A speech recognizer must be installed before launch for the voice button to be offered.
        Phone.installSpeechRecognizer();
        phone.launch().click("action_search");
        phone.click("Voice search").voice("dress");
        // The spoken word is searched as if it had been typed and submitted.
        assertTrue(phone.texts().containsAll(Arrays.asList("Search: \"dress\"", "Summer Dress")));

        // The catalog's own search bar hands the spoken words on the same way.
        phone.click("action_search");
        phone.click("Voice search").voice("cable");
        assertTrue(phone.texts().containsAll(Arrays.asList("Search: \"cable\"", "Desk Set")));
    }

    @Test
    public void backClosesTheCatalogsSearchBarFirst() {
        // Opening the catalog's search bar hides its app bar, so the first back must close the bar
        // and show the app bar again.
        phone.launch().click("Audio").click("action_search").back();

        assertFalse(searchView().isSearchOpen());
        assertEquals(View.VISIBLE, phone.top(CatalogProductActivity.class).getBinding().appBarLayout.getVisibility());
        // Only the second back leaves the catalog for home.
        phone.back();
        phone.top(HomeActivity.class);
    }

    @Test
    public void theBoxOffersTheMicWhenEmptyAndClearWhenFilled() {
        Phone.installSpeechRecognizer();
        phone.launch().click("action_search");
        // An empty box shows the mic and hides the clear button.
        assertEquals(View.VISIBLE, searchView().binding.voiceButton.getVisibility());
        assertEquals(View.GONE, searchView().binding.clearButton.getVisibility());

        phone.type("Search products", "sh");
        // Typed text hides the mic; clear must empty the box.
        assertEquals(View.GONE, searchView().binding.voiceButton.getVisibility());
        searchView().binding.clearButton.performClick();
        phone.settle();
        assertEquals("", searchView().binding.searchInput.getText().toString());
    }

    @Test
    public void tooShortOrBlankQueriesSendNothing() {
        // The home page asks for at least two letters before it suggests.
        phone.launch().click("action_search").type("Search products", "s");
        // One letter is below the two-letter minimum, so no Products heading appears.
        assertFalse(phone.texts().contains("Products"));

        // A blank query submitted with enter keeps home on top instead of opening a search.
        phone.type("Search products", "   ");
        phone.enter("Search products");
        phone.top(HomeActivity.class);
    }

    @Test
    public void aTagInTheCatalogsSearchFillsItsBox() {
        // In the catalog a tag fills the box just as on home and the catalog stays open.
        phone.launch().click("Audio").click("action_search").type("Search products", "he").click("headphones");

        assertEquals("headphones", searchView().binding.searchInput.getText().toString());
        phone.top(CatalogProductActivity.class);
    }
}
