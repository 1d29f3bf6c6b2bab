/*
 * Robolectric tests of signing in, creating an account, resetting a password, one-time password
 * login and fingerprint login, driven through Phone against the test shop server. Each test checks
 * the visible text and also the session that DeviceInfo reads back or the customers the server
 * holds. Refused input must leave the app on LoginAndSignUpActivity and signed out.
 */
package com.lorvilia.mobikul.activity;

import android.widget.EditText;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.helper.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAndSignUpActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void signInFromTheEndDrawerReturnsHomeSignedIn() {
        phone.launch().signIn();
        HomeActivity home = phone.top(HomeActivity.class);
        assertTrue(DeviceInfo.isLoggedIn(home));
        assertEquals("jane@example.com", DeviceInfo.getCustomerEmail(home));
        assertEquals(1, DeviceInfo.getCustomerId(home));
    }

    @Test
    public void signInChecksItsFieldsAndShowsTheShopsRefusal() {
        // Clicking Sign in with empty fields shows the form-level message. Clearing Password
        // afterwards brings up that field's own required error.
        phone.launch().click("action_account").click("Sign in or create an account").click("Sign in");
        assertTrue(phone.texts().contains("Please fill in the required fields"));
        phone.type("Password", "");
        assertTrue(phone.texts().toString(), phone.texts().contains("This is a required field"));
        // A wrong password keeps the sign-in screen and shows the shop's refusal text.
        phone.type("Email address or mobile number", "jane@example.com").type("Password", "wrong").click("Sign in");
        phone.top(LoginAndSignUpActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("Invalid login or password."));
        assertFalse(DeviceInfo.isLoggedIn(phone.top()));
    }

    @Test
    public void anHttpErrorFromTheShopIsReportedAndTheSignInScreenStays() {
        phone.launch().click("action_account").click("Sign in or create an account");
        // The base URL changes only after the sign-in screen is open, so only the sign-in call
        // fails.
        ApiClient.setBaseUrl(phone.server.baseUrl() + "missing/"); // every call answers 404 with no body the app reads
        phone.type("Email address or mobile number", "jane@example.com").type("Password", "secret123").click("Sign in");
        phone.top(LoginAndSignUpActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("The request failed"));
        assertFalse(DeviceInfo.isLoggedIn(phone.top()));
    }

    @Test
    public void createAnAccountSignsTheNewCustomerIn() {
        phone.launch().click("action_account").click("Sign in or create an account").click("Create Account");
        phone.click("Create an account");
        assertTrue(phone.texts().contains("Please fill in the required fields"));
        // The first attempt uses jane's existing address, which the shop must refuse.
        phone.type("First name", "Ann").type("Last name", "Lee").type("Email address", "jane@example.com")
                .type("Password", "pass1234").type("Confirm password", "pass1234").click("Create an account");
        assertTrue(phone.texts().contains("There is already an account with this e-mail address."));
        // After a gender is picked and a new address typed, the account is created. Ok on the
        // confirmation leads home, signed in as ann.
        phone.select("Female", 1).type("Email address", "ann@example.com").click("Create an account");
        phone.click("Ok");
        HomeActivity home = phone.top(HomeActivity.class);
        assertEquals("ann@example.com", DeviceInfo.getCustomerEmail(home));
        assertTrue(phone.server.getState().customers.stream().anyMatch(customer -> "ann@example.com".equals(customer.email)));
        phone.click("action_account").click("Account information");
        // The chosen gender shows again under Account information, so it was sent and stored.
        assertTrue(phone.texts().toString(), phone.texts().contains("Female"));
    }

    @Test
    public void forgotPasswordAsksTheShopForTheTypedAddress() {
        // The address typed on the sign-in screen is carried into the reset form, since Submit is
        // pressed without typing again, and the server's refusal names that address.
        phone.launch().click("action_account").click("Sign in or create an account")
                .type("Email address or mobile number", "nobody@example.com").click("Forgot password?");
        phone.click("Submit");
        assertTrue(phone.texts().toString(), phone.texts().contains("No account has the e-mail address nobody@example.com."));
        phone.click("Ok").type("Email address", "jane@example.com").click("Submit");
        assertTrue(phone.texts().toString(), phone.texts().contains("An e-mail with a link to reset your password has been sent to jane@example.com."));
    }

    @Test
    public void oneTimePasswordSignIn() {
        phone.launch().click("action_account").click("Sign in or create an account")
                .type("Email address or mobile number", "5551234567").click("Log in with a one-time password");
        assertTrue(phone.texts().contains("Enter the one-time password sent to your mobile"));
        // The test reads the one-time password the server generated for this number and types it
        // into the first EditText on screen.
        Phone.first(phone.screen(), EditText.class).setText(phone.server.getState().otps.get("5551234567"));
        phone.click("OK");
        assertEquals("jane@example.com", DeviceInfo.getCustomerEmail(phone.top(HomeActivity.class)));
    }

    @Test
    public void fingerprintSignInUsesTheSavedCredentials() {
        // The fingerprint reader is set up before launch, so after sign-in the app offers
        // fingerprint login.
        Phone.fingerprintReader();
        phone.launch().signIn();
        assertTrue(phone.texts().contains("Fingerprint login"));
        // Yes keeps the credentials for fingerprint login. Signing out afterwards must not remove
        // them.
        phone.click("Yes").click("action_account").scroll("nav_drawer_end_recycler_view").click("Sign out");
        assertFalse(DeviceInfo.isLoggedIn(phone.top(HomeActivity.class)));
        assertTrue(phone.texts().contains("Sign in or create an account"));
        assertFalse(phone.texts().contains("Account information"));
        phone.click("Sign in or create an account").click("Log in with fingerprint");
        // A failed finger shows the retry text. A matching finger then signs in with jane's saved
        // credentials.
        phone.finger(false);
        assertTrue(phone.texts().toString(), phone.texts().contains("Fingerprint not recognised, try again"));
        phone.finger(true);
        assertEquals("jane@example.com", DeviceInfo.getCustomerEmail(phone.top(HomeActivity.class)));
    }
}
