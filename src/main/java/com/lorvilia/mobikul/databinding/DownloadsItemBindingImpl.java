/*
 * Binds one DownloadsList entry to a downloads row and sends the row's two clicks to a
 * DownloadClickHandler. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views the bits call for. Taps on the icon and on the action text go through ClickHandler
 * instances to onClick, which reads the current callback and entry at tap time, so a new callback
 * needs no rebind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.DownloadClickHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadsList;

/**
 * Dirty bits: 1 is the callback, 2 the downloads entry and 4 a full rebind. Text views refresh on
 * bit 2 or 4, while listeners are attached only on bit 4.
 */
public class DownloadsItemBindingImpl extends DownloadsItemBinding implements ClickHandler.ClickCallback {
    
    /**
     * Both stay null, so mapBindings finds every view of the row through its binding tag rather
     * than through an id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout container;
    private final ImageView downloadIcon;
    private final View.OnClickListener orderClickCallback;
    private final View.OnClickListener downloadClickCallback;
    private final TextView productName;
    private final TextView dateView;
    private final TextView remainingView;
    private final TextView statusView;
    private final TextView actionView;
    private long dirtyFlags;

    public DownloadsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the eight bound views into an array indexed 0 to 7, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DownloadsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // -1 marks everything dirty until invalidateAll narrows it to bit 4 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        // Each view has its tag cleared once it is held in a field, and setRootTag then tags the
        // root with this binding.
        this.container.setTag(null);
        this.downloadIcon = (ImageView) bindings[2];
        this.downloadIcon.setTag(null);
        this.productName = (TextView) bindings[3];
        this.productName.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.remainingView = (TextView) bindings[5];
        this.remainingView.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        this.actionView = (TextView) bindings[7];
        this.actionView.setTag(null);
        this.orderIdView.setTag(null);
        setRootTag(root);
        // listeners
        this.orderClickCallback = new ClickHandler(this, 2);
        this.downloadClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because bit 4 alone drives every branch of
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCallback(DownloadClickHandler callback) {
        // No branch of executeBindings checks bit 1, and the new callback takes effect because
        // onClick reads this field when a tap happens. Example: calling only setCallback after
        // binding leaves flags at 1, and since 1 & 6 and 1 & 4 are both 0, no view is touched.
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDownloads(DownloadsList downloads) {
        // Bit 2 refreshes every text view on the next pass. A null entry clears the product name
        // and status, and the other texts are formatted with null arguments.
        this.downloads = downloads;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        DownloadClickHandler callback = this.callback;
        DownloadsList downloads = this.downloads;
        String downloadsProName = null;
        String downloadsState = null;
        String orderIdViewResourcesGetStringHeadingOrderIdX = null;
        String downloadsStatus = null;
        String downloadsDate = null;
        String dateViewResourcesGetStringPlacedOnXdate = null;
        String remainingViewResourcesGetStringRemainingDownloadsXamount = null;
        String downloadsRemainingDownloads = null;

        // This runs on bit 2 or 4. The order id variable first holds the raw increment id and is
        // then replaced by the formatted heading. The three getString calls run even when
        // downloads is null, with null as their argument.
        if ((dirtyFlags & 0x6L) != 0) {

            if (downloads != null) {
                // read downloads.proName
                downloadsProName = downloads.getProName();
                // read downloads.incrementId
                orderIdViewResourcesGetStringHeadingOrderIdX = downloads.getIncrementId();
                // read downloads.date
                downloadsDate = downloads.getDate();
                // read downloads.state
                downloadsState = downloads.getState();
                // read downloads.status
                downloadsStatus = downloads.getStatus();
                // read downloads.remainingDownloads
                downloadsRemainingDownloads = downloads.getRemainingDownloads();
            }
            // read orderIdView.getResources().getString(R.string.heading_order_id_X, 
            // downloads.incrementId)
            orderIdViewResourcesGetStringHeadingOrderIdX = orderIdView.getResources().getString(R.string.heading_order_id_X, orderIdViewResourcesGetStringHeadingOrderIdX);
            // read dateView.getResources().getString(R.string.placed_on_Xdate, downloads.date)
            dateViewResourcesGetStringPlacedOnXdate = dateView.getResources().getString(R.string.placed_on_Xdate, downloadsDate);
            // read remainingView.getResources().getString(R.string.remaining_downloads_Xamount, 
            // downloads.remainingDownloads)
            remainingViewResourcesGetStringRemainingDownloadsXamount = remainingView.getResources().getString(R.string.remaining_downloads_Xamount, downloadsRemainingDownloads);
        }
        // Listeners are set only on a full rebind, since both ClickHandlers stay the same for the
        // life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadIcon.setOnClickListener(downloadClickCallback);
            this.actionView.setOnClickListener(orderClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.productName, downloadsProName);
            TextViewBindingAdapter.setText(this.dateView, dateViewResourcesGetStringPlacedOnXdate);
            TextViewBindingAdapter.setText(this.remainingView, remainingViewResourcesGetStringRemainingDownloadsXamount);
            TextViewBindingAdapter.setText(this.statusView, downloadsStatus);
            // The status view gets both the status text and the separate state value passed to
            // ImageLoader.setOrderState.
            ImageLoader.setOrderState(this.statusView, downloadsState);
            TextViewBindingAdapter.setText(this.orderIdView, orderIdViewResourcesGetStringHeadingOrderIdX);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change event can reach
        // this method.
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // Both cases do nothing when the callback or the entry is null, so a tap before both
        // setters have run is ignored.
        switch (id) {
        case 1: {

            // callback != null
            boolean callbackJavaLangObjectNull = false;
            // downloads != null
            boolean downloadsJavaLangObjectNull = false;
            // callback
            DownloadClickHandler callback = this.callback;
            // downloads
            DownloadsList downloads = this.downloads;



            callbackJavaLangObjectNull = (callback) != (null);
            downloadsJavaLangObjectNull = (downloads) != (null);
            if ((callbackJavaLangObjectNull) && (downloadsJavaLangObjectNull)) {



                // The hash is read at tap time from whichever entry is bound then.
                callback.onClickDownload(view, downloads.getHash());
            }
            break;
        }
        case 2: {

            // callback != null
            boolean callbackJavaLangObjectNull = false;
            // downloads != null
            boolean downloadsJavaLangObjectNull = false;
            // callback
            DownloadClickHandler callback = this.callback;
            // downloads
            DownloadsList downloads = this.downloads;



            callbackJavaLangObjectNull = (callback) != (null);
            downloadsJavaLangObjectNull = (downloads) != (null);
            if ((callbackJavaLangObjectNull) && (downloadsJavaLangObjectNull)) {



                // The reorder flag is boxed into a Boolean for the handler.
                callback.onClickViewOrder(view, downloads.getIncrementId(), Boolean.valueOf(downloads.isCanReorder()));
            }
            break;
        }
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
