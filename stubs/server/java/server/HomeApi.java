// The home tab's endpoints: the lesson list of a New Concept book (UK or US voice) and the signed
// lesson list of a youth series, from data/lessons.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HomeApi implements LocalServer.Api {
    private final JsonObject lessons = LocalServer.data("lessons").getAsJsonObject();

    @Override
    public void register(LocalServer s) {
        // book=1..4, language=uk|us: that book's lessons (both voices have the same list).
        s.route("/concept/getConceptTitle.jsp", p -> {
            String language = p.get("language");
            boolean voice = "uk".equals(language) || "us".equals(language);
            return list(voice ? lessons.getAsJsonObject("books").get(p.get("book")) : null);
        });
        // seriesid=278..289, sign=md5("zaldenix" + day + "series"), day counted in UTC+8.
        s.route("/zaldenix/getTitleBySeries.jsp", p -> {
            if (!sign(System.currentTimeMillis()).equals(p.get("sign"))) {
                JsonObject refused = list(null);
                refused.addProperty("result", 0);
                refused.addProperty("message", "sign error");
                return refused;
            }
            return list(lessons.getAsJsonObject("series").get(p.get("seriesid")));
        });
    }

    /** The sign the youth list expects on the day (UTC+8) of the given time. */
    static String sign(long millis) {
        long day = (millis + 8 * 60 * 60 * 1000) / 1000 / 86400;
        return LocalServer.md5("zaldenix" + day + "series");
    }

    private static JsonObject list(JsonElement items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("data", items == null ? new JsonArray() : items.deepCopy());
        return answer;
    }
}
