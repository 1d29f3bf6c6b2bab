/*
 * A search bar with live suggestions, voice input and submission to the catalog screen. Typing in
 * searchInput drives a text watcher. Once the text reaches a minimum length, the watcher asks
 * SearchApi for suggestions and fills the tag and product lists from the reply; on every change,
 * updateQueryState switches between the voice and clear buttons. Submitting starts
 * CatalogProductActivity with the query and closes the bar. openSearch and closeSearch animate the
 * bar, tell the host HomeActivity or CatalogProductActivity, and track isOpen so a repeated call
 * does nothing.
 */
package com.lorvilia.mobikul.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.adapter.ProductSuggestAdapter;
import com.lorvilia.mobikul.adapter.TagSuggestAdapter;
import com.lorvilia.mobikul.connection.ApiObserver;
import com.lorvilia.mobikul.connection.SearchApi;
import com.lorvilia.mobikul.databinding.SearchSuggestionBaseBinding;
import com.lorvilia.mobikul.handler.SearchSuggestionHandler;
import com.lorvilia.mobikul.helper.AnimUtils;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MaterialSearchView extends FrameLayout {

    private Context context;
    /**
     * True from the end of openSearch until closeSearch; it stops either method from running
     * twice.
     */
    private boolean isOpen;
    /**
     * Last text recorded by updateQueryState or setQuery.
     */
    private CharSequence query;

    private TagSuggestAdapter tagAdapter;
    private ProductSuggestAdapter productAdapter;
    /**
     * The suggestion call now in flight, kept so the next qualifying keystroke can dispose it.
     */
    private Disposable suggestionRequest;
    public SearchSuggestionBaseBinding binding;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true);
        binding.setHandler(new SearchSuggestionHandler(this));

        setupListeners();
    }

    private void setupListeners() {

        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // On HomeActivity the minimum length comes from its homePageData; elsewhere
                    // one character is enough. With a minimum of 3, "ab" sends nothing and "abc"
                    // sends a request.
                    if (!s.toString().isEmpty() && s.length()
                            >= (context instanceof HomeActivity ? ((HomeActivity) context).homePageData.getMinQueryLength() : 1)) {
                        // Each qualifying keystroke starts its own request and drops the one still
                        // running, so an older answer can't replace the newer one. Results are
                        // delivered on the main thread so the binding can be updated.
                        SearchApi.getSearchSuggestions(s.toString(), context).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new ApiObserver<SearchSuggestionResponse>(context) {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                super.onSubscribe(d);
                                                // super.onSubscribe has already added d to the
                                                // activity's compositeDisposable, so it is also
                                                // disposed along with the activity.
                                                if (suggestionRequest != null) {
                                                    suggestionRequest.dispose();
                                                }
                                                suggestionRequest = d;
                                            }

                                            @Override
                                            public void onNext(SearchSuggestionResponse response) {
                                                super.onNext(response);
                                                // The reply carries an auth key that replaces the
                                                // stored one, and the next request sends it.
                                                SessionManager.getInstance().setAuthKey(response.getAuthKey());
                                                binding.setSuggestionResponse(response);

                                                // Adapters are made on the first reply only. The
                                                // divider is added in the same branch so it is not
                                                // stacked again on each reply, and later replies
                                                // reuse the adapters through updateTags and
                                                // updateProducts.
                                                if (binding.tagSuggestionsView.getAdapter() == null) {
                                                    binding.tagSuggestionsView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
                                                    tagAdapter = new TagSuggestAdapter(context, response.getSuggestProductArray().getTags());
                                                    binding.tagSuggestionsView.setAdapter(tagAdapter);
                                                } else {
                                                    ((TagSuggestAdapter) binding.tagSuggestionsView.getAdapter()).updateTags(response.getSuggestProductArray().getTags());
                                                }

                                                if (binding.productSuggestionsView.getAdapter() == null) {
                                                    productAdapter = new ProductSuggestAdapter(context, response.getSuggestProductArray().getProducts());
                                                    binding.productSuggestionsView.setAdapter(productAdapter);
                                                } else {
                                                    ((ProductSuggestAdapter) binding.productSuggestionsView.getAdapter()).updateProducts(response.getSuggestProductArray().getProducts());
                                                }
                                            }

                                            // Overrides ApiObserver's error handling, so a failed
                                            // suggestion call shows no error and leaves the
                                            // earlier suggestions on screen.
                                            @Override
                                            public void onError(Throwable e) {}
                                        }
                                );
                    }
                    // Runs on every change, including empty or too-short text, so the buttons
                    // follow the field even when no request is made.
                    updateQueryState(s);
                } catch (Exception e) {
                    // Any exception from the length check or from starting the request is printed
                    // and swallowed, so typing carries on.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.searchInput.setOnFocusChangeListener(this::onFocusChange);
    }

    /**
     * Any editor action submits, whatever its actionId or key event; returning true consumes it.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        submitQuery();
        return true;
    }

    /**
     * Losing focus does nothing; suggestions stay until closeSearch hides them.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AppUtils.requestFocusAndShowKeyboard(binding.searchInput);
            showSuggestions();
        }
    }

    /**
     * Reads the field rather than s. Empty text shows the voice button, when speech recognition is
     * available, and hides the clear button. Non-empty text shows the clear button and hides the
     * voice button.
     */
    private void updateQueryState(CharSequence s) {
        query = binding.searchInput.getText();
        if (TextUtils.isEmpty(query)) {
            setVoiceButtonVisible(true);
            setClearButtonVisible(false);
        } else {
            setVoiceButtonVisible(false);
            setClearButtonVisible(true);
        }
    }

    private void submitQuery() {
        CharSequence query = binding.searchInput.getText();
        // Whitespace-only text, such as "   " with a trimmed length of 0, is ignored and the bar
        // stays open.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            Intent searchIntent = new Intent(context, CatalogProductActivity.class);
            searchIntent.setAction(Intent.ACTION_SEARCH);
            searchIntent.putExtra("query", query.toString());
            // The receiving activity gets the untrimmed text in the "query" extra, with
            // ACTION_SEARCH.
            context.startActivity(searchIntent);

            // closeSearch clears the field only while the bar is open, so the text is cleared
            // again here in case the bar was already closed.
            closeSearch();
            binding.searchInput.setText("");
        }
    }

    /**
     * A null query leaves the field as it is. With submit true, submitQuery reads the field, so
     * the text just set is what gets sent; the cursor is moved to the end of that text first.
     */
    public void setQuery(CharSequence query, boolean submit) {
        if (query != null) {
            ImageLoader.setText(binding.searchInput, query.toString());
            binding.searchInput.setSelection(binding.searchInput.length());
            this.query = query;
        }
        if (submit && !TextUtils.isEmpty(query)) {
            submitQuery();
        }
    }

    /**
     * Text, suggestions and focus are cleared at once. searchLayout goes to GONE only when the
     * reveal animation ends on Lollipop and later, or is faded out on older versions. isOpen turns
     * false before the animation finishes.
     */
    public void closeSearch() {
        if (!isOpen) {
            return;
        }

        binding.searchInput.setText("");
        hideSuggestions();
        clearFocus();
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.searchLayout.setVisibility(View.GONE);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimUtils.revealClose(binding.searchBar, listener);
        } else {
            AnimUtils.fadeOut(binding.searchLayout);
        }

        isOpen = false;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).hideSearchViewDelayed();
        } else if (context instanceof CatalogProductActivity) {
            ((CatalogProductActivity) context).closeSearchBar();
        }
    }

    /**
     * The single best result goes back to the host activity's onActivityResult under
     * HomeActivity.REQUEST_CODE_VOICE_SEARCH, and CatalogProductActivity uses that code too. Any
     * other host starts nothing.
     */
    public void startVoiceSearch() {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.hint_prompt));
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).startActivityForResult(intent, HomeActivity.REQUEST_CODE_VOICE_SEARCH);
        } else if (context instanceof CatalogProductActivity) {
            ((CatalogProductActivity) context).startActivityForResult(intent, HomeActivity.REQUEST_CODE_VOICE_SEARCH);
        }
    }

    /**
     * When the field gains focus, requestFocus fires onFocusChange, which shows the keyboard and
     * the suggestions.
     */
    public void openSearch() {
        if (isOpen) {
            return;
        }
        binding.searchInput.setText("");
        binding.searchInput.requestFocus();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // searchLayout is made visible before the reveal of searchBar runs, so the animation
            // can be seen.
            binding.searchLayout.setVisibility(View.VISIBLE);
            AnimUtils.revealOpen(binding.searchBar);
        } else {
            AnimUtils.fadeIn(binding.searchLayout);
        }

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).showSearchView();
        } else if (context instanceof CatalogProductActivity) {
            ((CatalogProductActivity) context).showSearchBar();
        }
        isOpen = true;
    }

    public boolean isSearchOpen() {
        return isOpen;
    }

    private void setVoiceButtonVisible(boolean display) {
        if (display && AppUtils.isSpeechRecognitionAvailable(context)) {
            binding.voiceButton.setVisibility(View.VISIBLE);
        } else {
            binding.voiceButton.setVisibility(View.GONE);
        }
    }

    private void setClearButtonVisible(boolean display) {
        binding.clearButton.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    private void showSuggestions() {
        binding.tagSuggestionsView.setVisibility(View.VISIBLE);
        binding.productSuggestionsView.setVisibility(View.VISIBLE);
    }

    private void hideSuggestions() {
        binding.tagSuggestionsView.setVisibility(View.GONE);
        binding.productSuggestionsView.setVisibility(View.GONE);
    }
}
