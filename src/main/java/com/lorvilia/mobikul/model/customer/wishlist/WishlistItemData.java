/*
 * One wishlist row as parsed by Gson, plus derived flags that pick which price line and whether
 * the quantity field the row shows. The flags read only groupedPrice, formatedMinPrice and
 * formatedMaxPrice, and treat null and empty text alike. A grouped price hides both the single
 * price and the quantity, while a min or max price hides only the single price. qty and
 * description are the only fields that can be changed after parsing.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   WishlistItemData
 */

public class WishlistItemData {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "productId")
    private int productId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "thumbNail")
    private String thumbNail;

    /**
     * Kept as text, not a number; setQty replaces it in place.
     */
    @Expose
    @SerializedName(value = "qty")
    private String qty;

    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "price")
    private String price;

    @Expose
    @SerializedName(value = "groupedPrice")
    private String groupedPrice;

    @Expose
    @SerializedName(value = "formatedMinPrice")
    private String formatedMinPrice;

    @Expose
    @SerializedName(value = "formatedMaxPrice")
    private String formatedMaxPrice;

    @Expose
    @SerializedName(value = "rating")
    private float rating;

    /**
     * Both lists start empty, so a reply missing either key gives an empty list rather than null.
     */
    @Expose
    @SerializedName(value = "option")
    private List<WishlistItemDataOption> option = new ArrayList<>();

    @Expose
    @SerializedName(value = "linkTitles")
    private List<String> linkTitles = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(final String qty) {
        this.qty = qty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public String getGroupedPrice() {
        return groupedPrice;
    }

    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    public float getRating() {
        return rating;
    }

    public List<WishlistItemDataOption> getOption() {
        return option;
    }

    public List<String> getLinkTitles() {
        return linkTitles;
    }

    /**
     * Grouped products show their lowest child price with a "starting at" prefix.
     */
    public boolean addGroupedPricePrefix() {
        // Null and the empty string both count as no grouped price.
        return groupedPrice != null && !groupedPrice.isEmpty();
    }

    /**
     * Products priced by a range (bundles) show a "from" line and a "to" line.
     */
    public boolean hasMinPrice() {
        // hasMinPrice and hasMaxPrice are checked separately, so one side of a range alone still
        // hides the single price.
        return formatedMinPrice != null && !formatedMinPrice.isEmpty();
    }

    public boolean hasMaxPrice() {
        return formatedMaxPrice != null && !formatedMaxPrice.isEmpty();
    }

    /**
     * The single price line is shown unless the item shows a range or a grouped price.
     */
    public boolean showPrice() {
        // Example: min "$5", max "" and no grouped price gives false; all three null or empty
        // gives true.
        return !hasMinPrice() && !hasMaxPrice() && !addGroupedPricePrefix();
    }

    /**
     * A grouped product has no single quantity, so its quantity field is hidden.
     */
    public boolean isQtyVisible() {
        // Example: groupedPrice "$10" gives false here and false from showPrice, so the row shows
        // neither the single price nor the quantity.
        return !addGroupedPricePrefix();
    }
}
