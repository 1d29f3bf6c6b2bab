/*
 * Declares the shop's endpoints for Retrofit, which builds the requests from the annotations and
 * from paths taken relative to its base URL. Most methods are form-encoded POSTs returning a Call
 * that the caller runs, parsing the body into the named response model. getSearchSuggestions is a
 * GET with query parameters returning an RxJava Observable, and uploadCustomerImagePic is a
 * multipart POST to an absolute address passed in. Retrofit leaves a null header, field or query
 * value out of the request, and turns ints and floats into their decimal text. Many methods take
 * several int ids in a row, so the compiler cannot catch two ids passed in swapped order.
 */
package com.lorvilia.mobikul.connection;

import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.CMSPageDataResponse;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;
import com.lorvilia.mobikul.model.catalog.CatalogProductData;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;
import com.lorvilia.mobikul.model.customer.accountInfo.UploadPicResponseData;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;
import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;
import com.lorvilia.mobikul.model.customer.order.ReorderResponseData;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;
import com.lorvilia.mobikul.model.customer.signin.SignInResponseData;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.SignUpResponseData;
import com.lorvilia.mobikul.model.customer.wishlist.AddToCartFromWishListResponse;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;
import com.lorvilia.mobikul.model.notification.NotificationResponseData;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;
import com.lorvilia.mobikul.model.search.AdvanceSearchFormData;
import com.lorvilia.mobikul.model.search.SearchTermsResponseData;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop's API. Every request carries the session's auth key and the app's API user and
 * password in the headers "authKey", "apiKey" and "apiPassword" (as DownloadHelper sends them);
 * the other values go as form fields. JSON values (JSONObject/JSONArray) are sent as their text.
 * Every response holds responseCode (3: the auth key expired, send again with the new one),
 * authKey, success and message.
 */
public interface ApiInterface {

    /* Catalog */

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/productPageData")
    Call<CatalogSingleProductData> getCatalogSingleProductData(@Header("authKey") String authKey,
                                                                @Header("apiKey") String apiKey,
                                                                @Header("apiPassword") String apiPassword,
                                                                @Field("storeId") int storeId,
                                                                @Field("productId") int productId,
                                                                @Field("width") int width,
                                                                @Field("currency") String currency,
                                                                @Field("customerToken") String customerToken);

    /**
     * ratings goes out as the JSONObject's text, e.g. {"1":"5"} if the caller built it that way.
     * customerId comes before productId here, which is the reverse of addToWishlist, and both are
     * ints. The reply is a plain BaseModel, so the caller learns only the generic outcome fields
     * and no review data.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/saveReview")
    Call<BaseModel> saveReview(@Header("authKey") String authKey,
                               @Header("apiKey") String apiKey,
                               @Header("apiPassword") String apiPassword,
                               @Field("storeId") int storeId,
                               @Field("customerId") int customerId,
                               @Field("productId") int productId,
                               @Field("title") String title,
                               @Field("detail") String detail,
                               @Field("nickname") String nickname,
                               @Field("ratings") JSONObject ratings);

    /**
     * params is a String here, whereas addToCart takes a JSONObject, so the caller must build the
     * text itself before calling. A null params is left out of the form entirely rather than being
     * sent as empty.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToWishlist")
    Call<CatalogProductAddToWishlistResponse> addToWishlist(@Header("authKey") String authKey,
                                                            @Header("apiKey") String apiKey,
                                                            @Header("apiPassword") String apiPassword,
                                                            @Field("storeId") int storeId,
                                                            @Field("productId") int productId,
                                                            @Field("customerId") int customerId,
                                                            @Field("params") String params);

    /* Search */

    /**
     * A GET, so the suggestion client's HTTP cache can answer it offline.
     */
    @GET("mobikulhttp/extra/searchSuggestion")
    Observable<SearchSuggestionResponse> getSearchSuggestions(@Header("authKey") String authKey,
                                                              @Header("apiKey") String apiKey,
                                                              @Header("apiPassword") String apiPassword,
                                                              @Query("searchQuery") String searchQuery,
                                                              @Query("storeId") String storeId,
                                                              @Query("deviceId") String deviceId);

