/*
 * Part of the backend stand-in (see Backend): the driver's account (registration, password login,
 * password reset, logout, profile, avatar, invite codes, WeChat binding), certification (ID card,
 * face check, driver and vehicle licences, car info), uploads, addresses, messages and location
 * authorisation. Starting data (the documents the recognition answers with, messages) comes from
 * account.json. A document's "recognition" is the record its uploaded content picks from that file.
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Function;

class Account {
    /**
     * The Me tab's money and order parts, kept by the wallet and orders parts of the stand-in, which put
     * their answer here for their server: favailableAmount, totalIntegral, cloudFunds, isVipWallet; and
     * appBill, dealCount. Without them the Me tab shows an empty wallet and no orders.
     */
    static final Map<Backend, Function<Store.User, Map<String, Object>>> MONEY = Collections.synchronizedMap(new WeakHashMap<>()),
            ORDERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** One driver's documents, addresses and messages. */
    static class Mine {
        final Map<String, String> idcard = new HashMap<>(), driver = new HashMap<>(), car = new HashMap<>();
        boolean realName, carDone;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        List<Map<String, Object>> messages;
        String unionId, wechatName;
        int contacts;
    }

    interface Op {
        Object run(Store.User u, Mine m, Backend.Call c) throws Exception;
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        Store s = b.store;
        Map<String, Object> data = Backend.load("account.json");
        List<Map<String, Object>> people = (List<Map<String, Object>>) data.get("people");
        List<Map<String, Object>> vehicles = (List<Map<String, Object>>) data.get("vehicles");
        Map<String, Map<String, Object>> specs = (Map<String, Map<String, Object>>) data.get("carSpecs");
        Map<String, Object> invite = (Map<String, Object>) data.get("invite");
        Map<String, Object> dict = (Map<String, Object>) s.data.get("basicData");
        Map<String, Mine> all = new HashMap<>();
        /* Uploaded files by URL: their content. */
        Map<String, String> uploads = new HashMap<>();

        class Routes {
            Mine mine(Store.User u) {
                return all.computeIfAbsent(u.userid, k -> new Mine());
            }

            void on(String path, boolean code, Op op) {
                b.on(path, c -> {
                    Store.User u = b.user(c);
                    if (u == null) return Backend.reply(code ? "code" : "resultCode", "201", Backend.LOGIN, null);
                    synchronized (this) {
                        return op.run(u, mine(u), c);
                    }
                });
            }

            /** The record of a list that an uploaded file's content picks, or null for no such upload. */
            Map<String, Object> recognise(List<Map<String, Object>> list, String url) {
                String content = uploads.get(url);
                return content == null ? null : list.get(Math.floorMod(content.hashCode(), list.size()));
            }

            /** "1" all certified, "2" real name done and vehicle pending, "3" not certified; kept in the profile too. */
            String license(Store.User u, Mine m) {
                String l = m.realName ? (m.carDone ? "1" : "2") : "3";
                u.profile.put("license", l);
                u.profile.put("authentication", m.realName ? "2" : "0");
                return l;
            }

            String dictName(String table, String key, String id) {
                for (Map<String, Object> x : (List<Map<String, Object>>) dict.get(table)) {
                    if (str(x.get("id")).equals(id)) return str(x.get(key));
                }
                return null;
            }

            /** Sets the car's type and length when both codes are known ones; false otherwise. */
            boolean carType(Mine m, String typeCode, String lengthCode) {
                String type = dictName("baVehicleType", "vehicletype", typeCode);
                String length = dictName("baVehicleLength", "length", lengthCode);
                if (type == null || length == null) return false;
                m.car.put("carTypeCode", typeCode);
                m.car.put("carLengthTypeCode", lengthCode);
                m.car.put("vehicleType", type);
                m.car.put("length", length);
                return true;
            }

            Map<String, Object> login(Store.User u) {
                u.token = UUID.randomUUID().toString();
                Map<String, Object> info = Users.driverInfo(u);
                info.put("token", u.token);
                return info;
            }

            /** The WeChat login payload (PageResult): data {token, loginData}, extra "1". */
            Map<String, Object> wxLogin(Store.User u, String msg) {
                Map<String, Object> info = login(u);
                Map<String, Object> reply = Backend.data("200", msg, map("token", u.token, "loginData", info));
                reply.put("extra", "1");
                return reply;
            }

            Store.User byMobile(String mobile) {
                synchronized (s) {
                    return s.users.get(mobile);
                }
            }

            Store.User byUnionId(String unionId) {
                for (Map.Entry<String, Mine> e : all.entrySet()) {
                    if (unionId.equals(e.getValue().unionId)) {
                        for (Store.User u : s.users.values()) if (u.userid.equals(e.getKey())) return u;
                    }
                }
                return null;
            }

            /** Checks and uses up the SMS code last sent to a number; null when it matches, else the message. */
            String smsWrong(String mobile, String code) {
                synchronized (s) {
                    String sent = s.smsCodes.get(mobile);
                    if (sent == null) return "请先获取验证码";
                    if (!sent.equals(code)) return "验证码错误";
                    s.smsCodes.remove(mobile);
                    return null;
                }
            }

            List<Map<String, Object>> messages(Store.User u, Mine m) {
                if (m.messages == null) {
                    m.messages = new ArrayList<>();
                    long now = System.currentTimeMillis();
                    for (Map<String, Object> x : (List<Map<String, Object>>) data.get("messages")) {
                        Map<String, Object> msg = new LinkedHashMap<>();
                        for (Map.Entry<String, Object> e : x.entrySet()) {
                            msg.put(e.getKey(), e.getValue() instanceof String ? ((String) e.getValue()).replace("{u}", u.userid) : e.getValue());
                        }
                        msg.put("messageId", s.nextId());
                        msg.put("readStatus", Boolean.TRUE.equals(msg.remove("read")));
                        msg.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                .format(new Date(now - (long) num(msg.remove("hoursAgo")) * 3600_000L)));
                        m.messages.add(msg);
                    }
                }
                return m.messages;
            }

            Map<String, Object> message(String messageId) {
                for (Mine m : all.values()) {
                    if (m.messages == null) continue;
                    for (Map<String, Object> x : m.messages) if (str(x.get("messageId")).equals(messageId)) return x;
                }
                return null;
            }

            String ownCode(Store.User u) {
                return (String) u.profile.computeIfAbsent("ownInviteCode", k -> "D" + u.userid);
            }
        }
        Routes r = new Routes();

        // ---- registration, login, password ----
        b.on("bauser/AppLogin/getInviteCode", c -> Backend.data("200", "成功", ""));
        b.on("bauser/AppRegister.do", c -> {
            String mobile = c.get("mobile");
            if (!mobile.matches("1\\d{10}")) return Backend.result("201", "手机号格式不正确", null);
            if (r.byMobile(mobile) != null) return Backend.result("201", "该手机号已注册，请直接登录", null);
            Store.User inviter = null;
            if (!c.get("invitecode").isEmpty()) {
                for (Store.User x : s.users.values()) if (c.get("invitecode").equals(x.profile.get("ownInviteCode"))) inviter = x;
                if (inviter == null) return Backend.result("201", "邀请码不存在", null);
            }
            String wrong = r.smsWrong(mobile, c.get("verificationcode"));
            if (wrong != null) return Backend.result("201", wrong, null);
            synchronized (r) {
                Store.User u = s.user(mobile);
                r.ownCode(u);
                u.profile.put("invitecode", c.get("invitecode"));
                r.license(u, r.mine(u));
                return Backend.result("200", "注册成功", r.login(u));
            }
        });
        b.on("bauser/AppLogin.do", c -> {
            Store.User u = r.byMobile(c.get("mobile"));
            if (u == null) return Backend.result("201", "该手机号未注册", null);
            if (u.password.isEmpty()) return Backend.result("201", "未设置登录密码，请使用验证码登录", null);
            if (!u.password.equals(c.get("password"))) return Backend.result("201", "手机号或密码错误", null);
            synchronized (r) {
                r.license(u, r.mine(u));
                Map<String, Object> info = r.login(u);
                Map<String, Object> reply = Backend.result("200", "登录成功", info);
                reply.put("token", u.token);
                return reply;
            }
        });
        b.on("bauser/AppFindPasswd.do", c -> {
            Store.User u = r.byMobile(c.get("mobile"));
            if (u == null) return Backend.result("201", "该手机号未注册", null);
            if (!c.get("password").matches("[0-9A-Za-z]{6,20}")) return Backend.result("201", "登录密码请输入6~20位数字或字母", null);
            String wrong = r.smsWrong(u.mobile, c.get("verificationcode"));
            if (wrong != null) return Backend.result("201", wrong, null);
            u.password = c.get("password");
            return Backend.result("200", "密码重置成功", null);
        });
        r.on("bauser/updatePassWord.do", true, (u, m, c) -> {
            if (!u.password.equals(c.get("passwordold"))) return Backend.data("201", "原密码错误", null);
            if (!c.get("password").matches("[0-9A-Za-z]{6,20}")) return Backend.data("201", "请输入6~20位数字或字母", null);
            u.password = c.get("password");
            return Backend.data("200", "密码修改成功", null);
        });
        r.on("bauser/AppLogout.do", false, (u, m, c) -> {
            u.token = null;
            return Backend.result("200", "已退出登录", null);
        });
        r.on("bauser/deleteUserByUserId.do", false, (u, m, c) -> {
            synchronized (s) {
                s.users.remove(u.mobile);
            }
            all.remove(u.userid);
            return Backend.result("200", "账号已注销", null);
        });
        r.on("bussiness/face/updateMobileNumFaceCheck.do", false, (u, m, c) -> {
            String mobile = c.get("mobile");
            if (!mobile.matches("1\\d{10}")) return Backend.result("201", "手机号格式不正确", null);
            if (r.byMobile(mobile) != null) return Backend.result("201", "该手机号已注册", null);
            String wrong = r.smsWrong(mobile, c.get("verificationcode"));
            if (wrong != null) return Backend.result("201", wrong, null);
            synchronized (s) {
                s.users.remove(u.mobile);
                u.mobile = mobile;
                s.users.put(mobile, u);
            }
            u.token = null;
            return Backend.result("200", "手机号修改成功，请重新登录", null);
        });

        // ---- profile ----
        r.on("bauser/getUserOwnInformation.do", true, (u, m, c) -> {
            Map<String, Object> ordersOf = ORDERS.getOrDefault(b, x -> new HashMap<>()).apply(u);
            Map<String, Object> d = new LinkedHashMap<>(MONEY.getOrDefault(b, x ->
                    map("favailableAmount", "0.00", "totalIntegral", "0", "cloudFunds", map("accountStatus", "2"))).apply(u));
            d.put("license", r.license(u, m));
            d.put("appBill", ordersOf.get("appBill"));
            d.put("perInfo", map("authentication", m.realName ? "2" : "0", "avatorurl", u.profile.get("avatorurl"),
                    "dealCount", ordersOf.get("dealCount"), "isBindWechat", m.unionId == null ? "0" : "1",
                    "mobile", u.mobile, "realname", u.realname, "wechatName", m.wechatName));
            return Backend.data("200", "成功", d);
        });
        r.on("bauser/queryUserInfo.do", false, (u, m, c) -> {
            Store.User x = r.byMobile(c.get("mobile"));
            if (x == null) return Backend.result("200", "该手机号未注册", null);
            return Backend.result("200", "成功", map("mobile", x.mobile, "realName", x.realname, "avatorurl", x.profile.get("avatorurl")));
        });
        r.on("bauser/updateUserIcon.do", true, (u, m, c) -> {
            if (!uploads.containsKey(c.get("userIcon"))) return Backend.data("201", "头像未上传", null);
            u.profile.put("avatorurl", c.get("userIcon"));
            return Backend.data("200", "头像修改成功", null);
        });
        r.on("bussiness/authentication/queryAuthInfo.do", false, (u, m, c) -> {
            Map<String, Object> info = map("license", r.license(u, m), "avatorurl", u.profile.get("avatorurl"),
                    "realname", u.realname, "idcard", m.idcard.get("idCardNo"), "idcardphoto", m.idcard.get("imgUrl"),
                    "smrzStatus", m.realName ? "1" : "0", "jszStatus", m.driver.isEmpty() ? "0" : "1",
                    "clxxStatus", m.carDone ? "1" : "0", "driverPicture", m.driver.get("driverPicture"),
                    "drivingNo", m.driver.get("drivingNo"), "drivingLicensePic", m.car.get("drivingLicensePic"),
                    "plateCode", m.car.get("plateCode"), "userid", u.userid);
            List<Object> list = new ArrayList<>();
            list.add(info);
            return Backend.result("200", "成功", list);
        });
        r.on("bauser/saveContact.do", false, (u, m, c) -> {
            m.contacts = new org.json.JSONArray(c.get("contacts").isEmpty() ? "[]" : c.get("contacts")).length();
            return Backend.result("200", "上传成功", null);
        });

        // ---- invite codes ----
        r.on("bauser/bainvitecode/getContent.do", false, (u, m, c) -> {
            String code = r.ownCode(u);
            return Backend.result("200", "成功", map("code", code, "content", ((String) invite.get("content")).replace("{code}", code),
                    "url", invite.get("url") + code, "typename", invite.get("typename"), "pic", invite.get("pic")));
        });
        r.on("bauser/bainvitecode/SaveBaInviteCode.do", false, (u, m, c) -> {
            String code = c.get("code").trim();
            if (!str(u.profile.get("invitecode")).isEmpty()) return Backend.result("201", "您已填写过邀请码", null);
            if (code.equals(r.ownCode(u))) return Backend.result("201", "不能填写自己的邀请码", null);
            for (Store.User x : s.users.values()) {
                if (code.equals(x.profile.get("ownInviteCode"))) {
                    u.profile.put("invitecode", code);
                    return Backend.result("200", "提交成功", code);
                }
            }
            return Backend.result("201", "邀请码不存在", null);
        });

        // ---- WeChat ----
        b.on("wechatLogin/isFirstLogin.do", c -> {
            if (c.get("unionId").isEmpty()) return Backend.data("201", "微信授权失败", null);
            synchronized (r) {
                Store.User u = r.byUnionId(c.get("unionId"));
                if (u == null) {
                    Map<String, Object> reply = Backend.data("200", "请绑定手机号", null);
                    reply.put("extra", "0");
                    return reply;
                }
                if (u.password.isEmpty()) {
                    Map<String, Object> reply = Backend.data("200", "请设置登录密码", null);
                    reply.put("extra", "3");
                    return reply;
                }
                return r.wxLogin(u, "登录成功");
            }
        });
        b.on("wechatLogin/getIdentifyingCode.do", c -> {
            if (!c.get("mobile").matches("1\\d{10}")) return Backend.data("201", "手机号格式不正确", null);
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            synchronized (s) {
                s.smsCodes.put(c.get("mobile"), code);
            }
            System.out.println("[backend] SMS code for " + c.get("mobile") + ": " + code);
            return Backend.data("200", "验证码已发送", null);
        });
        b.on("wechatLogin/register.do", c -> {
            if (c.get("unionId").isEmpty()) return Backend.data("201", "微信授权失败", null);
            String wrong = r.smsWrong(c.get("mobile"), c.get("code"));
            if (wrong != null) return Backend.data("201", wrong, null);
            synchronized (r) {
                if (r.byUnionId(c.get("unionId")) != null) return Backend.data("201", "该微信已绑定其他账号", null);
                Store.User u = s.user(c.get("mobile"));
                Mine m = r.mine(u);
                if (m.unionId != null) return Backend.data("201", "该手机号已绑定其他微信", null);
                m.unionId = c.get("unionId");
                m.wechatName = c.get("userName");
                r.ownCode(u);
                if (!c.get("headImgUrl").isEmpty()) u.profile.putIfAbsent("avatorurl", c.get("headImgUrl"));
                r.license(u, m);
                return Backend.data("200", "绑定成功", null);
            }
        });
        b.on("wechatLogin/setPassword.do", c -> {
            if (!c.get("password").matches("[0-9A-Za-z]{6,20}")) return Backend.data("201", "登录密码请输入6~20位数字或字母", null);
            synchronized (r) {
                Store.User u = r.byUnionId(c.get("unionId"));
                if (u == null) return Backend.data("201", "请先绑定手机号", null);
                u.password = c.get("password");
                return r.wxLogin(u, "设置成功");
            }
        });
        b.on("wechatLogin/bindWechat.do", c -> {
            synchronized (r) {
                Store.User u = null;
                for (Store.User x : s.users.values()) if (x.userid.equals(c.get("userId")) && x.token != null) u = x;
                if (u == null) return Backend.data("201", Backend.LOGIN, null);
                if (c.get("unionId").isEmpty()) return Backend.data("201", "微信授权失败", null);
                if (r.byUnionId(c.get("unionId")) != null) return Backend.data("201", "该微信已绑定其他账号", null);
                r.mine(u).unionId = c.get("unionId");
                r.mine(u).wechatName = c.get("wechatName");
                return Backend.data("200", "绑定成功", null);
            }
        });

        // ---- uploads: the file's URL is on the stand-in's own address ----
        r.on("file/appFileUpload.do", false, (u, m, c) -> {
            if (c.get("binaryStr").isEmpty()) return Backend.result("201", "上传失败，图片为空", null);
            String ext = c.get("fileExtension").isEmpty() ? "jpg" : c.get("fileExtension");
            String url = System.getProperty(Backend.SETTING) + "/files/" + u.userid + "/" + c.get("fileName") + "-" + s.nextId() + "." + ext;
            uploads.put(url, c.get("binaryStr"));
            return Backend.result("200", "上传成功", url);
        });
        r.on("file/appPicUpload", false, (u, m, c) -> {
            List<Object> urls = new ArrayList<>();
            for (Map.Entry<String, String> e : c.params.entrySet()) {
                if (!e.getKey().equals("file") || e.getValue().isEmpty()) continue;
                String url = System.getProperty(Backend.SETTING) + "/files/" + u.userid + "/pic-" + s.nextId() + ".jpg";
                uploads.put(url, e.getValue());
                urls.add(url);
            }
            return Backend.result("200", "上传成功", urls);
        });

        // ---- real name: ID card, face check ----
        Op idcard = (u, m, c) -> {
            String url = c.get("idcardPhoto");
            Map<String, Object> p = r.recognise(people, url);
            if (p == null) return Backend.result("201", "身份证识别失败，请重新上传", null);
            if (m.realName) return Backend.result("201", "您已完成实名认证", null);
            if (c.get("idcardSide").equals("back")) {
                m.idcard.put("imgBackUrl", url);
                return Backend.result("200", "识别成功", map("flag", "1"));
            }
            m.idcard.put("imgUrl", url);
            m.idcard.put("userName", (String) p.get("name"));
            m.idcard.put("idCardNo", (String) p.get("idCardNo"));
            return Backend.result("200", "识别成功", map("flag", "1", "idcardInfo", map("name", p.get("name"), "idCardNo", p.get("idCardNo"))));
        };
        r.on("bussiness/face/idcardAuthentication.do", false, idcard);
        r.on("bussiness/face/queryIdcardInfo.do", false, idcard);
        r.on("bussiness/face/queryUserIdcardInfo.do", false, (u, m, c) -> {
            Map<String, Object> d = new LinkedHashMap<>(m.idcard);
            d.put("vehicleTravelLicense", m.car.get("drivingLicensePic"));
            d.put("plateCode", m.car.get("plateCode"));
            d.put("carLength", m.car.get("length"));
            d.put("carLengthCode", m.car.get("carLengthTypeCode"));
            d.put("carVehicleType", m.car.get("vehicleType"));
            d.put("carVehicleTypeCode", m.car.get("carTypeCode"));
            return Backend.result("200", m.idcard.isEmpty() ? "尚未上传身份证" : "成功", d);
        });
        r.on("bussiness/face/updateIdCard.do", false, (u, m, c) -> {
            if (m.idcard.get("imgUrl") == null) return Backend.result("201", "请先上传身份证正面照", null);
            if (m.realName) return Backend.result("201", "您已完成实名认证", null);
            if (!c.get("userName").isEmpty()) m.idcard.put("userName", c.get("userName"));
            if (!c.get("userIdCard").isEmpty()) {
                if (!c.get("userIdCard").replace(" ", "").matches("\\d{17}[0-9Xx]")) return Backend.result("201", "身份证号格式不正确", null);
                m.idcard.put("idCardNo", c.get("userIdCard").replace(" ", ""));
            }
            return Backend.result("200", "修改成功", new LinkedHashMap<>(m.idcard));
        });
        r.on("bussiness/face/facecheck.do", false, (u, m, c) -> {
            if (m.realName) return Backend.result("201", "您已完成实名认证", null);
            if (m.idcard.get("imgUrl") == null) return Backend.result("201", "请先上传身份证正面照", null);
            if (m.idcard.get("imgBackUrl") == null) return Backend.result("201", "请上传身份证反面照", null);
            if (c.get("binaryStr").isEmpty()) return Backend.result("200", "未检测到人脸，请重新识别", map("authentication", "3"));
            if (!c.get("realname").trim().equals(m.idcard.get("userName"))
                    || !c.get("idcard").replace(" ", "").equals(m.idcard.get("idCardNo"))) {
                return Backend.result("200", "姓名或身份证号与身份证不一致", map("authentication", "3"));
            }
            m.realName = true;
            u.realname = m.idcard.get("userName");
            u.profile.put("idcard", m.idcard.get("idCardNo"));
            u.profile.put("idcardphoto", m.idcard.get("imgUrl"));
            r.license(u, m);
            return Backend.result("200", "实名认证成功", map("authentication", "2"));
        });

        // ---- driver and vehicle licences ----
        r.on("certificate/checkDrivingLicense.do", true, (u, m, c) -> {
            Map<String, Object> p = r.recognise(people, c.get("driverPicturePic"));
            if (p == null) return Backend.data("201", "驾驶证识别失败，请重新上传", null);
            m.driver.put("driverPicture", c.get("driverPicturePic"));
            m.driver.put("realName", (String) p.get("name"));
            m.driver.put("drivingNo", (String) p.get("idCardNo"));
            Map<String, Object> d = map("realName", p.get("name"), "idCard", p.get("idCardNo"), "authentication", "2");
            if (m.realName && !p.get("name").equals(u.realname)) {
                d.put("authentication", "4");
                return Backend.data("200", "驾驶证姓名与实名认证不一致", d);
            }
            return Backend.data("200", "识别成功", d);
        });
        r.on("certificate/updateDriverLicense.do", true, (u, m, c) -> {
            if (m.driver.isEmpty()) return Backend.data("201", "请先上传驾驶证", null);
            if (!c.get("realName").isEmpty()) m.driver.put("realName", c.get("realName"));
            if (!c.get("drivingNo").isEmpty()) m.driver.put("drivingNo", c.get("drivingNo").replace(" ", ""));
            return Backend.data("200", "修改成功", null);
        });
        r.on("certificate/parseVehicleLicense.do", true, (u, m, c) -> {
            Map<String, Object> v = r.recognise(vehicles, c.get("drivingLicensePic"));
            if (v == null) return Backend.data("201", "行驶证识别失败，请重新上传", null);
            m.car.put("drivingLicensePic", c.get("drivingLicensePic"));
            for (String k : new String[]{"plateCode", "registerDate", "openingDate", "possessor", "vin"}) m.car.put(k, (String) v.get(k));
            return Backend.data("200", "识别成功", map("drivingLicensePic", c.get("drivingLicensePic"), "plateCode", v.get("plateCode"),
                    "vehicleLicenseInfo", v));
        });
        r.on("certificate/updateVehicleLicense.do", true, (u, m, c) -> {
            String plate = c.get("plateCode").replace(" ", "");
            if (!plate.isEmpty() && !plate.matches(PLATE)) return Backend.data("201", "车牌号格式不正确", null);
            if (!c.get("carTypeCode").isEmpty() && !r.carType(m, c.get("carTypeCode"), c.get("carLengthTypeCode"))) {
                return Backend.data("201", "请选择车长车型", null);
            }
            if (!plate.isEmpty()) m.car.put("plateCode", plate);
            return Backend.data("200", "保存成功", null);
        });
        r.on("certificate/checkVehicleLicense.do", true, (u, m, c) -> {
            if (!m.realName) return Backend.data("201", "请先完成实名认证", null);
            if (r.recognise(vehicles, c.get("drivingLicensePic")) == null) return Backend.data("201", "请上传行驶证", null);
            if (!c.get("plateCode").replace(" ", "").matches(PLATE)) return Backend.data("201", "车牌号格式不正确", null);
            if (!r.carType(m, c.get("carTypeCode"), c.get("carLengthTypeCode"))) return Backend.data("201", "请选择车长车型", null);
            m.car.put("drivingLicensePic", c.get("drivingLicensePic"));
            m.car.put("plateCode", c.get("plateCode").replace(" ", ""));
            m.carDone = true;
            u.profile.put("plateCode", m.car.get("plateCode"));
            r.license(u, m);
            return Backend.data("200", "车辆认证成功", null);
        });
        r.on("certificate/carDriverLicense.do", true, (u, m, c) -> {
            if (!m.realName) return Backend.data("201", "请先完成实名认证", null);
            if (m.driver.isEmpty()) return Backend.data("201", "请上传驾驶证", null);
            if (r.recognise(vehicles, c.get("imgUrl")) == null) return Backend.data("201", "请上传行驶证", null);
            if (!c.get("realName").trim().equals(u.realname)) return Backend.data("201", "驾驶证姓名与实名认证不一致", null);
            if (!c.get("plateCode").replace(" ", "").matches(PLATE)) return Backend.data("201", "车牌号格式不正确", null);
            if (!r.carType(m, c.get("carTypeCode"), c.get("carLengthTypeCode"))) return Backend.data("201", "请选择车型车长", null);
            if (!uploads.containsKey(c.get("roadTransportPic")) || !uploads.containsKey(c.get("qualificationCertificatePic"))) {
                return Backend.data("201", "请上传道路运输证和从业资格证", null);
            }
            for (String k : new String[]{"registerDate", "openingDate", "possessor", "vin", "roadTransportCode", "grossMass",
                    "approvedLoad", "plateCodeColor", "qualificationCertificateCode"}) {
                m.car.put(k, c.get(k));
            }
            m.car.put("drivingLicensePic", c.get("imgUrl"));
            m.car.put("plateCode", c.get("plateCode").replace(" ", ""));
            m.carDone = true;
            u.profile.put("plateCode", m.car.get("plateCode"));
            r.license(u, m);
            return Backend.data("200", "认证资料已提交", null);
        });
        r.on("certificate/queryLicenseInfo.do", true, (u, m, c) -> {
            Map<String, Object> car = new LinkedHashMap<>(m.car);
            car.put("plateCodeColor", map("yellow", "黄牌", "blue", "蓝牌", "green", "绿牌", "yellowGreen", "黄绿牌").get(m.car.get("plateCodeColor")));
            return Backend.data("200", "成功", map("driverLicense", m.driver.isEmpty() ? null : m.driver, "carLicense", m.car.isEmpty() ? null : car));
        });
        r.on("driverBaseInfo/getCarInfo.do", false, (u, m, c) -> {
            Map<String, Object> spec = specs.getOrDefault(str(m.car.get("carLengthTypeCode")), new HashMap<>());
            return Backend.result("200", "成功", map("authentication", m.carDone ? "0" : m.realName ? "1" : "3", "plateCode", m.car.get("plateCode"),
                    "vehicleType", m.car.get("vehicleType"), "length", m.car.get("length"), "plateCodeColor",
                    map("yellow", "黄牌", "blue", "蓝牌", "green", "绿牌", "yellowGreen", "黄绿牌").getOrDefault(m.car.get("plateCodeColor"), ""),
                    "load", spec.get("load"), "volume", spec.get("volume")));
        });
        r.on("driverBaseInfo/updateCarInfo.do", false, (u, m, c) -> {
            if (m.carDone) return Backend.result("201", "车辆已认证，不能修改车型车长", null);
            if (!r.carType(m, c.get("carTypeId"), c.get("carLengthId"))) return Backend.result("201", "请选择车长车型", null);
            Map<String, Object> spec = specs.get(c.get("carLengthId"));
            return Backend.result("200", "修改成功", map("plateCode", m.car.get("plateCode"), "vehicleType", m.car.get("vehicleType"),
                    "length", m.car.get("length"), "load", spec.get("load"), "volume", spec.get("volume")));
        });

        // ---- addresses ----
        r.on("bauser/queryBaAddressListByUserId.do", false, (u, m, c) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : m.addresses) if ("1".equals(a.get("defalutAddress"))) list.add(a);
            for (Map<String, Object> a : m.addresses) if (!"1".equals(a.get("defalutAddress"))) list.add(a);
            return Backend.result("200", "成功", list);
        });
        Op saveAddress = (u, m, c) -> {
            if (c.get("name").trim().length() < 2 || !c.get("mobile").matches("1\\d{10}") || c.get("region").isEmpty()
                    || c.get("dateilAddress").trim().length() < 5) {
                return Backend.result("201", "请填写完整的收货人、手机号和地址", null);
            }
            Map<String, Object> a = null;
            if (c.path.endsWith("alterBaAddres.do")) {
                for (Map<String, Object> x : m.addresses) if (str(x.get("addressId")).equals(c.get("addressId"))) a = x;
                if (a == null) return Backend.result("201", "地址不存在", null);
            } else {
                a = map("addressId", s.nextId(), "userid", Integer.parseInt(u.userid), "status", "1",
                        "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                m.addresses.add(0, a);
            }
            if ("1".equals(c.get("defalutAddress"))) for (Map<String, Object> x : m.addresses) x.put("defalutAddress", "0");
            a.put("name", c.get("name").trim());
            a.put("gender", "0".equals(c.get("gender")) ? 0 : 1);
            a.put("mobile", c.get("mobile"));
            a.put("region", c.get("region"));
            a.put("dateilAddress", c.get("dateilAddress").trim());
            a.put("defalutAddress", "1".equals(c.get("defalutAddress")) ? "1" : "0");
            a.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Backend.result("200", "保存成功", null);
        };
        r.on("bauser/addBaAddress.do", false, saveAddress);
        r.on("bauser/alterBaAddres.do", false, saveAddress);
        r.on("bauser/alterBaAddressStatus.do", false, (u, m, c) -> {
            if (!m.addresses.removeIf(x -> str(x.get("addressId")).equals(c.get("addressId")))) {
                return Backend.result("201", "地址不存在", null);
            }
            return Backend.result("200", "删除成功", null);
        });

        // ---- messages ----
        r.on("appMessage/getMessageContent.do", true, (u, m, c) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : r.messages(u, m)) {
                if (c.get("appMessageType").isEmpty() || c.get("appMessageType").equals(x.get("appMessageType"))) list.add(x);
            }
            return Backend.data("200", "成功", Backend.page(list, c.getInt("page", 1), c.getInt("pageSize", 10)));
        });
        r.on("appMessage/queryMessageTypeCount.do", false, (u, m, c) -> {
            Map<String, Object> count = map("WAYBILL", 0, "SYSTEM", 0, "ACTIVITY", 0);
            for (Map<String, Object> x : r.messages(u, m)) {
                if (!Boolean.TRUE.equals(x.get("readStatus"))) count.merge((String) x.get("appMessageType"), 1, (a, n) -> (Integer) a + 1);
            }
            return Backend.result("200", "成功", count);
        });
        r.on("appMessage/updateMessageRead.do", false, (u, m, c) -> {
            Map<String, Object> x = r.message(c.get("messageId"));
            if (x == null || !r.messages(u, m).contains(x)) return Backend.result("201", "消息不存在", null);
            x.put("readStatus", true);
            return Backend.result("200", "成功", null);
        });

        // ---- location authorisation (a shipper's request arrives as a message) ----
        r.on("trajectory/preciseLocalizationDetail.do", false, (u, m, c) -> {
            Map<String, Object> x = r.message(c.get("messageId"));
            if (x == null || !r.messages(u, m).contains(x) || x.get("waybill") == null) return Backend.result("201", "授权请求不存在", null);
            Map<String, Object> w = new LinkedHashMap<>((Map<String, Object>) x.get("waybill"));
            w.put("ownerUserId", (int) num(w.get("ownerUserId")));
            w.put("waybillCode", x.get("sourceCode"));
            w.put("isAuthorize", Boolean.TRUE.equals(x.get("authorized")) ? "1" : "0");
            return Backend.result("200", "成功", w);
        });
        r.on("trajectory/authorize.do", false, (u, m, c) -> {
            Map<String, Object> x = r.message(c.get("messageId"));
            if (x == null || !r.messages(u, m).contains(x) || x.get("waybill") == null) return Backend.result("201", "授权请求不存在", null);
            if (c.get("lat").isEmpty() || c.get("lon").isEmpty()) return Backend.result("201", "未获取到您的位置，请开启定位", null);
            x.put("authorized", true);
            x.put("readStatus", true);
            return Backend.result("200", "授权成功", null);
        });
    }

    static final String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}";
}
