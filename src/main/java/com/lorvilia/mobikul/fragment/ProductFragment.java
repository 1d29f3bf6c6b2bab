/*
 * Shows one catalog product: it loads the product by id from the API, or from an offline cache
 * when there is no network, binds it to a data-bound layout and builds option inputs at run time
 * for custom options and for bundle, grouped, downloadable and configurable products. Each built
 * input carries a tag (the option index, "config"+index, "bundleoption"+index, "date"+index or
 * "time"+index) and calls updatePrice when it changes. updatePrice finds the same inputs by those
 * tags to add up the chosen extras, so the builders, run from bindProductData, must come before
 * any price update. A connectivity receiver is registered in onResume and removed in onPause.
 */
package com.lorvilia.mobikul.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.malabarcentral.app.R;
import com.squareup.picasso.Picasso;
import com.lorvilia.mobikul.NetworkStateReciever;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.adapter.ProductGridAdapter2;
import com.lorvilia.mobikul.adapter.ProductImagesAdapter;
import com.lorvilia.mobikul.adapter.ReviewRatingAdapter;
import com.lorvilia.mobikul.adapter.TierPriceAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.SingleProductBinding;
import com.lorvilia.mobikul.handler.ProductActionListener;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.LoadingHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.product.AttributeOption;
import com.lorvilia.mobikul.model.product.BundleOption;
import com.lorvilia.mobikul.model.product.GroupedData;
import com.lorvilia.mobikul.model.product.LinkData;
import com.lorvilia.mobikul.model.product.LinksSampleData;
import com.lorvilia.mobikul.model.product.OptionAttributes;
import com.lorvilia.mobikul.model.product.OptionDetails;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductCustomOptionValues;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment containing product information that is to be displayed to the customer.
 */

public class ProductFragment extends Fragment implements NetworkStateReciever.NetworkStateListener, Callback<CatalogSingleProductData> {
    /**
     * Created in onActivityCreated and used only in onResponse, where it serializes the loaded
     * product for the offline cache. The offline read path parses with the host activity's own
     * Gson instead.
     */
    public Gson gson;
    /**
     * Binding of R.layout.activity_product, set in onCreateView. Every option builder adds views
     * to its optionsLayout or customOptionsLayout, and updatePrice reads those views back by tag,
     * so this layout is the shared store of the user's choices.
     */
    public SingleProductBinding binding;
    /**
     * Product loaded from the network or the cache. It stays null until then, and every builder
     * and updatePrice reads option data from it, so none of them can run earlier without failing
     * inside their catch blocks.
     */
    public CatalogSingleProductData product;