    /**
     * The body holds storeId alone besides the three headers; a storeId of 0 is still sent, as the
     * text "0".
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/searchTermList")
    Call<SearchTermsResponseData> getSearchTermsList(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId);

    /* Notifications */

    @FormUrlEncoded
    @POST("mobikulhttp/extra/notificationList")
    Call<NotificationResponseData> getNotificationsList(@Header("authKey") String authKey,
                                                        @Header("apiKey") String apiKey,
                                                        @Header("apiPassword") String apiPassword,
                                                        @Field("storeId") int storeId,
                                                        @Field("width") int width,
                                                        @Field("mFactor") float mFactor);

    /**
     * notificationId is a String here, while getCatalogProductData takes it as an int. No storeId
     * field is sent, so only the id and the headers identify the request.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/otherNotificationData")
    Call<OtherNotificationResponseData> getOtherNotificationData(@Header("authKey") String authKey,
                                                                 @Header("apiKey") String apiKey,
                                                                 @Header("apiPassword") String apiPassword,
                                                                 @Field("notificationId") String notificationId);

    /* Cart and checkout */

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/addToCart")
    Call<ProductAddToCartResponse> addToCart(@Header("authKey") String authKey,
                                             @Header("apiKey") String apiKey,
                                             @Header("apiPassword") String apiPassword,
                                             @Field("storeId") int storeId,
                                             @Field("productId") int productId,
                                             @Field("qty") int qty,
                                             @Field("params") JSONObject params,
                                             @Field("quoteId") int quoteId,
                                             @Field("customerId") int customerId);

