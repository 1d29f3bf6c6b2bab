/*
 * Full detail of one product as Gson reads it: identity, availability, rating, texts, numeric and
 * formatted prices, and nested gallery, seller, related products, reviews, rating form, custom,
 * bundle, grouped, configurable, link and sample data. Two values, mrp and qty, are also changed
 * locally, and their setters notify data-binding observers. A few methods turn the parsed fields
 * into display decisions: whether a special price or a price range applies, whether the product
 * has options to pick, and whether a quantity field is shown.
 */
package com.lorvilia.mobikul.model.catalog;

import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.BundleOption;
import com.lorvilia.mobikul.model.product.ConfigurableData;
import com.lorvilia.mobikul.model.product.GroupedData;
import com.lorvilia.mobikul.model.product.ImageGalleryData;
import com.lorvilia.mobikul.model.product.PriceFormat;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductLinks;
import com.lorvilia.mobikul.model.product.ProductReviewData;
import com.lorvilia.mobikul.model.product.ProductSamples;
import com.lorvilia.mobikul.model.product.RatingFormData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   CatalogSingleProductData
 */

public class CatalogSingleProductData extends BaseModel {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    /**
     * Starts as "", and the checks below compare typeId with a literal first, so a missing or null
     * type simply matches no type.
     */
    @Expose
    @SerializedName(value = "typeId")
    private String typeId = "";

    @Expose
    @SerializedName(value = "isAvailable")
    private boolean isAvailable;

    @Expose
    @SerializedName(value = "availability")
    private String availability;

    @Expose
    @SerializedName(value = "rating")
    private float rating;

