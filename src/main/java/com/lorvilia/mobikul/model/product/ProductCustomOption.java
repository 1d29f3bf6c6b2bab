/*
 * Gson model of one custom option of a product, with its selectable values in optionValues,
 * exposed only through read-only getters. Fields with initializers keep those values when their
 * key is missing from the JSON, because the class's implicit no-argument constructor is what Gson
 * calls to create it.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   ProductCustomOption
 */

public class ProductCustomOption {

    @Expose
    @SerializedName(value = "optionId")
    private String optionId;

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "isRequire")
    private int isRequire;

    /**
     * Defaults to an empty string, so getPriceType() returns "" rather than null when priceType is
     * absent.
     */
    @Expose
    @SerializedName(value = "priceType")
    private String priceType = "";

    @Expose
    @SerializedName(value = "defaultPrice")
    private double defaultPrice;

    /**
     * Boxed, unlike the primitive defaultPrice, and starts at 0 rather than null when the key is
     * missing.
     */
    @Expose
    @SerializedName(value = "unformatedDefaultPrice")
    private Double unformatedDefaultPrice = 0d;

    @Expose
    @SerializedName(value = "formatedDefaultPrice")
    private String formatedDefaultPrice;

    /**
     * The length and image-size limits arrive as strings and default to the text "0", not a
     * number.
     */
    @Expose
    @SerializedName(value = "maxCharacters")
    private String maxCharacters = "0";

    /**
     * The default is the four-letter text "null", not a null reference, so comparisons against
     * null do not catch a missing key.
     */
    @Expose
    @SerializedName(value = "fileExtension")
    private String fileExtension = "null";

    @Expose
    @SerializedName(value = "imageSizeX")
    private String imageSizeX = "0";

    @Expose
    @SerializedName(value = "imageSizeY")
    private String imageSizeY = "0";

    /**
     * Starts empty, so a reply without optionValues gives an empty list rather than null.
     */
    @Expose
    @SerializedName(value = "optionValues")
    private List<ProductCustomOptionValues> optionValues = new ArrayList<>();

    public String getOptionId() {
        return optionId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIsRequire() {
        return isRequire;
    }

    public String getPriceType() {
        return priceType;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public Double getUnformatedDefaultPrice() {
        return unformatedDefaultPrice;
    }

    public String getFormatedDefaultPrice() {
        return formatedDefaultPrice;
    }

    public String getMaxCharacters() {
        return maxCharacters;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getImageSizeX() {
        return imageSizeX;
    }

    public String getImageSizeY() {
        return imageSizeY;
    }

    public List<ProductCustomOptionValues> getOptionValues() {
        return optionValues;
    }
}