    /**
     * storeId, quoteId, customerId and itemId are all ints in this order; passing quoteId and
     * customerId swapped still compiles. The reply is only the generic BaseModel, so the caller
     * must load the cart again, e.g. with getCartDetails, to see the result.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/removeCartItem")
    Call<BaseModel> removeCartItem(@Header("authKey") String authKey,
                                   @Header("apiKey") String apiKey,
                                   @Header("apiPassword") String apiPassword,
                                   @Field("storeId") int storeId,
                                   @Field("quoteId") int quoteId,
                                   @Field("customerId") int customerId,
                                   @Field("itemId") int itemId);

    /**
     * Sends no quoteId, only storeId, customerId and itemId, unlike removeCartItem, which sends
     * quoteId as well.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/wishlistFromCart")
    Call<BaseModel> moveToWishlist(@Header("authKey") String authKey,
                                   @Header("apiKey") String apiKey,
                                   @Header("apiPassword") String apiPassword,
                                   @Field("storeId") int storeId,
                                   @Field("customerId") int customerId,
                                   @Field("itemId") int itemId);

    /**
     * itemIds and itemQtys are plain Strings, so whatever list format they carry is built by the
     * caller; Retrofit sends them unchanged as two separate form fields.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/updateCart")
    Call<BaseModel> updateCart(@Header("authKey") String authKey,
                               @Header("apiKey") String apiKey,
                               @Header("apiPassword") String apiPassword,
                               @Field("storeId") int storeId,
                               @Field("quoteId") int quoteId,
                               @Field("customerId") int customerId,
                               @Field("itemIds") String itemIds,
                               @Field("itemQtys") String itemQtys);

    /**
     * The same three ids as removeCartItem but with no itemId; the reply is only the generic
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/emptyCart")
    Call<BaseModel> emptyCart(@Header("authKey") String authKey,
                              @Header("apiKey") String apiKey,
                              @Header("apiPassword") String apiPassword,
                              @Field("storeId") int storeId,
                              @Field("quoteId") int quoteId,
                              @Field("customerId") int customerId);

    /**
     * couponCode and the int removeCoupon travel as two separate fields, the int as its decimal
     * text. A null couponCode is left out of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/applyCoupon")
    Call<BaseModel> applyCoupon(@Header("authKey") String authKey,
                                @Header("apiKey") String apiKey,
                                @Header("apiPassword") String apiPassword,
                                @Field("storeId") int storeId,
                                @Field("quoteId") int quoteId,
                                @Field("customerId") int customerId,
                                @Field("couponCode") String couponCode,
                                @Field("removeCoupon") int removeCoupon);

    /**
     * Sends no quoteId or customerId, only storeId, currency and languageCode; a null currency or
     * languageCode is dropped from the form.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/billingShippingInfo")
    Call<BillingShippingInfoData> getBillingShippingInfoData(@Header("authKey") String authKey,
                                                             @Header("apiKey") String apiKey,
                                                             @Header("apiPassword") String apiPassword,
                                                             @Field("storeId") int storeId,
                                                             @Field("currency") String currency,
                                                             @Field("languageCode") String languageCode);

    /**
     * Saves the billing and shipping addresses (JSON text) and answers the shipping and payment
     * methods.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/saveBillingShipping")
    Call<ShippingMethodInfoData> saveBillingShippingInfo(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId,
                                                         @Field("quoteId") int quoteId,
                                                         @Field("customerId") int customerId,
                                                         @Field("billingData") String billingData,
                                                         @Field("shippingData") String shippingData);

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/orderReviewInfo")
    Call<OrderReviewRequestData> getOrderReviewData(@Header("authKey") String authKey,
                                                    @Header("apiKey") String apiKey,
                                                    @Header("apiPassword") String apiPassword,
                                                    @Field("customerId") int customerId,
                                                    @Field("quoteId") int quoteId,
                                                    @Field("storeId") int storeId,
                                                    @Field("shippingMethod") String shippingMethod,
                                                    @Field("cc_cid") String ccCid,
                                                    @Field("cc_exp_month") String ccExpMonth,
                                                    @Field("cc_exp_year") String ccExpYear,
                                                    @Field("cc_number") String ccNumber,
                                                    @Field("cc_type") String ccType,
                                                    @Field("method") String method,
                                                    @Field("deliveryTime") String deliveryTime);

    /**
     * Uses the same customerId, quoteId, storeId order as getOrderReviewData. All three are ints,
     * so a call that follows the storeId-first habit of other methods still compiles but sends the
     * wrong values.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/saveOrder")
    Call<SaveOrderResponse> saveOrder(@Header("authKey") String authKey,
                                      @Header("apiKey") String apiKey,
                                      @Header("apiPassword") String apiPassword,
                                      @Field("customerId") int customerId,
                                      @Field("quoteId") int quoteId,
                                      @Field("storeId") int storeId);

    /**
     * Tells the shop how the payment of a placed order ended.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/updateOrder")
    Call<BaseModel> updateOrder(@Header("authKey") String authKey,
                                @Header("apiKey") String apiKey,
                                @Header("apiPassword") String apiPassword,
                                @Field("storeId") int storeId,
                                @Field("customerId") int customerId,
                                @Field("incrementId") String incrementId,
                                @Field("data") String data,
                                @Field("platform") String platform);

    /* Customer account */

    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    Call<SignInResponseData> signIn(@Header("authKey") String authKey,
                                    @Header("apiKey") String apiKey,
                                    @Header("apiPassword") String apiPassword,
                                    @Field("token") String token,
                                    @Field("storeId") int storeId,
                                    @Field("quoteId") int quoteId,
                                    @Field("username") String username,
                                    @Field("password") String password);

