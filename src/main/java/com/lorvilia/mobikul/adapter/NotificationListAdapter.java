/*
 * Feeds a RecyclerView with notification rows, one per list entry, each inflated from the
 * notification item layout and filled through data binding. onCreateViewHolder inflates a row, and
 * the holder attaches its binding once. onBindViewHolder then sets the notification, a new click
 * handler, an unread flag and a banner height on that binding. A row counts as unread when its id
 * appears in the badge count store's unread id list, which is read again on every bind.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.NotificationItemBinding;
import com.lorvilia.mobikul.handler.NotificationClickHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.BadgeCountStore;
import com.lorvilia.mobikul.model.notification.NotificationList;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder> {
    private final Context  context;
    private final List<NotificationList> notifications;
    /**
     * Created once with the adapter and asked for the unread ids on each bind.
     */
    private BadgeCountStore listHelper;

    public NotificationListAdapter(Context context, List<NotificationList> notifications) {
        this.context = context;
        this.notifications = notifications;
        listHelper = new BadgeCountStore(context);
    }
    @Override
    public  NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new NotificationViewHolder(inflater.inflate(R.layout.item_notification_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationList notification = notifications.get(position);
        holder.binding.setNotification(notification);
        holder.binding.setCallback(new NotificationClickHandler(context));
        // Fetched on every bind, so a row reflects the store only when it is rebound; a row
        // already on screen keeps its flag until then.
        List<Integer> unreadList = listHelper.getUnreadIds();
        Log.d("DEBUG", "onBindViewHolder: " + unreadList.contains(notification.getId()));
        // Both branches set the flag, so a recycled holder never keeps an earlier row's unread
        // state.
        if(unreadList.contains(notification.getId())){
            holder.binding.setUnread(true);
        }else{
            holder.binding.setUnread(false);
        }
        // Half of the screen width that AppUtils returns: a width of 1080 gives a banner height of
        // 540.
        holder.binding.setBannerHeight(AppUtils.getScreenWidth()/2);
        // Applies the bindings now rather than on the next frame, so the row has its data before
        // RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private NotificationItemBinding binding;

        private NotificationViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row once; every later bind of this
            // holder reuses it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
