// The headline library's endpoints: a headline, its sentences, the stream types of a video
// category, recommended videos (without those the user has opened) and the report of an opened
// recommendation, from data/headline.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HeadlineApi implements LocalServer.Api {
    private final JsonObject data = LocalServer.data("headline").getAsJsonObject();
    /** uid → the videos each user opened from a recommendation. */
    private final Map<Integer, Set<String>> opened = new HashMap<>();
    /** Recommendation ids handed out → the uid they were for. */
    private final Map<String, Integer> recommendations = new HashMap<>();

    @Override
    public void register(LocalServer s) {
        s.route("/headline/getTitle.jsp", params -> {
            JsonArray found = new JsonArray();
            for (JsonElement headline : data.getAsJsonArray("headlines")) {
                if (headline.getAsJsonObject().get("id").getAsString().equals(params.get("voaId"))) {
                    found.add(headline);
                }
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("total", found.size());
            answer.put("data", found);
            return answer;
        });
        s.route("/headline/getDetail.jsp", params -> {
            Map<String, Object> answer = new HashMap<>();
            answer.put("data", data.getAsJsonObject("details").get(params.get("voaid")));
            return answer;
        });
        s.route("/headline/getStreamType.jsp", params -> {
            JsonElement types = data.getAsJsonObject("streamTypes").get(params.get("catid"));
            if (types == null) {
                throw new IllegalArgumentException("no category " + params.get("catid"));
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("types", types);
            return answer;
        });
        s.route("/headline/getRecommend.jsp", params -> recommend(params));
        s.route("/headline/updateRecommend.jsp", params -> {
            int uid = Integer.parseInt(params.get("uid"));
            Map<String, Object> answer = new HashMap<>();
            synchronized (this) {
                if (!Integer.valueOf(uid).equals(recommendations.get(params.get("recommendId")))) {
                    answer.put("result", 0);
                    answer.put("message", "unknown recommendId");
                    return answer;
                }
                opened.computeIfAbsent(uid, k -> new HashSet<>()).add(params.get("clickedId"));
            }
            answer.put("result", 200);
            answer.put("message", "ok");
            return answer;
        });
    }

    /** Videos of the source type (sourceid) not yet opened by the user, one page. */
    private synchronized Map<String, Object> recommend(Map<String, String> params) {
        int uid = Integer.parseInt(params.get("uid"));
        int page = Integer.parseInt(params.getOrDefault("pageNum", "1"));
        int size = Integer.parseInt(params.getOrDefault("pageCounts", "10"));
        Set<String> seen = opened.getOrDefault(uid, new HashSet<>());
        JsonArray all = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("headlines")) {
            JsonObject headline = element.getAsJsonObject();
            if (headline.get("type").getAsString().equals(params.get("sourceid"))
                    && !seen.contains(headline.get("id").getAsString())) {
                all.add(headline);
            }
        }
        JsonArray pageData = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            pageData.add(all.get(i));
        }
        String recommendId = "r" + uid + "-" + (recommendations.size() + 1);
        recommendations.put(recommendId, uid);
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", 200);
        answer.put("recommendId", recommendId);
        answer.put("data", pageData);
        return answer;
    }
}
