/*
 * Turns product-page clicks into navigation, view toggles and two server calls: add to cart and
 * add to wishlist. Before either call, the picked options are read straight from the option views
 * of the binding into a JSON parameter object. That object is stored in fields with the product
 * (and, for the cart, the quantity and buy-now flag); a progress dialog is shown and the request
 * is enqueued. The callbacks read those same fields to resend on response code 3 and to word their
 * result dialogs, so the fields always describe the latest request only. The fragment's context is
 * cast to NewProductActivity and to BaseActivity at several points, so it must be both.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.SingleProductBinding;
import com.lorvilia.mobikul.firebase.AnalyticsHelper;
import com.lorvilia.mobikul.fragment.AdditionalInformationFragment;
import com.lorvilia.mobikul.fragment.CreateReviewFragment;
import com.lorvilia.mobikul.fragment.ProductDescriptionFragment;
import com.lorvilia.mobikul.fragment.ProductFragment;
import com.lorvilia.mobikul.fragment.ProductReviewsFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;
import com.lorvilia.mobikul.model.product.ProductCustomOption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Actions of the product page: wishlist, share, quantity, the description, information, review
 * and write-a-review pages, the seller block, and add to cart / buy now with the options picked on
 * the page. The option views are found by the tags ProductFragment gives them when it builds them
 * (see ProductFragment.updatePrice): an Integer index in the custom options layout, "config" +
 * index, "bundleoption" + index and the grouped rows' Integer index in the options layout.
 */
public class ProductActionListener {

    /**
     * Its product field is read for the review form, the reviews page and the seller link,
     * separately from the productData passed into the click methods.
     */
    private final ProductFragment fragment;
    private final SingleProductBinding binding;
    /**
     * Taken once from the fragment at construction; every intent, dialog, string and cast below
     * uses it.
     */
    private final Context context;
    /**
     * Created anew by showProgress for each request. The callbacks dismiss it on a final outcome
     * and leave it showing across a code-3 resend.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Product of the latest cart or wishlist request; each send reads its id, and the result
     * dialogs use its name as their title.
     */
    private CatalogSingleProductData product;
    /**
     * Quantity parsed in onClickAddToCart; only the cart request sends it.
     */
    private int qty;
    /**
     * Option parameters built by collectProductParams, sent as a JSON object to the cart and as a
     * string to the wishlist.
     */
    private JSONObject productParams;
    /**
     * Chooses, after a successful add, between opening the cart and showing the added dialog.
     */
    private boolean buyNow;

