/*
 * Part of the backend stand-in (see Backend): what the later screens ask for that no other part
 * answers: the payment-password SMS check, the bond, the service tab's loan switch, the credit check, the profit
 * products, the invitation QR code and address-book invitations. Starting data comes from screens.json.
 */
package backend;

import static backend.Backend.map;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ScreenApis {
    interface Op {
        Object run(Store.User u, Backend.Call c) throws Exception;
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        Store s = b.store;
        Map<String, Object> data = Backend.load("screens.json");
        List<Object> products = (List<Object>) Backend.load("wallet.json").get("shareProducts");
        /* The phone numbers each user has invited. */
        Map<String, Set<String>> invited = new HashMap<>();
        class Routes {
            void on(String path, String code, Op op) {
                b.on(path, c -> {
                    Store.User u = b.user(c);
                    if (u == null) return Backend.reply(code, "201", Backend.LOGIN, null);
                    synchronized (s) {
                        return op.run(u, c);
                    }
                });
            }
        }
        Routes r = new Routes();

        // The code the register-SMS endpoint sent to the user's own phone; a good one is used up.
        r.on("business/pwd/verificationSms.do", "code", (u, c) -> {
            if (!c.get("mobile").equals(u.mobile)) return Backend.data("201", "手机号与账号不符", null);
            String sent = s.smsCodes.get(u.mobile);
            if (sent == null) return Backend.data("201", "请先获取验证码", null);
            if (!sent.equals(c.get("code"))) return Backend.data("201", "验证码错误", null);
            s.smsCodes.remove(u.mobile);
            return Backend.data("200", "验证成功", null);
        });
        // The bond: "payed" is the same flag the login replies carry in the user's profile.
        r.on("appMargin/getAppMargin.do", "code", (u, c) ->
                Backend.data("200", "成功", map("margin", data.get("margin"), "payed", payed(u))));
        r.on("appMargin/postalAppMargin.do", "code", (u, c) -> {
            if (!payed(u).equals("1")) return Backend.data("201", "您尚未缴纳保证金", null);
            u.profile.put("payed", "0");
            return Backend.data("200", "保证金退还申请已提交", null);
        });
        r.on("distributor/myProceeds.do", "code", (u, c) ->
                Backend.data("200", "成功", map("advertisementList", products)));
        r.on("inviteFriend/getQrcode", "resultCode", (u, c) -> {
            String url = data.get("register") + u.userid;
            return Backend.result("200", "成功", map("url", url, "pic", data.get("qrcode") + URLEncoder.encode(url, "UTF-8")));
        });
        // An address-book friend may be invited once, and only while not registered.
        r.on("integral/acceptMaillistInvite.do", "code", (u, c) -> {
            String mobile = c.get("mobile").replaceAll("[^0-9]", "");
            if (mobile.startsWith("86") && mobile.length() == 13) mobile = mobile.substring(2);
            if (!mobile.matches("1\\d{10}")) return Backend.data("201", "手机号格式不正确", null);
            if (s.users.containsKey(mobile)) return Backend.data("201", "该好友已注册", null);
            if (!invited.computeIfAbsent(u.userid, k -> new HashSet<>()).add(mobile)) {
                return Backend.data("201", "已邀请过该好友", null);
            }
            String name = u.realname.isEmpty() ? u.mobile : u.realname;
            return Backend.data("200", "成功", map("message", ((String) data.get("inviteSms"))
                    .replace("{name}", name).replace("{url}", data.get("register") + u.userid)));
        });
        // Alipay's credit check for the real-name driver the request names: data is the intent URI of its page.
        r.on("business/alicredit/getTarget.do", "code", (u, c) -> {
            if (u.realname.isEmpty() || !c.get("userName").equals(u.realname) || !c.get("certNo").equals(u.profile.get("idcard"))) {
                return Backend.data("201", "请先完成实名认证", null);
            }
            return Backend.data("200", "成功", "alipays://platformapi/startApp?url=" + URLEncoder.encode(data.get("credit")
                    + u.userid + "&invitecode=" + c.get("invitecode"), "UTF-8"));
        });
        // Whether the service tab offers its loans: only to a logged-in user (the caller sends the token alone).
        b.on("business/alicredit/showAlicreditView.do", c -> {
            boolean in;
            synchronized (s) {
                in = s.byToken("", c.get("token")) != null;
            }
            return Backend.data(in ? "200" : "201", in ? "成功" : Backend.LOGIN, map("showStatus", in ? "1" : "0"));
        });
    }

    static String payed(Store.User u) {
        Object p = u.profile.get("payed");
        return p == null ? "0" : String.valueOf(p);
    }
}
