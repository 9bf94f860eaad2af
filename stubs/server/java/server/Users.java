// The local server's users (stubs/server/data/users.json), kept in memory while it runs.
// Passwords are stored as the MD5 hex of the password (seed: xiaoming/123456, lili/111111).
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Users {
    public static class User {
        public int uid;
        public String username;
        public String password;
        public int vipStatus;
        public String vipDate;
        public int gold;
        /** In fen (1/100 yuan). */
        public int money;
        public int iyubi;
        public int experience;
        public String image;
        /** The courses bought. */
        public List<Integer> courses = new ArrayList<>();
    }

    private final Map<Integer, User> byUid = new LinkedHashMap<>();

    public Users() {
        List<User> seed = new Gson().fromJson(LocalServer.data("users"), new TypeToken<List<User>>() { }.getType());
        for (User user : seed) {
            byUid.put(user.uid, user);
        }
    }

    /** The user with this uid, or null. */
    public synchronized User get(int uid) {
        return byUid.get(uid);
    }

    /** The user with this name, or null. */
    public synchronized User byName(String username) {
        for (User user : byUid.values()) {
            if (user.username.equals(username)) {
                return user;
            }
        }
        return null;
    }
}
