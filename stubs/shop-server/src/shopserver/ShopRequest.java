// Shop-server stand-in (stubs/shop-server): one call to the shop as the route handlers see it: its
// form/query fields, uploaded parts, the store and currency it asks for, and the common reply fields.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ShopRequest {
    public final ShopState state;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, ShopState.Upload> files;
    public final String authKey;
    /** Scheme, host and port the app reached the server by, for the addresses the replies hold. */
    public final String origin;
    public final ShopState.Store store;
    public final ShopState.Currency currency;

    public ShopRequest(ShopState state, String path, Map<String, String> params, Map<String, ShopState.Upload> files,
                       String authKey, String origin) {
        this.state = state;
        this.path = path;
        this.params = params;
        this.files = files;
        this.authKey = authKey;
        this.origin = origin;
        this.store = state.store(integer("storeId"));
        ShopState.Currency asked = state.currency(string("currency"));
        if (asked == null) {
            asked = state.currency(store.currency);
        }
        this.currency = asked != null ? asked : state.currencies.get(0);
    }

    public String string(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int integer(String name) {
        try {
            return (int) Double.parseDouble(string(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field holding JSON text (the app sends its JSONObject/JSONArray values as their text). */
    public JsonElement json(String name) {
        try {
            JsonElement element = new JsonParser().parse(string(name));
            return element == null ? JsonNull.INSTANCE : element;
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    public String language() {
        return store.language;
    }

    /** A base-currency amount in the asked currency, formatted with its pattern; a minus goes before it ("-$5.00"). */
    public String money(double baseAmount) {
        return (baseAmount < 0 ? "-" : "") + currency.pattern.replace("%s", String.format(Locale.US, "%." + currency.precision + "f", Math.abs(convert(baseAmount))));
    }

    public double convert(double baseAmount) {
        return Math.round(baseAmount * currency.rate * 100) / 100.0;
    }

    /** The address of a solid-colour placeholder picture the server draws (colour as RRGGBB). */
    public String image(String color) {
        return origin + "/media/placeholder/" + (color == null ? "9E9E9E" : color) + ".png";
    }

    /**
     * The signed-in customer: the one the customerId (or customerToken) field names, 0 being a guest;
     * for a call without that field, the one signed in with this auth key.
     */
    public ShopState.Customer customer() {
        String field = params.containsKey("customerId") ? "customerId" : params.containsKey("customerToken") ? "customerToken" : null;
        if (field != null) {
            return state.customer(integer(field));
        }
        Integer sessionCustomer = state.sessions.get(authKey);
        return sessionCustomer == null ? null : state.customer(sessionCustomer);
    }

    /**
     * The cart this call is about: a customer's own cart (taking over the guest quote it names), or the
     * guest quote named by quoteId. With create, a missing cart is made.
     */
    public ShopState.Cart cart(boolean create) {
        ShopState.Customer customer = customer();
        ShopState.Cart guestCart = state.carts.get(integer("quoteId"));
        if (guestCart != null && guestCart.customerId != 0) {
            guestCart = null;
        }
        if (customer != null) {
            ShopState.Cart cart = state.customerCart(customer.id);
            if (cart == null && guestCart != null) {
                guestCart.customerId = customer.id;
                cart = guestCart;
            }
            if (cart == null && create) {
                cart = state.newCart(customer.id);
            }
            return cart;
        }
        if (guestCart == null && create) {
            guestCart = state.newCart(0);
            // The rest of the call (the reply's quoteId and cart count) is about the new quote.
            params.put("quoteId", String.valueOf(guestCart.id));
        }
        return guestCart;
    }

    /** The fields every reply holds (BaseModel): responseCode 1, the auth key, success, message and cart count. */
    public Map<String, Object> reply(boolean success, String message) {
        ShopState.Cart cart = cart(false);
        return map("responseCode", 1,
                "authKey", authKey,
                "success", success,
                "message", message,
                "cartCount", cart == null ? 0 : cart.count());
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int index = 0; index + 1 < keysAndValues.length; index += 2) {
            map.put((String) keysAndValues[index], keysAndValues[index + 1]);
        }
        return map;
    }
}
