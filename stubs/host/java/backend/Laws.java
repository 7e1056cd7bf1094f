// Stand-in for the ordering backend's legal texts (terms, privacy, ...), looked up by name.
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
    }
}
