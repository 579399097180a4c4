/*
 * Part of the backend stand-in (see Backend): accounts, SMS codes and login.
 */
package backend;

import com.norletor.babasuper_driver.util.EncryptUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class Users {
    static void register(Backend b) {
        Store s = b.store;
        // The "sent" code goes to the log, where a tester reads it.
        Backend.Route sendSms = call -> {
            String mobile = call.get("mobile");
            if (!mobile.matches("1\\d{10}")) return Backend.result("201", "手机号格式不正确", null);
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            synchronized (s) {
                s.smsCodes.put(mobile, code);
            }
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return Backend.result("200", "验证码已发送", null);
        };
        b.on("bauser/AppLogsendsms.do", sendSms);
        b.on("bauser/AppRegsendsms.do", sendSms);

        // The app sends phone number and code through EncryptUtils; the server compares likewise.
        b.on("bauser/AppSmsLogin.do", call -> {
            synchronized (s) {
                for (Map.Entry<String, String> sent : s.smsCodes.entrySet()) {
                    String mobile = sent.getKey();
                    if (!call.get("mobile").equals(EncryptUtils.phoneNumEncrypt(mobile))) continue;
                    if (!call.get("verificationcode").equals(EncryptUtils.psdEncrypt(sent.getValue()))) {
                        return Backend.result("201", "验证码错误", null);
                    }
                    s.smsCodes.remove(mobile);
                    Store.User u = s.user(mobile);
                    u.token = UUID.randomUUID().toString();
                    Map<String, Object> reply = Backend.result("200", "登录成功", driverInfo(u));
                    reply.put("token", u.token);
                    return reply;
                }
            }
            return Backend.result("201", "请先获取验证码", null);
        });
    }

    /** The account as LoginResponse.DriverInfo reads it. */
    static Map<String, Object> driverInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", u.userid);
        m.put("mobile", u.mobile);
        m.put("realname", u.realname);
        m.put("usertype", "1");
        m.put("authentication", "0");
        m.put("license", "0");
        m.put("invitecode", "");
        m.put("avatorurl", "");
        m.put("plateCode", "");
        m.put("payPwdStatus", u.payPwd.isEmpty() ? "0" : "1");
        m.put("payed", "0");
        m.putAll(u.profile);
        return m;
    }
}
