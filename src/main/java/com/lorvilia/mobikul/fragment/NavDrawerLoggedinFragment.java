/*
 * Fills the end navigation drawer header for a signed-in customer and lets the customer replace
 * the profile or banner picture. onResume binds the stored name and email and loads both images.
 * Tapping either edit icon sets isProfileImageEdit and opens a picker dialog. After permission
 * checks, the dialog launches the gallery (request 1) or the camera (request 2). onActivityResult
 * passes the result to uploadImage, which compresses it to JPEG and posts it as multipart to the
 * endpoint chosen by isProfileImageEdit. The matching Retrofit callback saves the returned URL and
 * reloads that image. imageUri is the shared state: it is set for camera captures and cleared when
 * an upload ends, and a non-null value tells uploadImage to read a camera file instead of a
 * gallery content URI.
 */
package com.lorvilia.mobikul.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.CursorLoader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lorvilia.mobikul.databinding.NavEndHeaderLoggedinBinding;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.NavDrawerEndData;
import com.lorvilia.mobikul.model.customer.accountInfo.UploadPicResponseData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 *
 * Fragment which build Loggedin End Nav Drawer
 *
 */
public class NavDrawerLoggedinFragment extends Fragment implements View.OnClickListener {

    /**
     * True after the profile edit icon is tapped, false after the banner one. The dialog title and
     * uploadImage's choice of endpoint and callback both read it, so it must not change between
     * the tap and the upload.
     */
    public boolean isProfileImageEdit;
    public NavEndHeaderLoggedinBinding binding;
    /**
     * File URI the camera writes its capture to; null for gallery picks. It is cleared after a
     * cancelled capture and after every upload outcome that reaches the code below.
     */
    private Uri imageUri;
    /**
     * Holds the upload progress dialog, or the error dialog that replaces it. The callbacks
     * dismiss it, so uploadImage creates it before any call is enqueued.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the banner target alive
     * until the bitmap arrives.
     */
    private Target bannerTarget;

    /**
     * After a successful load, scrolls the header to half its bottom coordinate; for example, a
     * bottom of 400 px scrolls it to y = 200. Errors are ignored.
     */
    private com.squareup.picasso.Callback scrollListener = new com.squareup.picasso.Callback() {
        @Override
        public void onSuccess() {

            binding.headerLayout.scrollTo(0, binding.headerLayout.getBottom() / 2);
        }

        @Override
        public void onError() {

        }
    };

    // Callback for response getting from Upload profile Pic, used while upload Profile Pic
    private Callback<UploadPicResponseData> profileImageCallback = new Callback<UploadPicResponseData>() {
        @Override
        public void onResponse(Call<UploadPicResponseData> call, final Response<UploadPicResponseData> response) {
            // Dismissed first, because the progress dialog is showing whatever the outcome.
            progressDialog.dismiss();
            // isAdded guards getContext and getString, since the response can arrive after the
            // fragment has left its activity. A null body or a false success flag takes the error
            // branch, which shows the server's message when a body exists.
            if (isAdded() && response.body() != null && response.body().getSuccess()) {
                Toast.makeText(getContext(), getString(R.string.refreshing_profile_image), Toast.LENGTH_SHORT).show();
                // The returned URL is stored under "customerProfileImage" in "customerPreference"
                // before the image is reloaded.
                final SharedPreferences.Editor editor = DeviceInfo.getSharedPreferenceEditor(getContext(), "customerPreference");
                editor.putString("customerProfileImage", response.body().getUrl());
                editor.apply();
                loadProfileImage();
                imageUri = null;
            } else if (isAdded()) {
                progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE);
                progressDialog.setTitleText(getString(R.string.some_error))
                        .setContentText(response.body() != null ? response.body().getMessage() : getString(R.string.error_please_try_again))
                        .show();
                imageUri = null;
            }
        }

