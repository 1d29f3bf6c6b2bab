// Shop-server stand-in (stubs/shop-server): the customer calls - sign in (password or one-time code),
// create account, forgot password, account info, pictures, address book, my reviews, wishlist and
// downloadable products.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopRequest.map;

/**
 * Answers the customer calls of a shop server whose data lives in memory. register maps each path
 * to a handler, and each handler reads the call through ShopRequest, reads and changes the shared
 * ShopState, and returns a reply map or, for a download, a file. The three ways of signing in
 * (password, one-time code, new account) all end in signedIn, which ties the call's auth key to
 * the customer and folds the guest cart into the customer's cart.
 */
public class CustomerRoutes {

    static void register(Map<String, ShopServer.Route> routes) {
        routes.put("mobikulhttp/customer/logIn", CustomerRoutes::logIn);
        routes.put("mobikulhttp/customer/sendLoginOtp", CustomerRoutes::sendLoginOtp);
        routes.put("mobikulhttp/customer/logInWithOtp", CustomerRoutes::logInWithOtp);
        routes.put("mobikulhttp/customer/forgotPassword", CustomerRoutes::forgotPassword);
        routes.put("mobikulhttp/customer/createAccountFormData", CustomerRoutes::createAccountFormData);
        routes.put("mobikulhttp/customer/createAccount", CustomerRoutes::createAccount);
        routes.put("mobikulhttp/customer/accountInfoData", CustomerRoutes::accountInfoData);
        routes.put("mobikulhttp/customer/saveAccountInfo", CustomerRoutes::saveAccountInfo);
        routes.put("mobikulhttp/index/uploadprofilepic", request -> uploadPicture(request, true));
        routes.put("mobikulhttp/index/uploadbannerpic", request -> uploadPicture(request, false));
        routes.put("mobikulhttp/customer/addressBookData", CustomerRoutes::addressBookData);
        routes.put("mobikulhttp/customer/addressFormData", CustomerRoutes::addressFormData);
        routes.put("mobikulhttp/customer/saveAddress", CustomerRoutes::saveAddress);
        routes.put("mobikulhttp/customer/deleteAddress", CustomerRoutes::deleteAddress);
        routes.put("mobikulhttp/customer/reviewList", CustomerRoutes::reviewList);
        routes.put("mobikulhttp/customer/reviewDetails", CustomerRoutes::reviewDetails);
        routes.put("mobikulhttp/customer/wishlist", CustomerRoutes::wishList);
        routes.put("mobikulhttp/catalog/addToWishlist", CustomerRoutes::addToWishlist);
        routes.put("mobikulhttp/customer/removeFromWishlist", CustomerRoutes::removeFromWishlist);
        routes.put("mobikulhttp/customer/wishlistToCart", CustomerRoutes::wishlistToCart);
        routes.put("mobikulhttp/customer/updateWishlist", CustomerRoutes::updateWishlist);
        routes.put("mobikulhttp/checkout/wishlistFromCart", CustomerRoutes::wishlistFromCart);
        routes.put("mobikulhttp/customer/myDownloadsList", CustomerRoutes::myDownloadsList);
        routes.put("mobikulhttp/customer/downloadproduct", CustomerRoutes::downloadProduct);
    }

    // ---- signing in ----

    /** Ties the customer to the call's auth key and brings the guest cart (quoteId) into the customer's cart. */
    static Map<String, Object> signedIn(ShopRequest request, ShopState.Customer customer, String message) {
        ShopState state = request.state;
        ShopState.Cart guestCart = state.carts.get(request.integer("quoteId"));
        state.sessions.put(request.authKey, customer.id);
        ShopState.Cart own = state.customerCart(customer.id);
        if (guestCart != null && guestCart.customerId == 0) {
            if (own == null) {
                guestCart.customerId = customer.id;
            } else {
                own.items.addAll(guestCart.items);
                state.carts.remove(guestCart.id);
            }
        }
        Map<String, Object> reply = request.reply(true, message);
        reply.putAll(map("isAdmin", false, "isPending", false, "customerName", customer.fullName(),
                "customerEmail", customer.email, "customerId", customer.id, "profileImage", customer.profileImage,
                "isSeller", customer.isSeller, "bannerImage", customer.bannerImage));
        return reply;
    }

