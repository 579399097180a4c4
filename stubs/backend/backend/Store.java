/*
 * Part of the backend stand-in (see Backend): what the server remembers between requests.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    /** A driver account, keyed by phone number. */
    public static class User {
        public String userid;
        public String mobile;
        public String token;
        public String password = "";
        public String realname = "";
        public String payPwd = "";
        public Map<String, Object> profile = new LinkedHashMap<>();
    }

    /** The starting data read from backend.json. */
    public final Map<String, Object> data;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Store(Map<String, Object> data) {
        this.data = data;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized User user(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            u = new User();
            u.mobile = mobile;
            u.userid = String.valueOf(nextId());
            users.put(mobile, u);
        }
        return u;
    }

    /** The user a request's userid and token stand for, or null. */
    public synchronized User byToken(String userid, String token) {
        for (User u : users.values()) {
            if (u.token != null && u.token.equals(token) && (userid.isEmpty() || u.userid.equals(userid))) return u;
        }
        return null;
    }
}