        @Override
        public void onFailure(Call<UploadPicResponseData> call, Throwable t) {
            // Transport or conversion failure: imageUri is cleared even when the fragment is
            // detached, so the next upload starts from a gallery state.
            progressDialog.dismiss();
            imageUri = null;
            if (isAdded()) {
                Toast.makeText(getContext(), getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    };

    // Callback for response getting from Upload Customer Banner Image, used while upload Banner Image
    private Callback<UploadPicResponseData> bannerImageCallback = new Callback<UploadPicResponseData>() {
        @Override
        public void onResponse(Call<UploadPicResponseData> call, final Response<UploadPicResponseData> response) {
            // Mirrors profileImageCallback, but stores the URL under "customerBannerImage" and
            // reloads the banner instead.
            progressDialog.dismiss();
            if (isAdded() && response.body() != null && response.body().getSuccess()) {
                Toast.makeText(getContext(), getString(R.string.refreshing_banner_image), Toast.LENGTH_SHORT).show();
                final SharedPreferences.Editor editor = DeviceInfo.getSharedPreferenceEditor(getContext(), "customerPreference");
                editor.putString("customerBannerImage", response.body().getUrl());
                editor.apply();
                loadBannerImage();
                imageUri = null;
            } else if (isAdded()) {
                progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE);
                progressDialog.setTitleText(getString(R.string.some_error))
                        .setContentText(response.body() != null ? response.body().getMessage() : getString(R.string.error_please_try_again))
                        .show();
                imageUri = null;
            }
        }

        @Override
        public void onFailure(Call<UploadPicResponseData> call, Throwable t) {
            progressDialog.dismiss();
            imageUri = null;
            if (isAdded()) {
                Toast.makeText(getContext(), getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout
                .custom_nav_end_header_loggedin, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("DEBUG", "LoggedinLayoutFragment onViewCreated : " + view.getWidth());

        // Both edit icons go to onClick, which tells them apart by view id.
        binding.editProfilePic.setOnClickListener(this);
        binding.editBannerImage.setOnClickListener(this);
    }

    // Method which loads Profile Image, if available or else error placeholder otherwise
    public void loadProfileImage() {
        try {
            // Loads the stored profile URL, with the logo as placeholder while it downloads.
            Picasso.with(getContext()).load(DeviceInfo.getCustomerProfileImage(getContext(),null))
                    .placeholder(R.drawable.ic_logo)
                    .into(binding.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
            // Picasso raises IllegalArgumentException for an empty path; in that case the logo
            // resource is loaded instead. Any other exception is only printed.
            if (e instanceof IllegalArgumentException) {
                try {
                    Picasso.with(getContext()).load(R.drawable.ic_logo)
                            .placeholder(R.drawable.ic_logo)
                            .into(binding.profileImage);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    // Method which loads Banner Image, scaled to the size of the End Nav Drawer banner
    public void loadBannerImage() {
        try {
            Log.d("DEBUG", "updateBannerImage: " + DeviceInfo.getCustomerBannerImage(getContext(), null));
            bannerTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    Log.d("DEBUG", "onBitmapLoaded: ");
                    // getResources needs an attached fragment, so a bitmap that arrives after
                    // detaching is dropped.
                    if (NavDrawerLoggedinFragment.this != null && isAdded()) {

                        // Scales to the drawer width and banner height. getDimension returns
                        // pixels as a float, and the cast truncates; for example, 300dp × 150dp at
                        // density 2 gives a 600 × 300 bitmap.
                        binding.bannerImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int) getResources().getDimension(R.dimen.nav_drawer_end_width), (int) getResources().getDimension(R.dimen.nav_drawer_end_banner_height), true));
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Log.d("DEBUG", "onPrepareLoad: ");
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // Only logs, so a failed load leaves whatever banner the view already shows.
                    Log.d("DEBUG", "onBitmapFailed: ");
                }
            };
            Picasso.with(getContext()).load(DeviceInfo.getCustomerBannerImage(getContext(),null)).into(bannerTarget);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the dialog opens, because the dialog title and the later upload
        // both read it.
        if (view.getId() == R.id.edit_profile_pic) {
            isProfileImageEdit = true;
            showImagePickerDialog();
        } else if (view.getId() == R.id.edit_banner_image) {
            isProfileImageEdit = false;
            showImagePickerDialog();
        }
    }

    // Add a pop up to either click an Image using camera or choose one from gallery to add profile or banner image
    public void showImagePickerDialog() {

        // The click handler matches items by their text, not their position, so these three
        // strings must differ or the earlier branch wins.
        final CharSequence items[] = new CharSequence[]{getString(R.string.choose_from_library), getString(R.string.camera_pick), getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (isProfileImageEdit) {
            builder.setTitle(getString(R.string.add_profile_image));
        } else {
            builder.setTitle(getString(R.string.add_banner_image));
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(getString(R.string.choose_from_library))) {
                    // The gallery needs READ_EXTERNAL_STORAGE. Request code 1 is used for both the
                    // permission request and the activity, so onRequestPermissionsResult can
                    // relaunch the same picker once access is granted. Below API 23 no request is
                    // made, and the tap does nothing.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), 1);
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
                            requestPermissions(permission, 1);
                        }
                    }
                } else if (items[which].equals(getString(R.string.camera_pick))) {
                    // The camera needs both WRITE_EXTERNAL_STORAGE and CAMERA. EXTRA_OUTPUT makes
                    // the camera write the full image to the imageUri file, so its result intent
                    // carries no data URI and onActivityResult falls back to imageUri.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                        startActivityForResult(intentCamera, 2);
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                            requestPermissions(permission, 2);
                        }
                    }
                } else if (items[which].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Picks the capture file by API level. On 24 and above it creates a temp file in the public
     * DCIM/Camera folder. On older versions it uses DCIM under external storage with an
     * IMG_<millis>.jpg name, creating the folder if it is missing. If no file can be made,
     * imageUri is left as it was and that value is returned.
     */
    private Uri createCameraImageUri() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                imageUri = Uri.fromFile(createCameraImageFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM");
            if (folder.isDirectory() || folder.mkdir()) {
                imageUri = Uri.fromFile(new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg"));
            }
        }
        return imageUri;
    }

    private File createCameraImageFile() throws IOException {
        // Locale.US keeps the timestamp in ASCII digits whatever the device locale. createTempFile
        // adds a unique number before ".jpg", so two captures in the same second get different
        // names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        return File.createTempFile(imageFileName, ".jpg", mediaStorageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera capture clears imageUri, so a later gallery pick is not read as a
        // camera file.
        if (resultCode != RESULT_OK && requestCode == 2) {
            imageUri = null;
        }
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // A gallery pick returns its content URI in the intent. A camera capture with
            // EXTRA_OUTPUT usually returns none, so imageUri is passed. uploadImage itself decides
            // how to decode by checking imageUri, not the argument.
            if (data == null || data.getData() == null) { // For CameraCapture Image Uri Creation
                uploadImage(imageUri);
            } else {
                uploadImage(data.getData());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The first grant result is checked; for code 2 that is WRITE_EXTERNAL_STORAGE, and the
        // second, CAMERA, is checked too. An empty array (an interrupted request) does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // For code 2, a grant of only the first permission matches neither branch, and nothing
            // opens.
            if (requestCode == 2 && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                startActivityForResult(intentCamera, 2);

            } else if (requestCode == 1) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), 1);
            }
        }
    }

    /*
        1. isProfileImageEdit boolean is used in order to check for which type of image (Profile Image - true value or Banner Image - false value) is getting uploaded.
        2. Getting Bitmap runtime for uploading calling from two place . either getting data from data.ContentProvider or getting actual media path from Photos.
        3. After success of compression upload on server.

     */
    public void uploadImage(Uri data) {
        try {
            // The dialog is not cancelable, so it stays until a callback or the catch block below
            // dismisses it.
            progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
            progressDialog.setTitleText(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

            Bitmap bitmap;

            // With no camera file, the argument is a gallery content URI. Its MediaStore DATA
            // column is queried for a file path to decode. The cursor is closed in finally even if
            // the column is missing.
            if (imageUri == null) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                //setting the Loader context for LoadInBackgroung method
                CursorLoader cursorLoader = new CursorLoader(getContext(), data, filePathColumn, null, null, null);
                Cursor cursor = cursorLoader.loadInBackground(); //waits the calling thread for generating the cursor

                String path;
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();

                    path = cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
                // A null cursor, or a null path that leaves bitmap null, throws at this point or
                // at compress; the outer catch turns that into the error toast.
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                bitmap = BitmapFactory.decodeFile(imageUri.getPath());
            }

            // CONVERT BITMAP TO BYTE ARRAY
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Every source, whatever its original format, is re-encoded as JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();

            RequestBody imagePic = RequestBody.create(MediaType.parse("image/*"), bytes);

            MultipartBody.Part body = MultipartBody.Part.createFormData("image", new File(data.getPath()).getName(), imagePic);

            // Screen width and display density go as plain-text parts; for example, a density of
            // 2.0 is sent as "2.0".
            RequestBody screenWidthRequestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(AppUtils.getScreenWidth()));
            RequestBody densityRequestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(getResources().getDisplayMetrics().density));

            // The customer id is appended to the endpoint path, and the session's auth key goes
            // with the request. The flag picks both the endpoint and the callback that stores the
            // matching preference.
            if (isProfileImageEdit) {
                ApiClient.getRetrofit().create(ApiInterface.class).uploadCustomerImagePic(ApiClient.getBaseUrl() + "mobikulhttp/index/uploadprofilepic/customerId/"
                        + DeviceInfo.getCustomerId(getContext()), SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", body, screenWidthRequestBody, densityRequestBody).enqueue(profileImageCallback);
            } else {
                ApiClient.getRetrofit().create(ApiInterface.class).uploadCustomerImagePic(ApiClient.getBaseUrl() + "mobikulhttp/index/uploadbannerpic/customerId/"
                        + DeviceInfo.getCustomerId(getContext()), SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", body, screenWidthRequestBody, densityRequestBody).enqueue(bannerImageCallback);
            }

        } catch (Exception e) {
            // Any failure before the call is enqueued dismisses the progress dialog, clears
            // imageUri and shows the retry toast.
            progressDialog.dismiss();
            imageUri = null;
            Toast.makeText(getContext(), getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // Each time the drawer's screen comes back, as other screens change the stored customer data.
    @Override
    public void onResume() {
        super.onResume();

        // Name and email are read afresh and bound through setData at the end, after both image
        // loads have been started.
        NavDrawerEndData data = new NavDrawerEndData();
        data.setCustomerName(DeviceInfo.getCustomerName(getContext()));
        data.setCustomerEmail(DeviceInfo.getCustomerEmail(getContext()));

        // in case imagePaths null, Stub drawable will be loaded
        loadProfileImage();

        loadBannerImage();

        binding.setData(data);
    }
}
