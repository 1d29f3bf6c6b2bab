// Shop-server stand-in (stubs/shop-server): the shop's state, seeded from data/shop.json with Gson and
// changed in memory by the requests (sessions, carts, wishlists, orders, customers, uploads).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson fills the public non-transient fields from the data file. load then creates the transient
 * run-time maps, the random source and the id counter, so a ShopState must come from load before
 * nextId, newAuthKey or any cart or session lookup is used. Run-time ids start after 1000 and grow
 * by one per nextId call, shared by quotes, items and everything else made at run time. Look-ups
 * scan their lists in order and give null when nothing matches, with two exceptions: store falls
 * back to the first store of the first group, and wishlist adds an empty wishlist for a customer
 * who has none. category searches the top level and one level of children only. Nothing here
 * locks; ShopServer holds this instance's lock around its use.
 */
public class ShopState {

    // ---- seeded from the data file ----
    public Api api;
    public List<StoreGroup> storeGroups = new ArrayList<>();
    public List<Currency> currencies = new ArrayList<>();
    public double taxPercent;
    public int minQueryLength = 1;
    public String loginOtp;
    public String dateFormat;
    public int streetLineCount = 2;
    public List<String> namePrefixes = new ArrayList<>();
    public PayU payu;
    public List<Coupon> coupons = new ArrayList<>();
    public List<Carrier> shippingCarriers = new ArrayList<>();
    public List<String> deliverySlots = new ArrayList<>();
    public int deliveryDays;
    public List<PaymentMethod> paymentMethods = new ArrayList<>();
    public List<Country> countries = new ArrayList<>();
    public List<RatingKind> ratingKinds = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Integer> featuredCategoryIds = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<CmsPage> cmsPages = new ArrayList<>();
    public List<SearchTerm> searchTerms = new ArrayList<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Customer> customers = new ArrayList<>();
    public List<Wishlist> wishlists = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    // ---- made at run time ----
    public transient Map<String, Integer> sessions;      // issued auth key -> signed-in customer id (0: guest)
    public transient Map<Integer, Cart> carts;           // quote id -> cart
    public transient Map<String, Upload> uploads;        // file name -> uploaded picture
    public transient Map<String, String> otps;           // mobile -> one-time password sent
    private transient int lastId;
    private transient SecureRandom random;

