// Shop-server stand-in (stubs/shop-server): the cart, checkout and order calls - add/update/remove,
// coupon, totals, billing/shipping, shipping and payment methods, order review, placing and paying an
// order, the order list and detail, reorder.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopRequest.map;

/**
 * Maps checkout and customer-order paths to handlers that read and change the shared ShopState
 * through the request, where the cart comes from request.cart and is created only when an item is
 * added. addProduct checks the required options and stock, then merges a product with an existing
 * line that has equal params; grouped products add each child that has a quantity. unitPrice
 * applies the lowest reached tier price plus option, bundle and link surcharges, and totals turns
 * these into subtotal, discount, tax, shipping and grand total. The checkout steps run in order:
 * saveBillingShipping stores the addresses, orderReviewInfo fixes the shipping and payment
 * methods, and saveOrder makes the order, lowers stock and drops the cart. updateOrder then
 * settles an order waiting for payment, restoring stock when the payment fails.
 */
public class CartRoutes {
    static final int ORDER_PAGE_SIZE = 10;

    static void register(Map<String, ShopServer.Route> routes) {
        routes.put("mobikulhttp/checkout/addToCart", CartRoutes::addToCart);
        routes.put("mobikulhttp/checkout/cartDetails", CartRoutes::cartDetails);
        routes.put("mobikulhttp/checkout/removeCartItem", CartRoutes::removeCartItem);
        routes.put("mobikulhttp/checkout/updateCart", CartRoutes::updateCart);
        routes.put("mobikulhttp/checkout/emptyCart", CartRoutes::emptyCart);
        routes.put("mobikulhttp/checkout/applyCoupon", CartRoutes::applyCoupon);
        routes.put("mobikulhttp/checkout/billingShippingInfo", CartRoutes::billingShippingInfo);
        routes.put("mobikulhttp/checkout/saveBillingShipping", CartRoutes::saveBillingShipping);
        routes.put("mobikulhttp/checkout/orderReviewInfo", CartRoutes::orderReviewInfo);
        routes.put("mobikulhttp/checkout/saveOrder", CartRoutes::saveOrder);
        routes.put("mobikulhttp/checkout/updateOrder", CartRoutes::updateOrder);
        routes.put("mobikulhttp/customer/orderList", CartRoutes::orderList);
        routes.put("mobikulhttp/customer/orderDetails", CartRoutes::orderDetails);
        routes.put("mobikulhttp/customer/reOrder", CartRoutes::reorder);
    }

    // ---- cart ----

    /** params: options, super_attribute, bundle_option(_qty), super_group, links (see ProductActionListener). */
    static Object addToCart(ShopRequest request) {
        ShopState.Product product = request.state.product(request.integer("productId"));
        JsonElement params = request.json("params");
        String error = addProduct(request, product, Math.max(1, request.integer("qty")),
                params.isJsonObject() ? params.getAsJsonObject() : new JsonObject());
        ShopState.Cart cart = request.cart(false);
        Map<String, Object> reply = request.reply(error == null,
                error == null ? "You added " + product.name(request.language()) + " to your shopping cart." : error);
        reply.put("quoteId", cart == null ? 0 : cart.id);
        return reply;
    }

    /** Puts a product in the request's cart (made when missing); answers an error message or null. */
    static String addProduct(ShopRequest request, ShopState.Product product, int qty, JsonObject params) {
        ShopState state = request.state;
        if (product == null) {
            return "The product does not exist.";
        }
        if ("grouped".equals(product.type)) {
            JsonObject group = params.has("super_group") ? params.getAsJsonObject("super_group") : new JsonObject();
            List<String> errors = new ArrayList<>();
            boolean added = false;
            for (int childId : product.groupedProductIds) {
                int childQty = group.has(String.valueOf(childId)) ? parseQty(group.get(String.valueOf(childId))) : 0;
                if (childQty > 0) {
                    String error = addProduct(request, state.product(childId), childQty, new JsonObject());
                    if (error == null) {
                        added = true;
                    } else {
                        errors.add(error);
                    }
                }
            }
            return !errors.isEmpty() ? String.join(" ", errors) : added ? null : "Please specify the quantity of product(s).";
        }
        String error = checkOptions(product, params);
        if (error != null) {
            return error;
        }
        ShopState.Cart cart = request.cart(true);
        ShopState.CartItem line = null;
        for (ShopState.CartItem item : cart.items) {
            if (item.productId == product.id && item.params.equals(params)) {
                line = item;
            }
        }
        int total = qty + (line == null ? 0 : line.qty);
        if (!product.isAvailable() || total > product.qty) {
            return "The requested qty of " + product.name(request.language()) + " is not available.";
        }
        if (line == null) {
            line = new ShopState.CartItem();
            line.id = state.nextId();
            line.productId = product.id;
            line.params = params;
            cart.items.add(line);
        }
        line.qty = total;
        return null;
    }

