/*
 * Shows the signed-in customer's dashboard: a collapsing header with profile and banner images
 * loaded by Picasso, and three tabs in a ViewPager whose selected tab gets a dark icon. Either
 * image can be replaced. An edit click sets imageTarget, showImageSourceDialog starts the gallery
 * (request code 1) or camera (request code 2) flow or asks for missing permissions, and
 * onActivityResult or onRequestPermissionsResult carry the flow on. uploadImage decodes the
 * picture, re-encodes it as JPEG and posts it to the profile or banner endpoint chosen by
 * imageTarget. On success it stores the returned URL and reloads the image. imageUri is shared
 * across these steps: it holds the camera output file and is cleared for gallery picks and after
 * each upload.
 */
package com.lorvilia.mobikul.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.malabarcentral.app.R;
import com.squareup.picasso.Picasso;
import com.lorvilia.mobikul.adapter.DashboardPagerAdapter;
import com.lorvilia.mobikul.databinding.CoordinatorTabsBinding;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.model.customer.accountInfo.UploadPicResponseData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDashboardActivity extends BaseActivity {

    //Global Variables
    private CoordinatorTabsBinding binding;
    /**
     * Set by the two edit click handlers before the source dialog opens. uploadImage chooses its
     * endpoint and preference key from it, and any other value aborts the upload.
     */
    private int imageTarget = 0;  // 0-nill, 1-Profile, 2-Banner
    /**
     * File URI given to the camera as EXTRA_OUTPUT. When it is non-null, uploadImage decodes this
     * file directly; when it is null, uploadImage resolves the picked URI through MediaStore.
     */
    private Uri imageUri;

    //Lifecycle Override(s)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_dashboard);
        setSupportActionBar(binding.toolbar);
        showBackButton(true);
        loadProfileImage();
        loadBannerImage();
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        binding.customerEmailLabel.setText(DeviceInfo.getCustomerEmail(this));
        binding.viewPager.setAdapter(new DashboardPagerAdapter(getSupportFragmentManager(), this));
        // With three pages, keeping two off screen keeps every tab's page alive whichever tab is
        // selected, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        binding.tabs.setupWithViewPager(binding.viewPager);
        setupTabIcons();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleShown = false;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The scroll range is read on the first callback, after layout has measured the
                // header, and then kept; -1 marks it as not yet read.
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and the title
                // appears. Any other offset blanks it once, and titleShown avoids resetting it on
                // every scroll step.
                if (totalScrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.setTitle(getResources().getString(R.string.customer_dashboard_activity_title));
                    titleShown = true;
                } else if (titleShown) {
                    binding.collapsingToolbar.setTitle(" ");
                    titleShown = false;
                }
            }
        });
    }

    /**
     * set Profile Image
     */
    public void loadProfileImage() {
        try {
            // The URL comes from DeviceInfo with a null default; any exception from building the
            // Picasso request is only logged, leaving the view as it was.
            Picasso.with(CustomerDashboardActivity.this).load(DeviceInfo.getCustomerProfileImage(this, null)).placeholder(R.drawable.placeholder).into(binding.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set Banner Image
     */
    public void loadBannerImage() {
        try {
            // Unlike the profile image there is no placeholder, so the banner view stays as it is
            // until loading finishes.
            Picasso.with(CustomerDashboardActivity.this).load(DeviceInfo.getCustomerBannerImage(this, null)).into(binding.bannerImage);
            Log.d("DEBUG", "updateBannerImage: ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the tabs' initial icons
     */
    private void setupTabIcons() {
        try {
            // These icons match page 0 being selected, as in onPageSelected. getTabAt returns null
            // for a missing index, and the resulting NullPointerException is caught and logged,
            // leaving later tabs without icons.
            binding.tabs.getTabAt(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_address_book_wrapper_dark));
            binding.tabs.getTabAt(1).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_order_wrapper));
            binding.tabs.getTabAt(2).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_vector_review_wrapper));
        } catch (NullPointerException e) {
            Log.e("DEBUG", "SETTING UP ICON FOR DASHBOARD TABS ");
            e.printStackTrace();
        }
    }

    /**
     * Change Profile Avatar
     *
     * @param v View
     */
    public void onClickEditProfilePic(View v) {
        imageTarget = 1;
        showImageSourceDialog();
    }

    /**
     * Change banner Image
     *
     * @param v View
     */
    public void onClickEditBannerImage(View v) {
        imageTarget = 2;
        showImageSourceDialog();
    }

    /**
     * Shows Image Source Dialog
     */
    public void showImageSourceDialog() {
        // Clicks are matched by comparing label text with the same string resources, not by
        // position, so reordering this array does not change which action runs.
        final CharSequence[] items = {getString(R.string.choose_from_library), getString(R.string.camera_pick), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomerDashboardActivity.this);
        if (imageTarget == 1) {
            builder.setTitle(getString(R.string.add_profile_image));
        } else {
            builder.setTitle(getString(R.string.add_banner_image));
        }

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getString(R.string.choose_from_library))) {
                    // Without read permission, the request uses code 1 and
                    // onRequestPermissionsResult reopens the picker once permission is granted.
                    // requestPermissions exists only from API 23, hence the version guard.
                    if (ContextCompat.checkSelfPermission(CustomerDashboardActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickPhoto.setType("image/*");
                        startActivityForResult(Intent.createChooser(pickPhoto, getString(R.string.select_file)), 1);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissionGranted = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermissions(permissionGranted, 1);
                    }
                } else if (items[item].equals(getString(R.string.camera_pick))) {
                    // The camera path needs both write-storage and camera permission. The request
                    // lists them in the same order that onRequestPermissionsResult checks with
                    // grantResults[0] and [1].
                    if (ContextCompat.checkSelfPermission(CustomerDashboardActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(CustomerDashboardActivity.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // createImageUri also stores the target in imageUri, which
                        // onActivityResult uploads when the camera result carries no data URI.
                        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
                        startActivityForResult(takePicture, 2);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissionGranted = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
                        requestPermissions(permissionGranted, 2);
                    }
                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Creates Image Uri
     *
     * @return Uri
     */
    private Uri createImageUri() {

        // From API 24 the file is a temp file in DCIM/Camera made by createImageFile. Older builds
        // use an IMG_ file named from the current time in milliseconds directly under DCIM. If the
        // file can't be made, imageUri keeps whatever value it had before.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                imageUri = Uri.fromFile(createImageFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File imageFolder = new File(Environment.getExternalStorageDirectory() + "/DCIM");
            // mkdir runs only when DCIM is not already a directory; if it fails, no URI is built.
            if (imageFolder.isDirectory() || imageFolder.mkdir()) {

                String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                File f = new File(imageFolder, imageFileName);
                imageUri = Uri.fromFile(f);
            }
        }
        return imageUri;
    }

    /**
     * @return File for Images
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File imagePath = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                imagePath      /* directory */
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request codes 1 and 2 lead to an upload; a cancelled picker
        // or camera leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                if (requestCode == 1) {
                    // A gallery pick clears imageUri so that uploadImage resolves the picked
                    // content URI instead of decoding an earlier camera file.
                    imageUri = null;
                }
                // A camera result with no data URI uploads the file from createImageUri. When a
                // data URI is present it is passed on, but uploadImage still decodes imageUri if
                // that is set.
                if (data == null || data.getData() == null) {
                    uploadImage(imageUri);
                } else {
                    Uri selectedImageUri = data.getData();
                    uploadImage(selectedImageUri);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 2) {
            // Both permission results are checked before the capture is launched.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
                startActivityForResult(takePicture, 2);
            }
        } else if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Granting read permission after code 1 reopens the same chooser that
            // showImageSourceDialog would have started.
            Intent i = new Intent(
                    Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, getString(R.string.select_file)), 1);
        }
    }

    public void uploadImage(Uri selectedImageUri) {
        // Any exception while decoding or building the request reaches the catch at the end, which
        // dismisses the progress dialog and shows a retry message.
        try {
            sweetAlertDialog = new SweetAlertDialog(CustomerDashboardActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
            sweetAlertDialog.setTitleText(getString(R.string.please_wait));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
            Bitmap bitmap = null;

            // For a gallery pick, the MediaStore DATA column of the content URI gives a filesystem
            // path to decode. For a camera capture, the file behind imageUri is decoded directly,
            // and selectedImageUri then only supplies the part's file name.
            if (imageUri == null) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = new CursorLoader(CustomerDashboardActivity.this, selectedImageUri, filePathColumn, null, null, null).loadInBackground();
                String picturePath;
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // The cursor is closed in finally, even if the column lookup throws.
                    cursor.moveToFirst();
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // decodeFile returns null for an unreadable path, which makes compress below throw
                // and end in the outer catch.
                bitmap = BitmapFactory.decodeFile(picturePath);
            } else {
                bitmap = BitmapFactory.decodeFile(imageUri.getPath());
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Whatever the source format, the upload is the decoded bitmap re-encoded as JPEG at
            // quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

            // Converting to Request body
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), bos.toByteArray());

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", new File(selectedImageUri.getPath()).getName(), requestFile);

            // Screen width and display density are sent as plain-text parts, for example a density
            // of 2.0 as the text 2.0.
            RequestBody screenWidth = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(AppUtils.getScreenWidth()));
            RequestBody density = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(getResources().getDisplayMetrics().density));

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            final Call<UploadPicResponseData> call;
            // Both targets call the same API method with a full URL ending in the customer id.
            // They differ only in the path segment and in which preference key receives the
            // returned URL.
            if (imageTarget == 1) {
                call = apiService.uploadCustomerImagePic(ApiClient.getBaseUrl() + "mobikulhttp/index/uploadprofilepic/customerId/" + DeviceInfo.getCustomerId(this),
                        com.lorvilia.mobikul.helper.SessionManager.getInstance().getSessionId(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", body, screenWidth, density);
                call.enqueue(new Callback<UploadPicResponseData>() {
                    @Override
                    public void onResponse(Call<UploadPicResponseData> call, Response<UploadPicResponseData> response) {
                        sweetAlertDialog.dismiss();
                        // imageUri is cleared on every outcome, so the next flow does not pick up
                        // an old camera path.
                        imageUri = null;
                        if (response.body() != null && response.body().isSuccess()) {
                            Toast.makeText(CustomerDashboardActivity.this, getString(R.string.refreshing_profile_image), Toast.LENGTH_SHORT).show();
                            // The returned URL is written to the customerPreference file before
                            // the reload, so loadProfileImage reads the new value.
                            SharedPreferences.Editor sp = DeviceInfo.getSharedPreferenceEditor(CustomerDashboardActivity.this, "customerPreference");
                            sp.putString("customerProfileImage", response.body().getUrl());
                            sp.apply();
                            loadProfileImage();
                        } else {
                            // The progress dialog is replaced by an error dialog showing the
                            // server message, or a generic retry message when the body is null.
                            sweetAlertDialog = new SweetAlertDialog(CustomerDashboardActivity.this, SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(getString(R.string.some_error)).setContentText(response.body() != null ? response.body().getMessage() : getString(R.string.error_please_try_again)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadPicResponseData> call, Throwable t) {
                        sweetAlertDialog.dismiss();
                        imageUri = null;
                        Toast.makeText(CustomerDashboardActivity.this, getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (imageTarget == 2) {
                call = apiService.uploadCustomerImagePic(ApiClient.getBaseUrl() + "mobikulhttp/index/uploadbannerpic/customerId/" + DeviceInfo.getCustomerId(this),
                        com.lorvilia.mobikul.helper.SessionManager.getInstance().getSessionId(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", body, screenWidth, density);
                call.enqueue(new Callback<UploadPicResponseData>() {
                    @Override
                    public void onResponse(Call<UploadPicResponseData> call, Response<UploadPicResponseData> response) {
                        sweetAlertDialog.dismiss();
                        imageUri = null;
                        if (response.body() != null && response.body().isSuccess()) {
                            Toast.makeText(CustomerDashboardActivity.this, getString(R.string.refreshing_banner_image), Toast.LENGTH_SHORT).show();
                            SharedPreferences.Editor sp = DeviceInfo.getSharedPreferenceEditor(CustomerDashboardActivity.this, "customerPreference");
                            // As with the profile, the URL is stored under the banner key before
                            // loadBannerImage runs.
                            sp.putString("customerBannerImage", response.body().getUrl());
                            sp.apply();
                            loadBannerImage();
                        } else {
                            sweetAlertDialog = new SweetAlertDialog(CustomerDashboardActivity.this, SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(getString(R.string.some_error)).setContentText(response.body() != null ? response.body().getMessage() : getString(R.string.error_please_try_again)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadPicResponseData> call, Throwable t) {
                        sweetAlertDialog.dismiss();
                        imageUri = null;
                        Toast.makeText(CustomerDashboardActivity.this, getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Any imageTarget other than 1 or 2 sends nothing; the dialog is closed and
                // imageUri cleared just as after a real upload.
                sweetAlertDialog.dismiss();
                imageUri = null;
                Toast.makeText(this, getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            sweetAlertDialog.dismiss();
            Toast.makeText(this, getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Only onPageSelected acts. Each page switches its own tab to the dark icon and the other two
     * to regular icons, and page 0 matches the set from setupTabIcons. As a field initializer, it
     * exists before onCreate registers it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    binding.tabs.getTabAt(0).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_address_book_wrapper_dark));
                    binding.tabs.getTabAt(1).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_order_wrapper));
                    binding.tabs.getTabAt(2).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_vector_review_wrapper));
                    break;
                case 1:
                    binding.tabs.getTabAt(0).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_address_book_wrapper));
                    binding.tabs.getTabAt(1).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_order_wrapper_dark));
                    binding.tabs.getTabAt(2).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_vector_review_wrapper));
                    break;
                case 2:
                    binding.tabs.getTabAt(0).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_address_book_wrapper));
                    binding.tabs.getTabAt(1).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_order_wrapper));
                    binding.tabs.getTabAt(2).setIcon(ContextCompat.getDrawable(CustomerDashboardActivity.this, R.drawable.ic_vector_review_wrapper_dark));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the toolbar shows no items.
        return true;
    }

}