    /**
     * Sends the mobile under the same field name that signInWithOtp uses, together with storeId.
     * The reply is only the generic BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/sendLoginOtp")
    Call<BaseModel> sendLoginOtp(@Header("authKey") String authKey,
                                 @Header("apiKey") String apiKey,
                                 @Header("apiPassword") String apiPassword,
                                 @Field("storeId") int storeId,
                                 @Field("mobile") String mobile);

    /**
     * Sends token, storeId, quoteId, mobile and otp, and answers with the same SignInResponseData
     * model as signIn.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logInWithOtp")
    Call<SignInResponseData> signInWithOtp(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("token") String token,
                                           @Field("storeId") int storeId,
                                           @Field("quoteId") int quoteId,
                                           @Field("mobile") String mobile,
                                           @Field("otp") String otp);

    /**
     * Sends storeId and email alone; the reply is the generic BaseModel.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotPassword")
    Call<BaseModel> forgotPassword(@Header("authKey") String authKey,
                                   @Header("apiKey") String apiKey,
                                   @Header("apiPassword") String apiPassword,
                                   @Field("storeId") int storeId,
                                   @Field("email") String email);

    /**
     * Sends storeId alone and answers with the form description for account creation, parsed as
     * CreateAccountFormData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccountFormData")
    Call<CreateAccountFormData> getCreateAccountFormData(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId);

    /**
     * Every text value is optional on the wire: a null one, for example middleName or shopName, is
     * left out of the form rather than sent empty. gender is a String here but an int in
     * saveAccountInfo. isSocial is an int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccount")
    Call<SignUpResponseData> getSignUpData(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("token") String token,
                                           @Field("storeId") int storeId,
                                           @Field("websiteId") int websiteId,
                                           @Field("quoteId") int quoteId,
                                           @Field("prefix") String prefix,
                                           @Field("firstName") String firstName,
                                           @Field("middleName") String middleName,
                                           @Field("lastName") String lastName,
                                           @Field("suffix") String suffix,
                                           @Field("dob") String dob,
                                           @Field("taxvat") String taxvat,
                                           @Field("gender") String gender,
                                           @Field("email") String email,
                                           @Field("password") String password,
                                           @Field("pictureURL") String pictureURL,
                                           @Field("isSocial") int isSocial,
                                           @Field("mobile") String mobile,
                                           @Field("shopUrl") String shopUrl,
                                           @Field("shopName") String shopName);

    /**
     * doChangePassword is an int flag sent beside the three password Strings. A null password
     * String is omitted from the body, while a 0 flag is still sent, as "0".
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAccountInfo")
    Call<BaseModel> saveAccountInfo(@Header("authKey") String authKey,
                                    @Header("apiKey") String apiKey,
                                    @Header("apiPassword") String apiPassword,
                                    @Field("storeId") int storeId,
                                    @Field("customerId") int customerId,
                                    @Field("prefix") String prefix,
                                    @Field("firstName") String firstName,
                                    @Field("middleName") String middleName,
                                    @Field("lastName") String lastName,
                                    @Field("suffix") String suffix,
                                    @Field("dob") String dob,
                                    @Field("taxvat") String taxvat,
                                    @Field("gender") int gender,
                                    @Field("mobile") String mobile,
                                    @Field("email") String email,
                                    @Field("doChangePassword") int doChangePassword,
                                    @Field("currentPassword") String currentPassword,
                                    @Field("newPassword") String newPassword,
                                    @Field("confirmPassword") String confirmPassword);

    /**
     * The upload address is absolute (base URL + "mobikulhttp/index/upload{profile|banner}pic/customerId/ID").
     */
    @Multipart
    @POST
    Call<UploadPicResponseData> uploadCustomerImagePic(@Url String url,
                                                       @Header("authKey") String authKey,
                                                       @Header("apiKey") String apiKey,
                                                       @Header("apiPassword") String apiPassword,
                                                       @Part MultipartBody.Part image,
                                                       @Part("width") RequestBody width,
                                                       @Part("mFactor") RequestBody mFactor);

