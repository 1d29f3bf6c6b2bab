/*
 * Binds the search-suggestion layout to a SearchSuggestionHandler and a SearchSuggestionResponse.
 * The constructor picks the views out of an indexed array, builds four click listeners and marks a
 * full rebind. The setters record in dirtyFlags which input changed and ask for a rebind.
 * executeBindings then uses those bits to attach the listeners and to show or hide the products
 * heading. The response is also registered as an observed field, so when it reports a whole-object
 * change it is marked dirty again. Clicks reach onClick by number and go to whatever handler is
 * current at that moment.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SearchSuggestionHandler;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;
import com.lorvilia.mobikul.model.extra.SuggestProductArray;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

import java.util.List;

public class SearchSuggestionBinding extends SearchSuggestionBaseBinding implements ClickHandler.ClickCallback {

    // No included layouts; views looked up by id
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 6 through 11 of the bindings array; slots 0 to 5, which the
     * constructor also reads, have no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appbar, 6);
        viewsWithIds.put(R.id.search_bar, 7);
        viewsWithIds.put(R.id.et_search, 8);
        viewsWithIds.put(R.id.search_layout, 9);
        viewsWithIds.put(R.id.suggestion_tags_rv, 10);
        viewsWithIds.put(R.id.suggestion_products_rv, 11);
    }

    // Bound views
    private final CoordinatorLayout rootLayout;
    private final AppCompatTextView productsHeadingView;

    // Flag for invalidate
    private long dirtyFlags = -1;

    // Click listeners
    private final View.OnClickListener voiceClickListener;
    private final View.OnClickListener overlayClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener clearClickListener;


    /**
     * 12 is the size of the bindings array, covering slots 0 to 11 that the private constructor
     * casts.
     */
    public SearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, the response, registered
        // under id 0 in setSuggestionResponse. The view arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[2]
                , (AppBarLayout) bindings[6]
                , (AppCompatEditText) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[10]
                , (android.view.View) bindings[4]
        );

        // Initialize views
        this.backButton.setTag(null);
        this.voiceButton.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productsHeadingView = (AppCompatTextView) bindings[5];
        this.productsHeadingView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);

        // Listeners
        voiceClickListener = new ClickHandler(this, 3);
        // The number given to each ClickHandler picks a case in onClick: 1 back, 2 clear, 3 voice,
        // 4 overlay.
        overlayClickListener = new ClickHandler(this, 4);
        backClickListener = new ClickHandler(this, 1);
        clearClickListener = new ClickHandler(this, 2);
        // Sets the full-rebind bit so listeners and the products heading visibility are set once.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 instead of adding to them. That is enough because 0x4
     * lies inside every mask executeBindings tests, so the next pass re-attaches the listeners and
     * recomputes the heading from the current response.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * or observed change until the next pass clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This sets only bit 0x2, which no mask in executeBindings tests, so no view is rebound. The
     * new handler still takes effect because onClick reads this.handler when each click arrives.
     */
    @Override
    public void setHandler(com.lorvilia.mobikul.handler.SearchSuggestionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The registration runs first so the observer moves from the old response to the new one
     * before the value is stored. Passing null drops the registration, and the next pass then
     * hides the products heading.
     */
    @Override
    public void setSuggestionResponse(com.lorvilia.mobikul.model.extra.SearchSuggestionResponse suggestionResponse) {
        updateRegistration(0, suggestionResponse);
        this.suggestionResponse = suggestionResponse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    /**
     * Only local field 0, the response, is observed; the boolean returned tells the library
     * whether the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSuggestionResponse((com.lorvilia.mobikul.model.extra.SearchSuggestionResponse) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for field id 0, after marking bit 0x1; a change reported under any other
     * field id neither marks dirty nor asks for a rebind.
     */
    private boolean onChangeSuggestionResponse(com.lorvilia.mobikul.model.extra.SearchSuggestionResponse suggestionResponse, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the next pass instead of losing it. Bit 0x4 attaches the click listeners; bit
     * 0x1 or 0x4 recomputes and applies the products heading visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.SearchSuggestionHandler handler = this.handler;
        com.lorvilia.mobikul.model.extra.SearchSuggestionResponse suggestionResponse = this.suggestionResponse;
        long responseDirtyFlags = dirtyFlags & 0x5L;
        int productsHeadingVisibility = android.view.View.VISIBLE;
        boolean suggestionResponseIsNull;


        if (responseDirtyFlags != 0) {
            // read suggestionResponse == null
            suggestionResponseIsNull = (suggestionResponse) == (null);


            // Bit 0x20 on the local copy means the response is not null; it gates the product
            // lookup below and never reaches the field.
            if (responseDirtyFlags != 0) {
                if (suggestionResponseIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            suggestionResponseIsNull = false;
        }

        boolean productsEmpty;
        // Walks from the response to its product array and then to the product list, stopping at
        // the first null; only a list that exists can make this true. Example: a list of 0
        // products gives true, and a list of 3 gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            java.util.List<com.lorvilia.mobikul.model.extra.SuggestionProductData> getProducts = null;
            com.lorvilia.mobikul.model.extra.SuggestProductArray suggestionResponseGetSuggestProductArray;

            if (suggestionResponse != null) {
                // read suggestionResponse.getSuggestProductArray()
                suggestionResponseGetSuggestProductArray = suggestionResponse.getSuggestProductArray();
            } else {
                suggestionResponseGetSuggestProductArray = null;
            }

            if (suggestionResponseGetSuggestProductArray != null) {
                // read suggestionResponse.getSuggestProductArray().getProducts()
                getProducts = suggestionResponseGetSuggestProductArray.getProducts();
            }

            if (getProducts != null) {
                // read suggestionResponse.getSuggestProductArray().getProducts().isEmpty()
                productsEmpty = getProducts.isEmpty();
            } else {
                // A missing product array or product list counts as not empty, leaving the products
                // heading VISIBLE.
                productsEmpty = false;
            }
        } else {
            productsEmpty = false;
        }

        long responseDirtyFlagsAfter = dirtyFlags & 0x5L;
        // Worked cases: a null response gives GONE, and a response with an empty product list
        // gives GONE. A response with 2 products, or one with no product array or no list, gives
        // VISIBLE.
        if (responseDirtyFlagsAfter != 0) {
            // no response counts as no products
            if (suggestionResponseIsNull) {
                // A null response counts as empty, so the products heading is GONE.
                productsEmpty = true;
            }

            if (responseDirtyFlagsAfter != 0) {
                if (productsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read productsEmpty ? View.GONE : View.VISIBLE
            if (productsEmpty) {
                productsHeadingVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.voiceButton.setOnClickListener(voiceClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
            this.overlayView.setOnClickListener(overlayClickListener);
        }
        // Skipped when only the handler changed, so the VISIBLE default set above is not applied
        // on such a pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.productsHeadingView.setVisibility(productsHeadingVisibility);
        }

    }

    /**
     * Each case reads the handler at click time and does nothing when it is null. Back (1) and
     * overlay (4) both close the search, clear (2) clears it and voice (3) starts voice search;
     * any other number is ignored.
     */
    @Override
    public final void onClick(int subIndex_int, android.view.View callbackArg_0) {
        switch (subIndex_int) {
            case 2: {
                com.lorvilia.mobikul.handler.SearchSuggestionHandler handler = this.handler;

                if (handler != null) {
                    handler.clearSearch();
                }
                break;
            }
            case 3: {
                com.lorvilia.mobikul.handler.SearchSuggestionHandler handler = this.handler;

                if (handler != null) {
                    handler.voiceSearch();
                }
                break;
            }
            case 4: {
                com.lorvilia.mobikul.handler.SearchSuggestionHandler handler = this.handler;

                if (handler != null) {
                    handler.closeSearch();
                }
                break;
            }
            case 1: {
                com.lorvilia.mobikul.handler.SearchSuggestionHandler handler = this.handler;

                if (handler != null) {
                    handler.closeSearch();
                }
                break;
            }
            default:
                break;
        }
    }
}
