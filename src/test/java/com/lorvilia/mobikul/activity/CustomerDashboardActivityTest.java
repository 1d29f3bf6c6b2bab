/*
 * Covers the signed-in customer dashboard: its tabs, the empty states, profile and banner uploads,
 * and the storage permission. The static helpers take the Phone as an argument. They sign in, open
 * the dashboard, find the seeded customer on the server, answer the app's picture chooser with a
 * generated PNG, and grant storage access. Tests either edit the server's customer, orders and
 * reviews before opening the dashboard, or read them after acting.
 */
package com.lorvilia.mobikul.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerDashboardActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** Starts the app and signs in as the seeded customer through the end drawer's sign-in screen. */
    public static Phone signIn(Phone phone) {
        phone.launch().signIn();
        // Confirms the sign-in returned to the home screen before the next step starts.
        phone.top(HomeActivity.class);
        return phone;
    }

    public static Phone openDashboard(Phone phone) {
        signIn(phone).click("action_account").click("Dashboard");
        phone.top(CustomerDashboardActivity.class);
        return phone;
    }

    public static ShopState.Customer jane(Phone phone) {
        // Looked up by email on each call, so edits and reads go to the live server state.
        return phone.server.getState().customerByEmail("jane@example.com");
    }

    /** The gallery's part: a picture file handed back to the chooser the app started. */
    public static void answerPicker(Phone phone) throws IOException {
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap is written as PNG into a temp file; PNG is lossless, so the
            // quality value of 100 does not change the output.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // First checks that the activity the app started for a result is a chooser, then answers
        // it with the file.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(phone.top()).peekNextStartedActivityForResult().intent.getAction());
        phone.pick(picture);
    }

    public static void grantGallery() {
        // Grants storage access through the Robolectric application shadow; without it, the
        // gallery is not opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void theDashboardShowsTheCustomersAddressesOrdersAndReviews() {
        openDashboard(phone);
        assertTrue(phone.texts().contains("jane@example.com"));
        assertTrue(phone.texts().contains("Change billing address"));
        assertTrue(phone.click("Orders").texts().contains("Order #100000001"));
        assertTrue(phone.click("Reviews").texts().contains("Quick and tasty."));
        // The loading dialog must be closed once every tab has loaded.
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCustomerWithNoAddressesOrdersOrReviewsSeesThatSaid() {
        ShopState state = phone.server.getState();
        // Clears the addresses and sets both default ids to 0, so the dashboard finds no default
        // address.
        jane(phone).addresses.clear();
        jane(phone).defaultBilling = 0;
        jane(phone).defaultShipping = 0;
        state.orders.clear();
        state.reviews.clear();
        openDashboard(phone);
        assertTrue(phone.texts().contains("You have not set a default billing address."));
        assertTrue(phone.click("Orders").texts().contains("You have placed no orders."));
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePicture() throws IOException {
        openDashboard(phone);
        grantGallery();
        phone.click("profile_image");
        phone.click("Choose from library");
        answerPicker(phone);
        String url = jane(phone).profileImage;
        assertTrue(url, url.contains("/media/upload/profile-"));
        // The same URL is saved in the customerPreference shared preferences under
        // customerProfileImage; the banner stays empty.
        assertEquals(url, phone.top().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerProfileImage", null));
        assertTrue(jane(phone).bannerImage.isEmpty());
    }

    @Test
    public void theBannerPictureGoesToTheBannerAddress() throws IOException {
        openDashboard(phone);
        grantGallery();
        phone.click("banner_image");
        phone.click("Choose from library");
        answerPicker(phone);
        // A banner upload gets its own upload path, and the profile picture is left empty.
        assertTrue(jane(phone).bannerImage.contains("/media/upload/banner-"));
        assertTrue(jane(phone).profileImage.isEmpty());
    }

    @Test
    public void withoutTheStoragePermissionTheGalleryIsNotOpenedButThePermissionAsked() {
        openDashboard(phone);
        phone.click("profile_image");
        phone.click("Choose from library");
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(phone.top()).peekNextStartedActivityForResult().intent.getAction()));
        // Without the grant, no chooser is started; instead READ_EXTERNAL_STORAGE is requested
        // with request code 1.
        assertEquals(1, shadowOf(phone.top()).getLastRequestedPermission().requestCode);
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions[0]);
    }
}
