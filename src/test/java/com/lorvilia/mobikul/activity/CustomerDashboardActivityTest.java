package com.lorvilia.mobikul.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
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
        phone.top(HomeActivity.class);
        return phone;
    }

    public static Phone openDashboard(Phone phone) {
        signIn(phone).click("action_account").click("Dashboard");
        phone.top(CustomerDashboardActivity.class);
        return phone;
    }

    public static ShopState.Customer jane(Phone phone) {
        return phone.server.getState().customerByEmail("jane@example.com");
    }

    /** Picks an item of the showing list dialog by its text. */
    public static void pick(Phone phone, String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.contentEquals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /**
     * The gallery's part: a picture file the media store knows, handed back to the chooser the app started.
     */
    public static void answerPicker(Phone phone) throws IOException {
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider(picture.getPath()));
        Activity activity = phone.top();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        phone.settle();
    }

    /** Types into the field a TextInputLayout labels with the given hint, else as Phone.type does. */
    public static Phone typeInto(Phone phone, String hint, String text) {
        TextInputLayout layout = inputLayout(phone.screen(), hint);
        if (layout == null) {
            return phone.type(hint, text);
        }
        layout.getEditText().setText(text);
        return phone.settle();
    }

    private static TextInputLayout inputLayout(View view, String hint) {
        if (view instanceof TextInputLayout && view.isShown() && hint.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return (TextInputLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = inputLayout(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void grantGallery() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void theDashboardShowsTheCustomersAddressesOrdersAndReviews() {
        openDashboard(phone);
        assertTrue(phone.texts().contains("jane@example.com"));
        assertTrue(phone.texts().contains("Change billing address"));
        assertTrue(phone.texts().contains("Order #100000001"));
        assertTrue(phone.texts().contains("Quick and tasty."));
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCustomerWithNoAddressesOrdersOrReviewsSeesThatSaid() {
        ShopState state = phone.server.getState();
        jane(phone).addresses.clear();
        jane(phone).defaultBilling = 0;
        jane(phone).defaultShipping = 0;
        state.orders.clear();
        state.reviews.clear();
        openDashboard(phone);
        assertTrue(phone.texts().contains("You have not set a default billing address."));
        assertTrue(phone.texts().contains("You have placed no orders."));
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePicture() throws IOException {
        openDashboard(phone);
        grantGallery();
        phone.click("profile_image");
        pick(phone, "Choose from library");
        answerPicker(phone);
        String url = jane(phone).profileImage;
        assertTrue(url, url.contains("/media/upload/profile-"));
        assertEquals(url, phone.top().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerProfileImage", null));
        assertTrue(jane(phone).bannerImage.isEmpty());
    }

    @Test
    public void theBannerPictureGoesToTheBannerAddress() throws IOException {
        openDashboard(phone);
        grantGallery();
        phone.click("banner_image");
        pick(phone, "Choose from library");
        answerPicker(phone);
        assertTrue(jane(phone).bannerImage.contains("/media/upload/banner-"));
        assertTrue(jane(phone).profileImage.isEmpty());
    }

    @Test
    public void withoutTheStoragePermissionTheGalleryIsNotOpenedButThePermissionAsked() {
        openDashboard(phone);
        phone.click("profile_image");
        pick(phone, "Choose from library");
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(phone.top()).peekNextStartedActivityForResult().intent.getAction()));
        assertEquals(1, shadowOf(phone.top()).getLastRequestedPermission().requestCode);
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The phone's media store: knows one picture, at the given file path. */
    public static class MediaStoreProvider extends ContentProvider {

        private final String path;

        MediaStoreProvider(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
