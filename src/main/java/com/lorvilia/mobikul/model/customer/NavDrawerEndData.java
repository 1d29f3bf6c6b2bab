package com.lorvilia.mobikul.model.customer;

/**
 * @Class   :   NavDrawerEndData
 * Name and email shown in the end drawer header; filled from the stored customer data.
 */

public class NavDrawerEndData {

    private String customerName;

    private String customerEmail;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(final String customerEmail) {
        this.customerEmail = customerEmail;
    }
}
