package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

import org.json.JSONArray;

/**
 * <h1>CartDetailsResponse</h1>
 * Response model for cart details api
 *
 */
public class CartDetailsResponse extends BaseModel {

    @SerializedName("isVirtual")
    @Expose
    private Boolean isVirtual;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("subtotal")
    @Expose
    private Subtotal subtotal;
    @SerializedName("discount")
    @Expose
    private Discount discount;
    @SerializedName("shipping")
    @Expose
    private Shipping shipping;
    @SerializedName("tax")
    @Expose
    private Tax tax;
    /**
     * The JSON key is all lower case "grandtotal", while the accessors are getGrandTotal and
     * setGrandTotal.
     */
    @SerializedName("grandtotal")
    @Expose
    private GrandTotal mGrandTotal;
    /**
     * Stays null until Gson fills it; isCheckoutEnabled treats null as empty, while getItemIds and
     * getQtys expect it to be set.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("isAllowedGuestCheckout")
    @Expose
    private Boolean isAllowedGuestCheckout;
    /**
     * A primitive, so a missing key reads as false, whereas the Boolean fields above stay null.
     */
    @SerializedName("proceedToCheckout")
    @Expose
    private boolean proceedToCheckout;

    /**
     * A missing key leaves this int flag at 0; the same holds for displayCartBothPrices.
     */
    @SerializedName("taxIncludeInPrice")
    @Expose
    private int taxIncludeInPrice;

    @SerializedName("displayCartBothPrices")
    @Expose
    private int displayCartBothPrices;
    /**
     * Has no Gson annotations; it is driven by setCouponCode and feeds the apply-coupon button
     * through data binding.
     */
    private int applyButtonStatus;

    /**
     * apply coupon enable/disbale state
     * @return applyButtonStatus
     */
    public int getApplyButtonStatus() {
        return applyButtonStatus;
    }

    /**
     * @param applyButtonStatus set apply coupon enable/disable state
     */
    public void setApplyButtonStatus(int applyButtonStatus) {
        // The value is assigned before notifyPropertyChanged so bound views read the new state.
        this.applyButtonStatus = applyButtonStatus;
        // Data binding id of the applyButtonStatus property
        notifyPropertyChanged(41);
    }

    /**
     * Get item list
     *
     * @return items
     */
    public List<Item> getItems() {
        return items;
    }


    /**
     * Set item list
     *
     * @param items set items
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }


    /**
     * Get coupon code
     *
     * @return couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * set coupon code
     *
     * @param couponCode coupon code
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        // Any non-empty code sets status 1 and an empty one 0; a null code throws
        // NullPointerException here.
        if (!couponCode.isEmpty()) {
            setApplyButtonStatus(1);
        } else {
            setApplyButtonStatus(0);
        }
    }

    /**
     * @return isVirtual
     */
    public Boolean getIsVirtual() {
        return isVirtual;
    }

    /**
     * set isVirtual
     *
     * @param isVirtual flag for virtual cart
     */
    public void setIsVirtual(Boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    /**
     * Get subtotal
     *
     * @return subtotal
     */
    public Subtotal getSubtotal() {
        return subtotal;
    }

    /**
     * set subtotal object
     *
     * @param subtotal subtotal object
     */
    public void setSubtotal(Subtotal subtotal) {
        this.subtotal = subtotal;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public GrandTotal getGrandTotal() {
        return mGrandTotal;
    }

    public void setGrandTotal(GrandTotal grandTotal) {
        this.mGrandTotal = grandTotal;
    }

    public JSONArray getItemIds() {
        JSONArray jsonArray = new JSONArray();
        // Ids follow list order, so index i lines up with index i of getQtys.
        for (Item item : items)
            jsonArray.put(item.getId());
        return jsonArray;
    }

    public JSONArray getQtys() {
        JSONArray jsonArray = new JSONArray();
        // Quantities arrive as strings; a qty that is not an integer throws NumberFormatException.
        for (Item item : items)
            jsonArray.put(Integer.parseInt(item.getQty()));
        return jsonArray;
    }

    /**
     * @return true if the cart has items and none of them carries an error message
     */
    public boolean isCheckoutEnabled() {
        // A missing or empty item list disables checkout.
        if (items == null || items.size() == 0)
            return false;
        for (Item item : items)
            if (item.getMessages() != null && item.getMessages().size() > 0) {
                // Only messages whose type equals "error", ignoring case, block checkout; all
                // other message types are ignored.
                for (ItemMessage itemMessage : item.getMessages())
                    if (itemMessage.getType().equalsIgnoreCase("error"))
                        return false;
            }
        return true;
    }

    /**
     * @return isAllowedGuestCheckout
     */
    public Boolean getAllowedGuestCheckout() {
        return isAllowedGuestCheckout;
    }

    /**
     * @param allowedGuestCheckout set allowedGuestCheckout
     */
    public void setAllowedGuestCheckout(Boolean allowedGuestCheckout) {
        isAllowedGuestCheckout = allowedGuestCheckout;
    }

    /**
     * @return proceedToCheckout
     */
    public boolean isProceedToCheckout() {
        return proceedToCheckout;
    }

    /**
     * @param proceedToCheckout set proceedToCheckout
     */
    public void setProceedToCheckout(boolean proceedToCheckout) {
        this.proceedToCheckout = proceedToCheckout;
    }

    /**
     * @return taxIncludeInPrice
     */
    public int getTaxIncludeInPrice() {
        return taxIncludeInPrice;
    }

    /**
     * @param taxIncludeInPrice set taxIncludeInPrice
     */

    public void setTaxIncludeInPrice(int taxIncludeInPrice) {
        this.taxIncludeInPrice = taxIncludeInPrice;
    }

    /**
     * @return displayCartBothPrices
     */
    public int getDisplayCartBothPrices() {
        return displayCartBothPrices;
    }

    /**
     *
     * @param displayCartBothPrices set displayCartBothPrices
     */
    public void setDisplayCartBothPrices(int displayCartBothPrices) {
        this.displayCartBothPrices = displayCartBothPrices;
    }
}