    static Object logIn(ShopRequest request) {
        ShopState.Customer customer = request.state.customerByEmail(request.string("username"));
        if (customer == null || !customer.password.equals(request.string("password"))) {
            return request.reply(false, "Invalid login or password.");
        }
        return signedIn(request, customer, "You are signed in as " + customer.fullName() + ".");
    }

    static ShopState.Customer customerByMobile(ShopState state, String mobile) {
        for (ShopState.Customer customer : state.customers) {
            if (!mobile.isEmpty() && customer.mobile.equals(mobile.trim())) {
                return customer;
            }
        }
        return null;
    }

    /** The one-time code is the data file's loginOtp (the stand-in sends no SMS). */
    static Object sendLoginOtp(ShopRequest request) {
        if (customerByMobile(request.state, request.string("mobile")) == null) {
            return request.reply(false, "No account has this mobile number.");
        }
        request.state.otps.put(request.string("mobile").trim(), request.state.loginOtp);
        return request.reply(true, "A one-time password has been sent to " + request.string("mobile") + ".");
    }

    static Object logInWithOtp(ShopRequest request) {
        String mobile = request.string("mobile").trim();
        ShopState.Customer customer = customerByMobile(request.state, mobile);
        String sent = request.state.otps.get(mobile);
        if (customer == null || sent == null || !sent.equals(request.string("otp").trim())) {
            return request.reply(false, "The one-time password is wrong.");
        }
        request.state.otps.remove(mobile);
        return signedIn(request, customer, "You are signed in as " + customer.fullName() + ".");
    }

    static Object forgotPassword(ShopRequest request) {
        if (request.state.customerByEmail(request.string("email")) == null) {
            return request.reply(false, "No account has the e-mail address " + request.string("email") + ".");
        }
        // Nothing is mailed here: the stub only checks that an account has this address and then
        // replies as if a reset e-mail had gone out, whereas a real shop server sends the reset
        // link.
        return request.reply(true, "An e-mail with a link to reset your password has been sent to " + request.string("email") + ".");
    }

    static Map<String, Object> formConfig(ShopState state) {
        return map("isPrefixVisible", true, "prefixHasOptions", true, "prefixOptions", state.namePrefixes,
                "isSuffixVisible", false, "suffixHasOptions", false, "suffixOptions", new ArrayList<>(),
                "isMiddlenameVisible", true, "isDobVisible", true, "isTaxVisible", false, "isGenderVisible", true,
                "isMobileVisible", true, "dateFormat", state.dateFormat);
    }

    static Object createAccountFormData(ShopRequest request) {
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(formConfig(request.state));
        reply.put("showSellerSignUp", false);
        return reply;
    }

    static Object createAccount(ShopRequest request) {
        ShopState state = request.state;
        String email = request.string("email").trim();
        if (request.string("firstName").trim().isEmpty() || request.string("lastName").trim().isEmpty()
                || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || request.string("password").length() < 6) {
            return request.reply(false, "First name, last name, a valid e-mail and a password of 6 or more characters are required.");
        }
        if (state.customerByEmail(email) != null) {
            return request.reply(false, "There is already an account with this e-mail address.");
        }
        ShopState.Customer customer = new ShopState.Customer();
        customer.id = state.nextId();
        customer.email = email;
        customer.password = request.string("password");
        customer.prefix = request.string("prefix");
        customer.firstName = request.string("firstName").trim();
        customer.middleName = request.string("middleName");
        customer.lastName = request.string("lastName").trim();
        customer.suffix = request.string("suffix");
        customer.dob = request.string("dob");
        customer.taxvat = request.string("taxvat");
        customer.gender = request.integer("gender");
        customer.mobile = request.string("mobile");
        customer.profileImage = request.string("pictureURL");
        state.customers.add(customer);
        return signedIn(request, customer, "Thank you for registering with Main Store.");
    }

    // ---- account ----

    static Object accountInfoData(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(formConfig(request.state));
        reply.putAll(map("firstName", customer.firstName, "middleName", customer.middleName, "lastName", customer.lastName,
                "email", customer.email, "mobile", customer.mobile, "prefixValue", customer.prefix,
                "suffixValue", customer.suffix, "dobValue", customer.dob, "taxValue", customer.taxvat,
                "gender", customer.gender));
        return reply;
    }

