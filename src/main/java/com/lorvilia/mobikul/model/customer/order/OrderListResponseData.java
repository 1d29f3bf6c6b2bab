/*
 * Holds one page of an order-list response with its total count, plus a lazyLoading flag that is
 * view state rather than response data. setLazyLoading stores the flag and notifies bound views
 * through notifyPropertyChanged, inherited via BaseModel.
 */
package com.lorvilia.mobikul.model.customer.order;

import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * @Class   :   OrderListResponseData
 */

public class OrderListResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "totalCount")
    private int totalCount;
    @Expose
    @SerializedName(value = "orderList")
    private List<OrderList> orderList = null;
    /**
     * Changed only through setLazyLoading in the code here, and starts false.
     */
    private boolean lazyLoading;

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Bindable
    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public void setLazyLoading(final boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
        notifyPropertyChanged(58);
    }

}
