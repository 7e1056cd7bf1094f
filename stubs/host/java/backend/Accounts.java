// Stand-in for the ordering backend's account side: sign-in (which the app's auto sign-in uses),
// registration with its consents and e-mail verification (a new account signs in once the link in
// its mail was opened), password reset mails, the profile (load, update, delete), its delivery
// addresses (listed with the profile, add, update) and consents by case; and a plain stand-in for
// the social sign-in service, which knows a few tokens (socialAccounts in backend-data.json) and
// answers with the account a token names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;

final class Accounts {

    private static final List<String> PROFILE_FIELDS = List.of("firstName", "lastName", "contactPhone", "countryCode");
    private static final List<String> ADDRESS_REQUIRED = List.of("area", "street", "number", "block", "phone", "friendlyName");
    private static final List<String> ADDRESS_FIELDS = List.of("area", "street", "number", "block", "phone", "countryCode",
            "friendlyName", "floor", "entrance", "doorBell", "deliveryComments", "city", "postalCode", "latitude", "longitude", "type");

    static void register(BackendStandIn backend) {
        backend.on("POST", "/auth/sign-in", call -> signIn(backend, call));
        backend.on("POST", "/auth/register", call -> register(backend, call));
        backend.on("POST", "/auth/verification", call -> resendVerification(backend, call));
        backend.on("GET", "/auth/verify/*", call -> verify(backend, call));
        backend.on("POST", "/auth/social/*", call -> social(backend, call));
        backend.on("POST", "/auth/forgot-password", call -> forgotPassword(backend, call));
        backend.on("GET", "/profile", call -> profile(call.account()));
        backend.on("PUT", "/profile", Accounts::update);
        backend.on("DELETE", "/profile", call -> delete(backend, call));
        backend.on("GET", "/consents/*", call -> consents(backend, call));
        backend.on("POST", "/profile/addresses", Accounts::addAddress);
        backend.on("PUT", "/profile/addresses/*", Accounts::updateAddress);
    }

    private static JsonObject signIn(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject account = call.text("email") == null ? null : backend.account(call.text("email"));
        if (account == null || !account.get("password").getAsString().equals(call.text("password"))) {
            JsonObject answer = BackendStandIn.error("The e-mail address or the password is wrong.");
            answer.addProperty("needsManualLogin", true);
            return answer;
        }
        if (account.has("verificationCode")) return BackendStandIn.error("Please verify your e-mail address first.");
        JsonObject answer = BackendStandIn.ok();
        answer.addProperty("token", backend.openSession(account.get("email").getAsString()));
        return answer;
    }

    private static JsonObject register(BackendStandIn backend, BackendStandIn.Call call) {
        for (String field : List.of("firstName", "lastName", "email", "password")) {
            if (call.text(field) == null || call.text(field).isBlank()) return BackendStandIn.error("Please fill in every required field.");
        }
        if (backend.account(call.text("email")) != null) return BackendStandIn.error("An account with this e-mail address already exists.");
        JsonObject account = new JsonObject();
        for (String field : List.of("firstName", "lastName", "email", "password", "contactPhone", "countryCode")) {
            account.addProperty(field, call.text(field));
        }
        account.add("gdpr", call.body.has("gdpr") ? call.body.getAsJsonObject("gdpr") : new JsonObject());
        account.addProperty("verificationCode", UUID.randomUUID().toString());
        backend.data.getAsJsonArray("accounts").add(account);
        backend.verificationMails.add(account.get("email").getAsString());
        return BackendStandIn.ok();
    }

    /** Sends the verification mail again, unless the account is verified already. */
    private static JsonObject resendVerification(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject account = call.text("email") == null ? null : backend.account(call.text("email"));
        if (account == null) return BackendStandIn.error("There is no account with this e-mail address.");
        JsonObject answer = BackendStandIn.ok();
        answer.addProperty("status", account.has("verificationCode") ? "unverified" : "verified");
        if (account.has("verificationCode")) backend.verificationMails.add(account.get("email").getAsString());
        return answer;
    }

    /** The link in the verification mail: its code verifies the account. */
    private static JsonObject verify(BackendStandIn backend, BackendStandIn.Call call) {
        String code = call.path.get(call.path.size() - 1);
        for (JsonElement account : backend.data.getAsJsonArray("accounts")) {
            JsonElement given = account.getAsJsonObject().get("verificationCode");
            if (given != null && given.getAsString().equals(code)) {
                account.getAsJsonObject().remove("verificationCode");
                return BackendStandIn.ok();
            }
        }
        return BackendStandIn.error("This verification link is not valid.");
    }

