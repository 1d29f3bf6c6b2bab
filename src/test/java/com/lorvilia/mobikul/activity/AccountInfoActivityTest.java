/*
 * Robolectric tests that drive the account information screen through a simulated phone, after
 * signing in with the helper shared from CustomerDashboardActivityTest. They check what the app
 * shows and the state that jane(phone) reports back. One test saves a changed first name and
 * follows it into the saved preference and the account drawer; the other shows that a wrong
 * current password is refused.
 */
package com.lorvilia.mobikul.activity;

import android.content.Context;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.jane;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {

    /**
     * A fresh Phone per test instance, so each test starts from its own server state and app.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theAccountInformationIsShownAndAChangedNameSaved() {
        signIn(phone).click("action_account").click("Account information");
        phone.top(AccountInfoActivity.class);
        assertTrue(phone.texts().contains("jane@example.com"));
        assertTrue(phone.texts().contains("1990-04-12"));
        phone.type("First name", "Janet");
        phone.click("Save");
        assertTrue(phone.texts().toString(), phone.texts().contains("You saved the account information."));
        assertEquals("Janet", jane(phone).firstName);
        // The saved name must also reach the customerName preference as the full name, since the
        // account drawer reads the name from there.
        assertEquals("Janet Doe", phone.top().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerName", null));
        // Ok dismisses the confirmation, back leaves the screen, and reopening the account menu
        // shows whether the drawer picked up the new name.
        phone.click("Ok").back().click("action_account");
        assertTrue(phone.texts().toString(), phone.texts().contains("Janet Doe"));
    }

    @Test
    public void aPasswordChangeWithAWrongCurrentPasswordIsRefused() {
        signIn(phone).click("action_account").click("Account information");
        phone.click("Change password");
        phone.type("Current password", "wrong-one");
        phone.type("New password", "newsecret1");
        phone.type("Confirm new password", "newsecret1");
        phone.click("Save");
        assertTrue(phone.texts().toString(), phone.texts().contains("The current password is wrong."));
        // The stored password must stay the seeded one when the current password check fails.
        assertEquals("secret123", jane(phone).password);
    }
}
