/*
 * One cart line as Gson reads it: product ids, name, image, prices kept as strings, stock
 * quantities, and nested messages and option items. Quantity edits go through setQty, which also
 * raises a local flag that a caller can read to see whether the line now needs an update.
 */
package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Class   :   Item
 */

public class Item {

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
    @SerializedName(value = "image")
    private String image;

    @Expose
    @SerializedName(value = "productUnit")
    private String productUnit;

    @Expose
    @SerializedName(value = "qty")
    private String qty;

    @Expose
    @SerializedName(value = "price")
    private String price;

    @Expose
    @SerializedName(value = "priceInclTax")
    private String priceInclTax;

    @Expose
    @SerializedName(value = "subTotal")
    private String subTotal;

    @Expose
    @SerializedName(value = "subTotalInclTax")
    private String subTotalInclTax;

    @Expose
    @SerializedName(value = "remainingQty")
    private int remainingQty;

    @Expose
    @SerializedName(value = "thresholdQty")
    private int thresholdQty;

    /**
     * Null until the response supplies the key, so callers check for null before iterating; the
     * same holds for optionItems.
     */
    @Expose
    @SerializedName(value = "messages")
    private List<ItemMessage> messages = null;

    @Expose
    @SerializedName(value = "optionItems")
    private List<CartOptionItem> optionItems = null;

    /**
     * Not annotated and not among the JSON keys; only setQty sets it.
     */
    private boolean cartItemQtyChanged;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceInclTax() {
        return priceInclTax;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSubTotalInclTax() {
        return subTotalInclTax;
    }

    public int getRemainingQty() {
        return remainingQty;
    }

    public int getThresholdQty() {
        return thresholdQty;
    }

    public List<ItemMessage> getMessages() {
        return messages;
    }

    public List<CartOptionItem> getOptionItems() {
        return optionItems;
    }

    public boolean isCartItemQtyChanged() {
        return cartItemQtyChanged;
    }

    /**
     * Marks the item as changed when the new quantity differs from the one held, so the cart knows
     * an update is due.
     */
    public void setQty(final String qty) {
        // Trace: held "2" and new "3" sets the flag; held "2" and new "2" leaves it; held null
        // always sets it, even when the new value is null too. Nothing here clears the flag, so
        // one real change keeps it true.
        if (this.qty == null || !this.qty.equals(qty)) {
            cartItemQtyChanged = true;
        }
        this.qty = qty;
    }
}
