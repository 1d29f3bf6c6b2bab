/*
 * Shows the customer's downloadable items, one item_my_downloads row per DownloadsList entry, with
 * each row's data and click callback set through data binding.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.DownloadsItemBinding;
import com.lorvilia.mobikul.handler.DownloadClickHandler;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadsList;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {
    private final Context context;
    private final List<DownloadsList> downloads;

    public DownloadsAdapter(Context context, List<DownloadsList> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    public DownloadViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_downloads, parent, false);
        return new DownloadViewHolder(itemView);
    }

    /**
     * Each bind creates a fresh DownloadClickHandler and hands it the context and this adapter
     * itself.
     */
    public void bindDownload(DownloadViewHolder holder, int position) {
        final DownloadsList downloads = this.downloads.get(position);
        holder.binding.setDownloads(downloads);
        holder.binding.setCallback(new DownloadClickHandler(context,this));
        // Applying the bindings now keeps a recycled row from briefly showing its previous
        // download.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null, and changes to it
        // reach the view only after a notify call.
        return downloads.size();
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        bindDownload(holder, position);
    }

    static class DownloadViewHolder extends RecyclerView.ViewHolder {
        private final DownloadsItemBinding binding;

        private DownloadViewHolder(View itemView) {
            super(itemView);
            binding = (DownloadsItemBinding) DataBindingUtil.bind(itemView);
        }
    }
}
