// Shop-server stand-in (stubs/shop-server): the catalog calls - home page, category/collection/search
// lists, product page, reviews, search suggestions and terms, notifications and CMS pages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopRequest.map;

/**
 * Answers catalog calls from the in-memory ShopState: register binds ten route paths to handlers,
 * and each handler reads the ShopRequest's parameters and builds its reply by adding keys to
 * request.reply. Product lists, the home page, search suggestions and the product page all build
 * product cards through productSummary, which uses minimumPrice and maximumPrice for bundle and
 * grouped prices. productList keeps products by the first non-zero or non-empty selector it finds,
 * applies filterData, sorts by sortData and returns one page of PAGE_SIZE items. saveReview
 * appends to state.reviews, and averageRating and the product page read that list.
 */
public class CatalogRoutes {
    static final int PAGE_SIZE = 6;
    static final String[][] PRICE_RANGES = {{"0-25", "0", "25"}, {"25-50", "25", "50"}, {"50-100", "50", "100"}, {"100-", "100", "1000000"}};

    static void register(Map<String, ShopServer.Route> routes) {
        routes.put("mobikulhttp/catalog/homePageData", CatalogRoutes::homePageData);
        routes.put("mobikulhttp/catalog/productCollection", CatalogRoutes::productList);
        routes.put("mobikulhttp/catalog/advancedSearchFormData", CatalogRoutes::advancedSearchFormData);
        routes.put("mobikulhttp/catalog/productPageData", CatalogRoutes::productPageData);
        routes.put("mobikulhttp/catalog/saveReview", CatalogRoutes::saveReview);
        routes.put("mobikulhttp/extra/searchSuggestion", CatalogRoutes::searchSuggestion);
        routes.put("mobikulhttp/extra/searchTermList", CatalogRoutes::searchTermList);
        routes.put("mobikulhttp/extra/notificationList", CatalogRoutes::notificationList);
        routes.put("mobikulhttp/extra/otherNotificationData", CatalogRoutes::otherNotificationData);
        routes.put("mobikulhttp/extra/cmsData", CatalogRoutes::cmsData);
    }

    // ---- home ----