    static int parseQty(JsonElement value) {
        try {
            return (int) Double.parseDouble(value.getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Required custom options, every configurable attribute and required bundle options must be picked. */
    static String checkOptions(ShopState.Product product, JsonObject params) {
        JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
        for (ShopState.CustomOption option : product.customOptions) {
            if (option.isRequire == 1 && !options.has(option.optionId)) {
                return "Please specify the product's required option(s): " + option.title + ".";
            }
        }
        JsonObject attributes = params.has("super_attribute") && params.get("super_attribute").isJsonObject()
                ? params.getAsJsonObject("super_attribute") : new JsonObject();
        for (ShopState.ConfigurableAttribute attribute : product.configurableAttributes) {
            if (!attributes.has(attribute.id)) {
                return "Please specify the product's required option(s): " + attribute.label + ".";
            }
        }
        JsonObject bundle = params.has("bundle_option") ? params.getAsJsonObject("bundle_option") : new JsonObject();
        for (ShopState.BundleOption option : product.bundleOptions) {
            if (option.required == 1 && !bundle.has(option.optionId)) {
                return "Please specify the product's required option(s): " + option.title + ".";
            }
        }
        if ("downloadable".equals(product.type) && product.linksPurchasedSeparately == 1
                && (!params.has("links") || params.getAsJsonArray("links").size() == 0)) {
            return "Please specify product link(s).";
        }
        return null;
    }

    /** The price of one unit with its options, in the base currency. */
    static double unitPrice(ShopState.Product product, int qty, JsonObject params) {
        double base = product.finalPrice();
        for (ShopState.TierPrice tier : product.tierPrices) {
            if (qty >= tier.qty && tier.price < base) {
                base = tier.price;
            }
        }
        double price = base;
        JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
        for (ShopState.CustomOption option : product.customOptions) {
            if (!options.has(option.optionId)) {
                continue;
            }
            if (option.values.isEmpty()) {
                price += "fixed".equals(option.priceType) ? option.price : base * option.price / 100;
            }
            for (ShopState.CustomOptionValue value : option.values) {
                if (picked(options.get(option.optionId), value.optionTypeId)) {
                    price += "fixed".equals(value.priceType) ? value.price : base * value.price / 100;
                }
            }
        }
        JsonObject attributes = params.has("super_attribute") && params.get("super_attribute").isJsonObject()
                ? params.getAsJsonObject("super_attribute") : new JsonObject();
        for (ShopState.ConfigurableAttribute attribute : product.configurableAttributes) {
            for (ShopState.ConfigurableOption option : attribute.options) {
                if (attributes.has(attribute.id) && picked(attributes.get(attribute.id), option.id)) {
                    price += option.price;
                }
            }
        }
        JsonObject bundle = params.has("bundle_option") ? params.getAsJsonObject("bundle_option") : new JsonObject();
        JsonObject bundleQty = params.has("bundle_option_qty") ? params.getAsJsonObject("bundle_option_qty") : new JsonObject();
        for (ShopState.BundleOption option : product.bundleOptions) {
            for (ShopState.BundleSelection selection : option.values) {
                if (bundle.has(option.optionId) && picked(bundle.get(option.optionId), selection.optionId)) {
                    int selectionQty = bundleQty.has(option.optionId) && selection.isQtyUserDefined == 1
                            ? Math.max(1, parseQty(bundleQty.get(option.optionId))) : selection.defaultQty;
                    price += selection.price * selectionQty;
                }
            }
        }
        JsonArray links = params.has("links") ? params.getAsJsonArray("links") : new JsonArray();
        for (ShopState.Link link : product.links) {
            if (picked(links, link.id)) {
                price += link.price;
            }
        }
        return Math.round(price * 100) / 100.0;
    }

    /** Whether a picked value (an id, or an array of ids) holds the id. */
    static boolean picked(JsonElement value, String id) {
        if (value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (element.getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
        return value.isJsonPrimitive() && value.getAsString().equals(id);
    }

    /** The picked options as label/values lines, for the cart, review and order. */
    static List<ShopState.OptionLine> optionLines(ShopState.Product product, JsonObject params) {
        List<ShopState.OptionLine> lines = new ArrayList<>();
        JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
        for (ShopState.CustomOption option : product.customOptions) {
            if (options.has(option.optionId)) {
                List<String> values = new ArrayList<>();
                for (ShopState.CustomOptionValue value : option.values) {
                    if (picked(options.get(option.optionId), value.optionTypeId)) {
                        values.add(value.title);
                    }
                }
                if (option.values.isEmpty()) {
                    values.add(options.get(option.optionId).getAsString());
                }
                lines.add(new ShopState.OptionLine(option.title, values));
            }
        }
        JsonObject attributes = params.has("super_attribute") && params.get("super_attribute").isJsonObject()
                ? params.getAsJsonObject("super_attribute") : new JsonObject();
        for (ShopState.ConfigurableAttribute attribute : product.configurableAttributes) {
            for (ShopState.ConfigurableOption option : attribute.options) {
                if (attributes.has(attribute.id) && picked(attributes.get(attribute.id), option.id)) {
                    lines.add(new ShopState.OptionLine(attribute.label, Collections.singletonList(option.label)));
                }
            }
        }
        JsonObject bundle = params.has("bundle_option") ? params.getAsJsonObject("bundle_option") : new JsonObject();
        for (ShopState.BundleOption option : product.bundleOptions) {
            List<String> values = new ArrayList<>();
            for (ShopState.BundleSelection selection : option.values) {
                if (bundle.has(option.optionId) && picked(bundle.get(option.optionId), selection.optionId)) {
                    values.add(selection.title);
                }
            }
            if (!values.isEmpty()) {
                lines.add(new ShopState.OptionLine(option.title, values));
            }
        }
        JsonArray links = params.has("links") ? params.getAsJsonArray("links") : new JsonArray();
        List<String> linkTitles = new ArrayList<>();
        for (ShopState.Link link : product.links) {
            if (picked(links, link.id)) {
                linkTitles.add(link.title);
            }
        }
        if (!linkTitles.isEmpty()) {
            lines.add(new ShopState.OptionLine(product.linksTitle, linkTitles));
        }
        return lines;
    }

    /** Subtotal, discount, tax, shipping and grand total of a cart, in the base currency. */
    static double[] totals(ShopState state, ShopState.Cart cart) {
        double subtotal = 0;
        for (ShopState.CartItem item : cart.items) {
            subtotal += unitPrice(state.product(item.productId), item.qty, item.params) * item.qty;
        }
        double discount = 0;
        ShopState.Coupon coupon = state.coupon(cart.couponCode);
        if (coupon != null) {
            discount = Math.min(subtotal, subtotal * coupon.percent / 100 + coupon.amount);
        }
        double shipping = 0;
        ShopState.ShippingMethod method = shippingMethod(state, cart.shippingMethod);
        if (method != null && !isVirtual(state, cart)) {
            shipping = method.price;
        }
        double tax = Math.round((subtotal - discount) * state.taxPercent) / 100.0;
        subtotal = Math.round(subtotal * 100) / 100.0;
        discount = Math.round(discount * 100) / 100.0;
        return new double[]{subtotal, discount, tax, shipping, Math.round((subtotal - discount + tax + shipping) * 100) / 100.0};
    }

    static ShopState.ShippingMethod shippingMethod(ShopState state, String code) {
        for (ShopState.Carrier carrier : state.shippingCarriers) {
            for (ShopState.ShippingMethod method : carrier.methods) {
                if (method.code.equals(code)) {
                    return method;
                }
            }
        }
        return null;
    }

    static String shippingTitle(ShopState state, String code) {
        for (ShopState.Carrier carrier : state.shippingCarriers) {
            for (ShopState.ShippingMethod method : carrier.methods) {
                if (method.code.equals(code)) {
                    return carrier.title + " - " + method.label;
                }
            }
        }
        return "";
    }

    static ShopState.PaymentMethod paymentMethod(ShopState state, String code) {
        for (ShopState.PaymentMethod method : state.paymentMethods) {
            if (method.code.equals(code)) {
                return method;
            }
        }
        return null;
    }

    /** A cart of downloadable products only needs no shipping. */
    static boolean isVirtual(ShopState state, ShopState.Cart cart) {
        return !cart.items.isEmpty() && cart.items.stream().allMatch(item -> "downloadable".equals(state.product(item.productId).type));
    }

    static Map<String, Object> total(ShopRequest request, String title, double amount) {
        return map("title", title, "value", request.money(amount), "unformatedValue", request.convert(amount));
    }

    static Object cartDetails(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Cart cart = request.cart(false);
        if (cart == null) {
            cart = new ShopState.Cart();
        }
        List<Object> items = new ArrayList<>();
        for (ShopState.CartItem item : cart.items) {
            ShopState.Product product = state.product(item.productId);
            double price = unitPrice(product, item.qty, item.params);
            double priceInclTax = price * (1 + state.taxPercent / 100);
            List<Object> messages = new ArrayList<>();
            if (item.qty > product.qty) {
                messages.add(map("type", "error", "text", "The requested qty is not available."));
            }
            List<Object> optionItems = new ArrayList<>();
            for (ShopState.OptionLine line : optionLines(product, item.params)) {
                optionItems.add(map("label", line.label, "value", line.value));
            }
            items.add(map("id", item.id, "productId", product.id, "name", product.name(request.language()),
                    "image", request.image(product.color), "productUnit", "", "qty", String.valueOf(item.qty),
                    "price", request.money(price), "priceInclTax", request.money(priceInclTax),
                    "subTotal", request.money(price * item.qty), "subTotalInclTax", request.money(priceInclTax * item.qty),
                    "remainingQty", product.qty, "thresholdQty", 5, "messages", messages, "optionItems", optionItems));
        }
        double[] totals = totals(state, cart);
        Map<String, Object> shipping = total(request, "Shipping & Handling", totals[3]);
        shipping.putAll(map("shippingInclTax", 0, "valueInclTax", request.money(totals[3]), "unformatedValueInclTax", request.convert(totals[3])));
        Map<String, Object> reply = request.reply(true, cart.items.isEmpty() ? "You have no items in your shopping cart." : "");
        reply.putAll(map("isVirtual", isVirtual(state, cart), "couponCode", cart.couponCode,
                "subtotal", total(request, "Subtotal", totals[0]),
                "discount", total(request, cart.couponCode.isEmpty() ? "Discount" : "Discount (" + cart.couponCode + ")", -totals[1]),
                "shipping", shipping, "tax", total(request, "Tax", totals[2]),
                "grandtotal", total(request, "Grand Total", totals[4]), "items", items,
                "isAllowedGuestCheckout", true, "proceedToCheckout", !cart.items.isEmpty(),
                "taxIncludeInPrice", 0, "displayCartBothPrices", 0));
        return reply;
    }

    static ShopState.CartItem cartItem(ShopState.Cart cart, int itemId) {
        if (cart != null) {
            for (ShopState.CartItem item : cart.items) {
                if (item.id == itemId) {
                    return item;
                }
            }
        }
        return null;
    }

    static Object removeCartItem(ShopRequest request) {
        ShopState.Cart cart = request.cart(false);
        ShopState.CartItem item = cartItem(cart, request.integer("itemId"));
        if (item == null) {
            return request.reply(false, "The item is not in the cart.");
        }
        cart.items.remove(item);
        return request.reply(true, "The item has been removed from the cart.");
    }

    /** itemIds and itemQtys: JSON arrays, index for index; qty 0 removes the item. */
    static Object updateCart(ShopRequest request) {
        ShopState.Cart cart = request.cart(false);
        JsonElement ids = request.json("itemIds");
        JsonElement qtys = request.json("itemQtys");
        if (cart == null || !ids.isJsonArray() || !qtys.isJsonArray()) {
            return request.reply(false, "Nothing to update.");
        }
        List<String> errors = new ArrayList<>();
        for (int index = 0; index < ids.getAsJsonArray().size() && index < qtys.getAsJsonArray().size(); index++) {
            ShopState.CartItem item = cartItem(cart, parseQty(ids.getAsJsonArray().get(index)));
            int qty = parseQty(qtys.getAsJsonArray().get(index));
            if (item == null) {
                continue;
            }
            ShopState.Product product = request.state.product(item.productId);
            if (qty <= 0) {
                cart.items.remove(item);
            } else if (qty > product.qty) {
                errors.add("The requested qty of " + product.name(request.language()) + " is not available.");
            } else {
                item.qty = qty;
            }
        }
        return errors.isEmpty() ? request.reply(true, "The shopping cart has been updated.")
                : request.reply(false, String.join(" ", errors));
    }

    static Object emptyCart(ShopRequest request) {
        ShopState.Cart cart = request.cart(false);
        if (cart != null) {
            cart.items.clear();
            cart.couponCode = "";
        }
        return request.reply(true, "The shopping cart is empty now.");
    }

    static Object applyCoupon(ShopRequest request) {
        ShopState.Cart cart = request.cart(false);
        if (cart == null || cart.items.isEmpty()) {
            return request.reply(false, "The shopping cart is empty.");
        }
        if (request.integer("removeCoupon") == 1) {
            cart.couponCode = "";
            return request.reply(true, "The coupon code has been cancelled.");
        }
        ShopState.Coupon coupon = request.state.coupon(request.string("couponCode"));
        if (coupon == null) {
            return request.reply(false, "The coupon code \"" + request.string("couponCode") + "\" is not valid.");
        }
        cart.couponCode = coupon.code;
        return request.reply(true, "You used coupon code \"" + coupon.code + "\".");
    }

    // ---- checkout ----

    static String addressLine(ShopState state, ShopState.Address address) {
        ShopState.Country country = state.country(address.countryId);
        List<String> parts = new ArrayList<>();
        parts.add((address.firstname + " " + address.lastname).trim());
        parts.addAll(address.street);
        parts.add(address.city);
        if (!address.region.isEmpty()) {
            parts.add(address.region);
        }
        parts.add(address.postcode);
        parts.add(country == null ? address.countryId : country.name);
        return String.join(", ", parts) + ", T: " + address.telephone;
    }

    static List<Object> countryData(ShopState state) {
        List<Object> countries = new ArrayList<>();
        for (ShopState.Country country : state.countries) {
            List<Object> states = new ArrayList<>();
            for (ShopState.Region region : country.states) {
                states.add(map("regionId", region.regionId, "name", region.name));
            }
            countries.add(map("countryId", country.countryId, "name", country.name, "states", states.isEmpty() ? null : states));
        }
        return countries;
    }

    static Object billingShippingInfo(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        List<Object> addresses = new ArrayList<>();
        if (customer != null) {
            for (ShopState.Address address : customer.addresses) {
                addresses.add(map("id", address.id, "value", addressLine(state, address)));
            }
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("address", addresses, "countryData", countryData(state), "streetLineCount", state.streetLineCount,
                "dateFormat", state.dateFormat, "firstName", customer == null ? "" : customer.firstName,
                "middleName", customer == null ? "" : customer.middleName, "lastName", customer == null ? "" : customer.lastName,
                "prefixValue", customer == null ? "" : customer.prefix, "suffixValue", customer == null ? "" : customer.suffix,
                "isPrefixVisible", true, "prefixHasOptions", true, "prefixOptions", state.namePrefixes,
                "isSuffixVisible", false, "suffixHasOptions", false, "suffixOptions", new ArrayList<>(),
                "billingEmail", customer == null ? "" : customer.email, "shippingEmail", customer == null ? "" : customer.email));
        return reply;
    }

    /** An address from the checkout's JSON: a saved one (newAddress 0, addressId) or a new one. */
    static ShopState.Address checkoutAddress(ShopRequest request, JsonElement data, List<String> errors, String which) {
        ShopState state = request.state;
        if (!data.isJsonObject()) {
            errors.add("The " + which + " address is missing.");
            return null;
        }
        JsonObject json = data.getAsJsonObject();
        ShopState.Customer customer = request.customer();
        if (json.has("newAddress") && json.get("newAddress").getAsInt() == 0) {
            ShopState.Address saved = customer == null || !json.has("addressId") ? null : customer.address(json.get("addressId").getAsInt());
            if (saved == null) {
                errors.add("The " + which + " address does not exist.");
            } else {
                saved.email = customer.email;
            }
            return saved;
        }
        ShopState.Address address = CustomerRoutes.addressFromJson(state, json);
        if (address.email.isEmpty() && customer != null) {
            address.email = customer.email;
        }
        String missing = CustomerRoutes.missingAddressField(address);
        if (missing == null && address.email.isEmpty()) {
            missing = "contact e-mail";
        }
        if (missing != null) {
            errors.add("The " + which + " address needs a " + missing + ".");
        }
        return address;
    }

    /** Saves the addresses and answers the shipping methods (with delivery slots) and payment methods. */
    static Object saveBillingShipping(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Cart cart = request.cart(false);
        if (cart == null || cart.items.isEmpty()) {
            return request.reply(false, "The shopping cart is empty.");
        }
        List<String> errors = new ArrayList<>();
        ShopState.Address billing = checkoutAddress(request, request.json("billingData"), errors, "billing");
        JsonElement shippingData = request.json("shippingData");
        ShopState.Address shipping = shippingData.isJsonObject() && shippingData.getAsJsonObject().size() > 0
                ? checkoutAddress(request, shippingData, errors, "shipping") : billing;
        if (!errors.isEmpty()) {
            return request.reply(false, String.join(" ", errors));
        }
        cart.billing = billing;
        cart.shipping = shipping;
        double[] totals = totals(state, cart);
        List<Object> carriers = new ArrayList<>();
        if (!isVirtual(state, cart)) {
            for (ShopState.Carrier carrier : state.shippingCarriers) {
                List<Object> methods = new ArrayList<>();
                for (ShopState.ShippingMethod method : carrier.methods) {
                    methods.add(map("code", method.code, "label", method.label, "price", request.money(method.price),
                            "error", totals[0] < method.minimumSubtotal
                                    ? "Needs a subtotal of " + request.money(method.minimumSubtotal) + " or more." : ""));
                }
                carriers.add(map("title", carrier.title, "method", methods));
            }
        }
        List<Object> payments = new ArrayList<>();
        for (ShopState.PaymentMethod method : state.paymentMethods) {
            if ("free".equals(method.code) == (totals[4] == 0)) {
                payments.add(map("code", method.code, "title", method.title, "extraInformation", method.extraInformation));
            }
        }
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= state.deliveryDays && !isVirtual(state, cart); day++) {
            String date = LocalDate.now().plusDays(day).toString();
            List<Object> slots = new ArrayList<>();
            for (String slot : state.deliverySlots) {
                slots.add(map("name", date, "Label", slot, "value", date + " " + slot, "isChecked", false, "isDisabled", false));
            }
            days.add(slots);
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("shippingMethods", carriers, "paymentMethods", payments, "deliverySlots", days));
        return reply;
    }

    static Object orderReviewInfo(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Cart cart = request.cart(false);
        if (cart == null || cart.items.isEmpty() || cart.billing == null) {
            return request.reply(false, "The shopping cart is empty or has no address.");
        }
        if (!isVirtual(state, cart)) {
            ShopState.ShippingMethod method = shippingMethod(state, request.string("shippingMethod"));
            if (method == null || totals(state, cart)[0] < method.minimumSubtotal) {
                return request.reply(false, "The shipping method is not available.");
            }
            cart.shippingMethod = method.code;
        }
        if (!request.string("method").isEmpty()) {
            if (paymentMethod(state, request.string("method")) == null) {
                return request.reply(false, "The payment method is not available.");
            }
            cart.paymentMethod = request.string("method");
        }
        cart.deliveryTime = request.string("deliveryTime");
        double[] totals = totals(state, cart);
        List<Object> items = new ArrayList<>();
        for (ShopState.CartItem item : cart.items) {
            ShopState.Product product = state.product(item.productId);
            double price = unitPrice(product, item.qty, item.params);
            List<Object> options = new ArrayList<>();
            for (ShopState.OptionLine line : optionLines(product, item.params)) {
                options.add(map("label", line.label, "value", String.join(", ", line.value)));
            }
            items.add(map("option", options, "productName", product.name(request.language()), "price", request.money(price),
                    "unformatedPrice", request.convert(price), "qty", item.qty, "sku", product.sku,
                    "subTotal", request.money(price * item.qty), "thumbNail", request.image(product.color), "productUnit", "",
                    "priceInclTax", request.money(price * (1 + state.taxPercent / 100)),
                    "subTotalInclTax", request.money(price * item.qty * (1 + state.taxPercent / 100)), "displayCartBothPrices", 0));
        }
        Map<String, Object> shipping = total(request, "Shipping & Handling", totals[3]);
        shipping.putAll(map("shippingInclTax", 0, "valueInclTax", request.money(totals[3]), "unformatedValueInclTax", request.convert(totals[3])));
        ShopState.PaymentMethod payment = paymentMethod(state, cart.paymentMethod);
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("billingAddress", addressLine(state, cart.billing),
                "shippingAddress", isVirtual(state, cart) ? "" : addressLine(state, cart.shipping),
                "shippingMethod", shippingTitle(state, cart.shippingMethod), "billingMethod", payment == null ? "" : payment.title,
                "orderReviewData", map("items", items, "subtotal", total(request, "Subtotal", totals[0]),
                        "shipping", shipping, "grandtotal", total(request, "Grand Total", totals[4]),
                        "discount", total(request, "Discount", -totals[1]), "tax", total(request, "Tax", totals[2]),
                        "currencyCode", request.currency.code),
                "displayCartBothPrices", 0));
        return reply;
    }

    /** Turns the cart into an order and empties it; PayUmoney orders wait for updateOrder. */
    static Object saveOrder(ShopRequest request) throws Exception {
        ShopState state = request.state;
        ShopState.Cart cart = request.cart(false);
        if (cart == null || cart.items.isEmpty()) {
            return request.reply(false, "The shopping cart is empty.");
        }
        if (cart.billing == null || (!isVirtual(state, cart) && cart.shippingMethod.isEmpty())) {
            return request.reply(false, "Please fill in the billing and shipping steps first.");
        }
        ShopState.PaymentMethod payment = paymentMethod(state, cart.paymentMethod);
        if (payment == null) {
            return request.reply(false, "Please choose a payment method.");
        }
        double[] totals = totals(state, cart);
        ShopState.Order order = new ShopState.Order();
        order.incrementId = state.orders.stream().mapToInt(existing -> existing.incrementId).max().orElse(100000000) + 1;
        order.customerId = cart.customerId;
        order.date = LocalDate.now().toString();
        boolean online = "pumcp".equals(payment.code);
        order.state = online ? "pending_payment" : "new";
        order.status = online ? "Pending Payment" : "Pending";
        order.currency = request.currency.code;
        order.billingAddress = addressLine(state, cart.billing);
        order.shippingAddress = isVirtual(state, cart) ? "" : addressLine(state, cart.shipping);
        order.shippingMethod = shippingTitle(state, cart.shippingMethod);
        order.paymentMethod = payment.title;
        order.paymentCode = payment.code;
        order.deliveryTime = cart.deliveryTime;
        for (ShopState.CartItem item : cart.items) {
            ShopState.Product product = state.product(item.productId);
            ShopState.OrderItem line = new ShopState.OrderItem();
            line.productId = product.id;
            line.name = product.name(request.language());
            line.sku = product.sku;
            line.qty = item.qty;
            line.price = unitPrice(product, item.qty, item.params);
            line.params = item.params;
            line.options = optionLines(product, item.params);
            order.items.add(line);
            product.qty -= item.qty;
        }
        order.subtotal = totals[0];
        order.discount = totals[1];
        order.tax = totals[2];
        order.shipping = totals[3];
        order.grandTotal = totals[4];
        order.placedWith = request.authKey;
        state.orders.add(order);
        state.carts.remove(cart.id);

        String amount = String.format(Locale.US, "%.2f", request.convert(order.grandTotal));
        String txnid = "TXN" + order.incrementId;
        String productInfo = order.items.get(0).name;
        String firstname = cart.billing.firstname;
        String email = cart.billing.email;
        String hash = "";
        if (online) {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] bytes = digest.digest((state.payu.key + "|" + txnid + "|" + amount + "|" + productInfo + "|" + firstname
                    + "|" + email + "|||||||||||" + state.payu.salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte value : bytes) {
                hex.append(String.format("%02x", value));
            }
            hash = hex.toString();
        }
        Map<String, Object> reply = request.reply(true, "Your order #" + order.incrementId + " has been placed.");
        reply.putAll(map("incrementId", String.valueOf(order.incrementId), "orderId", order.incrementId,
                "canReorder", order.customerId != 0, "amount", amount, "txnid", txnid, "telephone", cart.billing.telephone,
                "productInfo", productInfo, "firstname", firstname, "email", email,
                "key", online ? state.payu.key : "", "merchantId", online ? state.payu.merchantId : "",
                "hash", hash, "sandBox", state.payu.sandBox));
        return reply;
    }

    /** The payment result of a placed order: data is the transaction (JSON with status "success") or empty for a failure. */
    static Object updateOrder(ShopRequest request) {
        ShopState.Order order = visibleOrder(request, request.integer("incrementId"));
        if (order == null) {
            return request.reply(false, "The order does not exist.");
        }
        if (!"pending_payment".equals(order.state)) {
            return request.reply(false, "Order #" + order.incrementId + " is not waiting for a payment.");
        }
        JsonElement data = request.json("data");
        boolean paid = data.isJsonObject() && data.getAsJsonObject().has("status")
                && "success".equalsIgnoreCase(data.getAsJsonObject().get("status").getAsString());
        order.payment = request.string("data");
        if (paid) {
            order.state = "processing";
            order.status = "Processing";
            return request.reply(true, "The payment of order #" + order.incrementId + " is received.");
        }
        order.state = "canceled";
        order.status = "Canceled";
        for (ShopState.OrderItem item : order.items) {
            ShopState.Product product = request.state.product(item.productId);
            product.qty += item.qty;
        }
        return request.reply(true, "The payment failed; order #" + order.incrementId + " is canceled.");
    }

    // ---- orders ----

    /** An order the caller may see: the signed-in customer's, or one placed with this auth key. */
    static ShopState.Order visibleOrder(ShopRequest request, int incrementId) {
        ShopState.Order order = request.state.order(incrementId);
        ShopState.Customer customer = request.customer();
        if (order == null) {
            return null;
        }
        boolean own = customer != null ? order.customerId == customer.id : request.authKey.equals(order.placedWith);
        return own ? order : null;
    }

    static boolean canReorder(ShopState.Order order) {
        return order.customerId != 0 && !"pending_payment".equals(order.state);
    }

    static Object orderList(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        List<ShopState.Order> own = new ArrayList<>();
        for (ShopState.Order order : request.state.orders) {
            if (order.customerId == customer.id) {
                own.add(0, order);
            }
        }
        int page = Math.max(1, request.integer("pageNumber"));
        List<Object> list = new ArrayList<>();
        for (int index = (page - 1) * ORDER_PAGE_SIZE; index < own.size() && index < page * ORDER_PAGE_SIZE; index++) {
            ShopState.Order order = own.get(index);
            list.add(map("orderId", String.valueOf(order.incrementId), "date", order.date,
                    "shipTo", order.shippingAddress.isEmpty() ? customer.fullName() : order.shippingAddress.split(",")[0],
                    "orderTotal", request.money(order.grandTotal), "state", order.state, "status", order.status,
                    "canReorder", canReorder(order)));
        }
        Map<String, Object> reply = request.reply(true, own.isEmpty() ? "You have placed no orders." : "");
        reply.putAll(map("totalCount", own.size(), "orderList", list));
        return reply;
    }

    static Object orderDetails(ShopRequest request) {
        ShopState.Order order = visibleOrder(request, request.integer("incrementId"));
        if (order == null) {
            return request.reply(false, "The order does not exist.");
        }
        List<Object> items = new ArrayList<>();
        for (ShopState.OrderItem item : order.items) {
            boolean shipped = "complete".equals(order.state);
            boolean canceled = "canceled".equals(order.state);
            items.add(map("name", item.name, "sku", item.sku, "subTotal", request.money(item.price * item.qty),
                    "qty", map("ordered", item.qty, "shipped", shipped ? item.qty : 0, "canceled", canceled ? item.qty : 0, "refunded", 0)));
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("state", order.state, "incrementId", order.incrementId, "statusLabel", order.status,
                "orderDate", order.date, "shippingAddress", order.shippingAddress, "shippingMethod", order.shippingMethod,
                "billingAddress", order.billingAddress, "billingMethod", order.paymentMethod, "items", items,
                "totals", map("subtotal", total(request, "Subtotal", order.subtotal), "shipping", total(request, "Shipping & Handling", order.shipping),
                        "tax", total(request, "Tax", order.tax), "discount", total(request, "Discount", -order.discount),
                        "grandTotal", total(request, "Grand Total", order.grandTotal)),
                "canReorder", canReorder(order), "deliveryDate", order.deliveryTime));
        return reply;
    }

    static Object reorder(ShopRequest request) {
        ShopState.Order order = visibleOrder(request, request.integer("incrementId"));
        if (order == null || !canReorder(order)) {
            return request.reply(false, "The order can not be ordered again.");
        }
        List<String> errors = new ArrayList<>();
        for (ShopState.OrderItem item : order.items) {
            String error = addProduct(request, request.state.product(item.productId), item.qty, item.params.deepCopy());
            if (error != null) {
                errors.add(error);
            }
        }
        return errors.isEmpty() ? request.reply(true, "The order's items are in your cart again.")
                : request.reply(false, String.join(" ", errors));
    }
}
