/*
 * Holds one email string, set by the constructor and replaceable through its setter; nothing
 * checks, trims or formats the value.
 */
package com.lorvilia.mobikul.model.customer.signin;

/**
 * @Class   :   SignInForgetPasswordData
 */

public class SignInForgetPasswordData {

    private String email;

    public SignInForgetPasswordData(final String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
