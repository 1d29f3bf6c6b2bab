package com.lorvilia.mobikul.handler;

import com.lorvilia.mobikul.customviews.MaterialSearchView;

/**
 * Buttons of the search bar: back closes it, clear empties the query, the microphone starts a
 * voice search.
 */
public class SearchSuggestionHandler {

    private final MaterialSearchView searchView;

    public SearchSuggestionHandler(MaterialSearchView searchView) {
        this.searchView = searchView;
    }

    public void closeSearch() {
        searchView.closeSearch();
    }

    public void clearSearch() {
        searchView.setQuery("", false);
    }

    public void voiceSearch() {
        searchView.startVoiceSearch();
    }
}
