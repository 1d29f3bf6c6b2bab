/*
 * Robolectric tests for the popular search terms screen, opened from home's drawer. They check
 * that the terms are listed, that a term opens its search results in the catalog, that an empty
 * term list shows the empty text, and that a failed request shows the timeout text instead of the
 * empty text while the loading dialog is closed.
 */
package com.lorvilia.mobikul.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchTermsActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** Home's menu button opens the start drawer, whose search menu leads to the terms. */
    private Phone openSearchTerms() {
        // The drawer's toolbar button has no text, so every ImageButton child of home's toolbar is
        // clicked instead.
        Toolbar toolbar = phone.top(HomeActivity.class).binding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Settles first so the drawer is open before its menu entry is clicked.
        return phone.settle().click("Popular search terms");
    }

    @Test
    public void aTermOpensItsSearchResults() {
        phone.launch();
        openSearchTerms();
        assertTrue(phone.texts().containsAll(Arrays.asList("shirt", "dress", "headphones", "book", "cable")));

        phone.click("headphones");
        assertEquals("headphones", phone.top(CatalogProductActivity.class).getSupportActionBar().getTitle());
        assertTrue(phone.texts().containsAll(Arrays.asList("Search: \"headphones\"", "Wireless Headphones")));
    }

    @Test
    public void noTermsShowTheEmptyText() {
        // The terms are cleared before launch so the screen's first request already gets an empty
        // list.
        phone.server.getState().searchTerms.clear();
        phone.launch();
        openSearchTerms();

        assertTrue(phone.texts().contains("No search terms found"));
    }

    @Test
    public void aFailedRequestShowsTheError() {
        phone.launch();
        // The server is stopped after home has loaded, so only the terms request fails.
        phone.server.stop();
        openSearchTerms();

        // The loading dialog must have closed even though the request failed.
        assertFalse(phone.top(SearchTermsActivity.class).sweetAlertDialog.isShowing());
        assertTrue(phone.texts().contains("The request timed out"));
        assertFalse(phone.texts().contains("No search terms found"));
    }
}