    /** The social sign-in service: the account the token of this type names, or a refusal. */
    private static JsonObject social(BackendStandIn backend, BackendStandIn.Call call) {
        String type = call.path.get(call.path.size() - 1);
        String token = call.text("token") != null ? call.text("token") : call.text("tokenForFacebook");
        for (JsonElement element : BackendStandIn.array(backend.data, "socialAccounts")) {
            JsonObject known = element.getAsJsonObject();
            if (known.get("type").getAsString().equals(type) && known.get("token").getAsString().equals(token)) {
                JsonObject answer = BackendStandIn.ok();
                for (String field : List.of("email", "firstName", "lastName")) answer.add(field, known.get(field));
                return answer;
            }
        }
        return BackendStandIn.error("The " + type + " sign-in was not accepted.");
    }

    private static JsonObject forgotPassword(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject account = call.text("email") == null ? null : backend.account(call.text("email").trim());
        if (account == null) return BackendStandIn.error("There is no account with this e-mail address.");
        backend.passwordResets.add(account.get("email").getAsString());
        return BackendStandIn.ok();
    }

    private static JsonObject profile(JsonObject account) {
        for (JsonElement address : BackendStandIn.array(account, "addresses")) {
            address.getAsJsonObject().addProperty("fullAddressName", fullAddressName(address.getAsJsonObject()));
        }
        JsonObject answer = BackendStandIn.ok();
        for (String field : List.of("firstName", "lastName", "email", "contactPhone", "countryCode", "addresses")) {
            answer.add(field, account.get(field));
        }
        return answer;
    }

    private static JsonObject update(BackendStandIn.Call call) {
        JsonObject account = call.account();
        if (call.text("firstName") == null || call.text("firstName").isBlank()
                || call.text("lastName") == null || call.text("lastName").isBlank()) {
            return BackendStandIn.error("First and last name are required.");
        }
        for (String field : PROFILE_FIELDS) {
            if (call.body.has(field)) account.add(field, call.body.get(field));
        }
        JsonObject gdpr = call.body.getAsJsonObject("gdpr");
        if (gdpr != null) gdpr.entrySet().forEach(entry -> account.getAsJsonObject("gdpr").add(entry.getKey(), entry.getValue()));
        JsonObject answer = BackendStandIn.ok();
        answer.add("warning", BackendStandIn.message("Your profile has been saved."));
        return answer;
    }

    private static JsonObject delete(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject account = call.account();
        backend.data.getAsJsonArray("accounts").remove(account);
        backend.closeSessions(account.get("email").getAsString());
        JsonObject answer = BackendStandIn.ok();
        answer.addProperty("isSuccess", true);
        answer.add("warning", BackendStandIn.message("Your account has been deleted."));
        return answer;
    }

    /** The options of a case, ticked as the signed-in account (if any) has given them. */
    private static JsonObject consents(BackendStandIn backend, BackendStandIn.Call call) {
        String name = call.path.get(call.path.size() - 1);
        JsonElement options = backend.data.getAsJsonObject("consents").get(name);
        if (options == null) return BackendStandIn.error("There are no consents for " + name + ".");
        JsonObject account = call.accountOrNull();
        JsonObject answer = BackendStandIn.ok();
        answer.add("options", options.deepCopy());
        if (account != null) {
            for (JsonElement option : answer.getAsJsonArray("options")) {
                JsonElement given = account.getAsJsonObject("gdpr").get(option.getAsJsonObject().get("checkbox").getAsString());
                if (given != null) option.getAsJsonObject().add("ticked", given);
            }
        }
        return answer;
    }

    private static JsonObject addAddress(BackendStandIn.Call call) {
        JsonObject account = call.account();
        JsonObject address = new JsonObject();
        address.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        JsonObject refused = copyAddress(call, address);
        if (refused != null) return refused;
        if (!account.has("addresses")) account.add("addresses", new JsonArray());
        account.getAsJsonArray("addresses").add(address);
        return BackendStandIn.ok();
    }

    /** Saves the fields over the account's address named by the last path segment. */
    private static JsonObject updateAddress(BackendStandIn.Call call) {
        JsonObject address = Menus.find(BackendStandIn.array(call.account(), "addresses"), "id", call.path.get(call.path.size() - 1));
        if (address == null) throw new BackendStandIn.Reply(404, BackendStandIn.error("There is no such address."));
        JsonObject refused = copyAddress(call, address);
        return refused != null ? refused : BackendStandIn.ok();
    }

    /** An address's full name as the backend composes it: number and street, then the city (or the area). */
    private static String fullAddressName(JsonObject address) {
        String city = address.has("city") && !address.get("city").getAsString().isBlank() ? address.get("city").getAsString() : address.get("area").getAsString();
        return address.get("number").getAsString() + " " + address.get("street").getAsString() + ", " + city;
    }

    /** Copies the address fields of the request into [address], or refuses one without a required field. */
    private static JsonObject copyAddress(BackendStandIn.Call call, JsonObject address) {
        for (String field : ADDRESS_REQUIRED) {
            if (call.text(field) == null || call.text(field).isBlank()) return BackendStandIn.error("Please fill in every required field of the address.");
        }
        for (String field : ADDRESS_FIELDS) {
            if (call.body.has(field)) address.add(field, call.body.get(field));
        }
        return null;
    }
}
