// The reward-gold endpoints: user info (protocol 20001), the video reward amount, paying rewards,
// pages of gold and cash records, and exchanging gold for cash. One gold ledger per user, seeded
// from data/gold.json and kept in memory; balances live on server.Users (gold, money in fen).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoldApi implements LocalServer.Api {
    /** The gold paid for each listening-time tier (srid 309). */
    static final int[] TIERS = {30, 60, 180, 360, 720, 1080};
    /** The most a reward video pays. */
    static final int VIDEO_MAX = 150;
    static final int EXCHANGE_MIN = 10000;

    /** One ledger entry, as the earnings pages send it. */
    static class Record {
        String srid;
        String score;
        String time;

        Record(String srid, int score, String time) {
            this.srid = srid;
            this.score = String.valueOf(score);
            this.time = time;
        }
    }

    private final Map<Integer, List<Record>> ledger = new HashMap<>();
    private Users users;

    @Override
    public void register(LocalServer s) {
        users = s.users;
        for (Map.Entry<String, JsonElement> e : LocalServer.data("gold").getAsJsonObject().entrySet()) {
            List<Record> records = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                records.add(new Record(o.get("srid").getAsString(), o.get("score").getAsInt(), o.get("time").getAsString()));
            }
            ledger.put(Integer.parseInt(e.getKey()), records);
        }
        s.route("/v2/api.example", this::userInfo);
        s.route("/gold/getGoldNum.jsp", this::goldNum);
        s.route("/gold/getRewards.jsp", this::reward);
        s.route("/gold/getEarnings.jsp", this::earnings);
        s.route("/gold/goldExchange.jsp", this::exchange);
    }

    private Users.User user(Map<String, String> p, String key) {
        try {
            return users.get(Integer.parseInt(p.getOrDefault(key, "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> answer(int result, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("result", result);
        a.put("message", message);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private synchronized Object userInfo(Map<String, String> p) throws Exception {
        if (!"20001".equals(p.get("protocol"))) {
            return answer(0, "unknown protocol");
        }
        Users.User u = user(p, "userId");
        if (u == null) {
            return answer(206, "用户不存在");
        }
        Map<String, Object> a = answer(201, "ok");
        a.put("uid", u.uid);
        a.put("username", u.username);
        a.put("vipStatus", String.valueOf(u.vipStatus));
        a.put("money", u.money);
        a.put("amount", u.iyubi);
        a.put("goldCoin", u.gold);
        a.put("expireTime", u.vipDate == null || u.vipDate.isEmpty() ? 0
                : new SimpleDateFormat("yyyy-MM-dd").parse(u.vipDate).getTime() / 1000);
        return a;
    }

    /** The next video's gold: 150 for the first 5 of the day (idindex), 100 up to 10, then 50. */
    private Object goldNum(Map<String, String> p) {
        int index;
        try {
            index = Integer.parseInt(p.getOrDefault("idindex", "0"));
        } catch (NumberFormatException e) {
            index = 0;
        }
        Map<String, Object> a = answer(200, "ok");
        a.put("goldCoins", index <= 5 ? VIDEO_MAX : index <= 10 ? 100 : 50);
        return a;
    }

    private synchronized Object reward(Map<String, String> p) {
        Users.User u = user(p, "uid");
        if (u == null) {
            return answer(0, "用户不存在");
        }
        String srid = p.getOrDefault("srid", "");
        int gold;
        try {
            gold = Integer.parseInt(p.getOrDefault("rewards", ""));
        } catch (NumberFormatException e) {
            return answer(0, "奖励无效");
        }
        List<Record> records = ledger.computeIfAbsent(u.uid, k -> new ArrayList<>());
        String today = now().substring(0, 10);
        if ("305".equals(srid)) {
            if (gold <= 0 || gold > VIDEO_MAX) {
                return answer(0, "奖励无效");
            }
        } else if ("309".equals(srid)) {
            boolean tier = false;
            for (int t : TIERS) {
                tier |= t == gold;
            }
            if (!tier) {
                return answer(0, "奖励无效");
            }
            for (Record r : records) {
                if (r.srid.equals("309") && r.score.equals(String.valueOf(gold)) && r.time.startsWith(today)) {
                    return answer(0, "今日已领取");
                }
            }
        } else {
            return answer(0, "奖励无效");
        }
        records.add(new Record(srid, gold, now()));
        u.gold += gold;
        Map<String, Object> a = answer(200, "领取成功，+" + gold + " 金币");
        a.put("goldCoins", gold);
        return a;
    }

    /** A page of gold records ("rewards") or cash records ("exchange"), newest first. */
    private synchronized Object earnings(Map<String, String> p) {
        Users.User u = user(p, "uid");
        if (u == null) {
            return answer(500, "用户不存在");
        }
        boolean exchange = "exchange".equals(p.get("type"));
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("pages", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
        List<Record> kind = new ArrayList<>();
        List<Record> records = ledger.getOrDefault(u.uid, new ArrayList<>());
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).srid.equals("300") == exchange) {
                kind.add(records.get(i));
            }
        }
        int from = Math.min(kind.size(), (page - 1) * size);
        Map<String, Object> a = answer(200, "ok");
        a.put("data", kind.subList(from, Math.min(kind.size(), from + size)));
        return a;
    }

    /** Exchanges whole 10000s of gold, 10000 gold = 1 元. */
    private synchronized Object exchange(Map<String, String> p) {
        Users.User u = user(p, "uid");
        if (u == null) {
            return answer(0, "用户不存在");
        }
        if (u.gold < EXCHANGE_MIN) {
            return answer(0, "金币余额不足 " + EXCHANGE_MIN + "，无法兑换");
        }
        int yuan = u.gold / EXCHANGE_MIN;
        u.gold -= yuan * EXCHANGE_MIN;
        u.money += yuan * 100;
        ledger.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(new Record("300", yuan * EXCHANGE_MIN, now()));
        return answer(200, "兑换成功，+" + yuan + " 元");
    }
}