    private final Callback<ProductAddToCartResponse> addToCartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            // A response without a body goes through onFailure, so ErrorHandler reports it with
            // the HTTP status message.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response.body().getResponseCode() == 3) {
                // The key is stored before the resend because sendAddToCart reads it from
                // SessionManager. The progress dialog stays up, and product, qty and params are
                // reused unchanged.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sendAddToCart();
            } else {
                progressDialog.dismiss();
                // A final response's auth key is stored whether the add succeeded or not.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().getSuccess()) {
                    // A quote id of 0 leaves the stored quote id unchanged.
                    if (response.body().getQuoteId() != 0) {
                        DeviceInfo.setQuoteId(context, response.body().getQuoteId());
                    }
                    ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                    if (buyNow) {
                        context.startActivity(new Intent(context, CartActivity.class));
                    } else {
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(context.getString(R.string.added_to_Card))
                                .setContentText(response.body().getMessage())
                                .setConfirmText(context.getString(R.string.ok));
                        dialog.show();
                        AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
                    }
                } else {
                    // A refused add is shown with the product's name as title and the shop's
                    // message as text.
                    SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(product.getName())
                            .setContentText(response.body().getMessage())
                            .setConfirmText(context.getString(R.string.ok));
                    dialog.show();
                    AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
                }
            }
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            progressDialog.dismiss();
            // The cast requires the context to be a NewProductActivity for ErrorHandler.
            ErrorHandler.handleError(t, (NewProductActivity) context);
        }
    };

    private final Callback<CatalogProductAddToWishlistResponse> addToWishlistCallback = new Callback<CatalogProductAddToWishlistResponse>() {
        @Override
        public void onResponse(Call<CatalogProductAddToWishlistResponse> call, Response<CatalogProductAddToWishlistResponse> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The resend reuses the product and parameters of the original click.
                sendAddToWishlist();
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                SweetAlertDialog dialog;
                if (response.body().isSuccess()) {
                    // Only a successful add switches the heart to the in-wishlist icon; this class
                    // never switches it back.
                    binding.wishlistIcon.setImageResource(R.drawable.ic_vector_in_wishlist);
                    dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(product.getName())
                            .setContentText(context.getString(R.string.has_been_added_to_your_wishlist));
                } else {
                    dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(product.getName())
                            .setContentText(response.body().getMessage());
                }
                dialog.show();
                AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
            }
        }

        @Override
        public void onFailure(Call<CatalogProductAddToWishlistResponse> call, Throwable t) {
            progressDialog.dismiss();
            ErrorHandler.handleError(t, (NewProductActivity) context);
        }
    };

    public ProductActionListener(ProductFragment fragment, SingleProductBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.context = fragment.getContext();
    }

    /**
     * The heart on the main image adds the product, with the options picked so far, to the
     * customer's wishlist.
     */
    public void onClickWishlist(View view, int productId, String productName, CatalogSingleProductData productData) {
        // A guest gets a toast and no request, and the stored fields are left as they were.
        if (!DeviceInfo.isLoggedIn(context)) {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            return;
        }
        product = productData;
        // If reading the options throws, the wishlist request still goes out with an empty
        // parameter object, whereas add to cart gives up in the same case.
        try {
            productParams = collectProductParams(productData);
        } catch (JSONException e) {
            e.printStackTrace();
            productParams = new JSONObject();
        }
        // The analytics event is logged before the request, so it is recorded even when the add
        // later fails.
        AnalyticsHelper.logAddToWishlist(context, productId, productName);
        showProgress();
        sendAddToWishlist();
    }

    public void onClickShare(View view, String productUrl, int productId, String productName) {
        // The product URL is sent as plain text with the name as subject, through the system
        // chooser so the user picks the app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, productName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, productUrl);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_using)));
    }

    /**
     * A customer can always write a review; a guest only when the shop allows guest reviews.
     */
    public void onClickGuestReview(View view, boolean guestCanReview) {
        // Either condition is enough: guestCanReview lets anyone open the form, otherwise a
        // signed-in customer is needed.
        if (guestCanReview || DeviceInfo.isLoggedIn(context)) {
            // The form's rating data and product id come from the fragment's product, not from a
            // parameter of this method.
            openPage(CreateReviewFragment.newInstance(fragment.product.getRatingFormData(), fragment.product.getId()), CreateReviewFragment.class.getSimpleName());
        } else {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Quantity minus; the quantity does not go below 1.
     */
    public void onClickDecreaseQty(View view, CatalogSingleProductData productData) {
        // A text that does not parse counts as 1, so minus then changes nothing. For example "3"
        // becomes "2", while "1" and "abc" stay as they are.
        int currentQty = parseQty(productData.getQty());
        if (currentQty > 1) {
            productData.setQty(String.valueOf(currentQty - 1));
        }
    }

    /**
     * Quantity plus.
     */
    public void onClickIncreaseQty(View view, CatalogSingleProductData productData) {
        // A text that does not parse counts as 1, so "abc" becomes "2"; there is no upper limit.
        productData.setQty(String.valueOf(parseQty(productData.getQty()) + 1));
    }

    /**
     * The seller block folds and unfolds the seller's ratings.
     */
    public void onClickSeller(View view, int sellerId) {
        // Each click flips the ratings list between visible and gone; sellerId plays no part.
        if (binding.sellerRatingsRecyclerView.getVisibility() == View.VISIBLE) {
            binding.sellerRatingsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.sellerRatingsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The seller's name opens the catalog of the seller's products.
     */
    public void onClickSellerLink(View view, int sellerId) {
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("sellerId", sellerId);
        // The seller's title from the fragment's product goes along as categoryName, with sellerId
        // naming whose products to list.
        intent.putExtra("categoryName", fragment.product.getSeller().getTitle());
        context.startActivity(intent);
    }

    public void onClickDescription(View view, String description) {
        // The description text is handed to the new page as it is and shown over the product page.
        openPage(ProductDescriptionFragment.newInstance(description), ProductDescriptionFragment.class.getSimpleName());
    }

    public void onClickAdditionalInformation(View view, List<AdditionalInformationData> additionalInformation) {
        openPage(AdditionalInformationFragment.newInstance(additionalInformation), AdditionalInformationFragment.class.getSimpleName());
    }

    public void onClickReviews(View view) {
        // The reviews come from the fragment's product rather than from a parameter.
        openPage(ProductReviewsFragment.newInstance(fragment.product.getReviewList()), ProductReviewsFragment.class.getSimpleName());
    }

    /**
     * Adds the product with the picked options and quantity to the cart; buy now then opens the
     * cart. Without a network the item goes to the offline cart, to be sent later.
     */
    public void onClickAddToCart(View view, CatalogSingleProductData productData, boolean buyNow) {
        // Both fields are set before validation, so they hold this click's values even when the
        // add stops early.
        this.product = productData;
        this.buyNow = buyNow;
        // A missing required option stops the add with a snackbar, before the quantity is parsed
        // or any request is built.
        if (!areRequiredOptionsSelected(productData)) {
            AppUtils.createSnackbar((NewProductActivity) context, context.getString(R.string.msg_fill_req_field)).show();
            return;
        }
        // An unreadable quantity is sent as 1.
        qty = parseQty(productData.getQty());
        try {
            // A JSONException here ends the add with no message and no progress dialog.
            productParams = collectProductParams(productData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The network check chooses between sending now and saving the item with its JSON options
        // as text for later.
        if (ErrorHandler.isNetworkAvailable(context)) {
            AnalyticsHelper.logAddToCart(context, productData.getId(), productData.getName());
            showProgress();
            sendAddToCart();
        } else {
            // Without a network connection the request is kept offline
            try {
                ((BaseActivity) context).offlineDataHelper.saveCartItem(DeviceInfo.getStoreId(context), productData.getId(), qty, productParams.toString(), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), productData.getName());
            } catch (Exception e) {
                // The offline path shows nothing to the user, whether saving succeeds or fails.
                e.printStackTrace();
            }
        }
    }

    private void sendAddToCart() {
        // Quote id and customer id are read at send time, so a resend after code 3 picks up any
        // value stored meanwhile.
        ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), product.getId(), qty, productParams, DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context)).enqueue(addToCartCallback);
    }

    private void sendAddToWishlist() {
        // The wishlist request carries the options as a JSON string and no quantity.
        ApiClient.getRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), product.getId(), DeviceInfo.getCustomerId(context), productParams.toString()).enqueue(addToWishlistCallback);
    }

    /**
     * Every required custom option must have a value and every configurable attribute a choice.
     */
    private boolean areRequiredOptionsSelected(CatalogSingleProductData productData) {
        // Custom options are checked in list order, and the index finds each option's view by its
        // Integer tag.
        if (productData.getCustomOptions() != null) {
            for (int index = 0; index < productData.getCustomOptions().size(); index++) {
                // Only options with isRequire equal to 1 are checked; an optional option may be
                // left empty.
                if (productData.getCustomOptions().get(index).getIsRequire() == 1 && getCustomOptionValue(productData.getCustomOptions().get(index), index) == null) {
                    return false;
                }
            }
        }
        // Every configurable attribute is required, with no per-attribute flag; an index below 0
        // means nothing chosen.
        if (productData.getConfigurableData() != null && productData.getConfigurableData().getAttributes() != null) {
            for (int index = 0; index < productData.getConfigurableData().getAttributes().size(); index++) {
                if (getConfigurableOptionIndex(index) < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the request parameters from the option views: "options" (custom options),
     * "super_attribute" (configurable), "bundle_option" and "bundle_option_qty" (bundle),
     * "super_group" (grouped) and "links" (downloadable).
     */
    private JSONObject collectProductParams(CatalogSingleProductData productData) throws JSONException {
        // A section is added only for the kinds of option the product has, so a product with none
        // of them sends an empty object {}.
        JSONObject params = new JSONObject();
        if (productData.getCustomOptions() != null && productData.getCustomOptions().size() > 0) {
            JSONObject options = new JSONObject();
            for (int index = 0; index < productData.getCustomOptions().size(); index++) {
                Object value = getCustomOptionValue(productData.getCustomOptions().get(index), index);
                // Unpicked options are left out, but the "options" object is still added even when
                // it ends up empty.
                if (value != null) {
                    options.put(productData.getCustomOptions().get(index).getOptionId(), value);
                }
            }
            params.put("options", options);
        }
        if (productData.getConfigurableData() != null && productData.getConfigurableData().getAttributes() != null) {
            JSONObject superAttribute = new JSONObject();
            for (int index = 0; index < productData.getConfigurableData().getAttributes().size(); index++) {
                int optionIndex = getConfigurableOptionIndex(index);
                if (optionIndex >= 0) {
                    // Maps the attribute id to the id of the chosen option. For example, a spinner
                    // value of 2 puts the id of the attribute's option at index 2.
                    superAttribute.put(productData.getConfigurableData().getAttributes().get(index).getId(), productData.getConfigurableData().getAttributes().get(index).getOptions().get(optionIndex).getId());
                }
            }
            params.put("super_attribute", superAttribute);
        }
        if (productData.getBundleOptions() != null && productData.getBundleOptions().size() > 0) {
            JSONObject bundleOption = new JSONObject();
            JSONObject bundleOptionQty = new JSONObject();
            for (int index = 0; index < productData.getBundleOptions().size(); index++) {
                // Each bundle option adds its entry to both objects; check box options add a
                // selection but no quantity.
                collectBundleOption(productData, index, bundleOption, bundleOptionQty);
            }
            params.put("bundle_option", bundleOption);
            params.put("bundle_option_qty", bundleOptionQty);
        }
        if (productData.getGroupedData() != null && productData.getGroupedData().size() > 0) {
            JSONObject superGroup = new JSONObject();
            for (int index = 0; index < productData.getGroupedData().size(); index++) {
                // Each grouped row is found by its Integer index tag, and its quantity text is
                // sent as typed, even when empty.
                EditText qtyInput = binding.optionsLayout.findViewWithTag(index).findViewById(R.id.qty);
                superGroup.put(productData.getGroupedData().get(index).getId(), qtyInput.getText().toString());
            }
            params.put("super_group", superGroup);
        }
        if (productData.getLinks() != null && productData.getLinks().getLinkData() != null) {
            JSONArray links = new JSONArray();
            // The link checkboxes are the only check boxes placed straight in the options layout,
            // added in link order.
            int linkIndex = 0;
            for (int position = 0; position < binding.optionsLayout.getChildCount(); position++) {
                View child = binding.optionsLayout.getChildAt(position);
                if (child instanceof CheckBox) {
                    if (((CheckBox) child).isChecked()) {
                        // linkIndex counts every check box, checked or not, so the k-th box maps
                        // to the k-th link. For example, with three boxes and only the second
                        // checked, the id of link 1 is sent.
                        links.put(productData.getLinks().getLinkData().get(linkIndex).getId());
                    }
                    linkIndex++;
                }
            }
            params.put("links", links);
        }
        return params;
    }

    /**
     * The value picked for one custom option, or null when nothing is picked: text for text,
     * date and time fields, the option type id for a drop-down or radio choice, an array of them
     * for check boxes, the picked file's name (shown in place of "No file selected") for a file.
     */
    private Object getCustomOptionValue(ProductCustomOption option, int index) {
        // Shared by the date and time cases, whose view wraps the text field rather than being it.
        View optionView;
        switch (option.getType()) {
            case "field":
            case "area":
                // For field and area the tagged view is the EditText itself; empty text counts as
                // nothing picked.
                String text = ((EditText) binding.customOptionsLayout.findViewWithTag(index)).getText().toString();
                return text.isEmpty() ? null : text;
            case "drop_down":
                // Position 0 is the "please select" label, so option value k sits at position k + 1.
                int selectedPosition = ((Spinner) binding.customOptionsLayout.findViewWithTag(index)).getSelectedItemPosition();
                return selectedPosition > 0 ? option.getOptionValues().get(selectedPosition - 1).getOptionTypeId() : null;
            case "radio":
                RadioGroup radioGroup = (RadioGroup) binding.customOptionsLayout.findViewWithTag(index);
                // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    return null;
                }
                // The "None" button carries an empty tag; the others their option type id.
                String optionTypeId = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
                return optionTypeId.isEmpty() ? null : optionTypeId;
            case "checkbox":
            case "multiple":
                // Each check box is tagged with its option type id; children that are not check
                // boxes are skipped.
                LinearLayout checkboxLayout = (LinearLayout) binding.customOptionsLayout.findViewWithTag(index);
                JSONArray checkedIds = new JSONArray();
                for (int position = 0; position < checkboxLayout.getChildCount(); position++) {
                    if (checkboxLayout.getChildAt(position) instanceof CheckBox && ((CheckBox) checkboxLayout.getChildAt(position)).isChecked()) {
                        checkedIds.put(checkboxLayout.getChildAt(position).getTag());
                    }
                }
                // No box checked gives null rather than an empty array, so the option counts as
                // unpicked.
                return checkedIds.length() > 0 ? checkedIds : null;
            case "date":
                optionView = binding.customOptionsLayout.findViewWithTag(index);
                String date = ((EditText) optionView.findViewById(R.id.dateET)).getText().toString();
                return date.isEmpty() ? null : date;
            case "time":
                optionView = binding.customOptionsLayout.findViewWithTag(index);
                String time = ((EditText) optionView.findViewById(R.id.timeET)).getText().toString();
                return time.isEmpty() ? null : time;
            case "date_time":
                // Date and time sit in two views tagged "date" + index and "time" + index, not
                // under the plain index. The trim drops the joining space when one part is empty,
                // and two empty parts give null.
                String dateValue = ((EditText) binding.customOptionsLayout.findViewWithTag("date" + index).findViewById(R.id.dateET)).getText().toString();
                String timeValue = ((EditText) binding.customOptionsLayout.findViewWithTag("time" + index).findViewById(R.id.timeET)).getText().toString();
                String dateTime = (dateValue + " " + timeValue).trim();
                return dateTime.isEmpty() ? null : dateTime;
            case "file":
                String fileName = ((TextView) binding.customOptionsLayout.findViewWithTag(index).findViewById(R.id.fileSelectedTV)).getText().toString();
                // The file option counts as picked once the label no longer shows the no-file
                // text.
                return fileName.equals(context.getString(R.string.no_file_selected)) ? null : fileName;
            default:
                // An unknown type always yields null, so if that option is required, add to cart
                // is blocked.
                return null;
        }
    }

    /**
     * The option index chosen for a configurable attribute, or -1 while only the choose text is
     * selected. The spinner's item value is the option index (see
     * ProductFragment.populateConfigurableSpinner).
     */
    private int getConfigurableOptionIndex(int attributeIndex) {
        // Each attribute's spinner sits inside a view tagged "config" + attribute index.
        Spinner spinner = binding.optionsLayout.findViewWithTag("config" + attributeIndex).findViewById(R.id.spinner_configurable_item);
        // A negative position means the spinner has no selection.
        if (spinner.getSelectedItemPosition() < 0) {
            return -1;
        }
        // A spinner not filled yet holds the choose text alone (ProductFragment.setupConfigurableSpinners).
        String optionIndex = (String) spinner.getItemAtPosition(spinner.getSelectedItemPosition());
        // Only an all-digit item counts as a choice. For example "2" gives 2, while the choose
        // text fails the pattern and gives -1.
        return optionIndex == null || !optionIndex.matches("\\d+") ? -1 : Integer.parseInt(optionIndex);
    }

    private void collectBundleOption(CatalogSingleProductData productData, int index, JSONObject bundleOption, JSONObject bundleOptionQty) throws JSONException {
        // Each bundle option's views sit in a view tagged "bundleoption" + index.
        View optionView = binding.optionsLayout.findViewWithTag("bundleoption" + index);
        String bundleOptionId = productData.getBundleOptions().get(index).getOptionId();
        switch (productData.getBundleOptions().get(index).getType()) {
            case "select":
                Spinner dropDownSpinner = optionView.findViewById(R.id.dropdown_bundle_option_spinner);
                // Position 0 is the placeholder, so position p picks option value p - 1 and its
                // quantity comes from qty_et.
                if (dropDownSpinner.getSelectedItemPosition() > 0) {
                    bundleOption.put(bundleOptionId, productData.getBundleOptions().get(index).getOptionValues().get(dropDownSpinner.getSelectedItemPosition() - 1).getOptionId());
                    bundleOptionQty.put(bundleOptionId, ((EditText) optionView.findViewById(R.id.qty_et)).getText().toString());
                }
                break;
            case "radio":
                RadioGroup bundleRadioGroup = optionView.findViewById(R.id.bundle_option_rg);
                // Option radio buttons are tagged with their option index, the "None" button with "".
                if (bundleRadioGroup.getCheckedRadioButtonId() != -1 && !bundleRadioGroup.findViewById(bundleRadioGroup.getCheckedRadioButtonId()).getTag().toString().isEmpty()) {
                    // The button's tag is parsed as the index into the option's values.
                    int optionIndex = Integer.parseInt(bundleRadioGroup.findViewById(bundleRadioGroup.getCheckedRadioButtonId()).getTag().toString());
                    bundleOption.put(bundleOptionId, productData.getBundleOptions().get(index).getOptionValues().get(optionIndex).getOptionId());
                    bundleOptionQty.put(bundleOptionId, ((EditText) optionView.findViewById(R.id.qty_et)).getText().toString());
                }
                break;
            case "checkbox":
            case "multi":
                JSONArray selections = new JSONArray();
                for (int optionIndex = 0; optionIndex < productData.getBundleOptions().get(index).getOptionValues().size(); optionIndex++) {
                    // Each check box is found inside the option view by its Integer option index
                    // tag.
                    if (((CheckBox) optionView.findViewWithTag(optionIndex)).isChecked()) {
                        selections.put(productData.getBundleOptions().get(index).getOptionValues().get(optionIndex).getOptionId());
                    }
                }
                if (selections.length() > 0) {
                    bundleOption.put(bundleOptionId, selections);
                }
                break;
            default:
                // Other bundle types add nothing to either object.
                break;
        }
    }

    /**
     * Opens one of the product's sub pages over the product page; Back returns to it.
     */
    private void openPage(Fragment page, String tag) {
        FragmentTransaction transaction = ((NewProductActivity) context).getSupportFragmentManager().beginTransaction();
        // The page is added, not replaced, over the activity content, so the product page stays
        // underneath.
        transaction.add(android.R.id.content, page, tag);
        // The back-stack name is the tag plus "backstack", so the entry can be popped by that
        // name.
        transaction.addToBackStack(tag + "backstack");
        transaction.commit();
    }

    private int parseQty(String qtyText) {
        try {
            // Any text that is not a plain integer, such as "", "2.5" or null, falls back to 1.
            return Integer.parseInt(qtyText);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void showProgress() {
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        // The dialog cannot be dismissed by the user, so it stays up until a callback closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
