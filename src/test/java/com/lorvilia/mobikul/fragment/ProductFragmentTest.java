/*
 * Exercises the product page for custom options, date, time and file options, configurable
 * choices, bundles, grouped rows and downloadable links. Each test opens a product from the home
 * list and changes options through the real views. It checks the shown price after each change,
 * then adds to cart and compares the params stored on the server's newest cart line. Option views
 * are found by tag or by label text, and phone.settle() follows each change so price updates have
 * run before the next read.
 */
package com.lorvilia.mobikul.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.NewProductActivityTest.cart;
import static com.lorvilia.mobikul.activity.NewProductActivityTest.clickOnPage;
import static com.lorvilia.mobikul.activity.NewProductActivityTest.findText;
import static com.lorvilia.mobikul.activity.NewProductActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** The price the page shows: the special price when it has one, else the regular price. */
    private String price() {
        ProductFragment page = page(phone);
        TextView shown = page.binding.specialPriceText.getVisibility() == View.VISIBLE ? page.binding.specialPriceText : page.binding.priceText;
        return shown.getText().toString();
    }

    /** Taps the check box or radio button whose text starts with the label. */
    private void check(String label) {
        // The search starts at the page fragment's root view, so only this page's buttons are
        // candidates.
        startingWith(page(phone).getView(), label).performClick();
        phone.settle();
    }

    /**
     * Depth-first search for the first CompoundButton (check box, radio button or switch) whose
     * text starts with the given text. It returns null when none matches, so check() then throws
     * at performClick.
     */
    private static View startingWith(View view, String text) {
        if (view instanceof android.widget.CompoundButton && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = startingWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The selection is set in code, and settle lets the spinner's selection listener run before
     * the price is read.
     */
    private void select(View spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        phone.settle();
    }

    /**
     * Returns the newest cart line; the message makes a failed add print every visible text.
     */
    private ShopState.CartItem addedToCart() {
        clickOnPage(phone, "Add to cart");
        assertTrue(phone.texts().toString(), phone.texts().contains("Added to cart"));
        return cart(phone).items.get(cart(phone).items.size() - 1);
    }

    @Test
    public void customOptionsChangeThePriceAndGoToTheCart() {
        phone.launch().click("Cotton Shirt");
        ViewGroup options = page(phone).binding.customOptionsLayout;
        // From $19.99, item 2 of the tag-2 dropdown adds $2.00 ($21.99), Gift box adds $4.00
        // ($25.99), Mandarin adds $2.00 ($27.99) and the text "AB" adds $3.00 ($30.99).
        assertEquals("$19.99", price());
        select(options.findViewWithTag(2), 2);
        assertEquals("$21.99", price());
        check("Gift box");
        assertEquals("$25.99", price());
        check("Mandarin");
        assertEquals("$27.99", price());
        ((EditText) options.findViewWithTag(0)).setText("AB");
        phone.settle();
        assertEquals("$30.99", price());

        ShopState.CartItem item = addedToCart();
        // The options object is compared as JSON text, so key order and whether a value is a
        // string or an array both matter.
        assertEquals("{\"11\":\"AB\",\"13\":\"132\",\"14\":\"142\",\"15\":[\"152\"]}", item.params.get("options").toString());
    }

    @Test
    public void dateTimeFileAndTimeOptionsAreFilled() {
        phone.launch().click("Wireless Headphones");
        ProductFragment page = page(phone);
        assertEquals("$89.00", price());
        // The date option's dateET field opens a DatePickerDialog, taken here as Robolectric's
        // latest dialog.
        page.binding.customOptionsLayout.findViewWithTag("date2").findViewById(R.id.dateET).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 15 January 2027 (month index 0) is picked, and the date raises the price by $5.00, from
        // $89.00 to $94.00.
        dialog.updateDate(2027, 0, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("$94.00", price());

        page.binding.customOptionsLayout.findViewWithTag(4).findViewById(R.id.browseButton).performClick();
        // phone.pick answers the file chooser that browseButton opened; the file adds $6.00 and
        // its name appears in fileSelectedTV.
        phone.pick(new File("artwork.png"));
        assertEquals("$100.00", price());
        assertEquals("artwork.png", ((TextView) page.binding.customOptionsLayout.findViewWithTag(4).findViewById(R.id.fileSelectedTV)).getText().toString());

        TextView time = page.binding.customOptionsLayout.findViewWithTag(3).findViewById(R.id.timeET);
        time.performClick();
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(12, 30);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        // The chosen 12:30 is shown in 12-hour form.
        assertEquals("12:30 PM", time.getText().toString());

        ShopState.CartItem item = addedToCart();
        // The file option is stored under its option id as the file name.
        assertEquals("artwork.png", item.params.getAsJsonObject("options").get("25").getAsString());
    }

    @Test
    public void configurableChoicesSetThePriceAndTheCartItem() {
        phone.launch().click("Summer Dress");
        ViewGroup options = page(phone).binding.optionsLayout;
        Spinner color = options.findViewWithTag("config0").findViewById(R.id.spinner_configurable_item);
        // Dropdown rows show the label together with the extra price; item 2 is read straight from
        // the adapter's view.
        assertEquals("Blue +$54.00", ((TextView) color.getAdapter().getView(2, null, color)).getText().toString());
        // Adding before any choice is made is refused with the required-fields message.
        clickOnPage(phone, "Add to cart");
        assertTrue(phone.texts().contains("Please fill in the required fields"));

        select(color, 2);
        select(options.findViewWithTag("config1").findViewById(R.id.spinner_configurable_item), 3);
        // Color item 2 together with item 3 of the second attribute gives $56.00.
        assertTrue(price(), price().contains("$56.00"));
        ShopState.CartItem item = addedToCart();
        // super_attribute maps each attribute id to the chosen option id, compared as JSON text.
        assertEquals("{\"93\":\"302\",\"141\":\"313\"}", item.params.get("super_attribute").toString());
    }

    @Test
    public void bundleSelectionsAddUpToThePrice() {
        phone.launch().click("Audio Starter Kit");
        // Before any choice the bundle page shows a range, $25.00 and $142.00, and hides the
        // single price.
        assertTrue(findText(page(phone).getView(), "$25.00").isShown() && findText(page(phone).getView(), "$142.00").isShown());
        assertFalse(page(phone).binding.priceText.isShown());
        ViewGroup options = page(phone).binding.optionsLayout;
        // Item 1 of the first bundle dropdown gives $89.00; the two check boxes then add $24.00
        // together, reaching $113.00, and the single price becomes visible.
        select(options.findViewWithTag("bundleoption0").findViewById(R.id.dropdown_bundle_option_spinner), 1);
        assertEquals("$89.00", price());
        check("USB-C Cable");
        check("Phone Stand");
        assertEquals("$113.00", price());
        assertTrue(page(phone).binding.priceText.isShown());
        ShopState.CartItem item = addedToCart();
        // bundle_option is compared as JSON text, so which values are strings and which are arrays
        // matters.
        assertEquals("{\"41\":\"411\",\"42\":\"421\",\"43\":[\"431\"]}", item.params.get("bundle_option").toString());
    }

    @Test
    public void groupedRowsPutEachChildWithItsQty() {
        phone.launch().click("Desk Set");
        assertEquals("$9.00", price());
        ((EditText) page(phone).binding.optionsLayout.findViewWithTag(0).findViewById(R.id.qty)).setText("2");
        phone.settle();
        ShopState.CartItem item = addedToCart();
        // The cart line is the child product (id 6) with the typed qty, not the grouped product
        // itself.
        assertEquals(6, item.productId);
        assertEquals(2, item.qty);
    }

    @Test
    public void downloadableLinksAddTheirPriceAndSamplesAreListed() {
        phone.launch().click("Cooking E-book");
        // Samples are listed on the page before any link is chosen.
        assertTrue(phone.texts().contains("First chapter"));
        assertEquals("$12.00", price());
        // Choosing the Audio edition link adds $8.00, from $12.00 to $20.00.
        check("Audio edition");
        assertEquals("$20.00", price());
        ShopState.CartItem item = addedToCart();
        // links holds the chosen link ids as an array.
        assertEquals("[\"82\"]", item.params.get("links").toString());
    }
}
