/*
 * Lists a cart item's messages. Each row binds its ItemMessage plus a boolean status flag that the
 * layout uses for its colour.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ItemMessageBinding;
import com.lorvilia.mobikul.model.cart.ItemMessage;

import java.util.List;

/**
 * The messages of one cart item, one text row each. An "error" message is shown in red, any other
 * type in orange.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private final Context context;
    private final List<ItemMessage> messages;

    public MessageAdapter(Context context, List<ItemMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.each_cart_item_message_layout, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ItemMessage itemMessage = messages.get(position);
        holder.binding.setItemMessage(itemMessage);
        // The constant comes first, so a null type gives false rather than an exception. "Error"
        // or "ERROR" gives true, and "warning" gives false.
        holder.binding.setStatus("error".equalsIgnoreCase(itemMessage.getType()));
        // The values are applied at once so a recycled row shows the right text and colour.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemMessageBinding binding;

        private MessageViewHolder(View itemView) {
            super(itemView);
            // The holder keeps the row's binding so each bind sets values without looking up
            // views.
            binding = (ItemMessageBinding) DataBindingUtil.bind(itemView);
        }
    }
}
