// Stand-in for the ordering backend's legal texts (terms, privacy, ...), looked up by name, and
// the web pages of those texts with the links to them (pages).
package backend;

import com.google.gson.JsonObject;

final class Laws {

    static void register(BackendStandIn backend) {
        backend.on("GET", "/laws/*", call -> {
            String name = call.path.get(call.path.size() - 1);
            JsonObject law = backend.data.getAsJsonObject("laws").getAsJsonObject(name);
            if (law == null) return BackendStandIn.error("This page is not available.");
            JsonObject answer = BackendStandIn.ok();
            answer.add("title", law.get("title"));
            answer.add("content", law.get("content"));
            return answer;
        });
        backend.on("GET", "/pages", call -> {
            JsonObject links = new JsonObject();
            for (var page : backend.data.getAsJsonObject("pages").entrySet()) {
                JsonObject link = new JsonObject();
                link.addProperty("link", backend.url() + "/pages/" + page.getValue().getAsString());
                links.add(page.getKey(), link);
            }
            JsonObject answer = BackendStandIn.ok();
            answer.add("links", links);
            return answer;
        });
        backend.on("GET", "/pages/*", call -> {
            JsonObject law = backend.data.getAsJsonObject("laws").getAsJsonObject(call.path.get(call.path.size() - 1));
            if (law == null) throw new BackendStandIn.Reply(404, BackendStandIn.error("This page is not available."));
            throw new BackendStandIn.Page("<html><head><title>" + law.get("title").getAsString() + "</title></head><body>"
                    + law.get("content").getAsString() + "</body></html>");
        });
    }
}
