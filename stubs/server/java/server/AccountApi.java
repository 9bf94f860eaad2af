// Login and orders. Login checks the MD5 of the password against the user's. An order is priced
// from data/account.json (VIP plans, 爱语币 packages) or, for a course, at the price the course list
// gave, less the wallet deduction; once paid it is recorded on the user: the VIP kind and expiry,
// the 爱语币, the course, and the wallet less the deduction.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class AccountApi implements LocalServer.Api {
    private static class Order {
        int uid;
        String product;
        int courseId;
        int deduction;
        boolean paid;
    }

    private final Map<String, Order> orders = new HashMap<>();
    private JsonObject products;
    private LocalServer server;

    @Override
    public void register(LocalServer s) {
        server = s;
        products = LocalServer.data("account").getAsJsonObject().getAsJsonObject("products");
        s.route("/v2/login.jsp", p -> {
            Users.User user = s.users.byName(String.valueOf(p.get("username")));
            if (user == null || !user.password.equalsIgnoreCase(String.valueOf(p.get("password")))) {
                return answer(201, "用户名或密码错误", null);
            }
            return answer(200, "登录成功", view(user));
        });
        s.route("/v2/userInfo.jsp", p -> {
            Users.User user = s.users.get(Integer.parseInt(p.get("uid")));
            return user == null ? answer(201, "用户不存在", null) : answer(200, "", view(user));
        });
        s.route("/v2/order.jsp", this::order);
        s.route("/v2/orderPaid.jsp", this::paid);
    }

    private synchronized Object order(Map<String, String> p) {
        Users.User user = server.users.get(Integer.parseInt(p.get("uid")));
        if (user == null) {
            return answer(201, "请先登录", null);
        }
        String product = String.valueOf(p.get("product"));
        Order order = new Order();
        double price;
        String subject;
        if (product.equals("course")) {
            order.courseId = Integer.parseInt(p.get("courseId"));
            price = Double.parseDouble(p.get("price"));
            subject = p.getOrDefault("body", "课程" + order.courseId);
            if (user.courses.contains(order.courseId)) {
                return answer(201, "已购买该课程", null);
            }
        } else if (products.has(product)) {
            price = products.getAsJsonObject(product).get("price").getAsDouble();
            subject = products.getAsJsonObject(product).get("name").getAsString();
        } else {
            return answer(201, "没有这个商品", null);
        }
        order.deduction = Integer.parseInt(p.getOrDefault("deduction", "0"));
        if (order.deduction < 0 || order.deduction * 100 > user.money || order.deduction >= price) {
            return answer(201, "抵扣金额无效", null);
        }
        order.uid = user.uid;
        order.product = product;
        String id = String.format(Locale.ROOT, "%d%05d", user.uid, orders.size() + 1);
        orders.put(id, order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", id);
        data.put("subject", subject);
        data.put("price", String.format(Locale.ROOT, "%.2f", price - order.deduction));
        return answer(200, "", data);
    }

    private synchronized Object paid(Map<String, String> p) {
        Order order = orders.get(p.get("orderId"));
        if (order == null || order.uid != Integer.parseInt(p.get("uid"))) {
            return answer(201, "订单不存在", null);
        }
        Users.User user = server.users.get(order.uid);
        if (order.paid) {
            return answer(201, "订单已支付", view(user));
        }
        order.paid = true;
        user.money -= order.deduction * 100;
        if (order.product.equals("course")) {
            user.courses.add(order.courseId);
            return answer(200, "支付成功", view(user));
        }
        JsonObject item = products.getAsJsonObject(order.product);
        if (item.has("iyubi")) {
            user.iyubi += item.get("iyubi").getAsInt();
        } else {
            LocalDate today = LocalDate.now();
            LocalDate from = user.vipDate == null || user.vipDate.isEmpty() ? today : LocalDate.parse(user.vipDate);
            user.vipDate = (from.isBefore(today) ? today : from).plusMonths(item.get("months").getAsInt()).toString();
            user.vipStatus = Math.max(user.vipStatus, item.get("vip").getAsInt());
        }
        return answer(200, "支付成功", view(user));
    }

    /** The user as the app sees it (no password). */
    private static Map<String, Object> view(Users.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user.uid);
        data.put("username", user.username);
        data.put("vipStatus", user.vipStatus);
        data.put("vipDate", user.vipDate);
        data.put("money", user.money);
        data.put("iyubi", user.iyubi);
        data.put("experience", user.experience);
        data.put("image", user.image);
        data.put("courses", user.courses);
        return data;
    }

    private static Map<String, Object> answer(int result, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", result);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }
}
