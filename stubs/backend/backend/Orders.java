/*
 * Part of the backend stand-in (see Backend): the driver's waybills (orders) and VIP waybills, their
 * evaluation, reports on them and invoices for them. Each driver starts with the orders of orders.json
 * (copied on first use); actions move an order's status, and later reads show it. Goods are taken from
 * the goods sources of goods.json (the goods screens' data).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Orders {
    private static final Map<Backend, Orders> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<String, Object> data = Backend.load("orders.json"), market = Backend.load("goods.json");
    private final List<Map<String, Object>> sources = new ArrayList<>();
    private final Map<String, Map<String, Object>> owners = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> invoices = new HashMap<>();
    /** Reports by reporter id and bill code. */
    private final Map<String, Map<String, Object>> reports = new HashMap<>();
    private final Backend b;

    private Orders(Backend b) {
        this.b = b;
        sources.addAll(list(market.get("goods")));
        for (Map<String, Object> o : list(market.get("owners"))) owners.put(str(o.get("userId")), o);
    }

    /**
     * A driver's order by bill code, or null; the live record, so another part of the stand-in (payment)
     * may move its "billStatus".
     */
    public static Map<String, Object> order(Backend b, Store.User u, String billCode) {
        return ALL.get(b).find(u, billCode);
    }

    /** The driver's orders, newest first; copied from orders.json on first use. Unpaid ones past their time are cancelled. */
    synchronized List<Map<String, Object>> mine(Store.User u) {
        List<Map<String, Object>> list = orders.get(u.userid);
        if (list == null) {
            list = copy(data.get("orders"), u.userid);
            for (Map<String, Object> o : list) {
                o.put("deadline", System.currentTimeMillis() + 1000L * Long.parseLong(str(o.get("seconds"))));
            }
            orders.put(u.userid, list);
        }
        for (Map<String, Object> o : list) {
            if ("SETTLEMENT".equals(o.get("billStatus")) && o.get("vip") == null && secondsLeft(o) <= 0) {
                o.put("billStatus", "CANCEL");
                o.put("cancelReason", "超时未支付");
            }
        }
        return list;
    }

    private Map<String, Object> find(Store.User u, String billCode) {
        for (Map<String, Object> o : mine(u)) if (o.get("billCode").equals(billCode)) return o;
        return null;
    }

    private Map<String, Object> findVip(Store.User u, String key, String value) {
        for (Map<String, Object> o : mine(u)) if (o.get("vip") != null && value.equals(map(o.get("vip")).get(key))) return o;
        return null;
    }

    static void register(Backend b) {
        Orders s = new Orders(b);
        ALL.put(b, s);
        // The Me tab's order counts (Account's profile reply).
        Account.ORDERS.put(b, u -> {
            int settlement = 0, transport = 0, evaluate = 0, deals = 0;
            for (Map<String, Object> o : s.mine(u)) {
                String st = str(o.get("billStatus"));
                if (st.equals("SETTLEMENT")) settlement++;
                if (Arrays.asList("TRANSPORT", "WAITFOR", "RUNNING").contains(st)) transport++;
                if (st.equals("FINISHED")) deals++;
                if (st.equals("FINISHED") && !"1".equals(o.get("evaluateStatus"))) evaluate++;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("appBill", Backend.map("settlement", settlement, "transport", transport, "evaluate", evaluate));
            m.put("dealCount", String.valueOf(deals));
            return m;
        });
        b.on("appbill/getAppBillList.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            // A status name, or the Me tab's number: 0 (or none) all, 4 to evaluate, 5 finished, 6 exception (ended otherwise).
            String st = call.get("billStatus");
            List<String> wanted = st.equals("TRANSPORT") ? Arrays.asList("TRANSPORT", "WAITFOR", "RUNNING")
                    : st.equals("4") || st.equals("5") ? Collections.singletonList("FINISHED")
                    : st.equals("6") ? Arrays.asList("CANCEL", "REFUND", "PROSECUTION") : Collections.singletonList(st);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : s.mine(u)) {
                boolean evaluated = "1".equals(o.get("evaluateStatus"));
                if (st.isEmpty() || st.equals("0") || wanted.contains(o.get("billStatus")) && !(st.equals("4") && evaluated)) rows.add(item(o));
            }
            int page = call.getInt("page", 1), size = call.getInt("pageSize", 10);
            Map<String, Object> reply = Backend.data("200", "查询成功", Backend.page(rows, page, size));
            reply.put("count", rows.size());
            reply.put("currentPage", page);
            reply.put("pageSize", size);
            reply.put("pageCount", (rows.size() + size - 1) / size);
            return reply;
        });
        b.on("appbill/getAppBillDetail.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("billCode"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            Map<String, Object> bill = new LinkedHashMap<>(o);
            bill.keySet().removeAll(Arrays.asList("goods", "owner", "vip", "deadline"));
            bill.put("seconds", String.valueOf(Math.max(0, secondsLeft(o))));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("appBill", bill);
            d.put("baGoodsDto", o.get("goods"));
            d.put("userInfo", o.get("owner"));
            return Backend.data("200", "查询成功", d);
        });
        // The driver confirms loading: the info fee goes to the agent and the waybill is done.
        b.on("appbill/driverConsignor.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("billCode"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            if (!Arrays.asList("WAITFOR", "TRANSPORT").contains(o.get("billStatus"))) return Backend.data("201", "当前运单状态不能确认装货", null);
            o.put("billStatus", "FINISHED");
            return Backend.data("200", "确认装货成功", null);
        });
        // The same cases the detail screen offers cancelling in.
        b.on("appbill/cancleAppBill.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("billCode"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            String st = str(o.get("billStatus")), pay = str(o.get("payMethod"));
            boolean timeout = "true".equals(o.get("timeoutStatus"));
            if (!(st.equals("SETTLEMENT") || !timeout && (st.equals("TRANSPORT") && pay.equals("PAYED_RECEIVE")
                    || (st.equals("TRANSPORT") || st.equals("WAITFOR")) && pay.equals("PAYED_PUBLISH")))) {
                return Backend.data("201", "当前运单不能取消", null);
            }
            if (call.get("cancelReason").isEmpty()) return Backend.data("201", "请选择取消原因", null);
            o.put("billStatus", "CANCEL");
            o.put("cancelReason", call.get("cancelReason"));
            return Backend.data("200", "运单已取消", null);
        });
        b.on("appbill/deleteAppBill.do", call -> {
            Store.User u = b.store.byToken("", call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("billCode"));
            if (o == null || !"CANCEL".equals(o.get("billStatus"))) return Backend.data("201", "只能删除已取消的运单", null);
            s.mine(u).remove(o);
            return Backend.data("200", "删除成功", null);
        });
        // Taking a goods source: payType 0 prepaid, 1 paid on arrival, 2 cash; an agent's waybill waits for the info fee.
        b.on("appbill/confirmBill.do", call -> {
            Store.User u = b.store.byToken(call.get("driverId"), call.get("token"));
            if (u == null) return expired();
            Map<String, Object> g = s.source(call.get("baGoodsId"));
            if (g == null) return Backend.data("201", "货源不存在", null);
            Map<String, Object> t = s.taken(g, u);
            boolean agent = call.get("type").equals("2");
            String pay = agent ? "PAYED_PUBLISH" : new String[]{"PREPAID_ALL", "PAYED_PUBLISH", "PAYED_RECEIVE"}[call.getInt("payMethod", 2)];
            String sum = agent ? call.get("messageFee") : call.get("sumPrice");
            if (!pay.equals("PAYED_RECEIVE") && !(amount(sum) > 0)) return Backend.data("201", "请输入运费", null);
            t.put("billCode", "YD" + b.store.nextId());
            t.put("type", agent ? "2" : "1");
            t.put("payMethod", pay);
            t.put("sumPrice", money(amount(sum)));
            // What the detail shows as 待收预付款: the deposit when there is one, else the whole sum.
            double deposit = amount(call.get("prepaidPrice"));
            t.put("shouldPay", money(deposit > 0 ? deposit : amount(sum)));
            t.put("billStatus", pay.equals("PAYED_RECEIVE") ? "TRANSPORT" : "SETTLEMENT");
            t.put("deadline", System.currentTimeMillis() + 1800_000L);
            t.put("createTime", now());
            s.mine(u).add(0, t);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("billCode", t.get("billCode"));
            d.put("url", "https://www.freight.example/share/bill?billCode=" + t.get("billCode"));
            d.put("title", "我接了一单货");
            d.put("message", map(t.get("goods")).get("startAddressCity") + "到" + map(t.get("goods")).get("endAddressCity"));
            d.put("imageurl", "");
            return Backend.data("200", "接单成功", d);
        });

        b.on("appEvaluate/evaluateUser.do", call -> {
            Store.User u = b.store.byToken(call.get("creatorId"), call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("entityCode"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            if (!"FINISHED".equals(o.get("billStatus"))) return Backend.data("201", "运单完成后才能评价", null);
            if ("1".equals(o.get("evaluateStatus"))) return Backend.data("201", "该运单已评价", null);
            if (!(amount(call.get("score")) > 0)) return Backend.data("201", "请选择评分", null);
            o.put("evaluateStatus", "1");
            o.put("evaluation", call.get("score") + " " + call.get("content"));
            return Backend.data("200", "评价成功", null);
        });

        b.on("appreport/appBillReport.do", call -> {
            Store.User u = b.store.byToken(call.get("reportorId"), call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("sourceCode"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            if (call.get("reportReason").isEmpty()) return Backend.data("201", "请选择举报原因", null);
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : Arrays.asList("reportorId", "reportorName", "reportorAvator", "reportReason", "reportDesc")) r.put(k, call.get(k));
            r.put("img", call.get("reportUrl"));
            r.put("reportTime", now());
            s.reports.put(u.userid + "/" + o.get("billCode"), r);
            o.put("reportStatus", "true");
            return Backend.data("200", "举报成功", null);
        });
        b.on("appreport/getReportDetail.do", call -> {
            Store.User u = b.store.byToken("", call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("billCode"));
            Map<String, Object> r = s.reports.get(u.userid + "/" + call.get("billCode"));
            if (o == null || r == null) return Backend.data("201", "暂无举报记录", null);
            Map<String, Object> d = new LinkedHashMap<>(r), g = map(o.get("goods"));
            for (String k : Arrays.asList("goodsName", "goodsTraffic", "goodsBulk", "vehicleType", "vehicleLength")) d.put(k, g.get(k));
            d.put("startAddress", g.get("startAddressCity"));
            d.put("endAddress", g.get("endAddressCity"));
            d.put("billStatus", o.get("billStatus"));
            d.put("sumPrice", amount(str(o.get("sumPrice"))));
            d.put("userType", o.get("type"));
            return Backend.data("200", "查询成功", d);
        });

        // VIP waybills: taken from a VIP goods source by quantity; WAITFOR -> RUNNING (loaded) -> SETTLEMENT (arrived).
        b.on("bussiness/vipbill/acceptBill.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            Map<String, Object> g = s.source(call.get("goodsId"));
            if (g == null || str(g.get("vipSourceCode")).isEmpty() || !g.get("vipSourceCode").equals(call.get("sourceCode"))) {
                return Backend.data("201", "货源不存在", null);
            }
            double n = amount(call.get("receiptedCount")), left = amount(str(g.get("surplusTraffic")));
            if (!(n > 0) || n > left) return Backend.data("201", "剩余货源仅剩" + number(left), null);
            g.put("surplusTraffic", number(left - n));
            Map<String, Object> o = s.taken(g, u), vip = new LinkedHashMap<>();
            for (String k : Arrays.asList("priceType", "unitPrice", "backBill", "needMargin", "consignorName", "consignorCell",
                    "consigneeName", "consigneeCell")) vip.put(k, g.get(k));
            o.put("vip", vip);
            int id = b.store.nextId();
            o.put("billCode", "VIP" + id);
            o.put("type", "1");
            o.put("billStatus", "WAITFOR");
            o.put("payMethod", "PAYED_PUBLISH");
            o.put("createTime", now());
            vip.put("billId", String.valueOf(id));
            vip.put("transportCount", n);
            vip.put("felectronicReceipt", "");
            s.mine(u).add(0, o);
            Map<String, Object> reply = Backend.data("200", "接单成功", call.get("goodsId"));
            reply.put("extra", o.get("billCode"));
            return reply;
        });
        b.on("bussiness/vipbill/getVipBillDetailInfo.do", call -> {
            Store.User u = b.store.byToken("", call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.find(u, call.get("fcode"));
            if (o == null || o.get("vip") == null) return Backend.data("201", "运单不存在", null);
            Map<String, Object> vip = new LinkedHashMap<>(map(o.get("vip"))), g = map(o.get("goods"));
            double count = (Double) vip.get("transportCount");
            vip.put("code", o.get("billCode"));
            vip.put("fbillStatus", o.get("billStatus"));
            vip.put("surplusTraffic", number(amount(str(s.source(str(g.get("id"))).get("surplusTraffic"))) + count));
            vip.put("transportPrice", money(amount(str(vip.get("unitPrice"))) * count));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ownerInfo", o.get("owner"));
            d.put("baGoodsDto", g);
            d.put("vipBillInfo", vip);
            return Backend.data("200", "查询成功", d);
        });
        // Changing the quantity of a waybill not loaded yet; the goods source's remainder follows.
        b.on("bussiness/vipbill/confirmLoad.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return expired();
            Map<String, Object> o = s.findVip(u, "billId", call.get("vipBillId"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            if (!"WAITFOR".equals(o.get("billStatus"))) return Backend.data("201", "已装货的运单不能修改数量", null);
            Map<String, Object> vip = map(o.get("vip")), g = s.source(str(map(o.get("goods")).get("id")));
            double n = amount(call.get("transportCount")), left = amount(str(g.get("surplusTraffic"))) + (Double) vip.get("transportCount");
            if (!(n > 0) || n > left) return Backend.data("201", "剩余货源仅剩" + number(left), null);
            g.put("surplusTraffic", number(left - n));
            vip.put("transportCount", n);
            return Backend.data("200", "修改成功", null);
        });
        b.on("bussiness/vipbill/confirm.do", call -> s.vipStep(call, "WAITFOR", "RUNNING", "已确认装货"));
        b.on("bussiness/vipbill/confirmArrive.do", call -> s.vipStep(call, "RUNNING", "SETTLEMENT", "已确认到达"));
        b.on("bussiness/vipbill/saveElectronicReceipt.do", call -> {
            Store.User u = b.store.byToken("", call.get("token"));
            if (u == null) return expired();
            Map<String, Object> o = s.findVip(u, "billId", call.get("billId"));
            if (o == null) return Backend.data("201", "运单不存在", null);
            if (call.get("electronicReceipt").isEmpty()) return Backend.data("201", "请上传回单图片", null);
            map(o.get("vip")).put("felectronicReceipt", call.get("electronicReceipt"));
            return Backend.data("200", "回单上传成功", null);
        });

        // Invoices: a finished goods-owner waybill may get one freight invoice; pages by "pageSize" (page number) and "rows".
        b.on("business/receipt/getTaxrate.do", call -> {
            if (b.store.byToken("", call.get("token")) == null) return Backend.result("201", Backend.LOGIN, null);
            return Backend.result("200", "查询成功", s.data.get("taxRate"));
        });
        b.on("business/receipt/queryReceiptList.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return Backend.result("201", Backend.LOGIN, null);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : s.invoiceable(u)) {
                Map<String, Object> g = map(o.get("goods")), m = new LinkedHashMap<>();
                m.put("orderNo", o.get("billCode"));
                m.put("orderCreateTime", o.get("createTime"));
                m.put("startAddressCity", g.get("startAddressCity"));
                m.put("endAddressCity", g.get("endAddressCity"));
                m.put("freighttotalmoney", o.get("sumPrice"));
                m.put("informationmoney", "0.00");
                m.put("userName", u.realname);
                m.put("driverMobile", u.mobile);
                rows.add(m);
            }
            return Backend.result("200", "查询成功", Backend.page(rows, call.getInt("pageSize", 1), call.getInt("rows", 6)));
        });
        b.on("business/receipt/applyforReceipt.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return Backend.result("201", Backend.LOGIN, null);
            Map<String, Object> o = s.find(u, call.get("orderNo"));
            if (o == null || !s.invoiceable(u).contains(o)) return Backend.result("201", "该运单不能申请开票", null);
            if (call.get("receiptcompanyname").isEmpty() || call.get("receiptsendaddress").isEmpty()) {
                return Backend.result("201", "请填写发票抬头和邮寄地址", null);
            }
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", b.store.nextId());
            i.put("userId", u.userid);
            i.put("orderNo", o.get("billCode"));
            i.put("createtime", now());
            i.put("freighttotalmoney", o.get("sumPrice"));
            i.put("expenseoftaxation", money(amount(str(o.get("sumPrice"))) * amount(str(map(s.data.get("taxRate")).get("code")))));
            for (String k : Arrays.asList("receiptcompanyname", "receiptsendaddress", "recevename", "mobile")) i.put(k, call.get(k));
            i.put("openreceipt", "1");
            i.put("status", "0");
            i.put("expressdeliveryname", "");
            i.put("expressdeliveryno", "");
            s.invoices(u).add(0, i);
            return Backend.result("200", "申请成功", "FP" + i.get("id"));
        });
        b.on("business/receipt/applyforReceiptList.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return Backend.result("201", Backend.LOGIN, null);
            return Backend.result("200", "查询成功", Backend.page(s.invoices(u), call.getInt("pageSize", 1), call.getInt("rows", 6)));
        });
        b.on("business/receipt/queryReceipt.do", call -> {
            Store.User u = b.user(call);
            if (u == null) return Backend.result("201", Backend.LOGIN, null);
            for (Map<String, Object> i : s.invoices(u)) {
                if (i.get("orderNo").equals(call.get("orderNo"))) return Backend.result("200", "查询成功", i);
            }
            return Backend.result("201", "没有该运单的开票申请", null);
        });
    }

    private Object vipStep(Backend.Call call, String from, String to, String done) {
        Store.User u = b.store.byToken("", call.get("token"));
        if (u == null) return expired();
        Map<String, Object> o = find(u, call.get("vipBillCode"));
        if (o == null || o.get("vip") == null) return Backend.data("201", "运单不存在", null);
        if (!from.equals(o.get("billStatus"))) return Backend.data("201", "运单状态已变更，请刷新", null);
        o.put("billStatus", to);
        return Backend.data("200", done, null);
    }

    private Map<String, Object> source(String id) {
        for (Map<String, Object> g : sources) if (str(g.get("id")).equals(id)) return g;
        return null;
    }

    /** A new order of the driver on a goods source: a copy of the goods and its owner as the order screens read them. */
    private Map<String, Object> taken(Map<String, Object> goods, Store.User u) {
        Map<String, Object> o = copy(Collections.singletonList(Collections.singletonMap("goods", goods)), u.userid).get(0);
        Map<String, Object> w = owners.getOrDefault(str(goods.get("userId")), Collections.emptyMap()), owner = new LinkedHashMap<>();
        for (String k : Arrays.asList("userId", "realName", "mobile", "userType", "level", "dealCount", "authentication")) owner.put(k, w.get(k));
        owner.put("avotoUrl", w.get("avatorurl"));
        map(o.get("goods")).put("relativeDate", "刚刚");
        map(o.get("goods")).put("startEndDistance", Goods.distance(goods));
        o.put("owner", owner);
        return o;
    }

    private synchronized List<Map<String, Object>> invoices(Store.User u) {
        return invoices.computeIfAbsent(u.userid, k -> new ArrayList<>());
    }

    private List<Map<String, Object>> invoiceable(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> o : mine(u)) {
            if (!"FINISHED".equals(o.get("billStatus")) || !"1".equals(o.get("type")) || o.get("vip") != null) continue;
            for (Map<String, Object> i : invoices(u)) if (i.get("orderNo").equals(o.get("billCode"))) continue next;
            out.add(o);
        }
        return out;
    }

    /** One row of the order list, as OrderPageResponse.OrderItem reads it. */
    private static Map<String, Object> item(Map<String, Object> o) {
        Map<String, Object> g = map(o.get("goods")), w = map(o.get("owner")), m = new LinkedHashMap<>();
        for (String k : Arrays.asList("billCode", "billStatus", "payMethod", "shouldPay")) m.put(k, o.get(k));
        for (String k : Arrays.asList("goodsName", "goodsTypeName", "goodsTraffic", "goodsBulk", "vehicleLength", "vehicleType")) m.put(k, g.get(k));
        m.put("type", Integer.parseInt(str(o.get("type"))));
        m.put("sumPrice", amount(str(o.get("sumPrice"))));
        m.put("evaluateStatus", "1".equals(o.get("evaluateStatus")));
        m.put("baGoodsId", Integer.parseInt(str(g.get("id"))));
        m.put("startAddress", g.get("startAddressCity"));
        m.put("endAddress", g.get("endAddressCity"));
        m.put("userId", w.containsKey("userId") ? Integer.parseInt(str(w.get("userId"))) : 0);
        m.put("userName", w.get("realName"));
        m.put("userMobile", w.get("mobile"));
        m.put("avator", w.get("avotoUrl"));
        if (o.get("vip") != null) m.put("vipSourceCode", o.get("billCode"));
        return m;
    }

    /** A deep copy of starting records, with the driver's id put into their bill codes, and the flags they start with. */
    private static List<Map<String, Object>> copy(Object records, String userid) {
        Gson gson = new Gson();
        List<Map<String, Object>> out = gson.fromJson(gson.toJson(records).replace("{u}", userid),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> o : out) {
            o.putIfAbsent("evaluateStatus", "0");
            o.putIfAbsent("reportStatus", "false");
            o.putIfAbsent("timeoutStatus", "false");
            o.putIfAbsent("isTaskFinished", "0");
            o.putIfAbsent("remark", "");
            o.putIfAbsent("seconds", "0");
        }
        return out;
    }

    private static long secondsLeft(Map<String, Object> o) {
        Object d = o.get("deadline");
        return d == null ? 0 : (((Number) d).longValue() - System.currentTimeMillis()) / 1000;
    }

    private static Map<String, Object> expired() {
        return Backend.data("201", Backend.LOGIN, null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static String number(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
