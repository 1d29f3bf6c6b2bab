/*
 * Finds and works checkout views by visible text or field hint, for the checkout tests. Every
 * lookup is a depth-first walk of the view tree that returns the first match in child order, or
 * null. step and clickIn assert, so a missing step or view fails with its tag or text. toReview
 * calls toPaymentMethods, which calls toShippingMethods, which calls openCheckoutAsGuest; each
 * ends on the step the next one expects.
 */
package com.lorvilia.mobikul.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;

import static org.junit.Assert.assertTrue;

/** The checkout walked as a guest, step by step, for the checkout and order-placed tests. */
class CheckoutSteps {

    private final Phone phone;

    CheckoutSteps(Phone phone) {
        this.phone = phone;
    }

    /** Home -> "Add to cart" on the first card (Wireless Headphones) -> cart -> checkout as a guest. */
    CheckoutActivity openCheckoutAsGuest() {
        // "Checkout as guest" is the last click, so the guest path leaves the cart's sign-in
        // choice behind.
        phone.launch().click("Add to cart").click("OK").click("action_cart").click("Proceed to checkout").click("Checkout as guest");
        return phone.top(CheckoutActivity.class);
    }

    View step(String tag) {
        Fragment fragment = phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that exists but is hidden fails here, instead of returning a view that clicks
        // would not reach.
        assertTrue(tag + " is not on the screen", fragment != null && fragment.isVisible());
        return fragment.getView();
    }

    /** Clicks the view with this text inside one checkout step. */
    void clickIn(String tag, String text) {
        View view = withText(step(tag), text);
        assertTrue("no '" + text + "' in " + tag, view != null);
        view.performClick();
        // settle follows every click, so callers can inspect the result straight away.
        phone.settle();
    }

    static View withText(View view, String text) {
        // contentEquals compares the characters whatever the CharSequence type; the parent is
        // tested before its children, so the first match in layout order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every edit field of the address step labelled so (billing and shipping side), in layout order. */
    List<EditText> fields(String label) {
        List<EditText> out = new ArrayList<>();
        collect(step("BillingShippingFragment"), label, out);
        return out;
    }

    private static void collect(View view, String label, List<EditText> out) {
        if (view instanceof EditText) {
            // A field inside a TextInputLayout may have no hint of its own; the loop climbs
            // ancestors until one supplies a hint or the parents stop being Views.
            CharSequence hint = ((EditText) view).getHint();
            View parent = (View) view.getParent();
            while (hint == null && parent != null) {
                if (parent instanceof TextInputLayout) {
                    hint = ((TextInputLayout) parent).getHint();
                }
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
            // A null label collects every EditText; otherwise the found hint must match (&& binds
            // before ||).
            if (label == null || hint != null && label.contentEquals(hint)) {
                out.add((EditText) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), label, out);
            }
        }
    }

    void fill(String label, String text) {
        List<EditText> found = fields(label);
        assertTrue("no field " + label, !found.isEmpty());
        for (EditText field : found) {
            // Every matching field gets the same text, filling the billing and shipping copies
            // together.
            field.setText(text);
        }
        phone.settle();
    }

    /** The first street line of a side (its hint is the line's own, which the layout does not report). */
    void street(int listId, String text) {
        RecyclerView lines = step("BillingShippingFragment").findViewById(listId);
        List<EditText> found = new ArrayList<>();
        // Only the first row of the street list is filled; a null label takes all its edit fields
        // and the first is used.
        collect(lines.getChildAt(0), null, found);
        found.get(0).setText(text);
        phone.settle();
    }

    void fillNewAddresses() {
        fill("First name", "Sam");
        fill("Last name", "Guest");
        fill("Email", "sam@example.com");
        fill("Telephone", "5550001111");
        street(R.id.billing_street_rv, "5 Pier Road");
        street(R.id.shipping_street_rv, "5 Pier Road");
        fill("City", "Los Angeles");
        fill("Postcode", "90001");
    }

    ShopState.Cart serverCart() {
        // Takes the first cart in the server's map; the guest tests create just one.
        return phone.server.getState().carts.values().iterator().next();
    }

    /** The step icons above the steps: 0 address, 2 shipping method, 4 payment method, 6 review. */
    View header(int index) {
        // The first child of the content view is the activity's root, and its first child holds
        // the step icons.
        ViewGroup root = (ViewGroup) ((ViewGroup) phone.top().findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    boolean showing(String tag) {
        Fragment fragment = phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    void toShippingMethods() {
        openCheckoutAsGuest();
        fillNewAddresses();
        clickIn("BillingShippingFragment", "Continue");
    }

    void toPaymentMethods() {
        toShippingMethods();
        clickIn("ShippingMethodFragment", "09:00-12:00");
        clickIn("ShippingMethodFragment", "Continue");
    }

    void toReview(String paymentMethod) {
        toPaymentMethods();
        clickIn("PaymentMethodFragment", paymentMethod);
        clickIn("PaymentMethodFragment", "Continue");
    }

    /** Types the seeded customer into the sign-in form already open (fields found by hint) and signs in. */
    Phone signIn() {
        // field skips hidden views, so a hidden field with the same hint is not filled.
        field(phone.screen(), "Email address or mobile number").setText("jane@example.com");
        field(phone.screen(), "Password").setText("secret123");
        // settle runs before the click so the typed values are in place when Sign in is pressed.
        return phone.settle().click("Sign in");
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && view.isShown() && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
