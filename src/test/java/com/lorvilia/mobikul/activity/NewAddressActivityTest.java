/*
 * Robolectric tests of the address form opened from the customer dashboard. They cover adding a
 * new default shipping address, editing the billing address in place, and refusing incomplete
 * input. Results are checked on jane's server record, through the dashboard test's helpers, and on
 * the dashboard's text.
 */
package com.lorvilia.mobikul.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.jane;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewAddressActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private void typeStreet(String street) {
        // The street lines are a RecyclerView. Only its first row's EditText is filled, and the
        // phone is then settled.
        RecyclerView lines = (RecyclerView) phone.find("street_address_rv");
        EditText first = Phone.first(lines.getChildAt(0), EditText.class);
        first.setText(street);
        phone.settle();
    }

    @Test
    public void aNewAddressIsSavedAndListed() {
        openDashboard(phone).click("Add a new address");
        phone.top(NewAddressActivity.class);
        typeStreet("7 Harbour Road");
        phone.type("City", "Oakland");
        phone.type("Telephone", "5550001111");
        phone.type("Postcode", "94607");
        phone.click("Use as my default shipping address");
        phone.click("Save address");
        phone.top(CustomerDashboardActivity.class);
        // jane starts with two addresses, so the new one is the third, at index 2. Its id must
        // become her default shipping address.
        assertEquals(3, jane(phone).addresses.size());
        ShopState.Address added = jane(phone).addresses.get(2);
        assertEquals("7 Harbour Road", added.street.get(0));
        assertEquals("Oakland", added.city);
        assertEquals(added.id, jane(phone).defaultShipping);
        assertTrue(phone.texts().toString().contains("7 Harbour Road"));
    }

    @Test
    public void anEditedBillingAddressIsSavedInPlace() {
        openDashboard(phone).click("Change billing address");
        phone.top(NewAddressActivity.class);
        phone.type("City", "Sausalito");
        phone.click("Save address");
        phone.top(CustomerDashboardActivity.class);
        // The count stays at 2, which shows the edit replaced the billing address rather than
        // adding one.
        assertEquals(2, jane(phone).addresses.size());
        assertEquals("Sausalito", jane(phone).address(jane(phone).defaultBilling).city);
        assertTrue(phone.texts().toString().contains("Sausalito"));
    }

    @Test
    public void anEmptyStreetIsNotSentAndAFieldTheShopNeedsIsNamed() {
        openDashboard(phone).click("Add a new address");
        // With no street, the form refuses on its own and stays open.
        phone.click("Save address");
        phone.top(NewAddressActivity.class);
        assertTrue(phone.texts().contains("Please fill in the required fields"));

        typeStreet("7 Harbour Road");
        // With only a street, the request is sent. The shop's answer names the missing field, and
        // no third address is stored.
        phone.click("Save address");
        phone.top(NewAddressActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("The address needs a"));
        assertEquals(2, jane(phone).addresses.size());
    }
}
