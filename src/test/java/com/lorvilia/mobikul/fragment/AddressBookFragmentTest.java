/*
 * Drives the customer dashboard's address book through a Phone and checks two things: the texts on
 * screen and the customer record that jane(phone) reads from the shop server. It covers listing
 * the addresses, a confirmed delete and a cancelled delete. Each test starts from openDashboard,
 * the same helper the dashboard activity test uses.
 */
package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.CustomerDashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.jane;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressBookFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theAddressBookListsTheDefaultAndTheAdditionalAddresses() {
        openDashboard(phone);
        // The street lines are matched as substrings of the joined texts because they may sit
        // inside a longer label, while the address heading must be a whole text of its own.
        assertTrue(phone.texts().toString().contains("1 Market Street"));
        assertTrue(phone.texts().contains("Additional address 1"));
        assertTrue(phone.texts().toString().contains("200 Broadway"));
        assertEquals(2, jane(phone).addresses.size());
    }

    @Test
    public void aConfirmedDeleteRemovesTheAddressAndTheListReloads() {
        openDashboard(phone);
        phone.click("Delete").click("Yes, delete it");
        // Waiting until the dashboard is on top again means the list read next is the reloaded
        // one, not the list from before the delete.
        phone.top(CustomerDashboardActivity.class);
        assertEquals(1, jane(phone).addresses.size());
        assertFalse(phone.texts().toString().contains("200 Broadway"));
        assertFalse(phone.texts().contains("Additional address 1"));
    }

    @Test
    public void aCancelledDeleteKeepsTheAddress() {
        openDashboard(phone);
        phone.click("Delete").click("Cancel");
        assertEquals(2, jane(phone).addresses.size());
        // Both addresses still have a street, so cancelling neither removed an address nor blanked
        // one.
        for (ShopState.Address address : jane(phone).addresses) {
            assertFalse(address.street.isEmpty());
        }
    }
}
