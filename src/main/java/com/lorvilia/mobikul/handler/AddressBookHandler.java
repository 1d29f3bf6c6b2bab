package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewAddressActivity;

/**
 * Address book buttons: edit the default billing or shipping address, or add a new address. The
 * address form opens empty when no address id is given.
 */
public class AddressBookHandler {

    private final Context context;

    public AddressBookHandler(Context context) {
        this.context = context;
    }

    public void onClickBillingAddress(View view, int addressId) {
        openAddressForm(addressId);
    }

    public void onClickShippingAddress(View view, int addressId) {
        openAddressForm(addressId);
    }

    public void onClickAddAddress(View view) {
        context.startActivity(new Intent(context, NewAddressActivity.class));
    }

    private void openAddressForm(int addressId) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }
}