    static Object homePageData(ShopRequest request) {
        ShopState state = request.state;
        String language = request.language();
        List<Object> banners = new ArrayList<>();
        for (ShopState.Banner banner : state.banners) {
            ShopState.Product product = state.product(banner.productId);
            ShopState.Category category = state.category(banner.categoryId);
            banners.add(map("url", request.image(banner.color), "bannerType", banner.bannerType,
                    "productId", banner.productId, "productName", product == null ? "" : product.name(language),
                    "categoryId", banner.categoryId, "categoryName", category == null ? "" : category.name(language)));
        }
        List<Object> featuredCategories = new ArrayList<>();
        for (int categoryId : state.featuredCategoryIds) {
            ShopState.Category category = state.category(categoryId);
            featuredCategories.add(map("url", request.image(category.color), "categoryId", category.id,
                    "categoryName", category.name(language)));
        }
        List<Object> featured = new ArrayList<>();
        List<Object> newProducts = new ArrayList<>();
        List<Object> hotDeals = new ArrayList<>();
        for (ShopState.Product product : state.products) {
            if (product.featured) {
                featured.add(productSummary(request, product));
            }
            if (product.isNew) {
                newProducts.add(productSummary(request, product));
            }
            if (product.finalPrice() < product.price) {
                hotDeals.add(productSummary(request, product));
            }
        }
        List<Object> cmsData = new ArrayList<>();
        for (ShopState.CmsPage page : state.cmsPages) {
            cmsData.add(map("id", page.id, "title", page.name(language)));
        }
        List<Object> categories = new ArrayList<>();
        List<Object> categoryImages = new ArrayList<>();
        for (ShopState.Category category : state.categories) {
            List<Object> children = new ArrayList<>();
            for (ShopState.Category child : category.children) {
                children.add(map("categoryId", child.id, "name", child.name(language)));
                categoryImages.add(map("id", child.id, "thumbnail", request.image(child.color)));
            }
            categories.add(map("categoryId", category.id, "name", category.name(language), "children", children));
            categoryImages.add(map("id", category.id, "thumbnail", request.image(category.color)));
        }
        List<Object> storeData = new ArrayList<>();
        for (ShopState.StoreGroup group : state.storeGroups) {
            List<Object> stores = new ArrayList<>();
            for (ShopState.Store store : group.stores) {
                stores.add(map("id", store.id, "code", store.code, "name", store.name));
            }
            storeData.add(map("name", group.name, "stores", stores));
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.putAll(map("bannerImages", banners, "featuredCategories", featuredCategories,
                "featuredProductDatas", featured, "newProducts", newProducts, "hotDeals", hotDeals,
                "cmsData", cmsData, "categories", categories, "categoryImages", categoryImages,
                "storeData", storeData, "minQueryLength", state.minQueryLength));
        return reply;
    }

    // ---- product lists ----

    /**
     * One page of a product list, chosen by categoryId, collectionType (featured, newproduct,
     * hotdeals), notificationId (a custom notification's products), sellerId (the stand-in has no
     * sellers), searchQuery or advancedSearch ({attribute code: value}); sorted by sortData
     * [code, 0 up | 1 down] and filtered by filterData [[option ids...], [codes...]].
     */
    static Object productList(ShopRequest request) {
        ShopState state = request.state;
        String language = request.language();
        int categoryId = request.integer("categoryId");
        String collection = request.string("collectionType");
        String query = request.string("searchQuery").trim();
        JsonElement advancedSearch = request.json("advancedSearch");
        ShopState.Notification notification = null;
        for (ShopState.Notification candidate : state.notifications) {
            if (candidate.id == request.integer("notificationId") && "custom".equals(candidate.notificationType)) {
                notification = candidate;
            }
        }
        List<String> criteria = new ArrayList<>();
        if (!query.isEmpty()) {
            criteria.add("Search: \"" + query + "\"");
        }
        if (advancedSearch.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : advancedSearch.getAsJsonObject().entrySet()) {
                if (!entry.getValue().getAsString().trim().isEmpty()) {
                    criteria.add(advancedLabel(entry.getKey()) + ": " + entry.getValue().getAsString());
                }
            }
        }
        List<ShopState.Product> found = new ArrayList<>();
        for (ShopState.Product product : state.products) {
            boolean matches;
            if (categoryId != 0) {
                matches = product.categoryIds.contains(categoryId);
            } else if (!collection.isEmpty()) {
                matches = ("featured".equals(collection) && product.featured)
                        || ("newproduct".equals(collection) && product.isNew)
                        || ("hotdeals".equals(collection) && product.finalPrice() < product.price);
            } else if (request.integer("notificationId") != 0) {
                matches = notification != null && notification.productIds.contains(product.id);
            } else if (request.integer("sellerId") != 0) {
                matches = false;
            } else if (!query.isEmpty()) {
                matches = matchesQuery(product, query, language);
            } else if (advancedSearch.isJsonObject()) {
                matches = matchesAdvancedSearch(request, product, advancedSearch.getAsJsonObject());
            } else {
                matches = true;
            }
            if (matches) {
                found.add(product);
            }
        }
        // Filters: codes "cat" (a sub-category id) and "price" (a range id).
        JsonElement filterData = request.json("filterData");
        List<ShopState.Product> filtered = new ArrayList<>(found);
        if (filterData.isJsonArray() && filterData.getAsJsonArray().size() == 2) {
            JsonArray values = filterData.getAsJsonArray().get(0).getAsJsonArray();
            JsonArray codes = filterData.getAsJsonArray().get(1).getAsJsonArray();
            for (int index = 0; index < codes.size() && index < values.size(); index++) {
                String code = codes.get(index).getAsString();
                String value = values.get(index).getAsString();
                filtered.removeIf(product -> !matchesFilter(product, code, value, state));
            }
        }
        JsonElement sortData = request.json("sortData");
        if (sortData.isJsonArray() && sortData.getAsJsonArray().size() == 2) {
            String code = sortData.getAsJsonArray().get(0).getAsString();
            Comparator<ShopState.Product> order = "name".equals(code)
                    ? Comparator.comparing(product -> product.name(language).toLowerCase(Locale.ROOT))
                    : "price".equals(code) ? Comparator.comparingDouble(product -> minimumPrice(product, state))
                    : Comparator.comparingInt(product -> product.id);
            if (sortData.getAsJsonArray().get(1).getAsInt() == 1) {
                order = order.reversed();
            }
            filtered.sort(order);
        }
        int page = Math.max(1, request.integer("pageNumber"));
        List<Object> collectionData = new ArrayList<>();
        for (int index = (page - 1) * PAGE_SIZE; index < filtered.size() && index < page * PAGE_SIZE; index++) {
            Map<String, Object> summary = productSummary(request, filtered.get(index));
            summary.put("productPosition", index);
            collectionData.add(summary);
        }
        List<Object> layeredData = new ArrayList<>();
        List<Object> categoryOptions = new ArrayList<>();
        for (ShopState.Category category : state.categories) {
            for (ShopState.Category child : category.children) {
                long count = found.stream().filter(product -> product.categoryIds.contains(child.id)).count();
                if (count > 0) {
                    categoryOptions.add(map("id", String.valueOf(child.id), "label", child.name(language), "count", String.valueOf(count)));
                }
            }
        }
        if (!categoryOptions.isEmpty()) {
            layeredData.add(map("label", "Category", "code", "cat", "options", categoryOptions));
        }
        List<Object> priceOptions = new ArrayList<>();
        for (String[] range : PRICE_RANGES) {
            long count = found.stream().filter(product -> matchesFilter(product, "price", range[0], state)).count();
            if (count > 0) {
                String label = range[0].endsWith("-") ? request.money(Double.parseDouble(range[1])) + " and above"
                        : request.money(Double.parseDouble(range[1])) + " - " + request.money(Double.parseDouble(range[2]));
                priceOptions.add(map("id", range[0], "label", label, "count", String.valueOf(count)));
            }
        }
        if (!priceOptions.isEmpty()) {
            layeredData.add(map("label", "Price", "code", "price", "options", priceOptions));
        }
        ShopState.Category category = state.category(categoryId);
        Map<String, Object> reply = request.reply(true, filtered.isEmpty() ? "No products found." : "");
        reply.putAll(map("totalCount", filtered.size(),
                "bannerImage", category == null || !query.isEmpty() ? "" : request.image(category.color),
                "criteriaData", criteria, "catalogProductCollection", collectionData,
                "sortingData", new Object[]{map("code", "position", "label", "Position"),
                        map("code", "name", "label", "Name"), map("code", "price", "label", "Price")}));
        // With nothing to filter by, the list has no layered data at all.
        if (!layeredData.isEmpty()) {
            reply.put("layeredData", layeredData);
        }
        return reply;
    }

