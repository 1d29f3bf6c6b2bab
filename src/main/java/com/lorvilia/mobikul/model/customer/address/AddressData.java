/*
 * Carries one address, with Gson mapping each field to its JSON key. The name, company, contact
 * and place fields have setters, while street, countryId, regionId and the two default flags have
 * only getters, so they change through deserialisation or, for street, by editing the list that
 * getStreet returns.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AddressData
 * The fields of one customer address as the address form edits them.
 */

public class AddressData {

    @Expose
    @SerializedName(value = "firstname")
    private String firstname;

    @Expose
    @SerializedName(value = "middlename")
    private String middlename;

    @Expose
    @SerializedName(value = "lastname")
    private String lastname;

    @Expose
    @SerializedName(value = "suffix")
    private String suffix;

    @Expose
    @SerializedName(value = "company")
    private String company;

    @Expose
    @SerializedName(value = "telephone")
    private String telephone;

    @Expose
    @SerializedName(value = "fax")
    private String fax;

    @Expose
    @SerializedName(value = "city")
    private String city;

    @Expose
    @SerializedName(value = "postcode")
    private String postcode;

    @Expose
    @SerializedName(value = "region")
    private String region;

    /**
     * Holds one entry per street line. It starts empty, so getStreet is non-null for a new object,
     * and the getter hands out this same list, so a caller's edits to it change the address.
     */
    @Expose
    @SerializedName(value = "street")
    private List<String> street = new ArrayList<>();

    @Expose
    @SerializedName(value = "countryId")
    private String countryId;

    /**
     * An int, so a reply without "regionId" gives 0; region is a separate free-text field, and
     * nothing here keeps the two in step.
     */
    @Expose
    @SerializedName(value = "regionId")
    private int regionId;

    /**
     * Both default flags are plain booleans, false when missing; nothing here stops one address
     * from being the default for both billing and shipping.
     */
    @Expose
    @SerializedName(value = "isDefaultBilling")
    private boolean isDefaultBilling;

    @Expose
    @SerializedName(value = "isDefaultShipping")
    private boolean isDefaultShipping;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(final String firstname) {
        this.firstname = firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(final String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(final String lastname) {
        this.lastname = lastname;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(final String company) {
        this.company = company;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(final String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(final String fax) {
        this.fax = fax;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public List<String> getStreet() {
        return street;
    }

    public String getCountryId() {
        return countryId;
    }

    public int getRegionId() {
        return regionId;
    }

    public boolean isIsDefaultBilling() {
        return isDefaultBilling;
    }

    public boolean isIsDefaultShipping() {
        return isDefaultShipping;
    }
}
