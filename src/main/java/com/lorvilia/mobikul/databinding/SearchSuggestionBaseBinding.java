/*
 * Holds the view references and bindable values for the search-suggestion screen, with abstract
 * setters that a concrete binding implements. The views are fixed once in the constructor and are
 * public, so callers can use them directly. The handler and the suggestion response are protected,
 * so only a subclass reads them while it rebinds views or handles clicks.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvilia.mobikul.handler.SearchSuggestionHandler;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;

public abstract class SearchSuggestionBaseBinding extends ViewDataBinding {

    // Views
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton voiceButton;
    public final AppCompatImageButton clearButton;
    public final AppCompatEditText searchInput;

    // Bindable variables
    protected SearchSuggestionHandler handler;
    protected SearchSuggestionResponse suggestionResponse;

    public final AppBarLayout appBar;
    public final LinearLayoutCompat searchBar;
    public final FrameLayout searchLayout;
    public final RecyclerView productSuggestionsView;
    public final RecyclerView tagSuggestionsView;
    public final View overlayView;

    /**
     * The parameter order differs from the field order: appBar comes before searchInput, and
     * productSuggestionsView comes before tagSuggestionsView. Callers must follow this parameter
     * list, not the field list. Every argument is stored unchanged in the field of the same name.
     */
    protected SearchSuggestionBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton
            , AppCompatImageButton voiceButton
            , AppCompatImageButton clearButton
            , AppBarLayout appBar
            , AppCompatEditText searchInput
            , LinearLayoutCompat searchBar
            , FrameLayout searchLayout
            , RecyclerView productSuggestionsView
            , RecyclerView tagSuggestionsView
            , View overlayView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.voiceButton = voiceButton;
        this.clearButton = clearButton;
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.productSuggestionsView = productSuggestionsView;
        this.tagSuggestionsView = tagSuggestionsView;
        this.overlayView = overlayView;
    }
    public abstract void setHandler(com.lorvilia.mobikul.handler.SearchSuggestionHandler handler);
    public abstract void setSuggestionResponse(com.lorvilia.mobikul.model.extra.SearchSuggestionResponse suggestionResponse);
}
