/*
 * Part of the backend stand-in (see Backend): wallet balance, bank cards, payment password,
 * withdrawal and payments, bills, payees, points (integral), distributor profit and the VIP
 * finance account. Starting data comes from wallet.json; each user's money is kept in a Purse.
 * Payment services (WeChat, Alipay) never report a payment as made.
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.str;

import com.zalrotia.mylibrary.util.BankCardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Wallet {
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** One user's money and everything tied to it. Lists hold the newest entry first. */
    static class Purse {
        double available, freeze;
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> bills = new ArrayList<>();
        final List<Map<String, Object>> integral = new ArrayList<>();
        final List<Map<String, Object>> earnings = new ArrayList<>();
        /** Card binds and card payments waiting for their SMS code, by transId / business_no. */
        final Map<String, Map<String, String>> pending = new HashMap<>();
        String payee;
        final Set<String> payees = new LinkedHashSet<>();
        /** The VIP finance account: opened by merchantRegister, photos by file/financeFileUpload. */
        String merchantId, merchantMobile, financeCard;
        double financeBalance, financeWithdrawn;
        final List<Map<String, Object>> financeBills = new ArrayList<>();
        final Map<String, String> photos = new HashMap<>();
        final Map<String, Double> withdrawals = new HashMap<>();
    }

    /** What a payment pays for: the bond marks the driver as paid; an order's information fee moves it on to loading. */
    static void paidFor(Backend b, Store.User u, String payType, String billCode) {
        if ("PAY_MARGIN".equals(payType)) u.profile.put("payed", "1");
        Map<String, Object> o = "PAY_MESSAGE_FEE".equals(payType) ? Orders.order(b, u, billCode) : null;
        if (o != null && "SETTLEMENT".equals(o.get("billStatus"))) o.put("billStatus", "WAITFOR");
    }

    /** A route that runs for a logged-in user; style is the envelope's code key. */
    interface Op {
        Object run(Store.User u, Purse p, Backend.Call c) throws Exception;
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        Store s = b.store;
        Map<String, Object> data = Backend.load("wallet.json");
        List<Map<String, Object>> banks = (List<Map<String, Object>>) data.get("banks");
        Map<String, Object> start = (Map<String, Object>) data.get("start");
        Map<String, Object> share = (Map<String, Object>) data.get("share");
        Map<String, Purse> purses = new HashMap<>();
        Map<String, String> smsCodes = new HashMap<>();

        class Routes {
            Purse purse(Store.User u) {
                return purses.computeIfAbsent(u.userid, k -> {
                    Purse p = new Purse();
                    long now = System.currentTimeMillis();
                    p.available = num(start.get("available"));
                    p.freeze = num(start.get("freeze"));
                    for (Map<String, Object> x : (List<Map<String, Object>>) start.get("bills")) {
                        addBill(p, str(x.get("tradeType")), str(x.get("tradeTypeName")), str(x.get("kind")), num(x.get("amount")),
                                now - (long) num(x.get("hoursAgo")) * HOUR, str(x.get("remark")), str(x.get("bizInfo")),
                                str(x.get("payTool")), str(x.get("billCode")));
                    }
                    for (Map<String, Object> x : (List<Map<String, Object>>) start.get("integral")) {
                        Map<String, Object> e = new LinkedHashMap<>(x);
                        e.put("time", now - (long) num(x.get("daysAgo")) * DAY);
                        p.integral.add(0, e);
                    }
                    for (Map<String, Object> x : (List<Map<String, Object>>) start.get("earnings")) {
                        p.earnings.add(0, map("goodsName", x.get("goodsName"), "userName", x.get("userName"),
                                "ratioPrice", num(x.get("ratioPrice")), "createTime", day(now - (long) num(x.get("daysAgo")) * DAY)));
                    }
                    return p;
                });
            }

            void on(String path, String style, Op op) {
                b.on(path, c -> {
                    Store.User u = b.user(c);
                    if (u == null) return Backend.reply(style, "201", Backend.LOGIN, null);
                    return op.run(u, purse(u), c);
                });
            }

            void addBill(Purse p, String type, String name, String kind, double amount, long time, String remark,
                         String bizInfo, String payTool, String billCode) {
                long id = s.nextId();
                p.bills.add(0, map("billId", id, "tradeType", type, "tradeTypeName", name, "kind", kind, "amount", amount,
                        "time", time, "remark", remark, "bizInfo", bizInfo, "payTool", payTool, "billCode", billCode,
                        "flowCode", "LS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time)) + id));
            }

            Map<String, Object> bank(String id) {
                for (Map<String, Object> k : banks) if (str(k.get("id")).equals(id)) return k;
                return null;
            }

            Map<String, Object> bankOf(String cardNo) {
                for (Map<String, Object> k : banks) {
                    for (Object bin : (List<Object>) k.get("bins")) if (cardNo.startsWith(str(bin))) return k;
                }
                return null;
            }

            Map<String, Object> card(Purse p, String bindId) {
                for (Map<String, Object> k : p.cards) if (k.get("bindId").equals(bindId)) return k;
                return null;
            }

            /** A fresh SMS code for a phone number, "sent" to the log. */
            String sms(String mobile) {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                smsCodes.put(mobile, code);
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return code;
            }

            String shown(Store.User u) {
                return u.realname.isEmpty() ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.realname;
            }
        }
        Routes r = new Routes();
        // The Me tab's money (Account's profile reply). isVipWallet "Y" shows the VIP wallet tab, whose panel
        // offers the application until the account is open: every driver here may open one ("N" would hide it).
        Account.MONEY.put(b, u -> {
            Purse p = r.purse(u);
            int points = 0;
            for (Map<String, Object> x : p.integral) points += (int) num(x.get("addfintegral"));
            return map("favailableAmount", money(p.available), "totalIntegral", String.valueOf(points), "isVipWallet", "Y",
                    "cloudFunds", map("accountStatus", p.merchantId == null ? "2" : "1",
                            "balance", money(p.financeBalance), "freeze", "0.00", "withdrawnAmount", money(p.financeWithdrawn)));
        });

        // ---- wallet and payment password ----
        r.on("bauser/getWalletInfo.do", "code", (u, p, c) -> {
            Map<String, Object> w = map("available", round(p.available), "freeze", round(p.freeze),
                    "payPwdStatus", u.payPwd.isEmpty() ? 0 : 1, "bankCars", p.cards.size(),
                    "advertisementInfo", data.get("advertisementInfo"));
            w.putAll((Map<String, Object>) data.get("insurance"));
            if (!p.cards.isEmpty()) {
                Map<String, Object> k = p.cards.get(0);
                w.put("bankcardRecord", map("bankName", k.get("bankName"), "cardNo", k.get("cardNo"), "withdrawId", k.get("bindId")));
            }
            return Backend.data("200", "成功", w);
        });
        r.on("baofoo/bank/payword.do", "code", (u, p, c) -> {
            if (!c.get("payPassword").matches("\\d{6}")) return Backend.data("201", "支付密码须为6位数字", null);
            u.payPwd = c.get("payPassword");
            return Backend.data("200", "设置成功", null);
        });
        r.on("baofoo/bank/validate.do", "code", (u, p, c) -> {
            if (u.payPwd.isEmpty()) return Backend.data("201", "请先设置支付密码", null);
            if (!u.payPwd.equals(c.get("payPassword"))) return Backend.data("201", "支付密码错误", null);
            return Backend.data("200", "验证成功", null);
        });

        // ---- bank cards ----
        r.on("baofoo/bank/fastCard.do", "code", (u, p, c) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> k : banks) {
                list.add(map("id", (int) num(k.get("id")), "code", k.get("code"), "name", k.get("name"), "fastPay", k.get("fastPay")));
            }
            return Backend.data("200", "成功", list);
        });
        r.on("baofoo/bank/queryBankId.do", "resultCode", (u, p, c) -> {
            Map<String, Object> k = r.bankOf(c.get("idCardNo"));
            if (k == null) return Backend.result("201", "暂不支持该银行卡", null);
            return Backend.result("200", "成功", map("id", str(k.get("id"))));
        });
        r.on("baofoo/bank/preBind.do", "code", (u, p, c) -> {
            String cardNo = c.get("cardNo");
            Map<String, Object> k = r.bank(c.get("bankId"));
            if (!c.get("cell").matches("1\\d{10}")) return Backend.data("201", "手机号码格式错误", null);
            if (k == null || !BankCardUtils.checkBankCard(cardNo)) return Backend.data("201", "请输入正确的银行卡号", null);
            if (k != r.bankOf(cardNo)) return Backend.data("201", "银行卡号与所选银行不符", null);
            for (Map<String, Object> have : p.cards) {
                if (have.get("cardNo").equals(cardNo)) return Backend.data("201", "该银行卡已绑定", null);
            }
            if (!u.realname.isEmpty() && !u.realname.equals(c.get("name"))) {
                return Backend.data("201", "只能绑定本人的银行卡", null);
            }
            String transId = "T" + s.nextId();
            Map<String, String> bind = new HashMap<>(c.params);
            bind.put("code", r.sms(c.get("cell")));
            p.pending.put(transId, bind);
            return Backend.data("200", "验证码已发送", transId);
        });
        r.on("baofoo/bank/bindCard.do", "code", (u, p, c) -> {
            Map<String, String> bind = p.pending.get(c.get("transId"));
            if (bind == null || !bind.containsKey("cardNo")) return Backend.data("201", "请先获取验证码", null);
            if (!bind.get("code").equals(c.get("smsCode"))) return Backend.data("201", "验证码错误", null);
            p.pending.remove(c.get("transId"));
            Map<String, Object> k = r.bank(bind.get("bankId"));
            int id = s.nextId();
            p.cards.add(0, map("id", id, "bindId", String.valueOf(id), "bankName", k.get("name"), "bankCode", k.get("code"),
                    "cardNo", bind.get("cardNo"), "cell", bind.get("cell"), "name", bind.get("name")));
            return Backend.data("200", "绑定成功", null);
        });
        r.on("baofoo/bank/query.do", "code", (u, p, c) -> {
            Map<String, Object> m = Backend.data("200", "成功", Backend.page(p.cards, c.getInt("pageSize", 1), c.getInt("rows", 10)));
            m.put("count", p.cards.size());
            m.put("extra", money(p.available));
            return m;
        });
        r.on("baofoo/bank/delete.do", "code", (u, p, c) -> {
            Map<String, Object> k = r.card(p, c.get("bindId"));
            if (k == null) return Backend.data("201", "银行卡不存在", null);
            p.cards.remove(k);
            return Backend.data("200", "解绑成功", null);
        });

        // ---- withdrawal and payments ----
        // Two screens post here: WithdrawalActivity (transMoney, bankCardId, payPassword; reads "code")
        // and WithdrawalConfirmActivity (amountofoney, cardNo = bindId, wallet_pay_pwd; reads "resultCode").
        r.on("baofoo/pay/cash.do", "both", (u, p, c) -> {
            double amount = parse(c.get("transMoney").isEmpty() ? c.get("amountofoney") : c.get("transMoney"));
            Map<String, Object> k = r.card(p, c.get("bankCardId").isEmpty() ? c.get("cardNo") : c.get("bankCardId"));
            String pwd = c.get("payPassword").isEmpty() ? c.get("wallet_pay_pwd") : c.get("payPassword");
            if (u.payPwd.isEmpty()) return Backend.reply("both", "201", "请先设置支付密码", null);
            if (!u.payPwd.equals(pwd)) return Backend.reply("both", "201", "支付密码错误", null);
            if (k == null) return Backend.reply("both", "201", "请选择提现银行卡", null);
            if (!(amount > 0)) return Backend.reply("both", "201", "请输入正确的提现金额", null);
            if (amount > p.available + 0.001) return Backend.reply("both", "201", "可用余额不足", null);
            p.available = round(p.available - amount);
            String card = k.get("bankName") + "(尾号" + str(k.get("cardNo")).substring(str(k.get("cardNo")).length() - 4) + ")";
            r.addBill(p, "WITHDRAWAL", "提现", "withdrawals", amount, System.currentTimeMillis(), "提现到银行卡", card, "", "");
            return Backend.reply("both", "200", "提现申请成功", null);
        });
        r.on("bussiness/wallet/payWallet.do", "code", (u, p, c) -> {
            double amount = parse(c.get("tnxAmt"));
            if (!(amount > 0)) return Backend.data("201", "支付金额有误", null);
            if (amount > p.available + 0.001) return Backend.data("201", "钱包余额不足", null);
            p.available = round(p.available - amount);
            String name = str(((Map<String, Object>) data.get("payTypeNames")).getOrDefault(c.get("payType"), "支付"));
            r.addBill(p, c.get("payType"), name, "outgo", amount, System.currentTimeMillis(), name, c.get("billCode"),
                    "WALLET", c.get("billCode"));
            paidFor(b, u, c.get("payType"), c.get("billCode"));
            return Backend.data("200", "支付成功", shareOf(share, u));
        });
        r.on("baofoo/pay/prePay.do", "code", (u, p, c) -> {
            Map<String, Object> k = r.card(p, c.get("bind_id"));
            if (k == null) return Backend.data("201", "请选择银行卡", null);
            if (!(parse(c.get("txn_amt")) > 0)) return Backend.data("201", "支付金额有误", null);
            String no = "B" + s.nextId();
            Map<String, String> pay = new HashMap<>(c.params);
            pay.put("code", r.sms(str(k.get("cell"))));
            pay.put("bankName", str(k.get("bankName")));
            p.pending.put(no, pay);
            return Backend.data("200", "验证码已发送", no);
        });
        r.on("baofoo/pay/confirmPay.do", "code", (u, p, c) -> {
            Map<String, String> pay = p.pending.get(c.get("business_no"));
            if (pay == null || !pay.containsKey("txn_amt")) return Backend.data("201", "请先获取验证码", null);
            if (!pay.get("code").equals(c.get("sms_code"))) return Backend.data("201", "验证码错误", null);
            p.pending.remove(c.get("business_no"));
            String name = str(((Map<String, Object>) data.get("payTypeNames")).getOrDefault(pay.get("payType"), "支付"));
            r.addBill(p, pay.get("payType"), name, "outgo", parse(pay.get("txn_amt")), System.currentTimeMillis(), name,
                    pay.get("bankName"), "BANKCARD", pay.get("billCode"));
            paidFor(b, u, pay.get("payType"), pay.get("billCode"));
            return Backend.data("200", "支付成功", shareOf(share, u));
        });
        // Third-party payment services: the stand-in never reports a payment as made.
        r.on("baofoo/callback/getTokenId.do", "code", (u, p, c) -> Backend.data("201", "支付宝支付暂不可用", null));
        r.on("wechat/pay.do", "code", (u, p, c) -> Backend.data("201", "微信支付暂不可用", null));
        r.on("wechat/appPayCallback.do", "code", (u, p, c) -> Backend.data("201", "订单" + c.get("billCode") + "未支付", null));

        // ---- bills ----
        r.on("appTradeFlow/getAppTradeFlowDriverList.do", "code", (u, p, c) -> {
            List<Object> hit = new ArrayList<>();
            double in = 0, out = 0;
            // isStatistics "1" totals both income and outgo, whichever tradeType the list shows.
            boolean both = c.get("isStatistics").equals("1");
            for (Map<String, Object> x : p.bills) {
                if (!billMatches(x, c, both)) continue;
                boolean minus = x.get("kind").equals("outgo") || x.get("kind").equals("withdrawals");
                double amount = (Double) x.get("amount");
                if (minus) out += amount;
                else in += amount;
                if (both && !billMatches(x, c, false)) continue;
                hit.add(map("billId", x.get("billId"), "tradeType", x.get("tradeType"), "tradeTypeName", x.get("tradeTypeName"),
                        "isVip", "0", "amount", (minus ? "-" : "") + money(amount), "tradeTime", str(x.get("time")),
                        "address", x.get("bizInfo")));
            }
            return Backend.data("200", "成功", map("data", Backend.page(hit, c.getInt("page", 1), c.getInt("pageSize", 10)),
                    "income", money(in), "outgo", money(out)));
        });
        Op detail = (u, p, c) -> {
            for (Map<String, Object> x : p.bills) {
                if (!str(x.get("billId")).equals(c.get("billId"))) continue;
                return Backend.data("200", "成功", map("tradeType", x.get("tradeType"), "remark", x.get("remark"),
                        "amount", money((Double) x.get("amount")), "tradeTime", x.get("time"), "bizTime", x.get("time"),
                        "bizInfo", x.get("bizInfo"), "payTool", x.get("payTool"), "flowCode", x.get("flowCode"),
                        "billCode", x.get("billCode")));
            }
            return Backend.data("201", "账单不存在", null);
        };
        r.on("appTradeFlow/getAppTradeFlowDetail.do", "code", detail);
        r.on("appTradeFlow/getAppVipTradeFlowDetail.do", "code", detail);

        // ---- payees (people who receive the freight for this driver) ----
        r.on("appbill/queryPayees.do", "resultCode", (u, p, c) ->
                Backend.result("200", "成功", p.payee == null ? null : profile(s.users.get(p.payee))));
        r.on("appbill/payeesList.do", "resultCode", (u, p, c) -> {
            List<Object> list = new ArrayList<>();
            for (String m : p.payees) list.add(profile(s.users.get(m)));
            Map<String, Object> m = Backend.result("200", "成功", Backend.page(list, c.getInt("pageSize", 1), c.getInt("rows", 10)));
            m.put("count", list.size());
            return m;
        });
        // type 1 makes the number the payee, 2 removes the current payee, 3 drops it from the list.
        r.on("appbill/isBind.do", "resultCode", (u, p, c) -> {
            String mobile = c.get("mobile");
            if (c.get("type").equals("1")) {
                if (!s.users.containsKey(mobile)) return Backend.result("201", "该用户尚未注册", null);
                if (mobile.equals(u.mobile)) return Backend.result("201", "不能设置自己为收款人", null);
                p.payee = mobile;
                p.payees.add(mobile);
                u.profile.put("isBind", "1");
                return Backend.result("200", "设置收款人成功", null);
            }
            if (c.get("type").equals("2") && mobile.equals(p.payee)) {
                p.payee = null;
                u.profile.put("isBind", "2");
            } else if (!(c.get("type").equals("3") && p.payees.remove(mobile))) return Backend.result("201", "收款人不存在", null);
            return Backend.result("200", "移除成功", null);
        });

        // ---- points ----
        r.on("integral/getIntegralWeekRanking.do", "code", (u, p, c) -> {
            long weekAgo = System.currentTimeMillis() - 7 * DAY;
            int total = 0, week = 0, invites = 0;
            for (Map<String, Object> x : p.integral) {
                int n = (int) num(x.get("addfintegral"));
                total += n;
                if ((Long) x.get("time") >= weekAgo) week += n;
                if (Boolean.TRUE.equals(x.get("invite"))) invites++;
            }
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Map<String, Object> x : (List<Map<String, Object>>) data.get("integralRanking")) {
                rank.add(map("userName", x.get("userName"), "integral", (int) num(x.get("integral")), "userType", x.get("userType"), "avoteUrl", ""));
            }
            Map<String, Object> me = map("userName", r.shown(u), "integral", week, "userType", "0", "avoteUrl", "");
            rank.add(me);
            rank.sort((x, y) -> (Integer) y.get("integral") - (Integer) x.get("integral"));
            int own = rank.indexOf(me) + 1;
            List<Object> top = new ArrayList<>();
            for (int i = 0; i < Math.min(10, rank.size()); i++) {
                Map<String, Object> x = new LinkedHashMap<>(rank.get(i));
                x.put("rank", String.valueOf(i + 1));
                x.put("integral", str(x.get("integral")));
                top.add(x);
            }
            int per = (int) num(data.get("integralPerInvite"));
            int need = own <= 10 ? 0 : ((Integer) rank.get(9).get("integral") - week + per) / per;
            return Backend.data("200", "成功", map("ownTotalIntegral", String.valueOf(total), "inviteAmount", invites,
                    "ownInTop10", own <= 10 ? "1" : "0", "integralRankingList", top,
                    "ownIntegral", map("rank", String.valueOf(own), "integral", String.valueOf(week), "userType", "0",
                            "avoteUrl", "", "needInvitationUser", String.valueOf(need))));
        });
        r.on("integral/getUserIntegraldetail.do", "code", (u, p, c) -> {
            int total = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : p.integral) {
                total += (int) num(x.get("addfintegral"));
                list.add(map("integralContent", x.get("integralContent"), "addfintegral", "+" + (int) num(x.get("addfintegral")),
                        "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) x.get("time")))));
            }
            return Backend.data("200", "成功", map("integralDetail", Backend.page(list, c.getInt("pageSize", 1), c.getInt("rows", 10)),
                    "totalIntegral", total));
        });
        r.on("integral/getIntegralShareContent.do", "code", (u, p, c) -> {
            Map<String, Object> m = shareOf(share, u);
            m.put("url", m.remove("shareUrl"));
            return Backend.data("200", "成功", m);
        });

        // ---- distributor profit and share links ----
        r.on("distributor/getShareLink.do", "resultCode", (u, p, c) -> Backend.result("200", "成功", data.get("shareProducts")));
        r.on("bauser/bainvitecode/getShareLink.do", "resultCode", (u, p, c) -> {
            List<Map<String, Object>> products = (List<Map<String, Object>>) data.get("shareProducts");
            int type = c.getInt("type", 0);
            if (type < 1 || type > products.size()) return Backend.result("201", "分享类型有误", null);
            Map<String, Object> m = new LinkedHashMap<>(products.get(type - 1));
            m.put("url", share.get("url") + "?type=" + type + "&userId=" + u.userid);
            return Backend.result("200", "成功", m);
        });
        r.on("distributor/queryDistributionEarningsDetail.do", "resultCode", (u, p, c) ->
                Backend.result("200", "成功", Backend.page(p.earnings, c.getInt("pageSize", 1), c.getInt("rows", 10))));
        r.on("distributor/queryProceedsRanking.do", "resultCode", (u, p, c) -> {
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Map<String, Object> x : (List<Map<String, Object>>) data.get("proceedsRanking")) {
                rank.add(map("userId", (int) num(x.get("userId")), "name", x.get("name"),
                        "totalFratioPrice", num(x.get("totalFratioPrice")), "avatorurl", ""));
            }
            double mine = 0;
            for (Map<String, Object> x : p.earnings) mine += (Double) x.get("ratioPrice");
            rank.add(map("userId", Integer.parseInt(u.userid), "name", r.shown(u), "totalFratioPrice", round(mine), "avatorurl", ""));
            rank.sort((x, y) -> Double.compare((Double) y.get("totalFratioPrice"), (Double) x.get("totalFratioPrice")));
            for (int i = 0; i < rank.size(); i++) rank.get(i).put("rank", i + 1);
            return Backend.result("200", "成功", rank);
        });

        // ---- VIP finance account ----
        r.on("finance/smsSend", "resultCode", (u, p, c) -> {
            if (!c.get("mobile").matches("1\\d{10}")) return Backend.result("201", "手机号格式不正确", null);
            r.sms(c.get("mobile"));
            return Backend.result("200", "验证码已发送", null);
        });
        r.on("file/financeFileUpload", "resultCode", (u, p, c) -> {
            String field = map("01", "certPhotoA", "02", "certPhotoB", "06", "shopPhoto", "09", "shopEntrancePhoto")
                    .getOrDefault(c.get("photoType"), "").toString();
            if (field.isEmpty() || c.get("binaryStr").isEmpty()) return Backend.result("201", "上传失败", null);
            p.photos.put(field, "https://img.driverapp.example/finance/" + u.userid + "/" + c.get("photoType") + "-"
                    + Integer.toHexString(c.get("binaryStr").hashCode()) + "." + c.get("fileExtension"));
            return Backend.result("200", "上传成功", null);
        });
        r.on("finance/queryUploadPhoto", "resultCode", (u, p, c) -> Backend.result("200", "成功", p.photos));
        r.on("finance/queryCertificationStatus", "resultCode", (u, p, c) -> Backend.result("200", "成功", map(
                "realName", p.photos.containsKey("certPhotoA") && p.photos.containsKey("certPhotoB") ? "Y" : "N",
                "carCertification", p.photos.containsKey("shopPhoto") && p.photos.containsKey("shopEntrancePhoto") ? "Y" : "N",
                "bankcardLicense", p.financeCard != null ? "Y" : "N")));
        r.on("finance/bindBankCard", "resultCode", (u, p, c) -> {
            if (!BankCardUtils.checkBankCard(c.get("bankCardNo"))) return Backend.result("201", "请输入正确的银行卡号", null);
            if (r.bankOf(c.get("bankCardNo")) == null) return Backend.result("201", "暂不支持该银行卡", null);
            p.financeCard = c.get("bankCardNo");
            return Backend.result("200", "绑定成功", null);
        });
        r.on("finance/queryBindBankCard", "resultCode", (u, p, c) -> {
            if (p.financeCard == null) return Backend.result("201", "尚未绑定银行卡", null);
            return Backend.result("200", "成功", map("bankCardNo", p.financeCard));
        });
        r.on("finance/merchantRegister", "resultCode", (u, p, c) -> {
            if (p.merchantId != null) return Backend.result("201", "已开户", null);
            if (!p.photos.containsKey("certPhotoB") || !p.photos.containsKey("shopEntrancePhoto") || p.financeCard == null) {
                return Backend.result("201", "请先完成认证并绑定银行卡", null);
            }
            if (!c.get("authCode").equals(smsCodes.get(c.get("mobile")))) return Backend.result("201", "验证码错误", null);
            smsCodes.remove(c.get("mobile"));
            p.merchantId = "M" + s.nextId();
            p.merchantMobile = c.get("mobile");
            u.profile.put("vipWalletStatus", "1");
            // VIP freight already settled for this driver is paid into the new account.
            for (Map<String, Object> x : (List<Map<String, Object>>) data.get("financeIncome")) {
                p.financeBalance = round(p.financeBalance + num(x.get("totalAmount")));
                p.financeBills.add(0, map("appbillId", x.get("appbillId"), "financeBillType", "INCOME", "merchantId", p.merchantId,
                        "orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                        "totalAmount", money(num(x.get("totalAmount"))), "tradeNo", "F" + s.nextId(), "tradeTypeName", x.get("tradeTypeName")));
            }
            return Backend.result("200", "开户成功", null);
        });
        r.on("finance/querMerchantInfo", "resultCode", (u, p, c) -> {
            if (p.merchantId == null) return Backend.result("201", "尚未开通钱包", null);
            Map<String, Object> m = map("merchantId", p.merchantId, "mobile", p.merchantMobile, "balance", money(p.financeBalance),
                    "freeze", "0.00", "withdrawnAmount", money(p.financeWithdrawn), "bankCardNo", p.financeCard,
                    "isPaypassowrd", u.payPwd.isEmpty() ? "2" : "1", "newEnergyCarUrl",
                    ((List<Map<String, Object>>) data.get("advertisementInfo")).get(0).get("webpagePicContent"));
            m.putAll((Map<String, Object>) data.get("insurance"));
            return Backend.result("200", "成功", m);
        });
        r.on("finance/queryFinanceBillList", "resultCode", (u, p, c) ->
                Backend.result("200", "成功", Backend.page(p.financeBills, c.getInt("pageSize", 1), c.getInt("rows", 10))));
        r.on("finance/withdrawApply", "resultCode", (u, p, c) -> {
            double amount = parse(c.get("totalAmount"));
            if (p.merchantId == null || !p.merchantId.equals(c.get("merchantId"))) return Backend.result("201", "账户不存在", null);
            if (u.payPwd.isEmpty() || !u.payPwd.equals(c.get("password"))) return Backend.result("201", "支付密码错误", null);
            if (!(amount > 0) || amount > p.financeBalance + 0.001) return Backend.result("201", "可用余额不足", null);
            String no = "W" + s.nextId();
            p.withdrawals.put(no, amount);
            return Backend.result("200", "请输入短信验证码", map("outTradeNo", no));
        });
        r.on("finance/withdrawApplyConfirm", "resultCode", (u, p, c) -> {
            Double amount = p.withdrawals.get(c.get("outTradeNo"));
            if (amount == null) return Backend.result("201", "提现申请不存在", null);
            if (!c.get("smsCode").equals(smsCodes.get(p.merchantMobile))) return Backend.result("201", "验证码错误", null);
            if (amount > p.financeBalance + 0.001) return Backend.result("201", "可用余额不足", null);
            p.withdrawals.remove(c.get("outTradeNo"));
            smsCodes.remove(p.merchantMobile);
            p.financeBalance = round(p.financeBalance - amount);
            p.financeWithdrawn = round(p.financeWithdrawn + amount);
            p.financeBills.add(0, map("appbillId", "", "financeBillType", "WITHDRAW", "merchantId", p.merchantId,
                    "orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "totalAmount", "-" + money(amount),
                    "tradeNo", c.get("outTradeNo"), "tradeTypeName", "提现"));
            return Backend.result("200", "提现成功", null);
        });
    }

    /** Whether a bill passes the bill list's filters: kind, amount range, month, year, day range. */
    static boolean billMatches(Map<String, Object> x, Backend.Call c, boolean anyType) {
        double amount = (Double) x.get("amount");
        Date time = new Date((Long) x.get("time"));
        String day = day(time.getTime());
        String from = c.get("startDate"), to = c.get("endDate");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) {
            String t = from;
            from = to;
            to = t;
        }
        return (anyType || c.get("tradeType").isEmpty() || c.get("tradeType").equals(x.get("kind")))
                && (c.get("priceMin").isEmpty() || amount >= parse(c.get("priceMin")))
                && (c.get("priceMax").isEmpty() || amount <= parse(c.get("priceMax")))
                && (c.get("yearMonth").isEmpty() || day.startsWith(c.get("yearMonth")))
                && (c.get("year").isEmpty() || day.startsWith(c.get("year")))
                && (from.isEmpty() || day.compareTo(from) >= 0)
                && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    static Map<String, Object> profile(Store.User u) {
        return map("mobile", u.mobile, "realName", u.realname, "avatorurl", "");
    }

    static Map<String, Object> shareOf(Map<String, Object> share, Store.User u) {
        return map("shareUrl", share.get("url") + "?userId=" + u.userid, "title", share.get("title"),
                "message", share.get("message"), "imageurl", share.get("imageurl"));
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }
}
