// The local server's "My" tab: the official-account articles, the users' experience and its
// records, and their cash records, from stubs/server/data/my.json and the users' state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the My tab from my.json and the shared users, with no state of its own. Record and
 * experience calls must carry an MD5 of the uid and the salt, plus the page and size for records,
 * and the server's local date. A sign made before midnight therefore fails after it, and a valid
 * sign for an unknown uid still gets result 200 with an empty page.
 */
public class MyApi implements LocalServer.Api {
    /** The salt the app's record and experience signs use, as its code has it. */
    private static final String SALT = "SIGN_SALT_PLACEHOLDER";
    private final JsonObject seed = LocalServer.data("my").getAsJsonObject();

    @Override
    public void register(LocalServer s) {
        s.route("/zaldenix/getOfficialAccount.jsp", this::articles);
        s.route("/credits/getExpRecords.jsp", p -> records(s, p, "expRecords"));
        s.route("/credits/getMoneyRecords.jsp", p -> records(s, p, "moneyRecords"));
        s.route("/credits/getExperience.jsp", p -> {
            Users.User user = user(s, p.get("uid"));
            Map<String, Object> r = new LinkedHashMap<>();
            if (user == null || !LocalServer.md5(p.get("uid") + SALT + today()).equals(p.get("sign"))) {
                r.put("result", 0);
                return r;
            }
            r.put("result", 200);
            r.put("data", Map.of("experience", user.experience));
            return r;
        });
    }

    /** Articles of the app (and of one source when newsfrom is given), newest first, paged. */
    private Object articles(Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            String from = p.getOrDefault("newsfrom", "");
            if (a.get("appName").getAsString().equals(p.get("appName"))
                    && (from.isEmpty() || a.get("newsfrom").getAsString().equals(from))) {
                all.add(a);
            }
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("createTime").getAsString()).reversed());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", 200);
        r.put("data", page(all, p.get("pageNumber"), p.get("pageCount")));
        return r;
    }

    /**
     * A user's records, newest first, paged; the sign is md5(uid + salt + page + pageSize +
     * today). Cash records come with the user's balance in fen.
     */
    private Object records(LocalServer s, Map<String, String> p, String kind) {
        Map<String, Object> r = new LinkedHashMap<>();
        String uid = p.get("uid");
        String sign = LocalServer.md5(uid + SALT + p.get("pageNumber") + p.get("pageSize") + today());
        Users.User user = user(s, uid);
        if (!sign.equals(p.get("sign"))) {
            r.put("result", 0);
            r.put("message", "sign error");
            return r;
        }
        List<JsonObject> all = new ArrayList<>();
        JsonArray seeded = user == null ? null : seed.getAsJsonObject(kind).getAsJsonArray(String.valueOf(user.uid));
        if (seeded != null) {
            for (JsonElement e : seeded) {
                all.add(e.getAsJsonObject());
            }
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("time").getAsString()).reversed());
        r.put("result", 200);
        if (kind.equals("moneyRecords")) {
            r.put("money", user == null ? 0 : user.money);
        }
        r.put("data", page(all, p.get("pageNumber"), p.get("pageSize")));
        return r;
    }

    private static List<JsonObject> page(List<JsonObject> all, String number, String size) {
        int n = Math.max(1, Integer.parseInt(number));
        int count = Math.max(1, Integer.parseInt(size));
        return all.subList(Math.min(all.size(), (n - 1) * count), Math.min(all.size(), n * count));
    }

    private static Users.User user(LocalServer s, String uid) {
        try {
            return s.users.get(Integer.parseInt(uid));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