    static boolean matchesQuery(ShopState.Product product, String query, String language) {
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (String word : lowerQuery.split("\\s+")) {
            String stem = word.endsWith("s") && word.length() > 3 ? word.substring(0, word.length() - 1) : word;
            if (!(product.name(language) + " " + product.name + " " + product.sku + " " + product.shortDescription)
                    .toLowerCase(Locale.ROOT).contains(stem)) {
                return false;
            }
        }
        return true;
    }

    /** The advanced search form: text fields name, sku, description; price (up to); category (a top category's name). */
    static Object advancedSearchFormData(ShopRequest request) {
        List<String> categories = new ArrayList<>();
        for (ShopState.Category category : request.state.categories) {
            categories.add(category.name(request.language()));
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.put("fieldList", new Object[]{
                map("label", advancedLabel("name"), "attributeCode", "name", "inputType", "text"),
                map("label", advancedLabel("sku"), "attributeCode", "sku", "inputType", "text"),
                map("label", advancedLabel("description"), "attributeCode", "description", "inputType", "textarea"),
                map("label", advancedLabel("price"), "attributeCode", "price", "inputType", "price"),
                map("label", advancedLabel("category"), "attributeCode", "category", "inputType", "select", "options", categories)});
        return reply;
    }

    static String advancedLabel(String code) {
        switch (code) {
            case "name": return "Product Name";
            case "sku": return "SKU";
            case "description": return "Description";
            case "price": return "Price up to";
            case "category": return "Category";
            default: return code;
        }
    }

    static boolean matchesAdvancedSearch(ShopRequest request, ShopState.Product product, com.google.gson.JsonObject form) {
        ShopState state = request.state;
        String language = request.language();
        for (Map.Entry<String, JsonElement> entry : form.entrySet()) {
            String value = entry.getValue().getAsString().trim().toLowerCase(Locale.ROOT);
            if (value.isEmpty()) {
                continue;
            }
            boolean matches;
            switch (entry.getKey()) {
                case "name":
                    matches = (product.name(language) + " " + product.name).toLowerCase(Locale.ROOT).contains(value);
                    break;
                case "sku":
                    matches = product.sku.toLowerCase(Locale.ROOT).contains(value);
                    break;
                case "description":
                    matches = (product.shortDescription + " " + product.description).toLowerCase(Locale.ROOT).contains(value);
                    break;
                case "price":
                    try {
                        matches = request.convert(minimumPrice(product, state)) <= Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        matches = false;
                    }
                    break;
                case "category":
                    matches = product.categoryIds.stream().anyMatch(id -> state.category(id).name(language).toLowerCase(Locale.ROOT).equals(value));
                    break;
                default:
                    matches = true;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    static boolean matchesFilter(ShopState.Product product, String code, String value, ShopState state) {
        if ("cat".equals(code)) {
            return product.categoryIds.contains(Integer.parseInt(value));
        }
        if ("price".equals(code)) {
            for (String[] range : PRICE_RANGES) {
                if (range[0].equals(value)) {
                    double price = minimumPrice(product, state);
                    return price >= Double.parseDouble(range[1]) && price < Double.parseDouble(range[2]);
                }
            }
        }
        return true;
    }

    /** The lowest price the product can be bought for (bundles: the cheapest required picks; grouped: the cheapest item). */
    static double minimumPrice(ShopState.Product product, ShopState state) {
        if ("bundle".equals(product.type)) {
            double sum = 0;
            for (ShopState.BundleOption option : product.bundleOptions) {
                if (option.required == 1) {
                    sum += option.values.stream().mapToDouble(value -> value.price * value.defaultQty).min().orElse(0);
                }
            }
            return sum;
        }
        if ("grouped".equals(product.type)) {
            return product.groupedProductIds.stream().mapToDouble(id -> state.product(id).finalPrice()).min().orElse(0);
        }
        return product.finalPrice();
    }

    static double maximumPrice(ShopState.Product product) {
        double sum = 0;
        for (ShopState.BundleOption option : product.bundleOptions) {
            if ("checkbox".equals(option.type) || "multi".equals(option.type)) {
                sum += option.values.stream().mapToDouble(value -> value.price * value.defaultQty).sum();
            } else {
                sum += option.values.stream().mapToDouble(value -> value.price * value.defaultQty).max().orElse(0);
            }
        }
        return sum;
    }

    /** A product card (ProductData). */
    static Map<String, Object> productSummary(ShopRequest request, ShopState.Product product) {
        ShopState state = request.state;
        ShopState.Customer customer = request.customer();
        boolean inWishlist = false;
        if (customer != null) {
            inWishlist = state.wishlist(customer.id).items.stream().anyMatch(item -> item.productId == product.id);
        }
        Map<String, Object> summary = map("entityId", product.id, "name", product.name(request.language()),
                "typeId", product.type, "thumbNail", request.image(product.color), "rating", averageRating(state, product.id),
                "shortDescription", product.shortDescription, "isInWishlist", inWishlist,
                "price", request.convert(product.price), "specialPrice", request.convert(product.specialPrice),
                "minPrice", 0, "formatedPrice", request.money(product.price),
                "formatedFinalPrice", request.money(product.finalPrice()),
                "formatedSpecialPrice", request.money(product.specialPrice),
                "formatedMinPrice", "", "formatedMaxPrice", "", "groupedPrice", "",
                "mrp", null, "mcqty", product.mcqty, "mcunit", product.mcunit,
                "showAddToCart", product.isAvailable() && ("simple".equals(product.type) && product.customOptions.stream().noneMatch(option -> option.isRequire == 1)
                        || "configurable".equals(product.type) && product.configurableAttributes.size() == 1),
                "cartQty", "1", "productPosition", 0);
        if ("bundle".equals(product.type)) {
            summary.put("minPrice", request.convert(minimumPrice(product, state)));
            summary.put("formatedMinPrice", request.money(minimumPrice(product, state)));
            summary.put("formatedMaxPrice", request.money(maximumPrice(product)));
        }
        if ("grouped".equals(product.type)) {
            summary.put("groupedPrice", request.money(minimumPrice(product, state)));
        }
        if ("configurable".equals(product.type)) {
            summary.put("configurableData", configurableData(request, product));
        }
        return summary;
    }

    static float averageRating(ShopState state, int productId) {
        float sum = 0;
        int count = 0;
        for (ShopState.Review review : state.reviews) {
            if (review.productId == productId) {
                sum += review.average();
                count++;
            }
        }
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10f;
    }

    static Map<String, Object> configurableData(ShopRequest request, ShopState.Product product) {
        List<Object> attributes = new ArrayList<>();
        for (ShopState.ConfigurableAttribute attribute : product.configurableAttributes) {
            List<Object> options = new ArrayList<>();
            for (ShopState.ConfigurableOption option : attribute.options) {
                options.add(map("id", option.id, "label", option.label, "optionLabel", option.label,
                        "price", request.convert(option.price), "formatedPrice", request.money(product.finalPrice() + option.price),
                        "mrp", null, "products", option.products));
            }
            attributes.add(map("id", attribute.id, "label", attribute.label, "options", options));
        }
        return map("attributes", attributes, "template", request.currency.pattern,
                "basePrice", String.valueOf(request.convert(product.finalPrice())),
                "formatedBasePrice", request.money(product.finalPrice()),
                "oldPrice", String.valueOf(request.convert(product.price)), "formatedOldPrice", request.money(product.price),
                "productId", String.valueOf(product.id), "chooseText", "Choose an Option...",
                "taxConfig", map("includeTax", false, "showIncludeTax", false, "showBothPrices", false,
                        "defaultTax", request.state.taxPercent, "currentTax", request.state.taxPercent, "inclTaxTitle", "Incl. Tax"),
                "proCartCount", "0");
    }

    // ---- product page ----

    static Object productPageData(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Product product = state.product(request.integer("productId"));
        if (product == null) {
            return request.reply(false, "The product does not exist.");
        }
        String language = request.language();
        Map<String, Object> page = request.reply(true, "");
        page.putAll(productSummary(request, product));
        page.remove("entityId");
        page.remove("thumbNail");
        page.remove("formatedFinalPrice");
        if ("grouped".equals(product.type)) {
            page.put("formatedPrice", page.get("groupedPrice"));
        }
        page.remove("groupedPrice");
        page.remove("showAddToCart");
        page.remove("cartQty");
        page.remove("productPosition");
        List<Object> gallery = new ArrayList<>();
        for (String color : new String[]{product.color, "EEEEEE", "616161"}) {
            gallery.add(map("smallImage", request.image(color), "largeImage", request.image(color)));
        }
        List<String> tierPrices = new ArrayList<>();
        for (ShopState.TierPrice tier : product.tierPrices) {
            tierPrices.add("Buy " + tier.qty + " for " + request.money(tier.price) + " each and save "
                    + Math.round((1 - tier.price / product.finalPrice()) * 100) + "%");
        }
        List<Object> related = new ArrayList<>();
        for (int relatedId : product.relatedProductIds) {
            related.add(productSummary(request, state.product(relatedId)));
        }
        List<Object> reviews = new ArrayList<>();
        for (ShopState.Review review : state.reviews) {
            if (review.productId == product.id) {
                reviews.add(map("title", review.title, "reviewOn", review.date, "reviewBy", review.nickname,
                        "details", review.detail, "ratings", ratingList(state, review, language)));
            }
        }
        List<Object> ratingForm = new ArrayList<>();
        for (ShopState.RatingKind kind : state.ratingKinds) {
            List<String> values = new ArrayList<>();
            for (int stars = 1; stars <= 5; stars++) {
                values.add(kind.id + "" + stars);
            }
            ratingForm.add(map("id", kind.id, "name", kind.name(language), "values", values));
        }
        page.putAll(map("id", product.id, "isAvailable", product.isAvailable(),
                "availability", product.isAvailable() ? "In stock" : "Out of stock",
                "description", product.description, "productUrl", request.origin + "/product/" + product.id,
                "guestCanReview", true, "finalPrice", request.convert(product.finalPrice()),
                "priceType", "bundle".equals(product.type) ? "0" : "1",
                "priceFormat", map("pattern", request.currency.pattern, "precision", request.currency.precision),
                "configurableSwatches", false, "imageGallery", gallery, "tierPrices", tierPrices,
                "relatedProductListData", related, "reviewList", reviews, "ratingFormData", ratingForm,
                "additionalInformation", product.additionalInformation, "customOptions", customOptions(request, product),
                "qty", "1"));
        if ("bundle".equals(product.type)) {
            List<Object> bundleOptions = new ArrayList<>();
            for (ShopState.BundleOption option : product.bundleOptions) {
                List<Object> values = new ArrayList<>();
                for (ShopState.BundleSelection value : option.values) {
                    values.add(map("title", value.title, "optionId", value.optionId, "defaultQty", value.defaultQty,
                            "isQtyUserDefined", value.isQtyUserDefined, "price", request.convert(value.price)));
                }
                bundleOptions.add(map("optionId", option.optionId, "title", option.title, "type", option.type,
                        "required", option.required, "optionValues", values));
            }
            page.put("bundleOptions", bundleOptions);
        }
        if ("grouped".equals(product.type)) {
            List<Object> grouped = new ArrayList<>();
            for (int childId : product.groupedProductIds) {
                ShopState.Product child = state.product(childId);
                grouped.add(map("id", String.valueOf(child.id), "name", child.name(language), "thumbNail", request.image(child.color),
                        "isAvailable", child.isAvailable(), "defaultQty", 0, "price", request.convert(child.price),
                        "specialPrice", request.convert(child.specialPrice), "foramtedPrice", request.money(child.price),
                        "formattedSpecialPrice", request.money(child.specialPrice)));
            }
            page.put("groupedData", grouped);
        }
        if ("downloadable".equals(product.type)) {
            List<Object> links = new ArrayList<>();
            for (ShopState.Link link : product.links) {
                links.add(map("id", link.id, "linkTitle", link.title, "price", request.convert(link.price),
                        "formatedPrice", request.money(link.price)));
            }
            page.put("links", map("title", product.linksTitle, "linksPurchasedSeparately", product.linksPurchasedSeparately,
                    "linkData", links));
            List<Object> samples = new ArrayList<>();
            for (int index = 0; index < product.samples.size(); index++) {
                ShopState.Sample sample = product.samples.get(index);
                samples.add(map("sampleTitle", sample.title, "fileName", sample.fileName, "mimeType", sample.mimeType,
                        "url", request.origin + "/media/sample/" + product.id + "/" + index));
            }
            page.put("samples", map("hasSample", !samples.isEmpty(), "title", product.samplesTitle, "linkSampleData", samples));
        }
        return page;
    }

    static List<Object> customOptions(ShopRequest request, ShopState.Product product) {
        List<Object> options = new ArrayList<>();
        for (ShopState.CustomOption option : product.customOptions) {
            List<Object> values = new ArrayList<>();
            for (ShopState.CustomOptionValue value : option.values) {
                boolean fixed = "fixed".equals(value.priceType);
                values.add(map("title", value.title, "optionTypeId", value.optionTypeId,
                        "defaultPrice", fixed ? request.convert(value.price) : value.price, "defaultPriceType", value.priceType,
                        "formatedDefaultPrice", fixed ? request.money(value.price) : value.price + "%"));
            }
            boolean fixed = "fixed".equals(option.priceType);
            double price = fixed ? request.convert(option.price) : option.price;
            options.add(map("optionId", option.optionId, "type", option.type, "title", option.title,
                    "isRequire", option.isRequire, "priceType", option.priceType, "defaultPrice", price,
                    "unformatedDefaultPrice", price, "formatedDefaultPrice", fixed ? request.money(option.price) : option.price + "%",
                    "maxCharacters", String.valueOf(option.maxCharacters),
                    "fileExtension", option.fileExtension == null ? "null" : option.fileExtension,
                    "imageSizeX", String.valueOf(option.imageSizeX), "imageSizeY", String.valueOf(option.imageSizeY),
                    "optionValues", values));
        }
        return options;
    }

    static List<Object> ratingList(ShopState state, ShopState.Review review, String language) {
        List<Object> ratings = new ArrayList<>();
        for (ShopState.RatingKind kind : state.ratingKinds) {
            Integer value = review.ratings.get(kind.id);
            if (value != null) {
                ratings.add(map("ratingCode", kind.name(language), "rating", value));
            }
        }
        return ratings;
    }

    /** ratings: {rating kind id: value id}, the value id being the kind id followed by the stars (1-5). */
    static Object saveReview(ShopRequest request) {
        ShopState state = request.state;
        ShopState.Product product = state.product(request.integer("productId"));
        if (product == null) {
            return request.reply(false, "The product does not exist.");
        }
        if (request.string("nickname").trim().isEmpty() || request.string("title").trim().isEmpty()
                || request.string("detail").trim().isEmpty()) {
            return request.reply(false, "Nickname, summary and review are required.");
        }
        ShopState.Review review = new ShopState.Review();
        review.id = state.nextId();
        review.productId = product.id;
        ShopState.Customer customer = request.customer();
        review.customerId = customer == null ? 0 : customer.id;
        review.nickname = request.string("nickname");
        review.title = request.string("title");
        review.detail = request.string("detail");
        review.date = LocalDate.now().toString();
        JsonElement ratings = request.json("ratings");
        if (ratings.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ratings.getAsJsonObject().entrySet()) {
                String valueId = entry.getValue().getAsString();
                review.ratings.put(entry.getKey(), Integer.parseInt(valueId.substring(valueId.length() - 1)));
            }
        }
        state.reviews.add(review);
        return request.reply(true, "Your review has been accepted.");
    }

    /** A product's sample file, served without a session at /media/sample/PRODUCT/INDEX. */
    static ShopServer.FileReply sample(ShopState state, int productId, int index) {
        ShopState.Product product = state.product(productId);
        if (product == null || index < 0 || index >= product.samples.size()) {
            return null;
        }
        ShopState.Sample sample = product.samples.get(index);
        return new ShopServer.FileReply(sample.mimeType, sample.fileName, sample.content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- search ----

    static Object searchSuggestion(ShopRequest request) {
        ShopState state = request.state;
        String query = request.string("searchQuery").trim();
        List<Object> tags = new ArrayList<>();
        List<Object> products = new ArrayList<>();
        if (!query.isEmpty()) {
            for (ShopState.SearchTerm term : state.searchTerms) {
                long count = state.products.stream().filter(product -> matchesQuery(product, term.term, request.language())).count();
                if (term.term.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT)) && count > 0) {
                    tags.add(map("label", term.term, "count", String.valueOf(count)));
                }
            }
            for (ShopState.Product product : state.products) {
                if (matchesQuery(product, query, request.language()) && products.size() < 5) {
                    products.add(map("productId", String.valueOf(product.id), "productName", product.name(request.language()),
                            "thumbNail", request.image(product.color),
                            "price", request.money("bundle".equals(product.type) || "grouped".equals(product.type) ? minimumPrice(product, state) : product.price),
                            "specialPrice", request.money(product.finalPrice()), "hasSpecialPrice", product.finalPrice() < product.price));
                }
            }
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.put("suggestProductArray", map("tags", tags, "products", products));
        return reply;
    }

    /** Search terms by popularity; textSize grows with it (12 to 24). */
    static Object searchTermList(ShopRequest request) {
        int most = request.state.searchTerms.stream().mapToInt(term -> term.popularity).max().orElse(1);
        List<Object> terms = new ArrayList<>();
        for (ShopState.SearchTerm term : request.state.searchTerms) {
            terms.add(map("term", term.term, "textSize", 12 + 12f * term.popularity / most));
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.put("termList", terms);
        return reply;
    }

    // ---- notifications and CMS ----

    static Object notificationList(ShopRequest request) {
        ShopState state = request.state;
        List<Object> list = new ArrayList<>();
        for (ShopState.Notification notification : state.notifications) {
            ShopState.Product product = state.product(notification.productId);
            ShopState.Category category = state.category(notification.categoryId);
            list.add(map("id", notification.id, "notificationType", notification.notificationType,
                    "productId", notification.productId, "productName", product == null ? "" : product.name(request.language()),
                    "categoryId", notification.categoryId, "categoryName", category == null ? "" : category.name(request.language()),
                    "title", notification.title, "content", notification.content, "banner", request.image(notification.color)));
        }
        Map<String, Object> reply = request.reply(true, "");
        reply.put("notificationList", list);
        return reply;
    }

    static Object otherNotificationData(ShopRequest request) {
        for (ShopState.Notification notification : request.state.notifications) {
            if (notification.id == request.integer("notificationId")) {
                Map<String, Object> reply = request.reply(true, "");
                reply.putAll(map("title", notification.title, "content", notification.content));
                return reply;
            }
        }
        return request.reply(false, "The notification does not exist.");
    }

    static Object cmsData(ShopRequest request) {
        int id = request.integer("id") != 0 ? request.integer("id") : request.integer("pageId");
        for (ShopState.CmsPage page : request.state.cmsPages) {
            if (page.id == id) {
                Map<String, Object> reply = request.reply(true, "");
                reply.putAll(map("title", page.name(request.language()), "content", page.content));
                return reply;
            }
        }
        return request.reply(false, "The page does not exist.");
    }
}
