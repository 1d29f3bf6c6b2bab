/*
 * Maps Android layout resource ids to the binding classes that wrap an inflated view of that
 * layout, and maps a view's layout tag string back to its resource id. getDataBinder turns a
 * resource id into a small local id through layoutIdMap. It then picks one of two creation methods
 * by that local id, 1–50 or 51–91, and the chosen switch checks the root view's tag against the
 * one string it accepts before building the binding. getLayoutId uses the LayoutIdLookup table for
 * the reverse direction, and collectDependencies returns one more mapper. All three tables list
 * the same layouts and must be changed together when a layout is added, removed or renumbered.
 */
package com.lorvilia.mobikul;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.AccountInfoBinding;
import com.lorvilia.mobikul.databinding.ActivityNewProductBinding;
import com.lorvilia.mobikul.databinding.ActivityNotificationBinding2;
import com.lorvilia.mobikul.databinding.ActivityOfflineCartBinding2;
import com.lorvilia.mobikul.databinding.OrderDetailBinding;
import com.lorvilia.mobikul.databinding.OrderIdBinding;
import com.lorvilia.mobikul.databinding.NotificationBinding;
import com.lorvilia.mobikul.databinding.CatalogProductBindingImpl;
import com.lorvilia.mobikul.databinding.CatalogProductsBindingImpl;
import com.lorvilia.mobikul.databinding.ReviewDetailsBindingImpl;
import com.lorvilia.mobikul.databinding.SearchTermsBindingImpl;
import com.lorvilia.mobikul.databinding.TabsViewPagerBinding;
import com.lorvilia.mobikul.databinding.CoordinatorLayoutBinding;
import com.lorvilia.mobikul.databinding.SubcategoryBinding;
import com.lorvilia.mobikul.databinding.ActivityWishlistBinding;
import com.lorvilia.mobikul.databinding.BottomSheetCartProceedToCheckoutBinding;
import com.lorvilia.mobikul.databinding.BundleOptionDropDownLayoutBinding;
import com.lorvilia.mobikul.databinding.BundleOptionRadioLayoutBinding;
import com.lorvilia.mobikul.databinding.CustomNavEndHeaderLoggedinBinding;
import com.lorvilia.mobikul.databinding.CustomNavEndHeaderLoggedoutBinding;
import com.lorvilia.mobikul.databinding.DialogFragmentFilterByBinding;
import com.lorvilia.mobikul.databinding.ForgetPasswordBinding;
import com.lorvilia.mobikul.databinding.SortBinding;
import com.lorvilia.mobikul.databinding.ItemMessageTextBinding;
import com.lorvilia.mobikul.databinding.FingerprintDialogBinding;
import com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding;
import com.lorvilia.mobikul.databinding.AddressBookFragmentBinding;
import com.lorvilia.mobikul.databinding.CartItemBinding;
import com.lorvilia.mobikul.databinding.OrderListContentBinding;
import com.lorvilia.mobikul.databinding.OrderReviewContentBinding;
import com.lorvilia.mobikul.databinding.PaymentMethodBinding2;
import com.lorvilia.mobikul.databinding.TableContainerBinding;
import com.lorvilia.mobikul.databinding.CreateReviewFormBinding;
import com.lorvilia.mobikul.databinding.DescriptionWebBinding;
import com.lorvilia.mobikul.databinding.ListBinding;
import com.lorvilia.mobikul.databinding.ReviewListContentBinding;
import com.lorvilia.mobikul.databinding.ShippingMethodBindingImpl;
import com.lorvilia.mobikul.databinding.CartItemBindingImpl;
import com.lorvilia.mobikul.databinding.ProductItemBinding;
import com.lorvilia.mobikul.databinding.ProductCardBinding;
import com.lorvilia.mobikul.databinding.ClearFilterBinding;
import com.lorvilia.mobikul.databinding.ShippingMethodItemBinding;
import com.lorvilia.mobikul.databinding.CmsPageBindingImpl;
import com.lorvilia.mobikul.databinding.TextBindingImpl;
import com.lorvilia.mobikul.databinding.BillingAddressBindingImpl;
import com.lorvilia.mobikul.databinding.NavDrawerCustomerItemBindingImpl;
import com.lorvilia.mobikul.databinding.NavDrawerItemBindingImpl;
import com.lorvilia.mobikul.databinding.CategoriesBindingImpl;
import com.lorvilia.mobikul.databinding.NavDrawerSearchMenuBindingImpl;
import com.lorvilia.mobikul.databinding.StoreNameBindingImpl;
import com.lorvilia.mobikul.databinding.StoreSelectionBindingImpl;
import com.lorvilia.mobikul.databinding.SubCategoryBindingImpl;
import com.lorvilia.mobikul.databinding.FeaturedCategoryBindingImpl;
import com.lorvilia.mobikul.databinding.ProductCardBinding2;
import com.lorvilia.mobikul.databinding.NavDrawerItemBindingImpl2;
import com.lorvilia.mobikul.databinding.DownloadsItemBindingImpl;
import com.lorvilia.mobikul.databinding.StreetAddressBindingImpl;
import com.lorvilia.mobikul.databinding.NotificationItemBinding2;
import com.lorvilia.mobikul.databinding.OfflineCartItemBindingImpl;
import com.lorvilia.mobikul.databinding.OrderListBindingImpl;
import com.lorvilia.mobikul.databinding.OrderItemBindingImpl;
import com.lorvilia.mobikul.databinding.OrderReviewItemBindingImpl;
import com.lorvilia.mobikul.databinding.ProductSpecRowBinding;
import com.lorvilia.mobikul.databinding.RatingFormBindingImpl;
import com.lorvilia.mobikul.databinding.ProductDetailBindingImpl;
import com.lorvilia.mobikul.databinding.ProductReviewBinding2;
import com.lorvilia.mobikul.databinding.ShimmerImageBinding;
import com.lorvilia.mobikul.databinding.ReviewItemBindingImpl;
import com.lorvilia.mobikul.databinding.ProductRatingBindingImpl;
import com.lorvilia.mobikul.databinding.SuggestionProductBindingImpl;
import com.lorvilia.mobikul.databinding.SuggestionTagBindingImpl;
import com.lorvilia.mobikul.databinding.SearchTermBindingImpl;
import com.lorvilia.mobikul.databinding.SubCategoryTextBindingImpl;
import com.lorvilia.mobikul.databinding.SubCategoryItemBindingImpl;
import com.lorvilia.mobikul.databinding.TierPriceBindingImpl;
import com.lorvilia.mobikul.databinding.BannerImageBindingImpl;
import com.lorvilia.mobikul.databinding.ProductImageGalleryBindingImpl;
import com.lorvilia.mobikul.databinding.WishlistItemBinding2;
import com.lorvilia.mobikul.databinding.SearchSuggestionBinding;
import com.lorvilia.mobikul.databinding.CartBinding;
import com.lorvilia.mobikul.databinding.CheckoutBinding;
import com.lorvilia.mobikul.databinding.CmsPageBindingImpl2;
import com.lorvilia.mobikul.databinding.CreateAccountFormBinding;
import com.lorvilia.mobikul.databinding.SignInBinding;
import com.lorvilia.mobikul.databinding.FullScreenProductBinding;
import com.lorvilia.mobikul.databinding.HomePageBindingImpl;
import com.lorvilia.mobikul.databinding.WebContentBindingImpl;
import com.lorvilia.mobikul.databinding.SignInFormBinding;
import com.lorvilia.mobikul.databinding.DownloadableListBinding;
import com.lorvilia.mobikul.databinding.AddressFormBinding2;
import com.lorvilia.mobikul.databinding.AdvanceSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every lookup reads static tables that are filled once, when this class
 * and its nested holder are initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, valued by a local id from 1 to 91 that the creation switches
   * use as case labels. The 91 passed in is only the starting capacity, equal to the number of
   * entries put below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(91);

  static {
    // Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks and
    // getDataBinder treats only a result above 0 as a known layout. A layout given local id 0
    // would look unmapped and get null from getDataBinder.
    layoutIdMap.put(R.layout.activity_account_info, 1);
    layoutIdMap.put(R.layout.activity_advance_search, 2);
    layoutIdMap.put(R.layout.activity_cart, 3);
    layoutIdMap.put(R.layout.activity_checkout, 4);
    layoutIdMap.put(R.layout.activity_cmspage_details, 5);
    layoutIdMap.put(R.layout.activity_create_account, 6);
    layoutIdMap.put(R.layout.activity_customer_dashboard, 7);
    layoutIdMap.put(R.layout.activity_full_screen_image_scroll, 8);
    layoutIdMap.put(R.layout.activity_home, 9);
    layoutIdMap.put(R.layout.activity_linkedin_login, 10);
    layoutIdMap.put(R.layout.activity_login, 11);
    layoutIdMap.put(R.layout.activity_my_downloadable_products, 12);
    layoutIdMap.put(R.layout.activity_new_address, 13);
    layoutIdMap.put(R.layout.activity_new_product, 14);
    layoutIdMap.put(R.layout.activity_notification, 15);
    layoutIdMap.put(R.layout.activity_offline_cart, 16);
    layoutIdMap.put(R.layout.activity_order_detail, 17);
    layoutIdMap.put(R.layout.activity_order_placed, 18);
    layoutIdMap.put(R.layout.activity_other_notification, 19);
    layoutIdMap.put(R.layout.activity_product, 20);
    layoutIdMap.put(R.layout.activity_product_catalog, 21);
    layoutIdMap.put(R.layout.activity_review, 22);
    layoutIdMap.put(R.layout.activity_search_terms, 23);
    layoutIdMap.put(R.layout.activity_sign_in_or_sign_up, 24);
    layoutIdMap.put(R.layout.activity_splash_screen, 25);
    layoutIdMap.put(R.layout.activity_sub_category, 26);
    layoutIdMap.put(R.layout.activity_wishlist, 27);
    layoutIdMap.put(R.layout.bottom_sheet_cart_proceed_to_checkout, 28);
    layoutIdMap.put(R.layout.bundle_option_drop_down_layout, 29);
    layoutIdMap.put(R.layout.bundle_option_radio_layout, 30);
    layoutIdMap.put(R.layout.custom_nav_end_header_loggedin, 31);
    layoutIdMap.put(R.layout.custom_nav_end_header_loggedout, 32);
    layoutIdMap.put(R.layout.dialog_fragment_filter_by, 33);
    layoutIdMap.put(R.layout.dialog_fragment_forgot_password, 34);
    layoutIdMap.put(R.layout.dialog_fragment_sort_by, 35);
    layoutIdMap.put(R.layout.each_cart_item_message_layout, 36);
    layoutIdMap.put(R.layout.fingerprint_login_layout, 37);
    layoutIdMap.put(R.layout.fragment_billing_shipping, 38);
    layoutIdMap.put(R.layout.fragment_dashboard_address, 39);
    layoutIdMap.put(R.layout.fragment_empty, 40);
    layoutIdMap.put(R.layout.fragment_order_address, 41);
    layoutIdMap.put(R.layout.fragment_order_review, 42);
    layoutIdMap.put(R.layout.fragment_payment_method, 43);
    layoutIdMap.put(R.layout.fragment_product_additional_information, 44);
    layoutIdMap.put(R.layout.fragment_product_create_review, 45);
    layoutIdMap.put(R.layout.fragment_product_description, 46);
    layoutIdMap.put(R.layout.fragment_product_reviews, 47);
    layoutIdMap.put(R.layout.fragment_review_address, 48);
    layoutIdMap.put(R.layout.fragment_shipping_method, 49);
    // item_cart gets 50, the highest id of the first group: (50 - 1) / 50 = 0, so getDataBinder
    // sends it to createBindingForFirstGroup, where its case lives.
    layoutIdMap.put(R.layout.item_cart, 50);
    // item_catalog_product_grid gets 51, the first id of the second group: (51 - 1) / 50 = 1
    // routes it to createBindingForSecondGroup. Any id put here must have its case in the method
    // that its group number selects.
    layoutIdMap.put(R.layout.item_catalog_product_grid, 51);
    layoutIdMap.put(R.layout.item_catalog_product_list, 52);
    layoutIdMap.put(R.layout.item_catalog_selected_filter, 53);
    layoutIdMap.put(R.layout.item_checkout_shipping_method, 54);
    layoutIdMap.put(R.layout.item_cms_page_link, 55);
    layoutIdMap.put(R.layout.item_criteria_data, 56);
    layoutIdMap.put(R.layout.item_dashboard_address, 57);
    layoutIdMap.put(R.layout.item_drawer_end, 58);
    layoutIdMap.put(R.layout.item_drawer_end_header, 59);
    layoutIdMap.put(R.layout.item_drawer_start_category, 60);
    layoutIdMap.put(R.layout.item_drawer_start_search, 61);
    layoutIdMap.put(R.layout.item_drawer_start_store, 62);
    layoutIdMap.put(R.layout.item_drawer_start_store_view, 63);
    layoutIdMap.put(R.layout.item_drawer_start_subcategory, 64);
    layoutIdMap.put(R.layout.item_featured_category, 65);
    layoutIdMap.put(R.layout.item_hot_deals, 66);
    layoutIdMap.put(R.layout.item_marketplace, 67);
    layoutIdMap.put(R.layout.item_my_downloads, 68);
    layoutIdMap.put(R.layout.item_new_address_street, 69);
    layoutIdMap.put(R.layout.item_notification_list, 70);
    layoutIdMap.put(R.layout.item_offline_cart, 71);
    layoutIdMap.put(R.layout.item_order, 72);
    layoutIdMap.put(R.layout.item_order_product_info, 73);
    layoutIdMap.put(R.layout.item_order_review_product, 74);
    layoutIdMap.put(R.layout.item_product_additional_info, 75);
    layoutIdMap.put(R.layout.item_product_create_review_rating, 76);
    layoutIdMap.put(R.layout.item_product_grid_view, 77);
    layoutIdMap.put(R.layout.item_product_review, 78);
    layoutIdMap.put(R.layout.item_product_small_image_view, 79);
    layoutIdMap.put(R.layout.item_review, 80);
    layoutIdMap.put(R.layout.item_review_rating, 81);
    layoutIdMap.put(R.layout.item_search_suggestion_product, 82);
    layoutIdMap.put(R.layout.item_search_suggestion_tags, 83);
    layoutIdMap.put(R.layout.item_search_term, 84);
    layoutIdMap.put(R.layout.item_subcategory_child, 85);
    layoutIdMap.put(R.layout.item_subcategory_parent, 86);
    layoutIdMap.put(R.layout.item_tier_price, 87);
    layoutIdMap.put(R.layout.item_view_pager_home_banner, 88);
    layoutIdMap.put(R.layout.item_view_pager_product_banner, 89);
    layoutIdMap.put(R.layout.item_wishlist, 90);
    // 91 is the highest local id. Ids up to 100 would still compute group 1. 101 or more gives
    // (101 - 1) / 50 = 2, which getDataBinder's switch has no case for, so such a layout would get
    // null instead of a binding.
    layoutIdMap.put(R.layout.material_search_view, 91);
}
/**
 * Builds the binding for local ids 1 through 50. Each case accepts exactly one tag string, of the
 * form layout/<layout name>_0 for the layout that owns that id, and passes the component and root
 * view to one binding constructor. Any other tag for a known id throws, and an id outside 1–50
 * falls through to null.
 */
