/*
 * A page of catalog products: the total count, banner, criteria, the products themselves, filter
 * groups and sort choices, all from Gson, plus a local lazyLoading flag whose changes are pushed
 * to data-binding observers.
 */
package com.lorvilia.mobikul.model.catalog;

import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   CatalogProductData
 */

public class CatalogProductData extends BaseModel {

    @Expose
    @SerializedName(value = "totalCount")
    private int totalCount;

    @Expose
    @SerializedName(value = "bannerImage")
    private String bannerImage = "";

    /**
     * Collections start empty, so a response without these keys still gives non-null lists;
     * layeredData is the one left null.
     */
    @Expose
    @SerializedName(value = "criteriaData")
    private List<String> criteriaData = new ArrayList<>();

    @Expose
    @SerializedName(value = "catalogProductCollection")
    private ArrayList<ProductData> catalogProductCollection = new ArrayList<>();

    /**
     * Null when the list has nothing to filter by (CatalogViewHandler then says so).
     */
    @Expose
    @SerializedName(value = "layeredData")
    private ArrayList<LayeredData> layeredData;

    @Expose
    @SerializedName(value = "sortingData")
    private ArrayList<SortingData> sortingData = new ArrayList<>();

    /**
     * Not part of the JSON; only setLazyLoading changes it.
     */
    private boolean lazyLoading;

    public int getTotalCount() {
        return totalCount;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public List<String> getCriteriaData() {
        return criteriaData;
    }

    public ArrayList<ProductData> getCatalogProductCollection() {
        return catalogProductCollection;
    }

    public ArrayList<LayeredData> getLayeredData() {
        return layeredData;
    }

    public ArrayList<SortingData> getSortingData() {
        return sortingData;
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
