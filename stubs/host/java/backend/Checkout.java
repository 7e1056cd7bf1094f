// Stand-in for the ordering backend's checkout side: orders placed from a basket it calculates,
// the offer it makes before an order (from the menu's suggestions), each profile's coupons and
// invoices, and a plain stand-in for the payment gateway (Libra) that takes no money: it hands
// back the request it was given, marked done.
package backend;

import static backend.BackendStandIn.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Checkout {

    static void register(BackendStandIn backend) {
        backend.on("POST", "/orders", call -> order(backend, call));
        backend.on("POST", "/basket/upsell", call -> upSell(backend, call));
        backend.on("GET", "/profile/coupons", call -> coupons(backend, call));
        backend.on("GET", "/invoices", call -> invoices(call.account()));
        backend.on("POST", "/invoices", Checkout::createInvoice);
        backend.on("PUT", "/invoices/*", Checkout::updateInvoice);
        backend.on("DELETE", "/invoices/*", Checkout::deleteInvoice);
        backend.on("POST", "/payment/libra", Checkout::libra);
    }

    /**
     * Places the order of a basket that calculates without a problem: it has lines, its coupons
     * apply, it reaches the minimum total, and it gives a phone the store can call (else mustCall).
     * Orders paid by card get the gateway's payment form.
     */
    private static JsonObject order(BackendStandIn backend, BackendStandIn.Call call) {
        if (array(call.body, "basketProducts").isEmpty() && array(call.body, "comboObjects").isEmpty()) {
            return BackendStandIn.error("Your basket is empty.");
        }
        JsonObject calculated = Menus.calculate(backend, call);
        for (JsonElement coupon : array(calculated, "validCoupons")) {
            if (!coupon.getAsJsonObject().get("isValid").getAsBoolean()) {
                return BackendStandIn.error(coupon.getAsJsonObject().get("couponError").getAsString());
            }
        }
        String total = calculated.get("basketTotal").getAsString();
        if (new BigDecimal(total).compareTo(calculated.get("minimumTotal").getAsBigDecimal()) < 0) {
            return BackendStandIn.error("Orders start at " + calculated.get("minimumTotal").getAsString() + ".");
        }
        String phone = call.text("contactPhone");
        if (phone == null || phone.isBlank()) {
            JsonObject answer = BackendStandIn.error("The store needs a phone number to call you about this order.");
            answer.addProperty("mustCall", true);
            return answer;
        }
        JsonArray orders = backend.data.getAsJsonArray("orders");
        int id = 5001;
        for (JsonElement order : orders) id = Math.max(id, order.getAsJsonObject().get("id").getAsInt() + 1);
        // A guest (no session) orders without an account; an expired or ended session is answered as such.
        JsonObject account = call.token == null ? null : call.account();
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("email", account == null ? "" : account.get("email").getAsString());
        order.addProperty("status", "Received");
        order.addProperty("total", total);
        orders.add(order);
        JsonObject answer = BackendStandIn.ok();
        answer.addProperty("orderId", String.valueOf(id));
        answer.addProperty("total", total);
        String payment = call.text("paymentMethod");
        if ("libra".equals(payment) || "creditCard".equals(payment)) answer.addProperty("form", "libra");
        return answer;
    }

    /**
     * Offers the first of the menu's suggestions that the basket lacks, in its default spec, with
     * the up-sell coupon; usedCounter counts the offers made so far.
     */
    private static JsonObject upSell(BackendStandIn backend, BackendStandIn.Call call) {
        List<String> inBasket = new ArrayList<>();
        for (JsonElement line : array(call.body, "basketProducts")) {
            array(line.getAsJsonObject(), "ids").forEach(id -> inBasket.add(id.getAsString()));
        }
        List<JsonObject> suggestions = new ArrayList<>();
        for (JsonElement category : array(Menus.MENU, "menuCategories")) {
            array(category.getAsJsonObject(), "upsellProducts").forEach(product -> suggestions.add(product.getAsJsonObject()));
        }
        suggestions.sort(Comparator.comparingInt(product -> product.get("upsell").getAsInt()));
        JsonObject answer = BackendStandIn.ok();
        for (JsonObject product : suggestions) {
            if (inBasket.contains(product.get("defaultSpecId").getAsString())) continue;
            JsonObject offered = new JsonObject();
            offered.add("spedId", product.get("defaultSpecId"));
            offered.add("name", product.get("name"));
            offered.add("image", product.get("imageUrl"));
            JsonObject offer = new JsonObject();
            offer.addProperty("title", "Add a " + product.get("name").getAsString() + " to your order?");
            offer.add("code", backend.data.get("upsellCoupon"));
            offer.addProperty("quantity", "1");
            offer.add("selectedProduct", offered);
            JsonArray products = new JsonArray();
            products.add(offered);
            offer.add("products", products);
            answer.add("upSellCheckOut", offer);
            JsonElement used = call.body.get("usedCounter");
            answer.addProperty("usedCounter", (used == null || used.isJsonNull() ? 0 : used.getAsInt()) + 1);
            break;
        }
        return answer;
    }

    /** The coupons of the signed-in account, as the backend knows them. */
    private static JsonObject coupons(BackendStandIn backend, BackendStandIn.Call call) {
        JsonArray coupons = new JsonArray();
        for (JsonElement code : array(call.account(), "coupons")) {
            JsonObject coupon = Menus.find(array(backend.data, "coupons"), "code", code.getAsString());
            JsonObject shown = new JsonObject();
            shown.add("code", coupon.get("code"));
            shown.add("description", coupon.get("description"));
            coupons.add(shown);
        }
        JsonObject answer = BackendStandIn.ok();
        answer.add("coupons", coupons);
        return answer;
    }

    private static JsonObject invoices(JsonObject account) {
        if (!account.has("invoices")) account.add("invoices", new JsonArray());
        JsonObject answer = BackendStandIn.ok();
        answer.add("invoices", account.get("invoices").deepCopy());
        return answer;
    }

    private static JsonObject createInvoice(BackendStandIn.Call call) {
        JsonObject account = call.account();
        JsonObject invoice = fields(call);
        invoice.addProperty("invoiceId", UUID.randomUUID().toString().substring(0, 8));
        invoices(account);
        account.getAsJsonArray("invoices").add(invoice);
        return invoices(account);
    }

    private static JsonObject updateInvoice(BackendStandIn.Call call) {
        JsonObject account = call.account();
        JsonObject invoice = invoice(account, call);
        fields(call).entrySet().forEach(field -> invoice.add(field.getKey(), field.getValue()));
        return invoices(account);
    }

    private static JsonObject deleteInvoice(BackendStandIn.Call call) {
        JsonObject account = call.account();
        account.getAsJsonArray("invoices").remove(invoice(account, call));
        return invoices(account);
    }

    /** The account's invoice named by the request's last path segment. */
    private static JsonObject invoice(JsonObject account, BackendStandIn.Call call) {
        JsonObject invoice = Menus.find(array(account, "invoices"), "invoiceId", call.path.get(call.path.size() - 1));
        if (invoice == null) throw new BackendStandIn.Reply(404, BackendStandIn.error("There is no such invoice."));
        return invoice;
    }

    private static JsonObject fields(BackendStandIn.Call call) {
        JsonObject invoice = new JsonObject();
        for (String field : List.of("vat", "companyName", "taxDept", "companyAddress")) invoice.addProperty(field, call.text(field));
        return invoice;
    }

    /** The gateway's answer: the request as it came, marked done. */
    private static JsonObject libra(BackendStandIn.Call call) {
        JsonObject request = call.body.deepCopy();
        if (!request.has("values")) request.add("values", new JsonObject());
        request.getAsJsonObject("values").addProperty("STATUS", "DONE");
        JsonObject answer = BackendStandIn.ok();
        answer.add("request", request);
        return answer;
    }
}