private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
    // The switch is on the local id read from layoutIdMap, not on the R.layout value, so the case
    // labels stay 1–50 however the resource ids are numbered.
    switch(layoutId) {
        case  1:
            // String.equals on the literal fails for a tag that is not a String, and for a String
            // with a different name or suffix such as _1. A null tag never reaches this test
            // because getDataBinder rejects it first.
            if ("layout/activity_account_info_0".equals(tag)) {
                return new AccountInfoBinding(bindingComponent, root);
            }
            // Reached when the caller passed this layout's id but the view's tag differs from the
            // accepted string. For example, a view tagged layout/activity_cart_0 passed with
            // R.layout.activity_account_info lands here, and the message ends with "Received:
            // layout/activity_cart_0", the tag's string form.
            throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        case  2:
            if ("layout/activity_advance_search_0".equals(tag)) {
                return new AdvanceSearchBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_advance_search is invalid. Received: " + tag);
        case  3:
            if ("layout/activity_cart_0".equals(tag)) {
                return new CartBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        case  4:
            if ("layout/activity_checkout_0".equals(tag)) {
                return new CheckoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        // activity_cmspage_details gets CmsPageBindingImpl2, while item_cms_page_link at local id
        // 55 gets CmsPageBindingImpl. The two similar names belong to different layouts, so check
        // the case before editing either class.
        case  5:
            if ("layout/activity_cmspage_details_0".equals(tag)) {
                return new CmsPageBindingImpl2(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_cmspage_details is invalid. Received: " + tag);
        case  6:
            if ("layout/activity_create_account_0".equals(tag)) {
                return new CreateAccountFormBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        case  7:
            // The class built for each layout is set by its case alone, so
            // activity_customer_dashboard yields SignInBinding. Giving a layout another binding
            // class means changing only the constructor in its case. The tag literal must keep
            // naming the layout itself.
            if ("layout/activity_customer_dashboard_0".equals(tag)) {
                return new SignInBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_customer_dashboard is invalid. Received: " + tag);
        case  8:
            if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
                return new FullScreenProductBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
        case  9:
            if ("layout/activity_home_0".equals(tag)) {
                return new HomePageBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case  10:
            if ("layout/activity_linkedin_login_0".equals(tag)) {
                return new WebContentBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_linkedin_login is invalid. Received: " + tag);
        case  11:
            if ("layout/activity_login_0".equals(tag)) {
                return new SignInFormBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  12:
            if ("layout/activity_my_downloadable_products_0".equals(tag)) {
                return new DownloadableListBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_my_downloadable_products is invalid. Received: " + tag);
        case  13:
            if ("layout/activity_new_address_0".equals(tag)) {
                return new AddressFormBinding2(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        case  14:
            if ("layout/activity_new_product_0".equals(tag)) {
                return new ActivityNewProductBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        case  15:
            if ("layout/activity_notification_0".equals(tag)) {
                return new ActivityNotificationBinding2(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        case  16:
            if ("layout/activity_offline_cart_0".equals(tag)) {
                return new ActivityOfflineCartBinding2(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_offline_cart is invalid. Received: " + tag);
        case  17:
            if ("layout/activity_order_detail_0".equals(tag)) {
                return new OrderDetailBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        case  18:
            if ("layout/activity_order_placed_0".equals(tag)) {
                return new OrderIdBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
        case  19:
            if ("layout/activity_other_notification_0".equals(tag)) {
                return new NotificationBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_other_notification is invalid. Received: " + tag);
        case  20:
            if ("layout/activity_product_0".equals(tag)) {
                return new CatalogProductBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        case  21:
            if ("layout/activity_product_catalog_0".equals(tag)) {
                return new CatalogProductsBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
        case  22:
            if ("layout/activity_review_0".equals(tag)) {
                return new ReviewDetailsBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        case  23:
            if ("layout/activity_search_terms_0".equals(tag)) {
                return new SearchTermsBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_search_terms is invalid. Received: " + tag);
        case  24:
            if ("layout/activity_sign_in_or_sign_up_0".equals(tag)) {
                return new TabsViewPagerBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in_or_sign_up is invalid. Received: " + tag);
        case  25:
            if ("layout/activity_splash_screen_0".equals(tag)) {
                return new CoordinatorLayoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        case  26:
            if ("layout/activity_sub_category_0".equals(tag)) {
                return new SubcategoryBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        case  27:
            if ("layout/activity_wishlist_0".equals(tag)) {
                return new ActivityWishlistBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        case  28:
            if ("layout/bottom_sheet_cart_proceed_to_checkout_0".equals(tag)) {
                return new BottomSheetCartProceedToCheckoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_cart_proceed_to_checkout is invalid. Received: " + tag);
        case  29:
            if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
                return new BundleOptionDropDownLayoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
        case  30:
            if ("layout/bundle_option_radio_layout_0".equals(tag)) {
                return new BundleOptionRadioLayoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for bundle_option_radio_layout is invalid. Received: " + tag);
        case  31:
            if ("layout/custom_nav_end_header_loggedin_0".equals(tag)) {
                return new CustomNavEndHeaderLoggedinBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for custom_nav_end_header_loggedin is invalid. Received: " + tag);
        case  32:
            if ("layout/custom_nav_end_header_loggedout_0".equals(tag)) {
                return new CustomNavEndHeaderLoggedoutBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for custom_nav_end_header_loggedout is invalid. Received: " + tag);
        case  33:
            if ("layout/dialog_fragment_filter_by_0".equals(tag)) {
                return new DialogFragmentFilterByBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_filter_by is invalid. Received: " + tag);
        case  34:
            if ("layout/dialog_fragment_forgot_password_0".equals(tag)) {
                return new ForgetPasswordBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_forgot_password is invalid. Received: " + tag);
        case  35:
            if ("layout/dialog_fragment_sort_by_0".equals(tag)) {
                return new SortBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_sort_by is invalid. Received: " + tag);
        case  36:
            if ("layout/each_cart_item_message_layout_0".equals(tag)) {
                return new ItemMessageTextBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for each_cart_item_message_layout is invalid. Received: " + tag);
        case  37:
            if ("layout/fingerprint_login_layout_0".equals(tag)) {
                return new FingerprintDialogBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fingerprint_login_layout is invalid. Received: " + tag);
        case  38:
            if ("layout/fragment_billing_shipping_0".equals(tag)) {
                return new FragmentBillingShippingBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_shipping is invalid. Received: " + tag);
        case  39:
            if ("layout/fragment_dashboard_address_0".equals(tag)) {
                return new AddressBookFragmentBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_address is invalid. Received: " + tag);
        // fragment_empty at local id 40 gets CartItemBinding. This is a different class from
        // CartItemBindingImpl, which case 50 builds for item_cart.
        case  40:
            if ("layout/fragment_empty_0".equals(tag)) {
                return new CartItemBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        case  41:
            if ("layout/fragment_order_address_0".equals(tag)) {
                return new OrderListContentBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_order_address is invalid. Received: " + tag);
        case  42:
            if ("layout/fragment_order_review_0".equals(tag)) {
                return new OrderReviewContentBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_order_review is invalid. Received: " + tag);
        case  43:
            if ("layout/fragment_payment_method_0".equals(tag)) {
                return new PaymentMethodBinding2(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        case  44:
            if ("layout/fragment_product_additional_information_0".equals(tag)) {
                return new TableContainerBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_product_additional_information is invalid. Received: " + tag);
        case  45:
            if ("layout/fragment_product_create_review_0".equals(tag)) {
                return new CreateReviewFormBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_product_create_review is invalid. Received: " + tag);
        case  46:
            if ("layout/fragment_product_description_0".equals(tag)) {
                return new DescriptionWebBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
        case  47:
            if ("layout/fragment_product_reviews_0".equals(tag)) {
                return new ListBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_product_reviews is invalid. Received: " + tag);
        case  48:
            if ("layout/fragment_review_address_0".equals(tag)) {
                return new ReviewListContentBinding(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_review_address is invalid. Received: " + tag);
        case  49:
            if ("layout/fragment_shipping_method_0".equals(tag)) {
                return new ShippingMethodBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
        // Last case of this method. Local id 50 is the top of the first group, because (50 - 1) /
        // 50 = 0 while 51 already gives 1.
        case  50:
            if ("layout/item_cart_0".equals(tag)) {
                return new CartItemBindingImpl(bindingComponent, root);
            }
            throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
    }
    // Reached only for an id with no case above. getDataBinder never passes one, because it sends
    // only ids 1–50 here and the map holds ids 1–91. A direct call with any other id gets null,
    // not an exception.
    return null;
}

    /**
     * Handles local ids 51 through 91 with the same tag check and construction as the first group.
     * A known id with the wrong tag throws; an id with no case falls out of the switch.
     */
    private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        switch(layoutId) {
            case  51:
                // Example: a view inflated from item_catalog_product_grid has local id 51 and
                // group (51 - 1) / 50 = 1. This test then requires the tag
                // layout/item_catalog_product_grid_0 before it builds ProductItemBinding.
                if ("layout/item_catalog_product_grid_0".equals(tag)) {
                    return new ProductItemBinding(bindingComponent, root);
                }
                // A grid item view with any other tag throws here instead of getting the wrong
                // binding class, even the list layout's tag layout/item_catalog_product_list_0.
                throw new IllegalArgumentException("The tag for item_catalog_product_grid is invalid. Received: " + tag);
            case  52:
                if ("layout/item_catalog_product_list_0".equals(tag)) {
                    return new ProductCardBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
            case  53:
                if ("layout/item_catalog_selected_filter_0".equals(tag)) {
                    return new ClearFilterBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_catalog_selected_filter is invalid. Received: " + tag);
            case  54:
                if ("layout/item_checkout_shipping_method_0".equals(tag)) {
                    return new ShippingMethodItemBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_checkout_shipping_method is invalid. Received: " + tag);
            case  55:
                if ("layout/item_cms_page_link_0".equals(tag)) {
                    return new CmsPageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_cms_page_link is invalid. Received: " + tag);
            case  56:
                if ("layout/item_criteria_data_0".equals(tag)) {
                    return new TextBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_criteria_data is invalid. Received: " + tag);
            case  57:
                if ("layout/item_dashboard_address_0".equals(tag)) {
                    return new BillingAddressBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_dashboard_address is invalid. Received: " + tag);
            case  58:
                if ("layout/item_drawer_end_0".equals(tag)) {
                    return new NavDrawerCustomerItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_end is invalid. Received: " + tag);
            case  59:
                if ("layout/item_drawer_end_header_0".equals(tag)) {
                    return new NavDrawerItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_end_header is invalid. Received: " + tag);
            case  60:
                if ("layout/item_drawer_start_category_0".equals(tag)) {
                    return new CategoriesBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_category is invalid. Received: " + tag);
            case  61:
                if ("layout/item_drawer_start_search_0".equals(tag)) {
                    return new NavDrawerSearchMenuBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_search is invalid. Received: " + tag);
            case  62:
                if ("layout/item_drawer_start_store_0".equals(tag)) {
                    return new StoreNameBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_store is invalid. Received: " + tag);
            case  63:
                if ("layout/item_drawer_start_store_view_0".equals(tag)) {
                    return new StoreSelectionBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_store_view is invalid. Received: " + tag);
            case  64:
                if ("layout/item_drawer_start_subcategory_0".equals(tag)) {
                    return new SubCategoryBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_subcategory is invalid. Received: " + tag);
            case  65:
                if ("layout/item_featured_category_0".equals(tag)) {
                    return new FeaturedCategoryBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
            case  66:
                if ("layout/item_hot_deals_0".equals(tag)) {
                    // item_hot_deals gets ProductCardBinding2, while item_catalog_product_list at
                    // id 52 gets ProductCardBinding. The near-identical names map to two different
                    // layouts.
                    return new ProductCardBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_hot_deals is invalid. Received: " + tag);
            case  67:
                if ("layout/item_marketplace_0".equals(tag)) {
                    // item_marketplace gets NavDrawerItemBindingImpl2, and item_drawer_end_header
                    // at id 59 gets NavDrawerItemBindingImpl. Keep the suffix in mind when
                    // matching a class to its layout.
                    return new NavDrawerItemBindingImpl2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_marketplace is invalid. Received: " + tag);
            case  68:
                if ("layout/item_my_downloads_0".equals(tag)) {
                    return new DownloadsItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_my_downloads is invalid. Received: " + tag);
            case  69:
                if ("layout/item_new_address_street_0".equals(tag)) {
                    return new StreetAddressBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_new_address_street is invalid. Received: " + tag);
            case  70:
                if ("layout/item_notification_list_0".equals(tag)) {
                    return new NotificationItemBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
            case  71:
                if ("layout/item_offline_cart_0".equals(tag)) {
                    return new OfflineCartItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_offline_cart is invalid. Received: " + tag);
            case  72:
                if ("layout/item_order_0".equals(tag)) {
                    return new OrderListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            case  73:
                if ("layout/item_order_product_info_0".equals(tag)) {
                    return new OrderItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
            case  74:
                if ("layout/item_order_review_product_0".equals(tag)) {
                    return new OrderReviewItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_order_review_product is invalid. Received: " + tag);
            case  75:
                if ("layout/item_product_additional_info_0".equals(tag)) {
                    return new ProductSpecRowBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
            case  76:
                if ("layout/item_product_create_review_rating_0".equals(tag)) {
                    return new RatingFormBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
            case  77:
                if ("layout/item_product_grid_view_0".equals(tag)) {
                    return new ProductDetailBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
            case  78:
                if ("layout/item_product_review_0".equals(tag)) {
                    return new ProductReviewBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
            case  79:
                if ("layout/item_product_small_image_view_0".equals(tag)) {
                    return new ShimmerImageBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
            case  80:
                if ("layout/item_review_0".equals(tag)) {
                    return new ReviewItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
            case  81:
                if ("layout/item_review_rating_0".equals(tag)) {
                    return new ProductRatingBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_review_rating is invalid. Received: " + tag);
            case  82:
                if ("layout/item_search_suggestion_product_0".equals(tag)) {
                    return new SuggestionProductBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_product is invalid. Received: " + tag);
            case  83:
                if ("layout/item_search_suggestion_tags_0".equals(tag)) {
                    return new SuggestionTagBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
            case  84:
                if ("layout/item_search_term_0".equals(tag)) {
                    return new SearchTermBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
            case  85:
                if ("layout/item_subcategory_child_0".equals(tag)) {
                    return new SubCategoryTextBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_subcategory_child is invalid. Received: " + tag);
            case  86:
                if ("layout/item_subcategory_parent_0".equals(tag)) {
                    return new SubCategoryItemBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_subcategory_parent is invalid. Received: " + tag);
            case  87:
                if ("layout/item_tier_price_0".equals(tag)) {
                    return new TierPriceBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
            case  88:
                if ("layout/item_view_pager_home_banner_0".equals(tag)) {
                    return new BannerImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
            case  89:
                if ("layout/item_view_pager_product_banner_0".equals(tag)) {
                    return new ProductImageGalleryBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_view_pager_product_banner is invalid. Received: " + tag);
            case  90:
                if ("layout/item_wishlist_0".equals(tag)) {
                    return new WishlistItemBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
            // Highest local id. (91 - 1) / 50 = 1 keeps it in this method. Ids 92 to 100 would
            // land here too, so a new layout numbered in that range needs its case added to this
            // switch.
            case  91:
                if ("layout/material_search_view_0".equals(tag)) {
                    return new SearchSuggestionBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
        }
        // Reached only for an id with no case in this switch. With the map shown, getDataBinder
        // sends this method only ids 51–91, and each of them has a case.
        return null;
    }

  /**
   * Entry point for a single root view. It converts layoutId to a local id, requires a non-null
   * tag, then calls the creation method for the id's group. A resource id not put into layoutIdMap
   * returns null, so callers must handle null. A known id with a missing or mismatched tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_tier_price yields 87. Any resource id not put in the static block
    // yields SparseIntArray's default of 0 and skips straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down as an Object. The creation switches compare it with
      // their literals, so the view passed in must have the tag string expected for layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails here, before any group is chosen, so the
        // creation methods never compare against null.
        throw new RuntimeException("view must have a tag");
      }
      // local ids are handled in groups of 50 per creation method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division sends 1–50 to this case. For example, local id 1 gives 0 / 50 = 0 and
        // local id 50 gives 49 / 50 = 0.
        case 0: {
          return createBindingForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers local ids 51 through 100, but only 51–91 have cases in the second method.
        case 1: {
          return createBindingForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a resource id missing from layoutIdMap, and also for a known id whose group has
    // no case above, that is a local id of 101 or more.
    return null;
  }

  /**
   * Variant for several root views. It returns null for null or empty input. For a known layoutId
   * it only checks that the first view has a tag. Every path ends by returning null, so this
   * method never builds a binding for the layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Tested before indexing, so views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIdMap.get(layoutId) > 0) {
      // Only the first view's tag is checked. A null there throws RuntimeException, the same rule
      // getDataBinder applies to its single view.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    // A layoutId missing from layoutIdMap reads as 0 and ends here without any tag check.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. For example, "layout/item_cart_0" gives
   * R.layout.item_cart, and null or any string not in LayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered here without touching LayoutIdLookup, so a null tag never starts that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.layoutIds runs that class's static block. Its 91 string
    // entries are therefore built only when a caller first looks up a layout id by tag.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // A missing key comes back as a null Integer and is turned into 0, the same "unknown" value
    // layoutIdMap returns. Unboxing happens only when the value is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the data binding
   * library's base adapters mapper. This mapper itself is not added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written in full because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class, so an import of it would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource map that only getLayoutId uses. As a nested static class it is
   * initialized on first use, not when DataBinderMapperImpl loads, so getDataBinder calls never
   * build it.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the same layout/<name>_0 strings that the creation switches accept, each paired
     * with the R.layout id that layoutIdMap uses as its key. A tag added to a switch without an
     * entry here makes getLayoutId return 0 for that tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(91);

    static {
      // Entries are in the same order as layoutIdMap's, so a layout's position here equals its
      // local id there. For example, item_cart is the 50th entry in both.
      layoutIds.put("layout/activity_account_info_0", R.layout.activity_account_info);
      layoutIds.put("layout/activity_advance_search_0", R.layout.activity_advance_search);
      layoutIds.put("layout/activity_cart_0", R.layout.activity_cart);
      layoutIds.put("layout/activity_checkout_0", R.layout.activity_checkout);
      layoutIds.put("layout/activity_cmspage_details_0", R.layout.activity_cmspage_details);
      layoutIds.put("layout/activity_create_account_0", R.layout.activity_create_account);
      layoutIds.put("layout/activity_customer_dashboard_0", R.layout.activity_customer_dashboard);
      layoutIds.put("layout/activity_full_screen_image_scroll_0", R.layout.activity_full_screen_image_scroll);
      layoutIds.put("layout/activity_home_0", R.layout.activity_home);
      layoutIds.put("layout/activity_linkedin_login_0", R.layout.activity_linkedin_login);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_my_downloadable_products_0", R.layout.activity_my_downloadable_products);
      layoutIds.put("layout/activity_new_address_0", R.layout.activity_new_address);
      layoutIds.put("layout/activity_new_product_0", R.layout.activity_new_product);
      layoutIds.put("layout/activity_notification_0", R.layout.activity_notification);
      layoutIds.put("layout/activity_offline_cart_0", R.layout.activity_offline_cart);
      layoutIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIds.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      layoutIds.put("layout/activity_other_notification_0", R.layout.activity_other_notification);
      layoutIds.put("layout/activity_product_0", R.layout.activity_product);
      layoutIds.put("layout/activity_product_catalog_0", R.layout.activity_product_catalog);
      layoutIds.put("layout/activity_review_0", R.layout.activity_review);
      layoutIds.put("layout/activity_search_terms_0", R.layout.activity_search_terms);
      layoutIds.put("layout/activity_sign_in_or_sign_up_0", R.layout.activity_sign_in_or_sign_up);
      layoutIds.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      layoutIds.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      layoutIds.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      layoutIds.put("layout/bottom_sheet_cart_proceed_to_checkout_0", R.layout.bottom_sheet_cart_proceed_to_checkout);
      layoutIds.put("layout/bundle_option_drop_down_layout_0", R.layout.bundle_option_drop_down_layout);
      layoutIds.put("layout/bundle_option_radio_layout_0", R.layout.bundle_option_radio_layout);
      layoutIds.put("layout/custom_nav_end_header_loggedin_0", R.layout.custom_nav_end_header_loggedin);
      layoutIds.put("layout/custom_nav_end_header_loggedout_0", R.layout.custom_nav_end_header_loggedout);
      layoutIds.put("layout/dialog_fragment_filter_by_0", R.layout.dialog_fragment_filter_by);
      layoutIds.put("layout/dialog_fragment_forgot_password_0", R.layout.dialog_fragment_forgot_password);
      layoutIds.put("layout/dialog_fragment_sort_by_0", R.layout.dialog_fragment_sort_by);
      layoutIds.put("layout/each_cart_item_message_layout_0", R.layout.each_cart_item_message_layout);
      layoutIds.put("layout/fingerprint_login_layout_0", R.layout.fingerprint_login_layout);
      layoutIds.put("layout/fragment_billing_shipping_0", R.layout.fragment_billing_shipping);
      layoutIds.put("layout/fragment_dashboard_address_0", R.layout.fragment_dashboard_address);
      layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
      layoutIds.put("layout/fragment_order_address_0", R.layout.fragment_order_address);
      layoutIds.put("layout/fragment_order_review_0", R.layout.fragment_order_review);
      layoutIds.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      layoutIds.put("layout/fragment_product_additional_information_0", R.layout.fragment_product_additional_information);
      layoutIds.put("layout/fragment_product_create_review_0", R.layout.fragment_product_create_review);
      layoutIds.put("layout/fragment_product_description_0", R.layout.fragment_product_description);
      layoutIds.put("layout/fragment_product_reviews_0", R.layout.fragment_product_reviews);
      layoutIds.put("layout/fragment_review_address_0", R.layout.fragment_review_address);
      layoutIds.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
      // 50th entry, matching local id 50 and the last case of createBindingForFirstGroup. The next
      // entry is the first one whose local id is handled by the second group.
      layoutIds.put("layout/item_cart_0", R.layout.item_cart);
      layoutIds.put("layout/item_catalog_product_grid_0", R.layout.item_catalog_product_grid);
      layoutIds.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      layoutIds.put("layout/item_catalog_selected_filter_0", R.layout.item_catalog_selected_filter);
      layoutIds.put("layout/item_checkout_shipping_method_0", R.layout.item_checkout_shipping_method);
      layoutIds.put("layout/item_cms_page_link_0", R.layout.item_cms_page_link);
      layoutIds.put("layout/item_criteria_data_0", R.layout.item_criteria_data);
      layoutIds.put("layout/item_dashboard_address_0", R.layout.item_dashboard_address);
      layoutIds.put("layout/item_drawer_end_0", R.layout.item_drawer_end);
      layoutIds.put("layout/item_drawer_end_header_0", R.layout.item_drawer_end_header);
      layoutIds.put("layout/item_drawer_start_category_0", R.layout.item_drawer_start_category);
      layoutIds.put("layout/item_drawer_start_search_0", R.layout.item_drawer_start_search);
      layoutIds.put("layout/item_drawer_start_store_0", R.layout.item_drawer_start_store);
      layoutIds.put("layout/item_drawer_start_store_view_0", R.layout.item_drawer_start_store_view);
      layoutIds.put("layout/item_drawer_start_subcategory_0", R.layout.item_drawer_start_subcategory);
      layoutIds.put("layout/item_featured_category_0", R.layout.item_featured_category);
      layoutIds.put("layout/item_hot_deals_0", R.layout.item_hot_deals);
      layoutIds.put("layout/item_marketplace_0", R.layout.item_marketplace);
      layoutIds.put("layout/item_my_downloads_0", R.layout.item_my_downloads);
      layoutIds.put("layout/item_new_address_street_0", R.layout.item_new_address_street);
      layoutIds.put("layout/item_notification_list_0", R.layout.item_notification_list);
      layoutIds.put("layout/item_offline_cart_0", R.layout.item_offline_cart);
      layoutIds.put("layout/item_order_0", R.layout.item_order);
      layoutIds.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
      layoutIds.put("layout/item_order_review_product_0", R.layout.item_order_review_product);
      layoutIds.put("layout/item_product_additional_info_0", R.layout.item_product_additional_info);
      layoutIds.put("layout/item_product_create_review_rating_0", R.layout.item_product_create_review_rating);
      layoutIds.put("layout/item_product_grid_view_0", R.layout.item_product_grid_view);
      layoutIds.put("layout/item_product_review_0", R.layout.item_product_review);
      layoutIds.put("layout/item_product_small_image_view_0", R.layout.item_product_small_image_view);
      layoutIds.put("layout/item_review_0", R.layout.item_review);
      layoutIds.put("layout/item_review_rating_0", R.layout.item_review_rating);
      layoutIds.put("layout/item_search_suggestion_product_0", R.layout.item_search_suggestion_product);
      layoutIds.put("layout/item_search_suggestion_tags_0", R.layout.item_search_suggestion_tags);
      layoutIds.put("layout/item_search_term_0", R.layout.item_search_term);
      layoutIds.put("layout/item_subcategory_child_0", R.layout.item_subcategory_child);
      layoutIds.put("layout/item_subcategory_parent_0", R.layout.item_subcategory_parent);
      layoutIds.put("layout/item_tier_price_0", R.layout.item_tier_price);
      layoutIds.put("layout/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
      layoutIds.put("layout/item_view_pager_product_banner_0", R.layout.item_view_pager_product_banner);
      layoutIds.put("layout/item_wishlist_0", R.layout.item_wishlist);
      // 91st entry, matching local id 91. A layout added to layoutIdMap and a creation switch also
      // needs its tag string added here, or getLayoutId returns 0 for it.
      layoutIds.put("layout/material_search_view_0", R.layout.material_search_view);
    }
  }
}
