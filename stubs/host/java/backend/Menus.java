// Stand-in for the ordering backend's menu (a store's menu, from menu.json) and its basket
// calculation: the total from the menu's prices (specs, toppings beyond the defaults, quantities,
// deal prices), coupons checked against backend-data.json, tip and donation, with the minimum
// order total and the completion time.
package backend;

import static backend.BackendStandIn.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Menus {

    static final JsonObject MENU = load();
    /** Each spec id with its spec, its product and the product's category: [spec, product, category]. */
    private static final Map<String, JsonObject[]> SPECS = new HashMap<>();

    static {
        for (JsonElement category : array(MENU, "menuCategories")) {
            for (JsonElement product : array(category.getAsJsonObject(), "products")) {
                for (JsonElement spec : array(product.getAsJsonObject(), "specs")) {
                    SPECS.put(spec.getAsJsonObject().get("id").getAsString(),
                            new JsonObject[] {spec.getAsJsonObject(), product.getAsJsonObject(), category.getAsJsonObject()});
                }
            }
        }
    }

    static void register(BackendStandIn backend) {
        backend.on("GET", "/menu", call -> menu(backend, call));
        backend.on("POST", "/basket/calculate", call -> calculate(backend, call));
    }

    private static JsonObject load() {
        try (var in = new InputStreamReader(Menus.class.getResourceAsStream("/menu.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The menu of the store asked for; without a store, the menu to browse. */
    private static JsonObject menu(BackendStandIn backend, BackendStandIn.Call call) {
        String store = call.query("store");
        if (store != null && find(array(backend.data, "stores"), "id", store) == null) {
            throw new BackendStandIn.Reply(404, BackendStandIn.error("This store has no menu."));
        }
        return MENU;
    }

    static JsonObject calculate(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject basket = call.body;
        JsonObject rules = backend.data.getAsJsonObject("basket");
        BigDecimal subtotal = BigDecimal.ZERO;
        int items = 0;
        for (JsonElement element : array(basket, "basketProducts")) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            subtotal = subtotal.add(price(line, true).multiply(BigDecimal.valueOf(quantity)));
            items += quantity;
        }
        // A deal costs its own price; its products add only their extra toppings, except in the
        // steps added to it, which cost in full.
        for (JsonElement element : array(basket, "comboObjects")) {
            JsonObject combo = element.getAsJsonObject();
            JsonArray deals = array(MENU.getAsJsonObject("combos"), "compos");
            subtotal = subtotal.add(money(find(deals, "id", combo.get("id").getAsString()), "price"));
            for (JsonElement step : array(combo, "steps")) {
                JsonObject filled = step.getAsJsonObject();
                boolean extraStep = filled.has("isExtraStep") && filled.get("isExtraStep").getAsBoolean();
                JsonObject line = filled.has("halfAndHalfBasketProduct") ? filled.getAsJsonObject("halfAndHalfBasketProduct")
                        : filled.has("selectedProduct") ? productLine(filled.getAsJsonObject("selectedProduct")) : null;
                if (line == null) continue;
                subtotal = subtotal.add(price(line, extraStep));
                items++;
            }
        }

        BigDecimal discount = BigDecimal.ZERO;
        JsonArray validCoupons = new JsonArray();
        JsonArray extraProducts = new JsonArray();
        for (JsonElement element : array(basket, "coupons")) {
            String code = element.getAsString();
            JsonObject coupon = null;
            for (JsonElement known : array(backend.data, "coupons")) {
                if (known.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) coupon = known.getAsJsonObject();
            }
            String problem = coupon == null ? "There is no coupon with this code."
                    : subtotal.compareTo(money(coupon, "minimumTotal")) < 0
                    ? "This coupon needs an order of at least " + coupon.get("minimumTotal").getAsString() + "." : null;
            JsonObject validity = new JsonObject();
            validity.addProperty("code", code);
            validity.addProperty("isValid", problem == null);
            validity.addProperty("couponError", problem);
            validCoupons.add(validity);
            if (problem != null) continue;
            if (coupon.has("percentOff")) {
                discount = discount.add(subtotal.multiply(coupon.get("percentOff").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            }
            if (coupon.has("productId")) {
                // The coupon's product comes free, in its default spec, tied to the coupon.
                String productId = coupon.get("productId").getAsString();
                JsonObject product = SPECS.values().stream().map(spec -> spec[1])
                        .filter(it -> it.get("id").getAsString().equals(productId)).findFirst().orElseThrow();
                JsonObject extra = productLine(product);
                extra.addProperty("id", product.get("defaultSpecId").getAsString());
                extra.addProperty("productName", product.get("name").getAsString());
                extra.addProperty("quantity", "1");
                extra.addProperty("linkedCouponCode", code);
                extraProducts.add(extra);
            }
        }

        BigDecimal total = subtotal.subtract(discount);
        if (basket.has("donationId")) {
            total = total.add(money(find(array(MENU.getAsJsonObject("donation"), "options"), "id", basket.get("donationId").getAsString()), "value"));
        }
        if (basket.has("tipId")) {
            total = total.add(money(find(array(MENU.getAsJsonObject("tips"), "tipsOptions"), "id", basket.get("tipId").getAsString()), "value"));
        }
        JsonObject answer = BackendStandIn.ok();
        answer.addProperty("basketTotal", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        answer.add("minimumTotal", rules.get("minimumTotal"));
        answer.addProperty("completionMinutes", String.valueOf(rules.get("baseMinutes").getAsInt() + items * rules.get("minutesPerItem").getAsInt()));
        answer.add("extraProducts", extraProducts);
        answer.add("validCoupons", validCoupons);
        return answer;
    }

    /**
     * The price of one of a line: the dearest spec of its ids (the two halves of a half-and-half
     * pizza), if withSpec, and each topping portion beyond the first product's defaults at the
     * topping's own price or else the spec's topping price.
     */
    private static BigDecimal price(JsonObject line, boolean withSpec) {
        JsonObject[] first = null;
        BigDecimal price = BigDecimal.ZERO;
        for (JsonElement id : array(line, "ids")) {
            JsonObject[] spec = SPECS.get(id.getAsString());
            if (first == null) first = spec;
            price = price.max(money(spec[0], "price"));
        }
        if (!withSpec) price = BigDecimal.ZERO;
        for (JsonElement element : array(line, "toppings")) {
            JsonObject topping = element.getAsJsonObject();
            String id = topping.get("id").getAsString();
            JsonObject offered = find(array(first[2], "toppings"), "id", id);
            if (offered == null) continue;
            JsonObject usual = find(array(first[1], "productToppings"), "id", id);
            double extra = topping.get("quantity").getAsDouble() - (usual == null ? 0 : usual.get("quantity").getAsDouble());
            if (extra <= 0) continue;
            BigDecimal portion = offered.get("price").getAsString().isEmpty() ? money(first[0], "toppingPrice") : money(offered, "price");
            price = price.add(portion.multiply(BigDecimal.valueOf(Math.round(extra))));
        }
        return price;
    }

    /** A deal step's product as a line: its selected spec, else the deal's spec, else its default; its toppings. */
    private static JsonObject productLine(JsonObject product) {
        String specId = product.has("selectedSpec") ? product.getAsJsonObject("selectedSpec").get("id").getAsString()
                : product.has("specIds") ? product.getAsJsonArray("specIds").get(0).getAsString()
                : product.get("defaultSpecId").getAsString();
        JsonObject line = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(specId);
        line.add("ids", ids);
        line.add("toppings", array(product, "productToppings"));
        return line;
    }

    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (value.equals(element.getAsJsonObject().get(field).getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    private static BigDecimal money(JsonObject object, String field) {
        return new BigDecimal(object.get(field).getAsString());
    }
}
