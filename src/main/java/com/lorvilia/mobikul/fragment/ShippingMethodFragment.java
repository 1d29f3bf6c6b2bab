/*
 * Builds the checkout shipping step from a ShippingMethodInfoData argument, creating its views in
 * code. Each carrier gets a title followed by one inflated row per method, and each delivery slot
 * group gets a header followed by radio buttons. Clicking a method row or its radio button checks
 * that row, unchecks the rest and records the method code on the shared info object.
 * getShippingMethodInfo returns that object, and the ShippingMethodHandler bound with this
 * fragment can reach it. A scroll listener slides the submit button out of sight while the user
 * scrolls down.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ShippingMethodBaseBinding;
import com.lorvilia.mobikul.databinding.ShippingMethodBinding;
import com.lorvilia.mobikul.handler.ShippingMethodHandler;
import com.lorvilia.mobikul.model.checkout.DeliverySlot;
import com.lorvilia.mobikul.model.checkout.DeliverySlotList;
import com.lorvilia.mobikul.model.checkout.ShippingMethod;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodFragment extends Fragment {

    /**
     * Set in onCreateView, where the handler is bound before any data arrives.
     */
    public ShippingMethodBinding binding;
    private ShippingMethodInfoData shippingMethodInfo;
    /**
     * Holds the root view of every method row, in the order added; the click listener walks this
     * list to keep a single method checked.
     */
    private ArrayList<View> methodViews;

    public ShippingMethodFragment() {
    }

    public static ShippingMethodFragment newInstance(ShippingMethodInfoData shippingData) {
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable("shippingMethodInfo", shippingData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false);
        binding.setHandler(new ShippingMethodHandler(ShippingMethodFragment.this));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing argument leaves the info null. The method and slot lists are then not built,
        // but the scroll listener is still attached.
        shippingMethodInfo = getArguments().getParcelable("shippingMethodInfo");
        if (shippingMethodInfo != null) {
            binding.setShippingMethod(shippingMethodInfo);
            // The list must exist before populateShippingMethods runs, because the first row's
            // performClick calls the click listener, which iterates this list.
            methodViews = new ArrayList<>();
            populateShippingMethods();
            populateDeliverySlots();
        }
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While scrolling down and still more than 100 px from the bottom, the button
                // moves 200 px down, out of view; otherwise it returns. Example: content 1500 px
                // high in an 800 px view gives a limit of 600. Scrolling down at 300 hides the
                // button, and reaching 650 or scrolling up shows it again.
                if ((scrollY - oldScrollY >= 0) && (scrollY <= binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() - 100)) {
                    binding.submitButton.animate().translationY(200);
                } else {
                    binding.submitButton.animate().translationY(0);
                }
            }
        });
    }

    /**
     * Each DeliverySlotList becomes a header followed by one radio button per slot in
     * timeSlotGroup. A null or empty list hides timeSlotGroup and timeSlotHeading instead.
     */
    public void populateDeliverySlots() {
        // Views are added without clearing timeSlotGroup, so calling this twice appends a second
        // copy of every group.
        if (shippingMethodInfo.getDeliverySlots() != null && shippingMethodInfo.getDeliverySlots().size() > 0) {
            // index runs across all groups, so radio ids are unique in timeSlotGroup. Groups of 3
            // and 2 get ids 0–2 and 3–4.
            int index = 0;
            List<DeliverySlotList> methodList = shippingMethodInfo.getDeliverySlots();
            for (int i = 0; i < methodList.size(); i++) {
                List<DeliverySlot> deliverySlotList = methodList.get(i);
                ViewGroup.LayoutParams rprms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tView = new TextView(getContext());
                tView.setLayoutParams(rprms);
                tView.setGravity(Gravity.CENTER);
                tView.setPadding(0, 10, 0, 10);
                tView.setTextSize(16);
                tView.setBackgroundResource(R.color.colorPrimary);
                tView.setTextColor(getResources().getColor(R.color.white));
                // The header text comes from the group's first slot, so every group needs at least
                // one slot or get(0) throws.
                tView.setText(deliverySlotList.get(0).getName());

                binding.timeSlotGroup.addView(tView);
                for (int j = 0; j < deliverySlotList.size(); j++) {
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setLayoutParams(new ViewGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    radioButton.setText(deliverySlotList.get(j).getLabel());
                    // The slot itself is stored as the tag, so the chosen slot can be recovered
                    // from the checked button.
                    radioButton.setTag(deliverySlotList.get(j));
                    radioButton.setId(index++);
                    // Disabled and checked are applied separately, so a slot that is both shows as
                    // checked but cannot be tapped.
                    if (deliverySlotList.get(j).getIsDisabled()) {
                        radioButton.setEnabled(false);
                    }
                    if (deliverySlotList.get(j).getIsChecked()) {
                        radioButton.setChecked(true);
                    }
                    binding.timeSlotGroup.addView(radioButton);
                }
            }
        } else {
            binding.timeSlotGroup.setVisibility(View.GONE);
            binding.timeSlotHeading.setVisibility(View.GONE);
        }
    }

    private void populateShippingMethods() {
        // Carriers and their methods are laid out in list order; titles after the first get 10
        // extra pixels of top padding.
        for (int i = 0; i < shippingMethodInfo.getShippingMethods().size(); i++) {
            ShippingMethod item = shippingMethodInfo.getShippingMethods().get(i);
            TextView title = new TextView(getContext());
            title.setTextColor(getResources().getColor(R.color.grey_400));
            title.setText(item.getTitle());
            title.setTextSize(14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 40, 0, 0);
            title.setLayoutParams(params);
            if (i > 0) {
                title.setPadding(title.getPaddingLeft(), title.getPaddingTop() + 10, title.getPaddingRight(), title.getPaddingBottom());
            }
            binding.shippingGroup.addView(title);
            for (int k = 0; k < item.getMethod().size(); k++) {
                ShippingMethodBaseBinding shippingMethodBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_checkout_shipping_method, binding.shippingGroup, false);
                shippingMethodBinding.setData(item.getMethod().get(k));
                // The root and the radio button carry the same code tag and the same listener, so
                // a tap on either selects the row.
                shippingMethodBinding.getRoot().setTag(item.getMethod().get(k).getCode());
                shippingMethodBinding.radioButton.setTag(item.getMethod().get(k).getCode());
                shippingMethodBinding.getRoot().setOnClickListener(shippingMethodClickListener);
                shippingMethodBinding.radioButton.setOnClickListener(shippingMethodClickListener);
                // The row joins methodViews before the click below, so the listener can find it.
                methodViews.add(shippingMethodBinding.getRoot());
                binding.shippingGroup.addView(shippingMethodBinding.getRoot());
                // Only the first method of the first carrier is checked and clicked.
                if (i == 0 && k == 0) {
                    shippingMethodBinding.radioButton.setChecked(true);
                    // performClick runs shippingMethodClickListener, which records this first
                    // method's code as the selected one without a user tap.
                    shippingMethodBinding.radioButton.performClick();
                }
            }
        }

    }

    View.OnClickListener shippingMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("DEBUG", "ShippingMethodFragment onClick : " + v.getTag());
            for (View i : methodViews) {
                // Tags are compared with ==, so a row matches only when its tag is the very object
                // set on the clicked view. Each row's radio button is found by
                // R.id.shipping_method_rb inside that row.
                if (i.getTag() == v.getTag()) {
                    ((RadioButton) i.findViewById(R.id.shipping_method_rb)).setChecked(true);
                    // The selection is kept on shippingMethodInfo, the object that
                    // getShippingMethodInfo returns.
                    shippingMethodInfo.setSelectedShippingMethodCode(v.getTag().toString());
                } else {
                    ((RadioButton) i.findViewById(R.id.shipping_method_rb)).setChecked(false);
                }
            }
        }
    };

    /**
     * Returns the argument object itself, carrying whatever method code the last click stored.
     */
    public ShippingMethodInfoData getShippingMethodInfo() {
        return shippingMethodInfo;
    }
}