    static Object saveAccountInfo(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        ShopState.Customer owner = state.customerByEmail(request.string("email"));
        if (request.string("firstName").trim().isEmpty() || request.string("lastName").trim().isEmpty()
                || request.string("email").trim().isEmpty()) {
            return request.reply(false, "First name, last name and e-mail are required.");
        }
        if (owner != null && owner != customer) {
            return request.reply(false, "There is already an account with this e-mail address.");
        }
        if (request.integer("doChangePassword") == 1) {
            if (!customer.password.equals(request.string("currentPassword"))) {
                return request.reply(false, "The current password is wrong.");
            }
            if (request.string("newPassword").length() < 6 || !request.string("newPassword").equals(request.string("confirmPassword"))) {
                return request.reply(false, "The new password must have 6 or more characters and match its confirmation.");
            }
            customer.password = request.string("newPassword");
        }
        customer.prefix = request.string("prefix");
        customer.firstName = request.string("firstName").trim();
        customer.middleName = request.string("middleName");
        customer.lastName = request.string("lastName").trim();
        customer.suffix = request.string("suffix");
        customer.dob = request.string("dob");
        customer.taxvat = request.string("taxvat");
        customer.gender = request.integer("gender");
        customer.mobile = request.string("mobile");
        customer.email = request.string("email").trim();
        return request.reply(true, "You saved the account information.");
    }

    /** The picture is the multipart part "image"; it is kept in memory and served at /media/upload/NAME. */
    static Object uploadPicture(ShopRequest request, boolean profile) {
        ShopState.Customer customer = request.customer();
        ShopState.Upload upload = request.files.get("image");
        if (customer == null || upload == null) {
            return request.reply(false, customer == null ? "Please sign in." : "No picture was sent.");
        }
        String fileName = request.string("image.fileName");
        String name = (profile ? "profile-" : "banner-") + customer.id + "-" + request.state.nextId()
                + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png");
        request.state.uploads.put(name, upload);
        String url = request.origin + "/media/upload/" + name;
        if (profile) {
            customer.profileImage = url;
        } else {
            customer.bannerImage = url;
        }
        Map<String, Object> reply = request.reply(true, "The picture has been saved.");
        reply.put("url", url);
        return reply;
    }

    // ---- address book ----