    /**
     * languageCode comes before storeId, and no customerId field is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/addressBookData")
    Call<AddressBookResponseData> getAddressBookData(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("languageCode") String languageCode,
                                                     @Field("storeId") int storeId);

    /**
     * addressData is a String, so the caller serialises the address itself. The int addressId is
     * always sent, so a value of 0 goes out as "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAddress")
    Call<BaseModel> saveAddress(@Header("authKey") String authKey,
                                @Header("apiKey") String apiKey,
                                @Header("apiPassword") String apiPassword,
                                @Field("storeId") int storeId,
                                @Field("customerId") int customerId,
                                @Field("addressId") int addressId,
                                @Field("addressData") String addressData);

    /**
     * Sends the same three ids as getAddressFormData, in the same order, storeId then customerId
     * then addressId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAddress")
    Call<BaseModel> deleteAddress(@Header("authKey") String authKey,
                                  @Header("apiKey") String apiKey,
                                  @Header("apiPassword") String apiPassword,
                                  @Field("storeId") int storeId,
                                  @Field("customerId") int customerId,
                                  @Field("addressId") int addressId);

    /**
     * deviceId is a String and pageNumber an int; the paging base is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/orderList")
    Call<OrderListResponseData> getOrderListData(@Header("authKey") String authKey,
                                                 @Header("apiKey") String apiKey,
                                                 @Header("apiPassword") String apiPassword,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("storeId") int storeId,
                                                 @Field("pageNumber") int pageNumber);

    /**
     * incrementId is a String here but an int in reorder, so the same order number is passed in
     * different types depending on the call.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/orderDetails")
    Call<OrderDetailResponseData> getOrderDetailsData(@Header("authKey") String authKey,
                                                      @Header("apiKey") String apiKey,
                                                      @Header("apiPassword") String apiPassword,
                                                      @Field("incrementId") String incrementId,
                                                      @Field("storeId") int storeId);

    /**
     * incrementId is an int here, unlike getOrderDetailsData and updateOrder, where it is a
     * String, so only a number that fits in an int can be sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reOrder")
    Call<ReorderResponseData> reorder(@Header("authKey") String authKey,
                                      @Header("apiKey") String apiKey,
                                      @Header("apiPassword") String apiPassword,
                                      @Field("storeId") int storeId,
                                      @Field("incrementId") int incrementId,
                                      @Field("customerId") int customerId);

    /**
     * Sends storeId, pageNumber, deviceId and width, in that order.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reviewList")
    Call<ReviewListResponseData> getReviewListData(@Header("authKey") String authKey,
                                                   @Header("apiKey") String apiKey,
                                                   @Header("apiPassword") String apiPassword,
                                                   @Field("storeId") int storeId,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("width") int width);

    /**
     * width is sent with reviewId, as in getReviewListData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reviewDetails")
    Call<ReviewDetailsResponseData> getReviewDetails(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId,
                                                     @Field("width") int width,
                                                     @Field("reviewId") int reviewId);

    /* Wishlist */

    @FormUrlEncoded
    @POST("mobikulhttp/customer/removeFromWishlist")
    Call<BaseModel> removeItemFromWishlist(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("customerId") int customerId,
                                           @Field("storeId") int storeId,
                                           @Field("itemId") int itemId);

    /**
     * The int ids come in the order customerId, storeId, productId, itemId, then qty; any of them
     * swapped still compiles.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishlistToCart")
    Call<AddToCartFromWishListResponse> addToCartFromWishlist(@Header("authKey") String authKey,
                                                              @Header("apiKey") String apiKey,
                                                              @Header("apiPassword") String apiPassword,
                                                              @Field("customerId") int customerId,
                                                              @Field("storeId") int storeId,
                                                              @Field("productId") int productId,
                                                              @Field("itemId") int itemId,
                                                              @Field("qty") int qty);

    /**
     * itemData goes out as the JSONArray's text. No storeId field is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/updateWishlist")
    Call<BaseModel> updateWishlist(@Header("authKey") String authKey,
                                   @Header("apiKey") String apiKey,
                                   @Header("apiPassword") String apiPassword,
                                   @Field("customerId") int customerId,
                                   @Field("itemData") JSONArray itemData);

    /* Home */

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/homePageData")
    Call<HomePageResponseData> getHomePageData(@Header("authKey") String authKey,
                                               @Header("apiKey") String apiKey,
                                               @Header("apiPassword") String apiPassword,
                                               @Field("storeId") int storeId,
                                               @Field("customerId") int customerId,
                                               @Field("width") int width,
                                               @Field("currency") String currency);