    /**
     * Adapter over the related products, created each time bindProductData runs and set on
     * relatedRecyclerView.
     */
    private ProductGridAdapter2 relatedAdapter;
    /**
     * Id read from the arguments that newInstance writes, or 0 when they lack it. It is also the
     * key for the offline cache and is sent again on the session-key retry in onResponse.
     */
    private int productId;
    /**
     * One listener is shared by all configurable attribute spinners; each spinner's tag holds its
     * attribute index, which tells the listener which attribute changed.
     */
    private AdapterView.OnItemSelectedListener optionSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
            try {
                // With three attributes, a pick in attribute 0 gives pos 0: attribute 1 is
                // refilled from the options still compatible and attribute 2 goes back to its
                // empty or choose-only list.
                final int pos = (int) adapterView.getTag();
                Log.d("DEBUG", "onItemSelected: Selecteditem view" + view.getTag());
                // Without swatches, position 0 is the choose text, so only the following spinners
                // are reset. A real choice fills the next attribute from what is still available
                // and clears every attribute after that one. This keeps later choices consistent
                // with earlier ones.
                if (position == 0 && !product.getConfigurableSwatches()) {
                    setupConfigurableSpinners(pos + 1);
                } else {
                    populateConfigurableSpinner(pos + 1);
                    setupConfigurableSpinners(pos + 2);
                }
                // The price is recomputed after the spinners are rebuilt, so it reads the new
                // positions of every later attribute rather than the old ones.
                updatePrice();
            } catch (Exception e) {
                // Any failure, such as a tag that finds no view, is only printed; the spinners
                // stay as they were and the price is not updated.
                e.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver is made on every resume because onPause unregisters the previous one.
        // Adding this fragment as listener routes connectivity changes to networkAvailable and
        // networkUnavailable below.
        mReciever = new NetworkStateReciever();
        mReciever.addListener(this);
        getActivity().registerReceiver(mReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        LoadingHelper.hideLoading(getContext());
    }

    /**
     * Created in onResume; onPause and onDestroy both try to remove it, and their catch blocks
     * absorb whichever call finds it gone.
     */
    private NetworkStateReciever mReciever;
    /**
     * Sample link view whose download is waiting for the storage permission.
     * onRequestPermissionsResult clicks it again after a grant and then clears it, so only the
     * latest waiting link is kept.
     */
    private View pendingDownloadView;
    /**
     * Option index of the file option whose Browse button was pressed last. It is set just before
     * the picker starts and read in onActivityResult to find where the picked name goes, so only
     * one pick at a time is tracked.
     */
    private int fileOptionIndex;

    /**
     * Creates the fragment for the product with the given id.
     */

    public static ProductFragment newInstance(int id) {
        ProductFragment productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        // The id travels in the arguments bundle, which the framework keeps when it recreates the
        // fragment; onActivityCreated reads it back under the same "productId" key.
        bundle.putInt("productId", id);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    /**
     * Inflate the fragment view and return the root view of the inflated layout by {@link SingleProductBinding}
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container (false), as onCreateView
        // expects; the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_product, container, false);
        return binding.getRoot();
    }

    /**
     * {@inheritDoc} Fetches the details of the product whose id was passed in the arguments,
     * or reads them from the offline cache when there is no network.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read after the view exists, so binding is ready for bindProductData whether the data
        // arrives from the network callback or straight from the cache below.
        productId = getArguments().getInt("productId", 0);
        // The binding's showOptions flag is set here and turned off again at the end of
        // bindProductData, once the option views have been built.
        binding.setShowOptions(true);
        // The network receiver is registered in onResume.
        gson = new Gson();
        if (ErrorHandler.isNetworkAvailable(getContext())) {
            // The request carries the session key, store id, product id, screen width, currency
            // code and customer token. This fragment is the Retrofit callback, so onResponse or
            // onFailure runs when the call finishes.
            ApiClient.getRetrofit().create(ApiInterface.class).getCatalogSingleProductData(SessionManager.getInstance().getAuthKey(),
                    "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                    DeviceInfo.getStoreId(getContext()), productId, AppUtils.getScreenWidth(),
                    DeviceInfo.getCurrencyCode(getContext()), DeviceInfo.getCustomerToken(getContext())).enqueue(this);
        } else {
            // The offline path casts the context to NewProductActivity, so here the fragment must
            // be hosted by that activity. The cache is looked up by the same path string and
            // product id that onResponse saves under.
            Cursor c = ((NewProductActivity) getContext()).offlineDataHelper.
                    getOfflineResponse("mobikulhttp/catalog/productPageData", String.valueOf(productId));
            // A null or empty cursor means no cached copy exists: only the no-internet snackbar is
            // shown, product stays null and no option views are built.
            if (c != null && c.getCount() != 0) {
                c.moveToFirst();
                // Column 0 holds the JSON that onResponse stored, parsed back into the same model
                // before binding.
                product = ((NewProductActivity) getContext()).gson.fromJson(c.getString(0), CatalogSingleProductData.class);
                bindProductData();
            } else {
                AppUtils.createSnackbar(getActivity(), getString(R.string.no_internet)).show();
            }
            // The cursor is closed in both branches, after any read has finished.
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * The name of the picked file shows under the file option whose Browse button was pressed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one the Browse button in addFileField uses. A cancelled pick or a
        // result without a URI leaves the option showing its previous text.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // A depth-first tag search checks a parent before its children, so this returns the
            // container inflated in addFileField rather than its Browse button, which carries the
            // same integer tag.
            View fileOptionView = binding.customOptionsLayout.findViewWithTag(fileOptionIndex);
            // The file's own name: the picked address ends in the provider's id for it.
            Cursor cursor = getContext().getContentResolver().query(data.getData(), new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            // Only OpenableColumns.DISPLAY_NAME is requested, so column 0 of the first row is the
            // file's display name.
            cursor.moveToFirst();
            ((TextView) fileOptionView.findViewById(R.id.fileSelectedTV)).setText(cursor.getString(0));
            cursor.close();
            // Replacing the no_file_selected text is what makes updatePrice start adding this file
            // option's price.
            updatePrice();
        }
    }

    /**
     * The sample download that waited for the storage permission starts once it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2001 is the code passed to requestPermissions by the sample link handler. Only the first
        // result is checked because only one permission is asked for.
        if (requestCode == 2001 && pendingDownloadView != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Replaying the click reruns the sample handler, which now sees the permission as
            // granted and calls startDownload; the field is cleared so a later grant does not
            // start the same download twice.
            pendingDownloadView.performClick();
            pendingDownloadView = null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // onPause has normally unregistered the receiver already, and unregistering a receiver
            // that is not registered throws IllegalArgumentException, which this catch absorbs.
            mReciever.removeListener(this);
            getActivity().unregisterReceiver(mReciever);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pairs with the registration in onResume; the listener is removed first so no
            // connectivity callback reaches the paused fragment.
            mReciever.removeListener(this);
            getActivity().unregisterReceiver(mReciever);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that binds the obtained product data to the views.
     */

    private void bindProductData() {
        Log.d("DEBUG", "ProductFragment onResponse hasPrice : " + product.hasPrice());
        Log.d("DEBUG", "ProductFragment onResponse hasSpecialPrice : " + product.hasSpecialPrice());
        // The product goes into the binding and pending bindings run at once, so the layout shows
        // its data before the builders below add views to it.
        binding.setProductData(product);
        // A new ProductActionListener receives this fragment and the binding each time data is
        // bound.
        binding.setListener(new ProductActionListener(this, binding));
        binding.executePendingBindings();
        // With fewer than two gallery images, productTabsLayout is hidden.
        if (product.getImageGallery().size() < 2) {
            binding.productTabsLayout.setVisibility(View.GONE);
        }
        // Image pager with dot tabs; passing true to setupWithViewPager keeps the tabs in step if
        // the pager's adapter changes later.
        binding.viewPager.setAdapter(new ProductImagesAdapter(getContext(), product));
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);

        // The seller ratings list is set up only when there is a seller with at least one average
        // rating entry; otherwise the list gets no adapter.
        if (product.getSeller() != null && product.getSeller().getAverageRating().size() > 0) {
            binding.sellerRatingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.sellerRatingsRecyclerView.setAdapter(new ReviewRatingAdapter(getContext(), product.getSeller().getAverageRating()));
        }
        binding.tierPriceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tierPriceRecyclerView.setAdapter(new TierPriceAdapter(getContext(), product.getTierPrices()));
        // Option views are built before showOptions is turned off and before any input can call
        // updatePrice, because updatePrice depends on the tagged views these calls add.
        applyProductType();
        relatedAdapter = new ProductGridAdapter2(getContext(), product.getRelatedProductListData());
        binding.relatedRecyclerView.setAdapter(relatedAdapter);
        binding.setShowOptions(false);
        // The footer slides 200 px down while the user scrolls down and is more than 100 px above
        // the bottom, and slides back otherwise. Example: content 3000 px tall in a 1000 px view
        // gives a limit of 1900; scrolling down at 1500 hides the footer, while at 1950 or on any
        // upward scroll it returns.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // A zero change in scrollY also counts as downward, so a repeated event at the
                // same position keeps the footer hidden.
                if (scrollY - oldScrollY >= 0 && scrollY <= (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() - 100)) {
                    binding.footerContainer.animate().translationY(200);

                } else {
                    binding.footerContainer.animate().translationY(0);
                }
            }
        });
    }

    /**
     * Method that adds the custom options and the options of the product's type.
     * This Method is called from the method {@link #bindProductData()} method
     * */
    private void applyProductType() {
        // Custom options are added only for an available product with at least one option. They go
        // into customOptionsLayout, apart from the type options that go into optionsLayout.
        if (product.getCustomOptions().size() != 0 && product.getIsAvailable()) {
            addCustomOptions();
        }

        // Type ids other than the four cases add no type options, so such a product shows only its
        // custom options.
        switch (product.getTypeId()) {
            case "bundle":
                addBundleOptions();
                break;
            case "grouped":
                addGroupedProducts();
                break;

            case "downloadable":
                addDownloadableLinks();
                break;

            case "configurable":
                addConfigurableAttributes();
                break;
        }
    }

    /**
     * Method that handles the custom option of the product
     * This Method is called from the method {@link #applyProductType()} method
     * Handles showing the available Options of the product like `text` or `radio`
     * */
    private void addCustomOptions() {
        try {
            // The title is added before its input, so customOptionsLayout interleaves title views
            // and inputs in option order.
            for (int index = 0; index < product.getCustomOptions().size(); index++) {
                addCustomOptionTitle(index);
                // Each input is tagged with its option index in customOptionsLayout, and updatePrice
                // finds it by that tag. An unknown type adds only the title. One failing option
                // stops the remaining ones from being added.
                switch (product.getCustomOptions().get(index).getType()) {
                    case "field":
                    case "area":
                        addTextField(index);
                        break;
                    case "file":
                        addFileField(index);
                        break;
                    case "drop_down":
                        addDropDown(index);
                        break;
                    case "radio":
                        addRadioOptions(index);
                        break;
                    case "checkbox":
                    case "multiple":
                        addCheckboxOptions(index);
                        break;
                    case "date":
                        addDateField(index);
                        break;
                    case "time":
                        addTimeField(index);
                        break;
                    case "date_time":
                        addDateTimeField(index);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the Bundle options of the product
     * This Method is called from the method {@link #applyProductType()} method
     * Handles showing the available Options of the product which depends on the product
     * */
    private void addBundleOptions() {
        try {
            // Nothing is built for an unavailable bundle or one without options, so updatePrice
            // then finds no bundle views.
            if (product.getIsAvailable()) {
                if (product.getBundleOptions().size() != 0) {
                    for (int index = 0; index < product.getBundleOptions().size(); index++) {
                        TextView optionTitleLabel = new TextView(getContext());
                        optionTitleLabel.setTextSize(18);
                        optionTitleLabel.setPadding(0, 15, 0, 0);
                        optionTitleLabel.setText(product.getBundleOptions().get(index).getTitle());

                        // A required option gets a primary dark title with a red star appended; an
                        // optional one keeps the default style.
                        if (product.getBundleOptions().get(index).getRequired() == 1) {
                            Spannable star = new SpannableString("*");
                            star.setSpan(new ForegroundColorSpan(Color.RED), 0, star.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            optionTitleLabel.setText(optionTitleLabel.getText() + "");
                            optionTitleLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                            optionTitleLabel.append(star);
                        }
                        // The title goes in untagged before the option's tagged view, so lookups
                        // by "bundleoption"+index land on the view the builder adds next.
                        binding.optionsLayout.addView(optionTitleLabel);
                        // An unknown type string leaves only the title, and updatePrice skips it
                        // in its own switch.
                        switch (product.getBundleOptions().get(index).getType()) {
                            case "select":
                                addBundleDropDown(index);
                                break;
                            case "radio":
                                addBundleRadio(index);
                                break;
                            case "checkbox":
                            case "multi":
                                addBundleCheckbox(index);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the Group products of the product
     * This Method is called from the method {@link #applyProductType()} method
     * Handles showing the products of the group with their quantities
     * */
    private void addGroupedProducts() {
        try {
            if (product.getIsAvailable()) {
                if (product.getGroupedData().size() != 0) {
                    ImageView decrement, increment;
                    // Grouped products hide the qty layout.
                    binding.qtyLayout.setVisibility(View.GONE);
                    // The product-level qty layout was hidden above because each row added here
                    // carries its own quantity field.
                    for (int index = 0; index < product.getGroupedData().size(); index++) {

                        // Each row is tagged with its index, and the plus and minus buttons carry
                        // the same tag, so their handlers find the row again in optionsLayout.
                        View view = getActivity().getLayoutInflater().inflate(R.layout.item_grouped_product, binding.optionsLayout, false);
                        view.setTag(index);

                        // An unavailable item hides its quantity control, shows the out-of-stock
                        // note and keeps quantity 0; an available one starts at its default
                        // quantity, cast to int so 2.0 shows as "2".
                        if (!product.getGroupedData().get(index).isIsAvailable()) {
                            view.findViewById(R.id.quantity_container).setVisibility(View.GONE);
                            ((EditText) view.findViewById(R.id.qty)).setText(String.valueOf(0));
                            view.findViewById(R.id.outofstock).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.quantity_container).setVisibility(View.VISIBLE);
                            ((EditText) view.findViewById(R.id.qty)).setText(String.valueOf((int) product.getGroupedData().get(index).getDefaultQty()));
                            view.findViewById(R.id.outofstock).setVisibility(View.GONE);
                        }
                        ((TextView) view.findViewById(R.id.nameOfGroupedData)).setText(product.getGroupedData().get(index).getName());
                        // The special price is shown only when it is non-zero and below the
                        // regular price; the regular price then moves to the second view with a
                        // strike-through. Example: 80 against 100 shows both; a special of 0 or
                        // 120 shows only the price.
                        if ((product.getGroupedData().get(index).getSpecialPrice() != 0) && (product.getGroupedData().get(index).getSpecialPrice() < product.getGroupedData().get(index).getPrice())) {
                            ((TextView) view.findViewById(R.id.priceOfGroupedProduct)).setText(product.getGroupedData().get(index).getFormattedSpecialPrice());
                            ((TextView) view.findViewById(R.id.priceOfGroupedProduct)).setTextColor(getResources().getColor(R.color.colorAccent));
                            ((TextView) view.findViewById(R.id.specialpriceOfGroupedProduct)).setText(product.getGroupedData().get(index).getForamtedPrice());
                            ((TextView) view.findViewById(R.id.specialpriceOfGroupedProduct)).setPaintFlags(((TextView) view.findViewById(R.id.priceOfGroupedProduct)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            view.findViewById(R.id.specialpriceOfGroupedProduct).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) view.findViewById(R.id.priceOfGroupedProduct)).setText(product.getGroupedData().get(index).getForamtedPrice());
                        }
                        increment = (ImageView) view.findViewById(R.id.increment_qty_iv);
                        increment.setTag(index);
                        increment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is found by the button's tag; the quantity text must
                                // hold a whole number, or parseInt throws inside the handler.
                                View v = binding.optionsLayout.findViewWithTag(view.getTag());
                                EditText et = (EditText) v.findViewById(R.id.qty);
                                et.setText(String.valueOf(Integer.parseInt(et.getText().toString()) + 1));
                            }
                        });
                        decrement = (ImageView) view.findViewById(R.id.decrement_qty_iv);
                        decrement.setTag(index);
                        decrement.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                View v = binding.optionsLayout.findViewWithTag(view.getTag());
                                EditText et = (EditText) v.findViewById(R.id.qty);
                                // Decrement floors at 0: from 1 it goes to 0, and from 0 it stays
                                // 0.
                                int qty = Integer.parseInt(et.getText().toString()) - 1;
                                if (qty < 0) {
                                    et.setText("0");
                                } else {
                                    et.setText(String.valueOf(qty));
                                }
                            }
                        });

                        ImageView image = (ImageView) view.findViewById(R.id.grouped_product_image);
                        // The placeholder and shimmer stay until Picasso reports a successful
                        // load; only then does the shimmer stop.
                        image.setImageDrawable(getResources().getDrawable(R.drawable.placeholder));
                        final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_container);
                        shimmer.startShimmerAnimation();
                        Picasso.with(getContext()).load(product.getGroupedData().get(index).getThumbNail()).into(image, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                shimmer.stopShimmerAnimation();

                            }

                            @Override
                            public void onError() {
                            }
                        });
                        binding.optionsLayout.addView(view);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the Download product of the type of the product
     * This Method is called from the method {@link #applyProductType()} method
     * Handles showing the available Options of the product like `option to download single link`
     * */
    private void addDownloadableLinks() {
        try {
            if (product.getIsAvailable()) {

                // This title is the first view added to optionsLayout, which keeps each link check
                // box at its link position plus one for updatePrice.
                TextView linkView = new TextView(getContext());
                linkView.setText(product.getLinks().getTitle());
                linkView.setTextSize(16);
                // When links can be bought separately, the title gets a trailing star and the
                // primary dark color.
                if (product.getLinks().getLinksPurchasedSeparately() == 1) {
                    linkView.setText(linkView.getText() + " *");
                    linkView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                }
                binding.optionsLayout.addView(linkView);
                for (int index = 0; index < product.getLinks().getLinkData().size(); index++) {
                    CheckBox cb = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.item_links_downloadable_product, binding.optionsLayout, false);
                    cb.setText(product.getLinks().getLinkData().get(index).getLinkTitle());
                    cb.setTextSize(14);
                    // Each click recomputes the price, adding the price of every checked link.
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updatePrice();
                        }
                    });
                    // A non-zero link price is appended after three spaces and a plus, as in
                    // "Chapter one   +$5.00"; a zero price shows the title alone.
                    if (product.getLinks().getLinkData().get(index).getPrice() != 0) {
                        cb.setText(cb.getText() + "   +" + product.getLinks().getLinkData().get(index).getFormatedPrice());
                    }
                    // When links cannot be bought separately, every box is disabled and drawn with
                    // selector_checkbox, so none can be checked one by one.
                    if (product.getLinks().getLinksPurchasedSeparately() == 0) {
                        cb.setEnabled(false);
                        cb.setButtonDrawable(R.drawable.selector_checkbox);
                    }
                    binding.optionsLayout.addView(cb);
                }
            }
            // Samples are shown whether or not the product is available, because this check sits
            // outside the availability branch.
            if (product.getSamples().isHasSample()) {
                //Samples
                TextView headingView = new TextView(getContext());
                headingView.setText(product.getSamples().getTitle());
                headingView.setTextSize(18);
                binding.optionsLayout.addView(headingView);

                for (int index = 0; index < product.getSamples().getLinkSampleData().size(); index++) {
                    final TextView linkView = new TextView(getContext());
                    linkView.setPadding(15, 0, 0, 0);
                    linkView.setTextSize(16);
                    linkView.setText(product.getSamples().getLinkSampleData().get(index).getSampleTitle());
                    linkView.setTextColor(ContextCompat.getColor(getContext(), R.color.link_text_color));
                    // The tag keeps the sample index for the handler; linkView is final so the
                    // handler can store it in pendingDownloadView.
                    linkView.setTag(index);
                    linkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = (int) view.getTag();
                            // The toast shows before the permission check, so it also appears when
                            // a permission prompt follows instead of a download.
                            Toast.makeText(getContext(), R.string.download_started, Toast.LENGTH_LONG).show();
                            // From Android M on, writing to shared storage needs a runtime grant:
                            // without it the view is remembered and the permission asked with code
                            // 2001. Below M the permission comes with installation, so the
                            // download starts at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    startDownload((product.getSamples().getLinkSampleData().get(index).getUrl()), product.getSamples().getLinkSampleData().get(index).getFileName(), product.getSamples().getLinkSampleData().get(index).getMimeType());
                                } else {
                                    pendingDownloadView = linkView;
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001);
                                }
                            } else {
                                startDownload((product.getSamples().getLinkSampleData().get(index).getUrl()), product.getSamples().getLinkSampleData().get(index).getFileName(), product.getSamples().getLinkSampleData().get(index).getMimeType());
                            }
                        }
                    });
                    binding.optionsLayout.addView(linkView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the Configurable products of the product
     * This Method is called from the method {@link #applyProductType()} method
     * Handles showing the available Options of the product which depends on the product
     * */
    private void addConfigurableAttributes() {
        try {
            binding.optionsLayout.setVisibility(View.VISIBLE);

            for (int index = 0; index < product.getConfigurableData().getAttributes().size(); index++) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_configurable_product_attribute_layout, binding.optionsLayout, false);
                // Two tags are set: the row gets "config"+index, used by
                // populateConfigurableSpinner and updatePrice, and its spinner the plain integer
                // index, used by setupConfigurableSpinners, isOptionAvailable and the shared
                // selection listener.
                view.setTag("config" + index);
                Spannable star = new SpannableString("*");
                star.setSpan(new ForegroundColorSpan(Color.RED), 0, star.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) view.findViewById(R.id.configurable_attribute_label)).setText(product.getConfigurableData().getAttributes().get(index).getLabel() + "");
                ((TextView) view.findViewById(R.id.configurable_attribute_label)).append(star);

                ((Spinner) view.findViewById(R.id.spinner_configurable_item)).setTag(index);
                binding.optionsLayout.addView(view);
            }
            // Order matters: all spinners are first reset, then the first is filled with every
            // option, because isOptionAvailable accepts any option of attribute 0; later spinners
            // fill as the user picks.
            setupConfigurableSpinners(0);
            populateConfigurableSpinner(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addCustomOptionTitle(int index) {
        try {

            //setting up spannable for titleStr with primary dark color
            Spannable titleStr = new SpannableString(product.getCustomOptions().get(index).getTitle());
            // The whole title is colored primary dark, and a red star follows it when the option
            // is required.
            titleStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark)), 0, titleStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView titleTextView = new TextView(getContext());
            titleTextView.setTextSize(16);
            titleTextView.setText(titleStr);
            if (product.getCustomOptions().get(index).getIsRequire() == 1) {
                Spannable star = new SpannableString("*");
                star.setSpan(new ForegroundColorSpan(Color.RED), 0, star.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleTextView.append(star);
            }

            //setting up spannable for defaultPriceStr with primary dark color
            String defaultPriceStr = "";
            // A zero unformatted default price adds no price text after the title.
            if (product.getCustomOptions().get(index).getUnformatedDefaultPrice() != 0) {
                defaultPriceStr = product.getCustomOptions().get(index).getFormatedDefaultPrice();
                // Non-fixed prices are read as a percentage of the product's final price and
                // rendered with the store pattern and precision. Example: final price 50, value
                // 20, precision 2 and pattern "$%s" give 10.0, shown as " +$10.00". A fixed price
                // shows its formatted string after two spaces.
                if (!product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                    Double finalPrice = product.getFinalPrice();
                    Double x = product.getCustomOptions().get(index).getUnformatedDefaultPrice();

                    String tempStr = product.getPriceFormat().getPattern();
                    int precision = product.getPriceFormat().getPrecision();
                    Double result = (finalPrice * x) / 100;
                    // String.format without a locale uses the device locale, so the decimal
                    // separator can be a comma; replaceAll reads "%s" as a pattern that matches
                    // itself literally.
                    defaultPriceStr = tempStr.replaceAll("%s", "" + (String.format("%." + precision + "f", result)));
                    defaultPriceStr = " +" + defaultPriceStr;
                } else {
                    defaultPriceStr = "  +" + defaultPriceStr;
                }
            }
            Spannable defaultPrice = new SpannableString(defaultPriceStr);
            defaultPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark)), 0, defaultPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleTextView.append(defaultPrice);
            titleTextView.setPadding(0, 10, 0, 10);
            // The title goes in before the input that the switch in addCustomOptions adds next.
            binding.customOptionsLayout.addView(titleTextView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing the field for the required value
     * */
    private void addTextField(final int index) {
        try {
            EditText ed = new EditText(getContext());

            ed.setSingleLine();
            // The tag is the option index; updatePrice finds this field by it and adds the option
            // price as soon as the text is non-empty.
            ed.setTag(index);
            ed.setTextSize(14);
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updatePrice();
                }
            });
            binding.customOptionsLayout.addView(ed);

            // The note appears unless the limit string is exactly "0"; it is display text followed
            // by a blank line.
            if (!product.getCustomOptions().get(index).getMaxCharacters().equals("0")) {
                TextView subHeadingTextView = new TextView(getContext());
                subHeadingTextView.setTextSize(12);
                subHeadingTextView.setText(getString(R.string.maximum_number_of_characters_) + " " + product.getCustomOptions().get(index).getMaxCharacters() + "\n");
                binding.customOptionsLayout.addView(subHeadingTextView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addFileField(final int index) {
        try {
            View v = getActivity().getLayoutInflater().inflate(R.layout.custom_option_file_view, binding.customOptionsLayout, false);
            // The container carries the option index; updatePrice reads its fileSelectedTV, and
            // onActivityResult writes the picked name there.
            v.setTag(index);
            Button browseBtn = (Button) v.findViewById(R.id.browseButton);
            browseBtn.setTag(index);
            browseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is limited to images. The option index goes into the intent extra
                    // and also into fileOptionIndex, which is what onActivityResult reads; request
                    // code 0 marks the result.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.putExtra("CUSTOM_OPTION_POSITION", (int) v.getTag());
                    fileOptionIndex = (int) v.getTag();
                    startActivityForResult(intent, 0);
                }
            });
            binding.customOptionsLayout.addView(v);
            // The extension, width and height notes are built as HTML so the value after each
            // label shows in bold.
            String extStr = "<b>" + product.getCustomOptions().get(index).getFileExtension() + "</b>";

            // The extension note is skipped when the server sends the text "null"; the width and
            // height notes are skipped when their value is "0".
            if (!product.getCustomOptions().get(index).getFileExtension().equals("null")) {
                final TextView extensionsText = new TextView(getContext());
                extensionsText.setTextSize(14);
                extensionsText.setText(Html.fromHtml(getResources().getString(R.string.allowed_file_extensions_to_upload_) + extStr));
                extensionsText.setPadding(0, 2, 0, 2);
                binding.customOptionsLayout.addView(extensionsText);
            }
            if (!product.getCustomOptions().get(index).getImageSizeX().equals("0")) {
                final TextView maxWidthText = new TextView(getContext());
                maxWidthText.setPadding(0, 2, 0, 2);
                maxWidthText.setTextSize(14);
                extStr = "<b>" + product.getCustomOptions().get(index).getImageSizeX() + "</b>";
                maxWidthText.setText(Html.fromHtml(getResources().getString(R.string.maximum_image_width) + extStr));
                binding.customOptionsLayout.addView(maxWidthText);
            }
            if (!product.getCustomOptions().get(index).getImageSizeY().equals("0")) {
                final TextView maxHeightText = new TextView(getContext());
                maxHeightText.setPadding(0, 2, 0, 2);
                maxHeightText.setTextSize(14);
                extStr = "<b>" + product.getCustomOptions().get(index).getImageSizeY() + "</b>";
                maxHeightText.setText(Html.fromHtml(getResources().getString(R.string.maximum_image_height) + extStr));
                binding.customOptionsLayout.addView(maxHeightText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing teh dropdown of the product
     * */
    private void addDropDown(final int index) {
        try {
            List<String> optionArray = new ArrayList<>();
            // Entry 0 is the please-select text, so spinner position p stands for option value p -
            // 1, which updatePrice relies on.
            String labelStr = getResources().getString(R.string._please_select_);
            optionArray.add(labelStr);
            List<ProductCustomOptionValues> optionValuesArray = product.getCustomOptions().get(index).getOptionValues();

            for (int i = 0; i < optionValuesArray.size(); i++) {
                labelStr = optionValuesArray.get(i).getTitle();
                if (optionValuesArray.get(i).getDefaultPrice() != 0) {
                    String defaultPriceStr = "";
                    // A fixed price is appended as formatted; otherwise the percentage of the
                    // final price is computed and formatted, for example 10 percent of 80 at
                    // precision 2 with pattern "$%s" gives " +$8.00".
                    if (optionValuesArray.get(i).getDefaultPriceType().equals("fixed")) {
                        defaultPriceStr = optionValuesArray.get(i).getFormatedDefaultPrice();
                        labelStr += "  +" + defaultPriceStr;
                    } else {
                        String tempStr;
                        Double finalPrice = product.getFinalPrice();
                        tempStr = product.getPriceFormat().getPattern();
                        int precision = product.getPriceFormat().getPrecision();

                        Double x = optionValuesArray.get(i).getDefaultPrice();
                        Double result = (finalPrice * x) / 100;
                        defaultPriceStr = tempStr.replaceAll("%s", (String.format("%." + precision + "f", result)));
                        labelStr += " +" + defaultPriceStr;
                    }
                }
                optionArray.add(labelStr);
            }

            //Creating the ArrayAdapter instance having the option list
            ArrayAdapter aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, optionArray);

            //Setting the ArrayAdapter data on the Spinner
            Spinner spinner = new Spinner(getContext());
            // The tag is the option index; updatePrice reads the selected position of this spinner
            // by it.
            spinner.setTag(index);
            spinner.setAdapter(aa);
            // Starts on the please-select entry with no animation, before the listener is
            // attached.
            spinner.setSelection(0, false);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Both a selection and the loss of one recompute the price.
                    updatePrice();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    updatePrice();
                }
            });
            binding.customOptionsLayout.addView(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing teh radio Options of the product
     * */
    private void addRadioOptions(final int index) {
        try {
            List<ProductCustomOptionValues> optionValuesArray = product.getCustomOptions().get(index).getOptionValues();

            RadioGroup rg = new RadioGroup(getContext());
            rg.setTag(index);
            RadioButton rb;
            String defaultPriceStr;

            // An optional option gets a "None" button first, checked at start, so option values
            // begin at child 1 and updatePrice subtracts 1 from the child index. A required option
            // has no None button and starts with nothing checked.
            if (product.getCustomOptions().get(index).getIsRequire() == 0) {

                rb = new RadioButton(getContext());

                rb.setText(getString(R.string.none));
                rb.setTextSize(14);
                rg.addView(rb);
                rb.setTag("");
                // RadioGroup gives a child added without an id a generated one, so rb.getId() is
                // valid only after addView; checking before the listener is attached triggers no
                // price update.
                rg.check(rb.getId());
            }

            for (int j = 0; j < optionValuesArray.size(); j++) {
                rb = new RadioButton(getContext());
                String rStr = optionValuesArray.get(j).getTitle();
                // Buttons carry the option type id as tag, but updatePrice picks the option value
                // by child position instead.
                rb.setTag(optionValuesArray.get(j).getOptionTypeId());
                if (optionValuesArray.get(j).getDefaultPrice() != 0) {
                    defaultPriceStr = "";
                    if (optionValuesArray.get(j).getDefaultPriceType().equals("fixed")) {
                        defaultPriceStr = optionValuesArray.get(j).getFormatedDefaultPrice();
                        rStr += "  +" + defaultPriceStr;
                    } else {
                        String tempStr;
                        Double finalPrice = product.getFinalPrice();
                        tempStr = product.getPriceFormat().getPattern();
                        int precision = product.getPriceFormat().getPrecision();
                        Double x = optionValuesArray.get(j).getDefaultPrice();
                        Double result = (finalPrice * x) / 100;
                        defaultPriceStr = tempStr.replaceAll("%s", (String.format("%." + precision + "f", result)));
                        rStr += " +" + defaultPriceStr;
                    }
                }
                rb.setText(rStr);
                rg.addView(rb);

            }
            // Attached after all buttons exist, so building the group fires no price update.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    updatePrice();
                }
            });
            binding.customOptionsLayout.addView(rg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Check box that are `single or multiple values`
     * */
    private void addCheckboxOptions(final int index) {
        try {
            CheckBox cb;
            List<ProductCustomOptionValues> optionValuesArray = product.getCustomOptions().get(index).getOptionValues();
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Tagged with the option index and holding one box per option value in order, so child
            // i in updatePrice is option value i.
            linearLayout.setTag(index);

            for (int j = 0; j < optionValuesArray.size(); j++) {
                cb = new CheckBox(getContext());
                cb.setTag(optionValuesArray.get(j).getOptionTypeId());
                String cbStr = optionValuesArray.get(j).getTitle();

                String defaultPriceStr;
                if (optionValuesArray.get(j).getDefaultPrice() != 0) {
                    defaultPriceStr = "";
                    if (optionValuesArray.get(j).getDefaultPriceType().equals("fixed")) {
                        defaultPriceStr = optionValuesArray.get(j).getFormatedDefaultPrice();
                        cbStr += "  +" + defaultPriceStr;
                    } else {
                        String tempStr;
                        Double finalPrice = product.getFinalPrice();

                        tempStr = product.getPriceFormat().getPattern();
                        int precision = product.getPriceFormat().getPrecision();
                        Double x = optionValuesArray.get(j).getDefaultPrice();
                        Double result = (finalPrice * x) / 100;
                        defaultPriceStr = tempStr.replaceAll("%s", (String.format("%." + precision + "f", result)));
                        cbStr += " +" + defaultPriceStr;
                    }
                }
                // Each click recomputes the price from the checked boxes of every option.
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updatePrice();
                    }
                });
                cb.setText(cbStr);
                cb.setTextSize(14);
                linearLayout.addView(cb);
            }
            binding.customOptionsLayout.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Date
     * */
    private void addDateField(int index) {
        try {
            // One Calendar per field keeps the last picked date, so the dialog reopens on it; it
            // starts at today.
            final Calendar calendar = Calendar.getInstance();
            View v = getActivity().getLayoutInflater().inflate(R.layout.custom_option_date_view, binding.customOptionsLayout, false);
            // The container carries the option index; its reset button has the same tag so the
            // handler can find the container, and updatePrice reads dateET inside it.
            v.setTag(index);
            final EditText dateEditext = (EditText) v.findViewById(R.id.dateET);
            Button resetBtn = (Button) v.findViewById(R.id.resetBtn);

            resetBtn.setTag(index);
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is nested in the container, so the container is found again by
                    // tag; clearing the date removes the option's price in the update that
                    // follows.
                    View v1 = binding.customOptionsLayout.findViewWithTag(view.getTag());
                    EditText editText = (EditText) v1.findViewById(R.id.dateET);
                    editText.setText("");
                    updatePrice();
                }
            });
            final DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // MM/dd/yy with Locale.US gives a two-digit month, day and year joined by
                    // slashes on any device language.
                    String myFormat = "MM/dd/yy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                    dateEditext.setText(sdf.format(calendar.getTime()));
                    updatePrice();
                }
            };

            dateEditext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DatePickerDialog(getContext(), datePicker, calendar
                            .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
            binding.customOptionsLayout.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing time
     * */
    private void addTimeField(int index) {
        try {
            View v = getActivity().getLayoutInflater().inflate(R.layout.custom_option_time_view, binding.customOptionsLayout, false);
            v.setTag(index);
            final EditText timeEditext = (EditText) v.findViewById(R.id.timeET);
            Button resetBtn = (Button) v.findViewById(R.id.resetBtn);

            resetBtn.setTag(index);
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finds the container by the reset button's tag and clears the time, which
                    // drops the option price in the update that follows.
                    View v = binding.customOptionsLayout.findViewWithTag(view.getTag());
                    EditText timeET = (EditText) v.findViewById(R.id.timeET);
                    timeET.setText("");
                    updatePrice();
                }
            });
            timeEditext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cldr = Calendar.getInstance();
                    int hour = cldr.get(Calendar.HOUR_OF_DAY);
                    int minutes = cldr.get(Calendar.MINUTE);

                    // The dialog opens at the current time in 12-hour mode, because false is
                    // passed as the last argument.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                            String time = "";
                            // Converts to a 12-hour label: 13:05 becomes "1:05 PM", 12:30 becomes
                            // "12:30 PM" and 0:30 becomes "12:30 AM".
                            if (hour > 11) {
                                hour = hour - 12;
                                time = "PM";
                            } else {
                                time = "AM";
                            }
                            timeEditext.setText(String.format(Locale.US, "%d:%02d %s", hour == 0 ? 12 : hour, minutes, time));
                            updatePrice();
                        }
                    }, hour, minutes, false);
                    timePickerDialog.setTitle(getString(R.string.select_time));
                    timePickerDialog.show();
                }
            });
            binding.customOptionsLayout.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Date time
     * */
    private void addDateTimeField(int index) {
        try {
            View dateLayout = getActivity().getLayoutInflater().inflate(R.layout.custom_option_date_view, binding.customOptionsLayout, false);
            // The date half is tagged "date"+index and the time half "time"+index so updatePrice
            // and the reset button can reach each half; the date half's own reset row is hidden,
            // so the time half's reset clears both.
            dateLayout.setTag("date" + index);
            dateLayout.findViewById(R.id.reset_btn_LL).setVisibility(View.GONE);

            final Calendar calendar = Calendar.getInstance();
            final EditText dateEditext = (EditText) dateLayout.findViewById(R.id.dateET);

            binding.customOptionsLayout.addView(dateLayout);

            View timeLayout = getActivity().getLayoutInflater().inflate(R.layout.custom_option_time_view, binding.customOptionsLayout, false);
            timeLayout.setTag("time" + index);

            LinearLayout dateTimeLayout = new LinearLayout(getContext());
            dateTimeLayout.setOrientation(LinearLayout.HORIZONTAL);

            final EditText timeEditext = (EditText) timeLayout.findViewById(R.id.timeET);
            Button resetBtn = (Button) timeLayout.findViewById(R.id.resetBtn);


            // The reset button holds the plain index; its handler builds "date"+index and
            // "time"+index from it.
            resetBtn.setTag(index);
            resetBtn.setText(getString(R.string.reset));

            final DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    String myFormat = "MM/dd/yy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                    dateEditext.setText(sdf.format(calendar.getTime()));


                    // After a date is picked with the time still empty, the time dialog opens at
                    // once, so one flow fills both halves.
                    if (timeEditext.getText().toString().equals("")) {
                        final Calendar cldr = Calendar.getInstance();
                        int hour = cldr.get(Calendar.HOUR_OF_DAY);
                        int minutes = cldr.get(Calendar.MINUTE);

                        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                                String time;
                                if (hour > 11) {
                                    hour = hour - 12;
                                    time = "PM";
                                } else {
                                    time = "AM";
                                }
                                // Same 12-hour conversion as in addTimeField.
                                timeEditext.setText(String.format(Locale.US, "%d:%02d %s", hour == 0 ? 12 : hour, minutes, time));
                                updatePrice();
                            }
                        }, hour, minutes, false);
                        timePickerDialog.setTitle(R.string.select_time);
                        timePickerDialog.show();
                    }
                    updatePrice();
                }
            };
            dateEditext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DatePickerDialog(getContext(), datePicker, calendar
                            .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View v = binding.customOptionsLayout.findViewWithTag("date" + view.getTag().toString());
                    EditText editText = (EditText) v.findViewById(R.id.dateET);
                    editText.setText("");
                    // Both fields are emptied and any error message on them is cleared before the
                    // price is recomputed.
                    editText.setError(null);

                    v = binding.customOptionsLayout.findViewWithTag("time" + view.getTag().toString());
                    EditText timeET = (EditText) v.findViewById(R.id.timeET);
                    timeET.setText("");
                    timeET.setError(null);
                    updatePrice();
                }
            });
            timeEditext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cldr = Calendar.getInstance();
                    int hour = cldr.get(Calendar.HOUR_OF_DAY);
                    int minutes = cldr.get(Calendar.MINUTE);

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                            String time;
                            if (hour > 11) {
                                hour = hour - 12;
                                time = "PM";
                            } else {
                                time = "AM";
                            }
                            timeEditext.setText(String.format(Locale.US, "%d:%02d %s", hour == 0 ? 12 : hour, minutes, time));

                            // Mirrors the date listener: picking a time while the date is empty
                            // opens the date dialog, which shares this field's calendar and
                            // listener.
                            if (dateEditext.getText().toString().equals("")) {
                                new DatePickerDialog(getContext(), datePicker, calendar
                                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                            }
                            updatePrice();
                        }
                    }, hour, minutes, false);
                    timePickerDialog.setTitle(R.string.select_time);
                    timePickerDialog.show();
                }
            });
            // The halves are added as date view, then an empty horizontal layout, then the time
            // view.
            binding.customOptionsLayout.addView(dateTimeLayout);
            binding.customOptionsLayout.addView(timeLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Bundle dropdown Options
     * */
    private void addBundleDropDown(int index) {
        try {
            final View v = getActivity().getLayoutInflater().inflate(R.layout.bundle_option_drop_down_layout, binding.optionsLayout, false);
            // The container is tagged "bundleoption"+index for updatePrice, while the quantity
            // field holds the plain index.
            v.setTag("bundleoption" + index);
            final EditText qtyET = (EditText) v.findViewById(R.id.qty_et);

            qtyET.setTag(index);
            // Every quantity change, including those made by the plus and minus buttons and by the
            // spinner handler, recomputes the price through QtyTextWatcher.
            qtyET.addTextChangedListener(new QtyTextWatcher(qtyET));

            final ImageView increment = (ImageView) v.findViewById(R.id.increment_qty_iv);
            increment.setTag(index);
            increment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is captured directly; text that is not a whole number makes
                    // parseInt throw inside the handler.
                    int qty = Integer.parseInt(qtyET.getText().toString());
                    qtyET.setText(String.valueOf(++qty));
                }
            });
            final ImageView decrement = (ImageView) v.findViewById(R.id.decrement_qty_iv);
            decrement.setTag(index);
            decrement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int qty = Integer.parseInt(qtyET.getText().toString()) - 1;
                    // The decrement floors at 1: from 2 it goes to 1, and from 1 it stays 1.
                    if (qty < 1) {
                        qtyET.setText("1");
                    } else {
                        qtyET.setText(String.valueOf(qty));
                    }
                }
            });

            ArrayList<String> labels = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            // Label 0 is the choose text with an empty value; each later label is paired with that
            // option's id as value.
            labels.add(getResources().getString(R.string._choose_a_product_));
            values.add("");
            Spinner spinner = (Spinner) v.findViewById(R.id.dropdown_bundle_option_spinner);
            for (int j = 0; j < product.getBundleOptions().get(index).getOptionValues().size(); j++) {

                labels.add(product.getBundleOptions().get(index).getOptionValues().get(j).getTitle());
                values.add(product.getBundleOptions().get(index).getOptionValues().get(j).getOptionId());
            }
            // OptionSpinnerAdapter tags each row view with its position minus 1, so the selected
            // view's tag is the option value index and the choose row's tag is -1.
            spinner.setAdapter(new OptionSpinnerAdapter(labels, values));
            spinner.setTag(index);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    try {
                        int bundleOptionPosition = (int) adapterView.getTag();
                        Log.d("DEBUG", "onItemSelected: bundleOptionPosition" + bundleOptionPosition);

                        String bundleOptionValueKey = view.getTag().toString();
                        Log.d("DEBUG", "onItemSelected: bundleOptionValueKey" + bundleOptionValueKey);
                        // The choose row disables the quantity and sets it to 0. Any other row
                        // sets its default quantity, or 1 when that is 0, e.g. default 2 gives "2"
                        // and default 0 gives "1"; a user-defined quantity also enables the field
                        // and shows the buttons.
                        if (position == 0 || bundleOptionValueKey.equals("")) {
                            qtyET.setEnabled(false);
                            qtyET.setText("0");
                        } else {
                            int defaultQty = product.getBundleOptions().get(bundleOptionPosition).getOptionValues().get(Integer.parseInt(bundleOptionValueKey)).getDefaultQty();
                            if (defaultQty != 0) {
                                qtyET.setText(String.valueOf(defaultQty));
                            } else {
                                qtyET.setText("1");
                            }
                            if (product.getBundleOptions().get(bundleOptionPosition).getOptionValues().get(Integer.parseInt(bundleOptionValueKey)).getIsQtyUserDefined() == 1) {
                                qtyET.setEnabled(true);
                                increment.setVisibility(View.VISIBLE);
                                decrement.setVisibility(View.VISIBLE);
                            } else {
                                qtyET.setEnabled(false);
                                increment.setVisibility(View.GONE);
                                decrement.setVisibility(View.GONE);
                            }
                        }
                        updatePrice();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    updatePrice();
                }
            });
            binding.optionsLayout.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Bundle radio Options
     * */
    private void addBundleRadio(final int index) {
        try {
            final View v = getActivity().getLayoutInflater().inflate(R.layout.bundle_option_radio_layout, binding.optionsLayout, false);
            v.setTag("bundleoption" + index);
            final EditText qtyET = (EditText) v.findViewById(R.id.qty_et);
            // Every part carries "bundleoption"+index, and findViewWithTag returns the container
            // first because a parent is checked before its children.
            qtyET.setTag("bundleoption" + index);
            qtyET.addTextChangedListener(new QtyTextWatcher(qtyET));
            RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.bundle_option_rg);
            radioGroup.setTag("bundleoption" + index);

            final ImageView increment = (ImageView) v.findViewById(R.id.increment_qty_iv);
            increment.setTag("bundleoption" + index);
            increment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View v = binding.optionsLayout.findViewWithTag(view.getTag());
                    EditText et = (EditText) v.findViewById(R.id.qty_et);
                    et.setText(String.valueOf(Integer.parseInt(et.getText().toString()) + 1));
                }
            });
            final ImageView decrement = (ImageView) v.findViewById(R.id.decrement_qty_iv);
            decrement.setTag("bundleoption" + index);
            decrement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View v = binding.optionsLayout.findViewWithTag(view.getTag());
                    EditText et = (EditText) v.findViewById(R.id.qty_et);
                    int qty = Integer.parseInt(et.getText().toString()) - 1;
                    if (qty < 1) {
                        et.setText("1");
                    } else {
                        et.setText(String.valueOf(qty));
                    }
                }
            });

            // An optional bundle option starts with a "None" button, tagged "", ahead of the
            // option buttons.
            if (product.getBundleOptions().get(index).getRequired() == 0) {
                RadioButton rb = new RadioButton(getContext());
                rb.setText(getString(R.string.none));
                rb.setTextSize(14);
                rb.setTag("");
                radioGroup.addView(rb);
            }

            // Option buttons are tagged with j, their position in the option values; a required
            // option starts with nothing checked.
            for (int j = 0; j < product.getBundleOptions().get(index).getOptionValues().size(); j++) {
                RadioButton rb = new RadioButton(getContext());
                rb.setText(product.getBundleOptions().get(index).getOptionValues().get(j).getTitle());
                rb.setTextSize(14);
                rb.setTag(j);
                radioGroup.addView(rb);
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    Log.d("DEBUG", "onCheckedChanged: checkedId" + i);
                    // An id of -1 means the check was cleared, so nothing is recomputed.
                    if (i != -1) {
                        try {
                            int bundleOptionPosition = index;
                            View v = binding.optionsLayout.findViewWithTag("bundleoption" + bundleOptionPosition);
                            int radioButtonId = radioGroup.getCheckedRadioButtonId();
                            RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioButtonId);

                            String bundleOptionValueKey = radioButton.getTag().toString();
                            EditText et = (EditText) v.findViewById(R.id.qty_et);
                            // The None button's empty tag disables the quantity and sets it to 0;
                            // any other button sets its default quantity or 1, and user-defined
                            // quantities enable the field and buttons.
                            if (bundleOptionValueKey.isEmpty()) {
                                et.setEnabled(false);
                                et.setText("0");
                            } else {
                                int defaultQty = product.getBundleOptions().get(bundleOptionPosition).getOptionValues().get(Integer.parseInt(bundleOptionValueKey)).getDefaultQty();
                                if (defaultQty != 0) {
                                    et.setText(String.valueOf(defaultQty));
                                } else {
                                    et.setText("1");
                                }
                                if (product.getBundleOptions().get(bundleOptionPosition).getOptionValues().get(Integer.parseInt(bundleOptionValueKey)).getIsQtyUserDefined() == 1) {
                                    et.setEnabled(true);
                                    increment.setVisibility(View.VISIBLE);
                                    decrement.setVisibility(View.VISIBLE);
                                } else {
                                    et.setEnabled(false);
                                    increment.setVisibility(View.GONE);
                                    decrement.setVisibility(View.GONE);
                                }
                            }
                            updatePrice();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binding.optionsLayout.addView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the showing Bundle checkbox Options
     * */
    private void addBundleCheckbox(int index) {
        try {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The container is tagged "bundleoption"+index and each box its position j;
            // updatePrice finds each box by j inside the container and uses the option's default
            // quantity, as there is no quantity field here.
            linearLayout.setTag("bundleoption" + index);
            for (int j = 0; j < product.getBundleOptions().get(index).getOptionValues().size(); j++) {
                CheckBox cb = new CheckBox(getContext());
                cb.setText(product.getBundleOptions().get(index).getOptionValues().get(j).getTitle());
                cb.setTextSize(14);
                cb.setTag(j);
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        updatePrice();
                    }
                });
                linearLayout.addView(cb);
            }
            binding.optionsLayout.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that handles the change in price when change in the selected option happens
     * */
    protected void updatePrice() {
        // The price is built in order: the final price, custom option extras, checked downloadable
        // links, configurable option prices and bundle picks, then formatted and shown. Any
        // exception ends the method early and leaves the shown price unchanged.
        Double price = 0.0;
        try {
            price = product.getFinalPrice();
            if (product.getCustomOptions().size() != 0) {
                // Percentages are taken from price, the final price before extras, so they do not
                // compound: a final price of 100 with two 10 percent options gives 120, not 121.
                Double customPrice = price;
                for (int index = 0; index < product.getCustomOptions().size(); index++) {
                    switch (product.getCustomOptions().get(index).getType()) {
                        case "field":
                        case "area":

                            // matches("") is true only for empty text, so any entry, even spaces,
                            // adds the option price.
                            if (!((EditText) binding.customOptionsLayout.findViewWithTag(index)).getText().toString().matches("")) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += ((product.getCustomOptions().get(index).getDefaultPrice() * price) / 100);
                                }
                            }
                            break;
                        case "file":
                            // The option counts once the label differs from the no_file_selected
                            // text, which onActivityResult replaces with the picked name.
                            if (!((TextView) binding.customOptionsLayout.findViewWithTag(index).findViewById(R.id.fileSelectedTV)).getText().equals(getResources().getString(R.string.no_file_selected))) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += ((product.getCustomOptions().get(index).getDefaultPrice() * price) / 100);
                                }
                            }
                            break;
                        case "drop_down":
                            // Position p stands for option value p - 1. Example: position 2 with a
                            // fixed price 5 adds 5; with a percent price 5 on a price of 80 it
                            // adds 4.
                            int selectedDropDownIndex = ((Spinner) binding.customOptionsLayout.findViewWithTag(index)).getSelectedItemPosition();
                            if (selectedDropDownIndex != 0) {
                                if (product.getCustomOptions().get(index).getOptionValues().get(selectedDropDownIndex - 1).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getOptionValues().get(selectedDropDownIndex - 1).getDefaultPrice();
                                } else {
                                    customPrice += ((product.getCustomOptions().get(index).getOptionValues().get(selectedDropDownIndex - 1).getDefaultPrice() * price) / 100);
                                }
                            }
                            break;
                        case "radio":
                            RadioGroup rg = (RadioGroup) binding.customOptionsLayout.findViewWithTag(index);
                            if (rg.getCheckedRadioButtonId() != -1) {
                                int id = rg.getCheckedRadioButtonId();
                                View radioButton = binding.getRoot().findViewById(id);
                                int radioId = rg.indexOfChild(radioButton);
                                // Optional option (None first): child 0 adds nothing and child 2
                                // means option 1. Required option: child k means option k.
                                if (radioId != 0 || product.getCustomOptions().get(index).getIsRequire() != 0) {
                                    if (product.getCustomOptions().get(index).getIsRequire() == 0) {
                                        if (product.getCustomOptions().get(index).getOptionValues().get(radioId - 1).getPriceType().equals("fixed")) {
                                            customPrice += product.getCustomOptions().get(index).getOptionValues().get(radioId - 1).getDefaultPrice();
                                        } else {
                                            customPrice += ((product.getCustomOptions().get(index).getOptionValues().get(radioId - 1).getDefaultPrice() * price) / 100);
                                        }
                                    } else {
                                        if (product.getCustomOptions().get(index).getOptionValues().get(radioId).getPriceType().equals("fixed")) {
                                            customPrice += product.getCustomOptions().get(index).getOptionValues().get(radioId).getDefaultPrice();
                                        } else {
                                            customPrice += ((product.getCustomOptions().get(index).getOptionValues().get(radioId).getDefaultPrice() * price) / 100);
                                        }
                                    }
                                }
                            }
                            break;
                        case "checkbox":
                        case "multiple":
                            // Each checked box i adds the price of option value i, fixed or as a
                            // percentage of price.
                            LinearLayout cbLayout = (LinearLayout) binding.customOptionsLayout.findViewWithTag(index);
                            for (int i = 0; i < product.getCustomOptions().get(index).getOptionValues().size(); i++) {
                                if (((CheckBox) cbLayout.getChildAt(i)).isChecked()) {
                                    if (product.getCustomOptions().get(index).getOptionValues().get(i).getDefaultPriceType().equals("fixed")) {
                                        customPrice += product.getCustomOptions().get(index).getOptionValues().get(i).getDefaultPrice();
                                    } else {
                                        customPrice += (product.getCustomOptions().get(index).getOptionValues().get(i).getDefaultPrice() * price) / 100;
                                    }
                                }
                            }
                            break;
                        case "date":
                            if (!((EditText) binding.customOptionsLayout.findViewWithTag(index).findViewById(R.id.dateET)).getText().toString().matches("")) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += (product.getCustomOptions().get(index).getDefaultPrice() * price) / 100;
                                }
                            }
                            break;
                        case "time":
                            if (!((EditText) binding.customOptionsLayout.findViewWithTag(index).findViewById(R.id.timeET)).getText().toString().isEmpty()) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += (product.getCustomOptions().get(index).getDefaultPrice() * price) / 100;
                                }
                            }
                            break;
                        case "date_time":
                            // Counted at most once: a set date adds it in the first block; only a
                            // time adds it in the second; both set adds it once, since the second
                            // block needs an empty date.
                            if (!((EditText) binding.customOptionsLayout.findViewWithTag("date" + index).findViewById(R.id.dateET)).getText().toString().matches("")) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += (product.getCustomOptions().get(index).getDefaultPrice() * price) / 100;
                                }
                            }
                            if (((EditText) binding.customOptionsLayout.findViewWithTag("date" + index).findViewById(R.id.dateET)).getText().toString().matches("")
                                    && !((EditText) binding.customOptionsLayout.findViewWithTag("time" + index).findViewById(R.id.timeET)).getText().toString().matches("")) {
                                if (product.getCustomOptions().get(index).getPriceType().equals("fixed")) {
                                    customPrice += product.getCustomOptions().get(index).getDefaultPrice();
                                } else {
                                    customPrice += (product.getCustomOptions().get(index).getDefaultPrice() * price) / 100;
                                }
                            }
                            break;
                    }
                }
                price = customPrice;
            }
            if (product.getLinks().getLinkData() != null) {
                for (int i = 0; i < product.getLinks().getLinkData().size(); i++) {
                    // The link check boxes follow the links title (child 0) in optionsLayout.
                    if (((CheckBox) binding.optionsLayout.getChildAt(i + 1)).isChecked()) {
                        price += product.getLinks().getLinkData().get(i).getPrice();
                    }
                }

            }
            if (product.getConfigurableData().getAttributes() != null) {
                for (int index = 0; index < product.getConfigurableData().getAttributes().size(); index++) {
                    Spinner configSpinner = (Spinner) binding.optionsLayout.findViewWithTag("config" + index).findViewById(R.id.spinner_configurable_item);
                    int spinnerPos = configSpinner.getSelectedItemPosition();
                    // The adapter value at the selected position is the option's index in
                    // getOptions(). With swatches there is no choose entry; without swatches,
                    // position 0 is the choose text.
                    if (product.getConfigurableSwatches()) {
                        // if swatch then all option is by default available
                        int optionIndex = Integer.parseInt((String) configSpinner.getItemAtPosition(spinnerPos));
                        // With swatches the selected option's MRP is also copied into product,
                        // besides adding its price.
                        product.setMrp(product.getConfigurableData().getAttributes().get(index).getOptions().get(optionIndex).getMrp());
                        price += product.getConfigurableData().getAttributes().get(index).getOptions().get(optionIndex).getPrice();
                    } else if (spinnerPos != 0) {
                        int optionIndex = Integer.parseInt((String) configSpinner.getItemAtPosition(spinnerPos));
                        price += product.getConfigurableData().getAttributes().get(index).getOptions().get(optionIndex).getPrice();
                    }
                }
            }
            // Bundle picks are added only when the product's price type is the string "0"; each
            // pick adds its option price times its quantity.
            if (product.getBundleOptions() != null && product.getPriceType().equals("0")) {
                for (int i = 0; i < product.getBundleOptions().size(); i++) {
                    Double bundlePriceSelectType;
                    Double newBundlePrice = 0.0;
                    switch (product.getBundleOptions().get(i).getType()) {
                        case "select":
                            Spinner dropDownSpinner = (Spinner) binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.dropdown_bundle_option_spinner);
                            EditText qtyET = (EditText) binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                            int spinnerPosition = dropDownSpinner.getSelectedItemPosition();
                            Log.d("DEBUG", "onClickAddToCartBtn: " + spinnerPosition);
                            if (spinnerPosition != 0) {
                                // Position minus 1 because position 0 is the choose entry; an
                                // option price of 5 with quantity 3 adds 15.
                                bundlePriceSelectType = product.getBundleOptions().get(i).getOptionValues().get(spinnerPosition - 1).getPrice();

                                int qty = Integer.parseInt(qtyET.getText().toString());
                                newBundlePrice = bundlePriceSelectType * qty;
                                price += bundlePriceSelectType * qty;
                            }
                            break;

                        case "radio":
                            RadioGroup bundleRadioGroup = (RadioGroup) binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.bundle_option_rg);
                            qtyET = (EditText) binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                            if (bundleRadioGroup.getCheckedRadioButtonId() != -1) {
                                int radioId = bundleRadioGroup.getCheckedRadioButtonId();
                                View radioButton = binding.getRoot().findViewById(radioId);
                                // Option radio buttons are tagged with their option index in
                                // addBundleRadio, so the tag, not the child position, selects the
                                // option value. The "None" button's tag is empty and adds nothing.
                                if (!radioButton.getTag().toString().isEmpty()) {
                                    int indexOfRadioButton = Integer.parseInt(radioButton.getTag().toString());
                                    newBundlePrice = product.getBundleOptions().get(i).getOptionValues().get(indexOfRadioButton).getPrice() * Integer.parseInt(qtyET.getText().toString());
                                    price += newBundlePrice;
                                }
                            }
                            break;

                        case "checkbox":
                        case "multi":
                            for (int j = 0; j < product.getBundleOptions().get(i).getOptionValues().size(); j++) {
                                // A checked box adds its option price times the option's default
                                // quantity, e.g. price 4 with default 2 adds 8.
                                if (((CheckBox) binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewWithTag(j)).isChecked()) {
                                    bundlePriceSelectType = product.getBundleOptions().get(i).getOptionValues().get(j).getPrice();
                                    int bundleSelectionCount = product.getBundleOptions().get(i).getOptionValues().get(j).getDefaultQty();
                                    newBundlePrice = bundlePriceSelectType * bundleSelectionCount;
                                    price += newBundlePrice;
                                }
                            }
                            break;
                    }
                }
            }
            // The store pattern gets the price at the store precision, e.g. pattern "$%s",
            // precision 2 and price 12.5 give "$12.50".
            String priceStr = product.getPriceFormat().getPattern();
            int precision = product.getPriceFormat().getPrecision();
            priceStr = priceStr.replaceAll("%s", "" + (String.format("%." + precision + "f", price)));
            // The recomputed price is written into the special price when it is visible, else into
            // the regular price, which a bundle (hidden behind its range) shows once its picks add
            // up to more than nothing. Configurable products wrap it in the R.string.price template.
            if (binding.specialPriceText.getVisibility() == View.VISIBLE) {
                binding.specialPriceText.setText(priceStr);
            } else {
                if (price > 0) {
                    binding.priceText.setVisibility(View.VISIBLE);
                }
                if (product.getTypeId().equalsIgnoreCase("configurable")) {
                    binding.priceText.setText(String.format(getResources().getString(R.string.price), priceStr));
                } else {
                    binding.priceText.setText(priceStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the download of a sample file into the public Downloads directory.
     */
    protected void startDownload(String url, String filename, String mimetype) {
        // Queued through DownloadManager with the file name as title and the given MIME type.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(getResources().getString(R.string.download_started));
        request.setTitle(filename);
        request.setMimeType(mimetype);

        // From Honeycomb on, the file is offered to the media scanner and the notification stays
        // visible and announces completion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The file is saved under the shared Downloads directory with the given file name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the system service performs the transfer in the background.
        manager.enqueue(request);
    }

    /**
     * Spinner adapter that shows labels but returns values from getItem, so getItemAtPosition
     * yields the value string: the option index for configurable spinners, the option id for
     * bundle drop-downs. The two lists must match in length and order.
     */
    public class OptionSpinnerAdapter extends BaseAdapter {
        private LayoutInflater inf = getActivity().getLayoutInflater();
        private ArrayList<String> labels;
        private ArrayList<String> values;

        OptionSpinnerAdapter(ArrayList<String> labels, ArrayList<String> values) {
            this.labels = labels;
            this.values = values;
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public Object getItem(int i) {
            return values.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; callers read positions and values instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new view is inflated on every call, and BaseAdapter's getDropDownView falls back
            // to getView, so the closed spinner and the open list look alike.
            CheckedTextView tv = (CheckedTextView) inf.inflate(android.R.layout.simple_spinner_dropdown_item, null);
            tv.setPadding(5, 5, 5, 5);
            // The 50 dp minimum height is converted to pixels for the screen, e.g. 100 px at a
            // density of 2.
            tv.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
            tv.setText(labels.get(i));
            // Position 3 gets tag 2, the third option after the choose row; the bundle drop-down
            // handler parses this tag as the option index.
            tv.setTag(i - 1);
            return tv;
        }
    }

    @Override
    public void networkUnavailable() {
        // Turns the binding's loading flag on and, only when the host is a BaseActivity, marks its
        // networkLost flag.
        binding.setLoading(true);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).networkLost = true;
        }
    }

    @Override
    public void networkAvailable() {
        // Only clears the loading flag; the product is not fetched again here.
        binding.setLoading(false);
    }

    /**
     * Resets the configurable attribute spinners from the given position on, leaving only the choose text
     * when the product has no swatches.
     */
    private void setupConfigurableSpinners(int i) {
        try {
            for (int ind = i; ind < product.getConfigurableData().getAttributes().size(); ind++) {
                // findViewWithTag(ind) matches the spinner itself by its integer tag, and
                // findViewById returns the view itself when its own id matches, so s is that
                // spinner.
                Spinner s = (Spinner) binding.optionsLayout.findViewWithTag(ind).findViewById(R.id.spinner_configurable_item);
                List<String> spinnerListNew = new ArrayList<>();
                // With swatches the new list is empty, so the spinner stays blank until
                // populateConfigurableSpinner fills it.
                if (product.getConfigurableSwatches() == false)
                    spinnerListNew.add(product.getConfigurableData().getChooseText());
                ArrayAdapter<String> spinnerArrayAdapterNew = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerListNew);
                // A new adapter drops any earlier selection on this spinner.
                s.setAdapter(spinnerArrayAdapterNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this Method is use to fill the spinner only to User can Select the Options
     *
     * @param i position of the configurable attribute
     */
    private void populateConfigurableSpinner(int i) {
        try {
            // The attribute row is found by "config"+i and its spinner by id.
            Spinner s = (Spinner) binding.optionsLayout.findViewWithTag("config" + i).findViewById(R.id.spinner_configurable_item);
            List<String> spinnerList = new ArrayList<>();
            List<String> idList = new ArrayList<>();
            // Lists without swatches start with the choose text and an empty value, so position 0
            // means nothing chosen yet.
            if (product.getConfigurableSwatches() == false) {
                spinnerList.add(product.getConfigurableData().getChooseText());
                idList.add("");
            }
            for (int j = 0; j < product.getConfigurableData().getAttributes().get(i).getOptions().size(); j++) {
                // Options with no product matching all earlier choices are left out of the list.
                boolean hasAllProducts = isOptionAvailable(i, j);
                if (hasAllProducts) {
                    // A non-zero price with a unit shows "unit price", without a unit "label
                    // +price"; a zero price shows just the label.
                    if (product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getPrice() != 0) {
                        if (product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getUnit() != null) {
                            spinnerList.add(product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getUnit() + " " + product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getFormatedPrice());
                        } else {
                            spinnerList.add(product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getLabel() + " +" + product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getFormatedPrice());
                        }
                    } else {
                        spinnerList.add(product.getConfigurableData().getAttributes().get(i).getOptions().get(j).getLabel());
                    }
                    // The value is the option's index in getOptions(), not its list position: if
                    // only options 0 and 2 fit, positions 1 and 2 hold "0" and "2" without
                    // swatches.
                    idList.add(String.valueOf(j));
                }
            }
            OptionSpinnerAdapter spinnerArrayAdapter = new OptionSpinnerAdapter(new ArrayList<>(spinnerList), new ArrayList<>(idList));
            s.setAdapter(spinnerArrayAdapter);
            // The shared listener is attached after the adapter, so later selections drive the
            // next attribute.
            s.setOnItemSelectedListener(optionSelectedListener);
            // With swatches there is no choose entry, so selecting position 0 picks the first real
            // option.
            if (product.getConfigurableSwatches()) {
                if (s.getAdapter().getCount() > 0) {
                    s.setSelection(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view argument is not kept; each instance only recomputes the price after every text
     * change.
     */
    class QtyTextWatcher implements TextWatcher {
        private QtyTextWatcher(View view) {
        }

        public void afterTextChanged(Editable editable) {
            updatePrice();
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }


    }

    /**
     * True when at least one product of the candidate option is also in the selected option of
     * every earlier attribute. Example: for attribute 1, option products [11, 12] against a chosen
     * attribute 0 option with [12, 13] share 12, so the sum reaches 1 and the option is available.
     */
    private boolean isOptionAvailable(int attributeIndex, int optionIndex) {
        // The first attribute has no earlier choices, so all its options are available.
        if (attributeIndex == 0) {
            return true;
        }
        try {
            List<String> productIds = product.getConfigurableData().getAttributes().get(attributeIndex).getOptions().get(optionIndex).getProducts();
            for (int i = 0; i < productIds.size(); i++) {
                int sum = 0;
                for (int j = 0; j < attributeIndex; j++) {
                    Spinner s = (Spinner) binding.optionsLayout.findViewWithTag(j).findViewById(R.id.spinner_configurable_item);
                    // The selected value is an option index string from OptionSpinnerAdapter,
                    // parsed to reach that option's product list.
                    String selectedOption = (String) s.getItemAtPosition(s.getSelectedItemPosition());
                    List<String> selectedOptionProductIds = product.getConfigurableData().getAttributes().get(j).getOptions().get(Integer.parseInt(selectedOption)).getProducts();
                    List<String> arrayList = new ArrayList<>();
                    if (selectedOptionProductIds != null) {
                        for (int k = 0; k < selectedOptionProductIds.size(); k++) {
                            arrayList.add(selectedOptionProductIds.get(k));
                        }
                    }
                    if (arrayList.contains(productIds.get(i))) {
                        sum++;
                    }
                }
                // sum counts the earlier attributes whose chosen option includes this product;
                // reaching attributeIndex means all of them do.
                if (sum == attributeIndex) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as an earlier spinner whose value cannot be parsed, ends the
            // check and the option counts as unavailable.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResponse(Call<CatalogSingleProductData> call, Response<CatalogSingleProductData> response) {
        // A missing body is sent to onFailure with the response message, so error handling stays
        // in one place.
        if (response.body() == null) {
            onFailure(call, new Exception(response.message()));
            return;
        }

        // Response code 3 repeats the request with the new session key the answer carries. There
        // is no retry count here, so the loop ends only when the server returns another code.
        if (response.body().getResponseCode() == 3) {
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            ApiClient.getRetrofit().create(ApiInterface.class).getCatalogSingleProductData(SessionManager.getInstance().getAuthKey(),
                    "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                    DeviceInfo.getStoreId(getContext()), productId, AppUtils.getScreenWidth(),
                    DeviceInfo.getCurrencyCode(getContext()), DeviceInfo.getCustomerToken(getContext())).enqueue(this);
        } else {
            // The returned session key is stored before the product is used.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            product = response.body();

            // The product is serialized before binding and cached only while the network is up and
            // the fragment still has a context; onActivityCreated reads this copy back when
            // offline.
            String data = gson.toJson(product);
            if (ErrorHandler.isNetworkAvailable(getContext())) {
                if (getContext() != null) {
                    ((NewProductActivity) getContext()).offlineDataHelper.
                            saveOfflineResponse("mobikulhttp/catalog/productPageData", data, String.valueOf(productId));
                }
            }
            // Binding builds all option views; only after this can inputs call updatePrice.
            bindProductData();
        }
    }

    @Override
    public void onFailure(Call<CatalogSingleProductData> call, Throwable t) {
        // The call can end after the fragment is detached, so errors are reported only while an
        // activity is still attached.
        if (getActivity() != null) {
            ErrorHandler.handleError(t, getActivity());
        }
    }

}