    @Expose
    @SerializedName(value = "shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "productUrl")
    private String productUrl;

    /**
     * Boolean flags read false when the key is absent.
     */
    @Expose
    @SerializedName(value = "isInWishlist")
    private boolean isInWishlist;

    @Expose
    @SerializedName(value = "guestCanReview")
    private boolean guestCanReview;

    /**
     * Raw numbers used by hasSpecialPrice and hasMinPrice; they read 0 when the response leaves
     * them out, and 0 counts as not set.
     */
    @Expose
    @SerializedName(value = "price")
    private double price;

    @Expose
    @SerializedName(value = "specialPrice")
    private double specialPrice;

    @Expose
    @SerializedName(value = "minPrice")
    private double minPrice;

    /**
     * Boxed and defaulting to 0, so getFinalPrice returns 0 for a missing key; an explicit JSON
     * null would make it null.
     */
    @Expose
    @SerializedName(value = "finalPrice")
    private Double finalPrice = 0d;

    @Expose
    @SerializedName(value = "formatedPrice")
    private String formatedPrice;

    @Expose
    @SerializedName(value = "formatedSpecialPrice")
    private String formatedSpecialPrice;

    @Expose
    @SerializedName(value = "formatedMinPrice")
    private String formatedMinPrice;

    @Expose
    @SerializedName(value = "formatedMaxPrice")
    private String formatedMaxPrice;

    @Expose
    @SerializedName(value = "priceType")
    private String priceType = "";

    /**
     * Nested objects start non-null, so a response without the key still gives an object to read
     * from; the same holds for configurableData, links and samples.
     */
    @Expose
    @SerializedName(value = "priceFormat")
    private PriceFormat priceFormat = new PriceFormat();

    /**
     * Kept as strings exactly as the response sends them; nothing here parses them.
     */
    @Expose
    @SerializedName(value = "mcqty")
    private String mcqty;

    @Expose
    @SerializedName(value = "mcunit")
    private String mcunit;

    /**
     * Read from JSON but also replaced locally through setMrp.
     */
    @Expose
    @SerializedName(value = "mrp")
    private String mrp;

    @Expose
    @SerializedName(value = "configurableSwatches")
    private boolean configurableSwatches;

    /**
     * Lists start empty for responses that omit them.
     */
    @Expose
    @SerializedName(value = "imageGallery")
    private List<ImageGalleryData> imageGallery = new ArrayList<>();

    @Expose
    @SerializedName(value = "tierPrices")
    private List<String> tierPrices = new ArrayList<>();

    /**
     * Has no default and stays null when absent, unlike the list and object fields around it.
     */
    @Expose
    @SerializedName(value = "seller")
    private SellerInfo seller;

    @Expose
    @SerializedName(value = "relatedProductListData")
    private ArrayList<ProductData> relatedProductListData = new ArrayList<>();

    @Expose
    @SerializedName(value = "reviewList")
    private ArrayList<ProductReviewData> reviewList = new ArrayList<>();

    @Expose
    @SerializedName(value = "ratingFormData")
    private ArrayList<RatingFormData> ratingFormData = new ArrayList<>();

    @Expose
    @SerializedName(value = "additionalInformation")
    private List<AdditionalInformationData> additionalInformation = new ArrayList<>();

    @Expose
    @SerializedName(value = "customOptions")
    private List<ProductCustomOption> customOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "bundleOptions")
    private List<BundleOption> bundleOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "groupedData")
    private List<GroupedData> groupedData = new ArrayList<>();

    @Expose
    @SerializedName(value = "configurableData")
    private ConfigurableData configurableData = new ConfigurableData();

    @Expose
    @SerializedName(value = "links")
    private ProductLinks links = new ProductLinks();

    @Expose
    @SerializedName(value = "samples")
    private ProductSamples samples = new ProductSamples();

    /**
     * Local quantity, not in the JSON, starting at "1".
     */
    private String qty = "1";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public String getAvailability() {
        return availability;
    }

    public float getRating() {
        return rating;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public boolean getIsInWishlist() {
        return isInWishlist;
    }

    public boolean getGuestCanReview() {
        return guestCanReview;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getFormatedSpecialPrice() {
        return formatedSpecialPrice;
    }

    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public PriceFormat getPriceFormat() {
        return priceFormat;
    }

    public String getMcqty() {
        return mcqty;
    }

    public String getMcunit() {
        return mcunit;
    }

    @Bindable
    public String getMrp() {
        return mrp;
    }

    public void setMrp(final String mrp) {
        this.mrp = mrp;
        notifyPropertyChanged(50);
    }

    public boolean getConfigurableSwatches() {
        return configurableSwatches;
    }

    public List<ImageGalleryData> getImageGallery() {
        return imageGallery;
    }

    public List<String> getTierPrices() {
        return tierPrices;
    }

    public SellerInfo getSeller() {
        return seller;
    }

    public ArrayList<ProductData> getRelatedProductListData() {
        return relatedProductListData;
    }

    public ArrayList<ProductReviewData> getReviewList() {
        return reviewList;
    }

    public ArrayList<RatingFormData> getRatingFormData() {
        return ratingFormData;
    }

    public List<AdditionalInformationData> getAdditionalInformation() {
        return additionalInformation;
    }

    public List<ProductCustomOption> getCustomOptions() {
        return customOptions;
    }

    public List<BundleOption> getBundleOptions() {
        return bundleOptions;
    }

    public List<GroupedData> getGroupedData() {
        return groupedData;
    }

    public ConfigurableData getConfigurableData() {
        return configurableData;
    }

    public ProductLinks getLinks() {
        return links;
    }

    public ProductSamples getSamples() {
        return samples;
    }

    @Bindable
    public String getQty() {
        return qty;
    }

    /**
     * Notifies observers with id 75 after storing, so a binding that reads getQty sees the new
     * value.
     */
    public void setQty(final String qty) {
        this.qty = qty;
        notifyPropertyChanged(75);
    }

    /**
     * A special price counts only when it is set and below the regular price.
     */
    public boolean hasSpecialPrice() {
        // Example: price 100 and specialPrice 80 gives true; specialPrice 0 gives false because it
        // is unset; specialPrice 120 gives false because it is not lower.
        return specialPrice != 0 && specialPrice < price;
    }

    /**
     * Products priced by a range (bundles) carry a minimum price and show "min - max".
     */
    public boolean hasMinPrice() {
        // Any non-zero minimum counts, a negative one included; 0 means no range.
        return minPrice != 0;
    }

    /**
     * Exactly the opposite of hasMinPrice, so a product shows either a single price or a range,
     * never both.
     */
    public boolean hasPrice() {
        return !hasMinPrice();
    }

    /**
     * True when the page has options to choose: custom options or the options of the product's
     * type.
     */
    public boolean hasAnyOptions() {
        // customOptions is checked for null first because a JSON null replaces the empty default.
        // Example: a "simple" type with no custom options gives false; "bundle" gives true even
        // with none; any type with one custom option gives true.
        return (customOptions != null && !customOptions.isEmpty()) || "configurable".equals(typeId) || "bundle".equals(typeId)
                || "grouped".equals(typeId) || "downloadable".equals(typeId);
    }

    /**
     * Grouped products take a quantity per child product instead.
     */
    public boolean isShowQuantity() {
        // True for every type except "grouped", an empty or null typeId included.
        return !"grouped".equals(typeId);
    }
}