    /**
     * Sends storeId and the page id as ints.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/cmsData")
    Call<CMSPageDataResponse> getCmsPageData(@Header("authKey") String authKey,
                                             @Header("apiKey") String apiKey,
                                             @Header("apiPassword") String apiPassword,
                                             @Field("storeId") int storeId,
                                             @Field("id") int id);

    /**
     * Sends storeId alone and answers with the advanced search form parsed as
     * AdvanceSearchFormData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/advancedSearchFormData")
    Call<AdvanceSearchFormData> getAdvanceSearchFormData(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId);

    /* Catalog list and search */

    /**
     * One page of a product list. The list is chosen by one of: categoryId (a category),
     * collectionType (a home collection's identifier: featured, new or hot-deal products),
     * notificationId (the products of a custom notification), sellerId (a seller's products),
     * searchQuery (the words of a search) or advancedSearch (the advanced search form, field code to
     * value, as JSON text); unused ids are 0 and unused texts are left out. sortData is [sort code,
     * 0 ascending or 1 descending] or []; filterData is [[option ids], [filter codes]] or [].
     * Pages count from 1.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/productCollection")
    Call<CatalogProductData> getCatalogProductData(@Header("authKey") String authKey,
                                                   @Header("apiKey") String apiKey,
                                                   @Header("apiPassword") String apiPassword,
                                                   @Field("storeId") int storeId,
                                                   @Field("customerId") int customerId,
                                                   @Field("categoryId") int categoryId,
                                                   @Field("collectionType") String collectionType,
                                                   @Field("notificationId") int notificationId,
                                                   @Field("sellerId") int sellerId,
                                                   @Field("searchQuery") String searchQuery,
                                                   @Field("advancedSearch") String advancedSearch,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("width") int width,
                                                   @Field("sortData") JSONArray sortData,
                                                   @Field("filterData") JSONArray filterData);

    /* Product page */

    /* Cart */

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/cartDetails")
    Call<CartDetailsResponse> getCartDetails(@Header("authKey") String authKey,
                                             @Header("apiKey") String apiKey,
                                             @Header("apiPassword") String apiPassword,
                                             @Field("storeId") int storeId,
                                             @Field("quoteId") int quoteId,
                                             @Field("customerId") int customerId,
                                             @Field("currency") String currency);

    /* Customer */

    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishlist")
    Call<WishListResponseData> getWishlist(@Header("authKey") String authKey,
                                           @Header("apiKey") String apiKey,
                                           @Header("apiPassword") String apiPassword,
                                           @Field("storeId") int storeId,
                                           @Field("customerId") int customerId,
                                           @Field("width") int width);

    /**
     * addressId is an int and is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/addressFormData")
    Call<AddressFormResponseData> getAddressFormData(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId,
                                                     @Field("customerId") int customerId,
                                                     @Field("addressId") int addressId);

    /**
     * Sends storeId and customerId only.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/accountInfoData")
    Call<AccountInfoResponseData> getAccountInfoData(@Header("authKey") String authKey,
                                                     @Header("apiKey") String apiKey,
                                                     @Header("apiPassword") String apiPassword,
                                                     @Field("storeId") int storeId,
                                                     @Field("customerId") int customerId);

    /**
     * Sends storeId and customerId only, and answers with the customer's downloadable products as
     * DownloadableProductListData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/myDownloadsList")
    Call<DownloadableProductListData> getMyDownloadsList(@Header("authKey") String authKey,
                                                         @Header("apiKey") String apiKey,
                                                         @Header("apiPassword") String apiPassword,
                                                         @Field("storeId") int storeId,
                                                         @Field("customerId") int customerId);
}