    static ShopState.Address addressFromJson(ShopState state, JsonObject json) {
        ShopState.Address address = new ShopState.Address();
        address.prefix = text(json, "prefix");
        address.firstname = text(json, "firstname");
        address.middlename = text(json, "middlename");
        address.lastname = text(json, "lastname");
        address.suffix = text(json, "suffix");
        address.company = text(json, "company");
        address.telephone = text(json, "telephone");
        address.fax = text(json, "fax");
        address.email = text(json, "email");
        JsonElement street = json.get("street");
        if (street != null && street.isJsonArray()) {
            for (JsonElement line : street.getAsJsonArray()) {
                if (!line.isJsonNull() && !line.getAsString().trim().isEmpty()) { // a null line is an empty one
                    address.street.add(line.getAsString().trim());
                }
            }
        } else if (street != null && !street.isJsonNull() && !street.getAsString().trim().isEmpty()) {
            address.street.add(street.getAsString().trim());
        }
        address.city = text(json, "city");
        address.postcode = text(json, "postcode");
        address.countryId = text(json, "country_id");
        address.region = text(json, "region");
        ShopState.Country country = state.country(address.countryId);
        if (json.has("region_id") && country != null) {
            for (ShopState.Region region : country.states) {
                if (String.valueOf(region.regionId).equals(text(json, "region_id"))) {
                    address.regionId = region.regionId;
                    address.region = region.name;
                }
            }
        }
        return address;
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The first required field the address lacks, or null. */
    static String missingAddressField(ShopState.Address address) {
        if (address.firstname.isEmpty()) {
            return "first name";
        }
        if (address.lastname.isEmpty()) {
            return "last name";
        }
        if (address.street.isEmpty()) {
            return "street";
        }
        if (address.city.isEmpty()) {
            return "city";
        }
        if (address.telephone.isEmpty()) {
            return "telephone";
        }
        return address.countryId.isEmpty() ? "country" : null;
    }

    static Object addressBookData(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        ShopState.Address billing = customer.address(customer.defaultBilling);
        ShopState.Address shipping = customer.address(customer.defaultShipping);
        List<Object> additional = new ArrayList<>();
        for (ShopState.Address address : customer.addresses) {
            if (address != billing && address != shipping) {
                additional.add(map("id", address.id, "value", CartRoutes.addressLine(state, address)));
            }
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("billingAddress", map("id", billing == null ? 0 : billing.id,
                        "value", billing == null ? "You have not set a default billing address." : CartRoutes.addressLine(state, billing)),
                "shippingAddress", map("id", shipping == null ? 0 : shipping.id,
                        "value", shipping == null ? "You have not set a default shipping address." : CartRoutes.addressLine(state, shipping)),
                "additionalAddress", additional));
        return reply;
    }

    /** The address form: the address addressId names (none for a new one), the name fields' settings and the countries. */
    static Object addressFormData(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        ShopState.Address address = customer.address(request.integer("addressId"));
        Map<String, Object> addressData;
        if (address == null) {
            addressData = map("firstname", customer.firstName, "middlename", customer.middleName, "lastname", customer.lastName,
                    "isDefaultBilling", customer.addresses.isEmpty(), "isDefaultShipping", customer.addresses.isEmpty());
        } else {
            addressData = map("firstname", address.firstname, "middlename", address.middlename, "lastname", address.lastname,
                    "suffix", address.suffix, "company", address.company, "telephone", address.telephone, "fax", address.fax,
                    "street", address.street, "city", address.city, "postcode", address.postcode, "countryId", address.countryId,
                    "regionId", address.regionId, "region", address.region,
                    "isDefaultBilling", customer.defaultBilling == address.id, "isDefaultShipping", customer.defaultShipping == address.id);
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("addressData", addressData, "prefixValue", address == null ? customer.prefix : address.prefix,
                "isPrefixVisible", true, "prefixHasOptions", true, "prefixOptions", state.namePrefixes,
                "isSuffixVisible", false, "suffixHasOptions", false, "suffixOptions", new ArrayList<>(),
                "isMiddlenameVisible", true, "streetLineCount", state.streetLineCount, "countryData", CartRoutes.countryData(state),
                "hasStateData", state.countries.stream().anyMatch(country -> !country.states.isEmpty())));
        return reply;
    }

    /** addressData: the JSON AddressFormHandler builds; addressId 0 adds a new address. */
    static Object saveAddress(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        JsonElement data = request.json("addressData");
        if (customer == null || !data.isJsonObject()) {
            return request.reply(false, customer == null ? "Please sign in." : "The address is missing.");
        }
        ShopState.Address address = addressFromJson(state, data.getAsJsonObject());
        String missing = missingAddressField(address);
        if (missing != null) {
            return request.reply(false, "The address needs a " + missing + ".");
        }
        ShopState.Address existing = customer.address(request.integer("addressId"));
        if (existing != null) {
            address.id = existing.id;
            customer.addresses.set(customer.addresses.indexOf(existing), address);
        } else if (request.integer("addressId") != 0) {
            return request.reply(false, "The address does not exist.");
        } else {
            address.id = state.nextId();
            customer.addresses.add(address);
        }
        JsonObject json = data.getAsJsonObject();
        if ("1".equals(text(json, "default_billing")) || customer.defaultBilling == 0) {
            customer.defaultBilling = address.id;
        }
        if ("1".equals(text(json, "default_shipping")) || customer.defaultShipping == 0) {
            customer.defaultShipping = address.id;
        }
        return request.reply(true, "You saved the address.");
    }

    static Object deleteAddress(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        ShopState.Address address = customer == null ? null : customer.address(request.integer("addressId"));
        if (address == null) {
            return request.reply(false, "The address does not exist.");
        }
        customer.addresses.remove(address);
        if (customer.defaultBilling == address.id) {
            customer.defaultBilling = 0;
        }
        if (customer.defaultShipping == address.id) {
            customer.defaultShipping = 0;
        }
        return request.reply(true, "You deleted the address.");
    }

    // ---- my reviews ----

    static Object reviewList(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        List<Object> reviews = new ArrayList<>();
        for (ShopState.Review review : state.reviews) {
            ShopState.Product product = state.product(review.productId);
            if (review.customerId == customer.id) {
                reviews.add(0, map("id", review.id, "proName", product.name(request.language()),
                        "thumbNail", request.image(product.color), "date", review.date, "details", review.detail,
                        "rating", review.average()));
            }
        }
        int page = Math.max(1, request.integer("pageNumber"));
        List<Object> pageItems = reviews.subList(Math.min(reviews.size(), (page - 1) * 10), Math.min(reviews.size(), page * 10));
        Map<String, Object> reply = request.reply(true, reviews.isEmpty() ? "You have submitted no reviews." : "");
        reply.putAll(map("totalCount", reviews.size(), "reviewList", new ArrayList<>(pageItems)));
        return reply;
    }

    static Object reviewDetails(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        for (ShopState.Review review : state.reviews) {
            if (review.id == request.integer("reviewId") && customer != null && review.customerId == customer.id) {
                ShopState.Product product = state.product(review.productId);
                Map<String, Object> reply = request.reply(true, "");
                reply.putAll(map("name", product.name(request.language()), "reviewDate", review.date,
                        "reviewDetail", review.detail, "image", request.image(product.color),
                        "rating", review.average(), "productId", product.id,
                        "ratingData", CatalogRoutes.ratingList(state, review, request.language())));
                return reply;
            }
        }
        return request.reply(false, "The review does not exist.");
    }

    // ---- wishlist ----

    static Object wishList(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        List<Object> items = new ArrayList<>();
        for (ShopState.WishlistItem item : state.wishlist(customer.id).items) {
            ShopState.Product product = state.product(item.productId);
            List<Object> options = new ArrayList<>();
            List<String> linkTitles = new ArrayList<>();
            for (ShopState.OptionLine line : CartRoutes.optionLines(product, item.params)) {
                if ("downloadable".equals(product.type) && line.label.equals(product.linksTitle)) {
                    linkTitles.addAll(line.value);
                } else {
                    options.add(map("label", line.label, "value", String.join(", ", line.value)));
                }
            }
            boolean bundle = "bundle".equals(product.type);
            items.add(map("id", item.id, "productId", product.id, "name", product.name(request.language()),
                    "thumbNail", request.image(product.color), "qty", String.valueOf(item.qty), "description", item.description,
                    "price", request.money(CartRoutes.unitPrice(product, item.qty, item.params)),
                    "groupedPrice", "grouped".equals(product.type) ? request.money(CatalogRoutes.minimumPrice(product, state)) : "",
                    "formatedMinPrice", bundle ? request.money(CatalogRoutes.minimumPrice(product, state)) : "",
                    "formatedMaxPrice", bundle ? request.money(CatalogRoutes.maximumPrice(product)) : "",
                    "rating", CatalogRoutes.averageRating(state, product.id), "option", options, "linkTitles", linkTitles));
        }
        Map<String, Object> reply = request.reply(true, items.isEmpty() ? "You have no items in your wish list." : "");
        reply.put("wishList", items);
        return reply;
    }

    static Object addToWishlist(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        ShopState.Product product = request.state.product(request.integer("productId"));
        if (customer == null || product == null) {
            return request.reply(false, customer == null ? "Please sign in." : "The product does not exist.");
        }
        JsonElement params = request.json("params");
        JsonObject picked = params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
        picked.entrySet().removeIf(entry -> entry.getValue().toString().matches("\\{}|\\[]")); // empty options or links count as none
        ShopState.Wishlist wishlist = request.state.wishlist(customer.id);
        for (ShopState.WishlistItem item : wishlist.items) {
            if (item.productId == product.id && item.params.equals(picked)) {
                return request.reply(true, product.name(request.language()) + " is already in your wish list.");
            }
        }
        ShopState.WishlistItem item = new ShopState.WishlistItem();
        item.id = request.state.nextId();
        item.productId = product.id;
        item.params = picked;
        wishlist.items.add(item);
        return request.reply(true, product.name(request.language()) + " has been added to your wish list.");
    }

    static ShopState.WishlistItem wishlistItem(ShopRequest request, ShopState.Customer customer, int itemId) {
        if (customer != null) {
            for (ShopState.WishlistItem item : request.state.wishlist(customer.id).items) {
                if (item.id == itemId) {
                    return item;
                }
            }
        }
        return null;
    }

    static Object removeFromWishlist(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        ShopState.WishlistItem item = wishlistItem(request, customer, request.integer("itemId"));
        if (item == null) {
            return request.reply(false, "The item is not in your wish list.");
        }
        request.state.wishlist(customer.id).items.remove(item);
        return request.reply(true, "The item has been removed from your wish list.");
    }

    /** Puts the wishlist item (with its options) in the cart and takes it off the wishlist. */
    static Object wishlistToCart(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        ShopState.WishlistItem item = wishlistItem(request, customer, request.integer("itemId"));
        if (item == null) {
            return request.reply(false, "The item is not in your wish list.");
        }
        ShopState.Product product = request.state.product(item.productId);
        String error = CartRoutes.addProduct(request, product, Math.max(1, request.integer("qty")), item.params.deepCopy());
        if (error != null) {
            return request.reply(false, error);
        }
        request.state.wishlist(customer.id).items.remove(item);
        return request.reply(true, "You added " + product.name(request.language()) + " to your shopping cart.");
    }

    /** itemData: [{id, description, qty}] (WishlistPresenter); qty 0 removes the item. */
    static Object updateWishlist(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        JsonElement data = request.json("itemData");
        if (customer == null || !data.isJsonArray()) {
            return request.reply(false, customer == null ? "Please sign in." : "Nothing to update.");
        }
        for (JsonElement element : data.getAsJsonArray()) {
            JsonObject change = element.getAsJsonObject();
            ShopState.WishlistItem item = wishlistItem(request, customer, CartRoutes.parseQty(change.get("id")));
            if (item == null) {
                continue;
            }
            int qty = change.has("qty") ? CartRoutes.parseQty(change.get("qty")) : item.qty;
            if (qty <= 0) {
                request.state.wishlist(customer.id).items.remove(item);
            } else {
                item.qty = qty;
                item.description = text(change, "description");
            }
        }
        return request.reply(true, "Your wish list has been updated.");
    }

    static Object wishlistFromCart(ShopRequest request) {
        ShopState.Customer customer = request.customer();
        ShopState.Cart cart = request.cart(false);
        ShopState.CartItem cartItem = CartRoutes.cartItem(cart, request.integer("itemId"));
        if (customer == null || cartItem == null) {
            return request.reply(false, customer == null ? "Please sign in." : "The item is not in the cart.");
        }
        ShopState.WishlistItem item = new ShopState.WishlistItem();
        item.id = request.state.nextId();
        item.productId = cartItem.productId;
        item.qty = cartItem.qty;
        item.params = cartItem.params;
        request.state.wishlist(customer.id).items.add(item);
        cart.items.remove(cartItem);
        return request.reply(true, request.state.product(item.productId).name(request.language()) + " has been moved to your wish list.");
    }

    // ---- downloadable products ----

    static boolean downloadable(ShopState.Order order) {
        return !"pending_payment".equals(order.state) && !"canceled".equals(order.state);
    }

    static Object myDownloadsList(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        if (customer == null) {
            return request.reply(false, "Please sign in.");
        }
        List<Object> downloads = new ArrayList<>();
        for (ShopState.Order order : state.orders) {
            if (order.customerId != customer.id) {
                continue;
            }
            for (ShopState.OrderItem item : order.items) {
                ShopState.Product product = state.product(item.productId);
                for (ShopState.Link link : product.links) {
                    if (product.linksPurchasedSeparately == 0 || CartRoutes.picked(item.params.has("links") ? item.params.get("links")
                            : new com.google.gson.JsonArray(), link.id)) {
                        downloads.add(0, map("incrementId", String.valueOf(order.incrementId),
                                "proName", item.name + " - " + link.title, "date", order.date, "state", order.state,
                                "status", downloadable(order) ? "Available" : "Pending", "remainingDownloads", "Unlimited",
                                "hash", order.incrementId + "-" + link.id, "canReorder", CartRoutes.canReorder(order)));
                    }
                }
            }
        }
        Map<String, Object> reply = request.reply(true, downloads.isEmpty() ? "You have not purchased any downloadable products." : "");
        reply.put("downloadsList", downloads);
        return reply;
    }

    /** GET …/downloadproduct?hash=ORDER-LINK&customerId=…: the purchased link's file. */
    static Object downloadProduct(ShopRequest request) {
        String[] hash = request.string("hash").split("-");
        ShopState.Order order = hash.length == 2 ? CartRoutes.visibleOrder(request, parseInt(hash[0])) : null;
        if (order == null || !downloadable(order)) {
            return request.reply(false, "The link is not available.");
        }
        for (ShopState.OrderItem item : order.items) {
            for (ShopState.Link link : request.state.product(item.productId).links) {
                if (link.id.equals(hash[1])) {
                    return new ShopServer.FileReply("application/octet-stream", link.fileName,
                            link.content.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return request.reply(false, "The link is not available.");
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