    public static ShopState load(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            ShopState state = new Gson().fromJson(reader, ShopState.class);
            state.sessions = new HashMap<>();
            state.carts = new LinkedHashMap<>();
            state.uploads = new HashMap<>();
            state.otps = new HashMap<>();
            state.random = new SecureRandom();
            state.lastId = 1000;
            return state;
        }
    }

    /** A fresh id for anything made at run time (quotes, cart items, addresses, reviews...). */
    public int nextId() {
        return ++lastId;
    }

    public String newAuthKey() {
        StringBuilder key = new StringBuilder();
        for (int index = 0; index < 32; index++) {
            key.append(Integer.toHexString(random.nextInt(16)));
        }
        sessions.put(key.toString(), 0);
        return key.toString();
    }

    // ---- look-ups ----

    public Store store(int id) {
        for (StoreGroup group : storeGroups) {
            for (Store store : group.stores) {
                if (store.id == id) {
                    return store;
                }
            }
        }
        return storeGroups.get(0).stores.get(0);
    }

    public Currency currency(String code) {
        for (Currency currency : currencies) {
            if (currency.code.equalsIgnoreCase(code)) {
                return currency;
            }
        }
        return null;
    }

    public Product product(int id) {
        for (Product product : products) {
            if (product.id == id) {
                return product;
            }
        }
        return null;
    }

    public Category category(int id) {
        for (Category category : categories) {
            if (category.id == id) {
                return category;
            }
            for (Category child : category.children) {
                if (child.id == id) {
                    return child;
                }
            }
        }
        return null;
    }

    public Customer customer(int id) {
        for (Customer customer : customers) {
            if (customer.id == id) {
                return customer;
            }
        }
        return null;
    }

    public Customer customerByEmail(String email) {
        for (Customer customer : customers) {
            if (customer.email.equalsIgnoreCase(email == null ? "" : email.trim())) {
                return customer;
            }
        }
        return null;
    }

    public Country country(String countryId) {
        for (Country country : countries) {
            if (country.countryId.equals(countryId)) {
                return country;
            }
        }
        return null;
    }

    public Coupon coupon(String code) {
        for (Coupon coupon : coupons) {
            if (coupon.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return coupon;
            }
        }
        return null;
    }

    public Order order(int incrementId) {
        for (Order order : orders) {
            if (order.incrementId == incrementId) {
                return order;
            }
        }
        return null;
    }

    public Wishlist wishlist(int customerId) {
        for (Wishlist wishlist : wishlists) {
            if (wishlist.customerId == customerId) {
                return wishlist;
            }
        }
        Wishlist wishlist = new Wishlist();
        wishlist.customerId = customerId;
        wishlists.add(wishlist);
        return wishlist;
    }

    /** The open cart of a customer, if any. */
    public Cart customerCart(int customerId) {
        for (Cart cart : carts.values()) {
            if (cart.customerId == customerId) {
                return cart;
            }
        }
        return null;
    }

    public Cart newCart(int customerId) {
        Cart cart = new Cart();
        cart.id = nextId();
        cart.customerId = customerId;
        carts.put(cart.id, cart);
        return cart;
    }

    // ---- the data file's shapes ----

    public static class Api {
        public String username;
        public String password;
    }

    public static class StoreGroup {
        public String name;
        public List<Store> stores = new ArrayList<>();
    }

    public static class Store {
        public int id;
        public String code;
        public String name;
        public String language;
        public String currency;
    }

    public static class Currency {
        public String code;
        public String pattern;
        public int precision;
        public double rate;
    }

    public static class PayU {
        public String key;
        public String merchantId;
        public String salt;
        public boolean sandBox;
    }

    public static class Coupon {
        public String code;
        public double percent;
        public double amount;
    }

    public static class Carrier {
        public String title;
        public List<ShippingMethod> methods = new ArrayList<>();
    }

    public static class ShippingMethod {
        public String code;
        public String label;
        public double price;
        public double minimumSubtotal;
    }

    public static class PaymentMethod {
        public String code;
        public String title;
        public String extraInformation;
    }

    public static class Country {
        public String countryId;
        public String name;
        public List<Region> states = new ArrayList<>();
    }

    public static class Region {
        public int regionId;
        public String name;
    }

    /** Anything with a name shown in the store's language: names holds the translations by language code. */
    public static class Named {
        public String name;
        public Map<String, String> names = new HashMap<>();

        public String name(String language) {
            String translated = names == null ? null : names.get(language);
            return translated != null ? translated : name;
        }
    }

    public static class RatingKind extends Named {
        public String id;
    }

    public static class Category extends Named {
        public int id;
        public String color;
        public List<Category> children = new ArrayList<>();
    }

    public static class Banner {
        public String color;
        public String bannerType;
        public int productId;
        public int categoryId;
    }

    public static class CmsPage extends Named {
        public int id;
        public String title;
        public String content;

        @Override
        public String name(String language) {
            String translated = names == null ? null : names.get(language);
            return translated != null ? translated : title;
        }
    }

    public static class SearchTerm {
        public String term;
        public int popularity;
    }

    public static class Notification {
        public int id;
        public String notificationType;
        public int productId;
        public int categoryId;
        public List<Integer> productIds = new ArrayList<>();
        public String title;
        public String content;
        public String color;
    }

    public static class Product extends Named {
        public int id;
        public String sku;
        public String type;
        public List<Integer> categoryIds = new ArrayList<>();
        public double price;
        public double specialPrice;
        public int qty;
        /** The measure the product is sold in, shown on its card as "Qty: 1 pc". */
        public String mcqty = "1";
        public String mcunit = "pc";
        public boolean featured;
        public boolean isNew;
        public String color;
        public String shortDescription;
        public String description;
        public List<Map<String, String>> additionalInformation = new ArrayList<>();
        public List<TierPrice> tierPrices = new ArrayList<>();
        public List<Integer> relatedProductIds = new ArrayList<>();
        public List<CustomOption> customOptions = new ArrayList<>();
        public List<ConfigurableAttribute> configurableAttributes = new ArrayList<>();
        public List<BundleOption> bundleOptions = new ArrayList<>();
        public List<Integer> groupedProductIds = new ArrayList<>();
        public String linksTitle;
        public int linksPurchasedSeparately;
        public List<Link> links = new ArrayList<>();
        public String samplesTitle;
        public List<Sample> samples = new ArrayList<>();

        /** The price before options: the special price when it is set and lower. */
        public double finalPrice() {
            return specialPrice > 0 && specialPrice < price ? specialPrice : price;
        }

        public boolean isAvailable() {
            return qty > 0;
        }
    }

    public static class TierPrice {
        public int qty;
        public double price;
    }

    public static class CustomOption {
        public String optionId;
        public String type;
        public String title;
        public int isRequire;
        public String priceType = "fixed";
        public double price;
        public int maxCharacters;
        public String fileExtension;
        public int imageSizeX;
        public int imageSizeY;
        public List<CustomOptionValue> values = new ArrayList<>();
    }

    public static class CustomOptionValue {
        public String optionTypeId;
        public String title;
        public double price;
        public String priceType = "fixed";
    }

    public static class ConfigurableAttribute {
        public String id;
        public String label;
        public List<ConfigurableOption> options = new ArrayList<>();
    }

    public static class ConfigurableOption {
        public String id;
        public String label;
        public double price;
        public List<String> products = new ArrayList<>();
    }

    public static class BundleOption {
        public String optionId;
        public String title;
        public String type;
        public int required;
        public List<BundleSelection> values = new ArrayList<>();
    }

    public static class BundleSelection {
        public String optionId;
        public String title;
        public double price;
        public int defaultQty;
        public int isQtyUserDefined;
    }

    public static class Link {
        public String id;
        public String title;
        public double price;
        public String fileName;
        public String content;
    }

    public static class Sample {
        public String title;
        public String fileName;
        public String mimeType;
        public String content;
    }

    public static class Review {
        public int id;
        public int productId;
        public int customerId;
        public String nickname;
        public String title;
        public String detail;
        public String date;
        public Map<String, Integer> ratings = new LinkedHashMap<>();

        /** The mean of the ratings, 0 to 5. */
        public float average() {
            float sum = 0;
            for (int value : ratings.values()) {
                sum += value;
            }
            return ratings.isEmpty() ? 0 : sum / ratings.size();
        }
    }

    public static class Customer {
        public int id;
        public String email;
        public String password;
        public String prefix = "";
        public String firstName = "";
        public String middleName = "";
        public String lastName = "";
        public String suffix = "";
        public String dob = "";
        public String taxvat = "";
        public int gender;
        public String mobile = "";
        public boolean isSeller;
        public String profileImage = "";
        public String bannerImage = "";
        public int defaultBilling;
        public int defaultShipping;
        public List<Address> addresses = new ArrayList<>();

        public String fullName() {
            return (firstName + " " + lastName).trim();
        }

        public Address address(int id) {
            for (Address address : addresses) {
                if (address.id == id) {
                    return address;
                }
            }
            return null;
        }
    }

    public static class Address {
        public int id;
        public String prefix = "";
        public String firstname = "";
        public String middlename = "";
        public String lastname = "";
        public String suffix = "";
        public String company = "";
        public String telephone = "";
        public String fax = "";
        public String email = "";
        public List<String> street = new ArrayList<>();
        public String city = "";
        public String postcode = "";
        @SerializedName("country_id")
        public String countryId = "";
        @SerializedName("region_id")
        public int regionId;
        public String region = "";
    }

    public static class Wishlist {
        public int customerId;
        public List<WishlistItem> items = new ArrayList<>();
    }

    public static class WishlistItem {
        public int id;
        public int productId;
        public int qty = 1;
        public String description = "";
        public JsonObject params = new JsonObject();
    }

    public static class Order {
        public int incrementId;
        public int customerId;
        public String date;
        public String state;
        public String status;
        public String currency;
        public String billingAddress;
        public String shippingAddress;
        public String shippingMethod;
        public String paymentMethod;
        public String paymentCode;
        public String deliveryTime;
        public List<OrderItem> items = new ArrayList<>();
        public double subtotal;
        public double discount;
        public double tax;
        public double shipping;
        public double grandTotal;
        public String payment;
        /** The auth key the order was placed with, so a guest can open it afterwards. */
        public transient String placedWith = "";
    }

    public static class OrderItem {
        public int productId;
        public String name;
        public String sku;
        public int qty;
        public double price;
        public JsonObject params = new JsonObject();
        public List<OptionLine> options = new ArrayList<>();
    }

    public static class OptionLine {
        public String label;
        public List<String> value = new ArrayList<>();

        public OptionLine(String label, List<String> value) {
            this.label = label;
            this.value = value;
        }
    }

    // ---- run-time shapes ----

    public static class Cart {
        public int id;
        public int customerId;
        public List<CartItem> items = new ArrayList<>();
        public String couponCode = "";
        public Address billing;
        public Address shipping;
        public String shippingMethod = "";
        public String paymentMethod = "";
        public String deliveryTime = "";

        public int count() {
            int count = 0;
            for (CartItem item : items) {
                count += item.qty;
            }
            return count;
        }
    }

    public static class CartItem {
        public int id;
        public int productId;
        public int qty;
        public JsonObject params = new JsonObject();
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;

        public Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
