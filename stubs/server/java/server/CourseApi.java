// The course tab's endpoints (微课): the categories, and the courses of one category, from
// data/course.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class CourseApi implements LocalServer.Api {
    private final JsonObject data = LocalServer.data("course").getAsJsonObject();

    @Override
    public void register(LocalServer s) {
        s.route("/imooc/getCategories.jsp", params -> answer(data.getAsJsonArray("categories")));
        s.route("/imooc/getCourses.jsp", params -> {
            int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
            JsonArray courses = new JsonArray();
            for (JsonElement course : data.getAsJsonArray("courses")) {
                if (course.getAsJsonObject().get("categoryId").getAsInt() == categoryId) {
                    courses.add(course);
                }
            }
            return answer(courses);
        });
    }

    private static Map<String, Object> answer(JsonArray list) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("result", 200);
        answer.put("data", list);
        return answer;
    }
}
