/*
 * Shows a fixed list of popular search terms in a RecyclerView, one inflated row per term. Each
 * bind hands the row's data binding its term and a new search handler, then applies the values at
 * once. The view holder binds its row once and reuses that binding.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.SearchTermBinding;
import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.model.search.TermList;

import java.util.List;

/**
 * The popular search terms, one row each, in the text size the shop gives the term; a tap searches
 * for it.
 */
public class SearchTermsAdapter extends RecyclerView.Adapter<SearchTermsAdapter.SearchTermViewHolder> {
    private final Context context;
    /**
     * Final and never replaced here; if its contents change, whoever owns the list has to notify
     * the adapter.
     */
    private final List<TermList> terms;

    public SearchTermsAdapter(Context context, List<TermList> terms) {
        this.context = context;
        this.terms = terms;
    }

    @Override
    public SearchTermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTermViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_term, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchTermViewHolder holder, int position) {
        holder.binding.setTermList(terms.get(position));
        // The handler gets only the context, not the term; the term reaches the row only through
        // setTermList.
        holder.binding.setPresenter(new SearchHandler(context));
        // Applies the values now, so a recycled row never shows the previous term for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return terms == null ? 0 : terms.size();
    }

    static class SearchTermViewHolder extends RecyclerView.ViewHolder {
        private final SearchTermBinding binding;

        private SearchTermViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
