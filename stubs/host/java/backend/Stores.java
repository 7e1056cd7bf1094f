// Stand-in for the ordering backend's stores (those that serve an order type, with their time
// slots) and orders (the signed-in account's current order and its status), and for the
// geocoding service the app asks: address lookup and the store that serves a point.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Locale;

final class Stores {

    static void register(BackendStandIn backend) {
        backend.on("GET", "/stores", call -> stores(backend, call));
        backend.on("GET", "/orders/current", call -> currentOrder(backend, call));
        backend.on("GET", "/geocode/json", call -> geocode(backend, call));
        backend.on("GET", "/stores/by-coords", call -> storeByCoords(backend, call));
    }

    private static JsonObject stores(BackendStandIn backend, BackendStandIn.Call call) {
        String type = call.query("type");
        JsonArray stores = new JsonArray();
        for (JsonElement store : BackendStandIn.array(backend.data, "stores")) {
            if (type == null || BackendStandIn.array(store.getAsJsonObject(), "types").contains(new JsonPrimitive(type))) {
                stores.add(store);
            }
        }
        JsonObject answer = BackendStandIn.ok();
        answer.add("stores", stores);
        return answer;
    }

    /** The account's latest order. */
    private static JsonObject currentOrder(BackendStandIn backend, BackendStandIn.Call call) {
        String email = call.account().get("email").getAsString();
        JsonObject current = null;
        for (JsonElement order : BackendStandIn.array(backend.data, "orders")) {
            if (order.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) current = order.getAsJsonObject();
        }
        if (current == null) return BackendStandIn.error("You have no order to track.");
        JsonObject order = current.deepCopy();
        order.remove("email");
        JsonObject answer = BackendStandIn.ok();
        answer.add("order", order);
        return answer;
    }

    /** Looks the address up among the known places, answering as a geocoding service does. */
    private static JsonObject geocode(BackendStandIn backend, BackendStandIn.Call call) {
        String address = String.valueOf(call.query("address")).toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonElement element : BackendStandIn.array(backend.data, "places")) {
            JsonObject place = element.getAsJsonObject();
            // Unlike a real geocoding service, which resolves free text, this matches only when
            // the lowercased address contains a known place's street, and it returns every place
            // that matches.
            if (!address.contains(place.get("street").getAsString().toLowerCase(Locale.ROOT))) continue;
            JsonObject location = new JsonObject();
            location.add("lat", place.get("lat"));
            location.add("lng", place.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonArray components = new JsonArray();
            components.add(component(place.get("city").getAsString(), "locality"));
            components.add(component(place.get("postalCode").getAsString(), "postal_code"));
            components.add(component(place.get("street").getAsString(), "route"));
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", place.get("street").getAsString() + ", " + place.get("city").getAsString());
            result.add("geometry", geometry);
            result.add("address_components", components);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        // The status is only OK or ZERO_RESULTS, and each result has just the locality,
        // postal_code and route components, where a real geocoder also answers error statuses such
        // as INVALID_REQUEST and usually gives more component types.
        answer.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        answer.add("results", results);
        return answer;
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    /** The nearest store whose delivery radius reaches the point; none is an error to show. */
    private static JsonObject storeByCoords(BackendStandIn backend, BackendStandIn.Call call) {
        double lat = Double.parseDouble(call.query("lat"));
        double lng = Double.parseDouble(call.query("lng"));
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : BackendStandIn.array(backend.data, "stores")) {
            JsonObject store = element.getAsJsonObject();
            double km = distanceKm(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
            if (km <= store.get("radiusKm").getAsDouble() && km < best) {
                best = km;
                nearest = store;
            }
        }
        JsonObject answer = nearest != null ? BackendStandIn.ok() : BackendStandIn.error("No store delivers to this address.");
        answer.addProperty("hasStore", nearest != null);
        if (nearest != null) answer.add("store", nearest);
        return answer;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
