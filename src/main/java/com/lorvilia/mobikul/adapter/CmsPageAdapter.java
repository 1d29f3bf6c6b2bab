/*
 * Lists CMS pages as rows. Each row inflates item_cms_page_link, and binding puts the page and a
 * CmsPageListener into the row's data binding, which handles the tap.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.CmsPageBindingBase;
import com.lorvilia.mobikul.handler.CmsPageListener;
import com.lorvilia.mobikul.model.catalog.CMSPageData;

import java.util.List;

/**
 * CMS page links in the start drawer, one row per page; a tap opens the page.
 */
public class CmsPageAdapter extends RecyclerView.Adapter<CmsPageAdapter.CmsPageViewHolder> {
    private final Context context;
    /**
     * Rows read this list directly, so the item count and positions follow it.
     */
    private final List<CMSPageData> cmsPages;

    public CmsPageAdapter(Context context, List<CMSPageData> cmsPages) {
        this.context = context;
        this.cmsPages = cmsPages;
    }

    @Override
    public CmsPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CmsPageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cms_page_link, parent, false));
    }

    @Override
    public void onBindViewHolder(CmsPageViewHolder holder, int position) {
        holder.binding.setCmsPage(cmsPages.get(position));
        holder.binding.setListener(new CmsPageListener());
        // The page is applied at once so a recycled row never shows the previous page's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return cmsPages.size();
    }

    static class CmsPageViewHolder extends RecyclerView.ViewHolder {
        private final CmsPageBindingBase binding;

        private CmsPageViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind ties the inflated row to its generated binding class, which the
            // holder keeps for each rebind.
            binding = (CmsPageBindingBase) DataBindingUtil.bind(itemView);
        }
    }
}
