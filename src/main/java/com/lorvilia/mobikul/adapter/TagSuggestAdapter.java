/*
 * Feeds tag suggestions from a search suggestion answer into a RecyclerView, one inflated row per
 * tag. The list is held by reference, and updateTags swaps it for a newer one and redraws every
 * row. Each bind hands the row's data binding the tag and a new click handler built for that tag,
 * then applies the values at once.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.SuggestionTagBinding;
import com.lorvilia.mobikul.handler.SuggestionTagClickHandler;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

import java.util.List;

/**
 * The suggested search tags (label and count) of the search bar; a tap puts the label in the
 * search box.
 */
public class TagSuggestAdapter extends RecyclerView.Adapter<TagSuggestAdapter.TagViewHolder> {
    private final Context context;
    /**
     * Not final so updateTags can replace it; null is allowed and counts as no rows.
     */
    private List<SuggestionTagData> tags;

    public TagSuggestAdapter(Context context, List<SuggestionTagData> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * Shows the tags of a newer suggestion answer in place of the old ones.
     */
    public void updateTags(List<SuggestionTagData> tags) {
        this.tags = tags;
        // The new answer may differ entirely in length and order, so all rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        SuggestionTagData tag = tags.get(position);
        holder.binding.setSuggestionTag(tag);
        // A new handler per bind ties a recycled row's tap to the tag it now shows.
        holder.binding.setPresenter(new SuggestionTagClickHandler(context, tag));
        // Flushes the binding immediately so the old tag is not shown for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Null yields 0 rows, so binding never indexes a null list.
        return tags == null ? 0 : tags.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        private final SuggestionTagBinding binding;

        private TagViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
