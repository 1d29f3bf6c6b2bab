/*
 * Home screen payload on top of the shared status fields: banners, featured categories, three
 * product lists, content pages, the category tree, category images, store entries and a minimum
 * query length. Each list starts empty, so an absent key still yields a usable list, and
 * canDisplayStores decides whether the store block appears.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   HomePageResponseData
 */

public class HomePageResponseData extends BaseModel {

    /**
     * Empty defaults cover only a missing key; an explicit JSON null still replaces them with
     * null.
     */
    @Expose
    @SerializedName(value = "bannerImages")
    private List<BannerImage> bannerImages = new ArrayList<>();

    @Expose
    @SerializedName(value = "featuredCategories")
    private List<FeaturedCategory> featuredCategories = new ArrayList<>();

    @Expose
    @SerializedName(value = "featuredProductDatas")
    private ArrayList<ProductData> featuredProductDatas = new ArrayList<>();

    @Expose
    @SerializedName(value = "newProducts")
    private ArrayList<ProductData> newProducts = new ArrayList<>();

    @Expose
    @SerializedName(value = "hotDeals")
    private ArrayList<ProductData> hotDeals = new ArrayList<>();

    @Expose
    @SerializedName(value = "cmsData")
    private List<CMSPageData> cmsData = new ArrayList<>();

    /**
     * Each CategoriesData carries its own SubCategory children.
     */
    @Expose
    @SerializedName(value = "categories")
    private List<CategoriesData> categories = new ArrayList<>();

    @Expose
    @SerializedName(value = "categoryImages")
    private List<CategoriesImageData> categoryImages = new ArrayList<>();

    @Expose
    @SerializedName(value = "storeData")
    private List<StoreData> storeData = new ArrayList<>();

    /**
     * Defaults to 1 when the response leaves it out; Gson sets any value the server sends, 0
     * included.
     */
    @Expose
    @SerializedName(value = "minQueryLength")
    private int minQueryLength = 1;

    public List<BannerImage> getBannerImages() {
        return bannerImages;
    }

    public List<FeaturedCategory> getFeaturedCategories() {
        return featuredCategories;
    }

    public ArrayList<ProductData> getFeaturedProductDatas() {
        return featuredProductDatas;
    }

    public ArrayList<ProductData> getNewProducts() {
        return newProducts;
    }

    public ArrayList<ProductData> getHotDeals() {
        return hotDeals;
    }

    public List<CMSPageData> getCmsData() {
        return cmsData;
    }

    public List<CategoriesData> getCategories() {
        return categories;
    }

    public List<CategoriesImageData> getCategoryImages() {
        return categoryImages;
    }

    public List<StoreData> getStoreData() {
        return storeData;
    }

    public int getMinQueryLength() {
        return minQueryLength;
    }

    /**
     * The store block of the home page is shown only when there is a store to choose.
     */
    public boolean canDisplayStores() {
        // The null check covers a JSON null replacing the empty default. Example: null or an empty
        // list gives false, and one entry gives true.
        return storeData != null && !storeData.isEmpty();
    }
}
