/*
 * Lets the customer pick a payment method during checkout. newInstance stores the delivery text
 * and the method list in the arguments. onActivityCreated adds one radio button for each supported
 * method, plus a hidden text view for any extra information. It collapses the section when the
 * list is empty and slides the continue button out while the content is scrolled down. Checking a
 * button records its code in selectedPaymentCode, which getSelectedPaymentCode returns, and shows
 * only that method's extra information.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.Constants;
import com.lorvilia.mobikul.databinding.PaymentMethodBinding;
import com.lorvilia.mobikul.handler.OrderReviewHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.checkout.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentMethodFragment extends Fragment{

    private PaymentMethodBinding binding;
    /**
     * Stays "" until a button is checked, so callers get an empty code when nothing has been
     * chosen.
     */
    private String selectedPaymentCode = "";

    public static PaymentMethodFragment newInstance(String deliveryOnWorkingDays, List<PaymentMethod> paymentMethods) {
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        Bundle args = new Bundle();
        args.putString("delivery_time", deliveryOnWorkingDays);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("shippingMethodInfo", (ArrayList<PaymentMethod>) paymentMethods);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        // Expanded by default. Only an empty list collapses it; a null list leaves it expanded
        // with no buttons.
        binding.setExpanded(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<PaymentMethod> paymentMethods = getArguments().getParcelableArrayList("shippingMethodInfo");

        binding.setPaymentHandler(new OrderReviewHandler(this, getContext()));

        if(paymentMethods != null) {

            if (paymentMethods.size() != 0) {
                populatePaymentMethods(paymentMethods);
            } else {
                binding.setExpanded(false);
            }
        }

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button moves 200 px down while scrolling down (or not moving) and more than
                // 100 px from the end; otherwise it returns. Example: content 1500 px high in a
                // 1000 px view gives a limit of 400, so scrollY 300 going down hides it and
                // scrollY 450 shows it.
                if (scrollY - oldScrollY >= 0 && scrollY <= binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight()- 100) {
                    binding.continueButton.animate().translationY(200);
                } else {
                    binding.continueButton.animate().translationY(0);
                }
            }
        });
    }

    /**
     * Depth-first search: a child group's descendants are checked before the child itself. A tag
     * matches when its string contains the given text, so "extraInformation" finds every
     * extraInformation<code> view.
     */
    private static ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }

            final Object rootTag = child.getTag();
            if (rootTag != null && rootTag.toString().contains(tag)) {
                views.add(child);
            }

        }
        return views;
    }

    private void populatePaymentMethods(ArrayList<PaymentMethod> paymentMethods) {

        for (int itr=0; itr < paymentMethods.size(); itr++){

            // Adding only supported payment methods to the list
            if(Arrays.asList(Constants.SupportedPaymentMethods.CODES).contains(paymentMethods.get(itr).getCode())) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(paymentMethods.get(itr).getTitle());
                radioButton.setTextSize(16);
                // The code stored as the tag is what the check listener reads back into
                // selectedPaymentCode.
                radioButton.setTag(paymentMethods.get(itr).getCode());
                binding.paymentGroup.addView(radioButton);
                // getExtraInformation must not be null. The extra view is added right after its
                // button, hidden, and tagged "extraInformation" plus the code.
                if (!paymentMethods.get(itr).getExtraInformation().isEmpty()) {
                    TextView extraInfo = new TextView(getContext());
                    extraInfo.setTag("extraInformation" + paymentMethods.get(itr).getCode());
                    extraInfo.setText(paymentMethods.get(itr).getExtraInformation());
                    int padding = getResources().getDimensionPixelSize(R.dimen.spacing_generic);
                    // Indents past the group's padding; for example, 16 px group padding plus 8 px
                    // spacing gives 24 px.
                    extraInfo.setPadding(binding.paymentGroup.getPaddingLeft() + padding, 0, binding.paymentGroup.getPaddingRight() + padding, 0);
                    extraInfo.setVisibility(View.GONE);
                    binding.paymentGroup.addView(extraInfo);
                }
            }
        }

        binding.paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Records the checked button's code, hides every extra-information view, then
                // shows the one whose tag is "extraInformation" plus that code. findViewWithTag
                // needs an exact match, so for code "cod" only "extraInformationcod" is shown.
                View radioButton = group.findViewById(checkedId);
                selectedPaymentCode = radioButton.getTag().toString();
                for (View view: findViewsByTag(binding.paymentGroup,"extraInformation")) {
                    view.setVisibility(View.GONE);
                }
                if(binding.paymentGroup.findViewWithTag("extraInformation"+radioButton.getTag().toString()) != null)
                    ((TextView)binding.paymentGroup.findViewWithTag("extraInformation"+radioButton.getTag().toString())).setVisibility(View.VISIBLE);
            }
        });
    }

    public String getSelectedPaymentCode() {
        return selectedPaymentCode;
    }
}
