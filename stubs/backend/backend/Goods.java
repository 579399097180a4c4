/*
 * Part of the backend stand-in (see Backend): goods (home tab, search, detail, share, entrusts,
 * browse and call records), the driver's common routes and the goods matching them, adverts and service
 * page content, goods owners' comments. Starting data comes from goods.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
class Goods {
    static final String[] LEVELS = {"Province", "Provinceid", "City", "Cityid", "Area", "Areaid"};

    static void register(Backend b) {
        Map<String, Object> d = Backend.load("goods.json");
        Map<String, Object> basic = (Map<String, Object>) b.store.data.get("basicData");
        List<Map<String, Object>> goods = (List<Map<String, Object>>) d.get("goods");
        Map<String, Map<String, Object>> owners = index((List<Map<String, Object>>) d.get("owners"), "userId");
        Map<String, Map<String, Object>> entrusts = index((List<Map<String, Object>>) d.get("entrusts"), "id");
        List<Map<String, Object>> comments = (List<Map<String, Object>>) d.get("comments");
        // Per driver (userid): common routes (newest first), goods subscription switch, entrust
        // replies (entrust id -> status), phone card visits, goods viewed and owners called
        // (newest first).
        Map<String, List<Map<String, Object>>> routes = new LinkedHashMap<>();
        Map<String, String> subscribed = new LinkedHashMap<>();
        Map<String, Map<String, String>> replies = new LinkedHashMap<>();
        Map<String, Integer> teleCom = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> browsed = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> called = new LinkedHashMap<>();

        // Home tab: the driver's routes, the subscription switch and the goods leaving the
        // located city; queryGoodsInfo pages those goods on their own.
        b.on("bussiness/baReleaseline/queryDriverCommonRoute.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> data = homeGoods(goods, owners, c);
            data.put("baCommonRoute", page(routes.computeIfAbsent(u.userid, k -> new ArrayList<>()), c));
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("id", u.userid);
            sub.put("userId", u.userid);
            sub.put("realname", u.realname);
            sub.put("status", "1");
            sub.put("subscriptionGoods", subscribed.getOrDefault(u.userid, "1"));
            data.put("baSubscriptionGoods", sub);
            return Backend.data("200", "查询成功", data);
        });
        b.on("business/baReleaseGoods/queryGoodsInfo.do", c -> b.user(c) == null ? Backend.data("401", Backend.LOGIN, null)
                : Backend.data("200", "查询成功", homeGoods(goods, owners, c)));

        // Search tabs: every filter the request carries, newest first or nearest first.
        Backend.Route search = c -> {
            if (b.user(c) == null) return Backend.result("401", Backend.LOGIN, null);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : newest(goods)) if (searched(g, c)) found.add(view(g, owners, c));
            if (c.get("sortType").equals("5") && !lat(c).isEmpty()) {
                found.sort(Comparator.comparingDouble(v -> Double.parseDouble(str(v.get("userEndDistance")).replace("km", ""))));
            }
            return Backend.result("200", "查询成功", page(found, c));
        };
        b.on("business/baReleaseGoods/queryReleaseGoodsInfo.do", search);
        b.on("business/baReleaseGoods/queryReleaseGoodsInfoByMap.do", search);

        b.on("business/baReleaseGoods/viewGoodsDetailInfoById.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> g = find(goods, c.get("id"));
            if (g == null) return Backend.data("201", "货源不存在或已下架", null);
            g.put("viewCount", String.valueOf(num(g, "viewCount") + 1));
            record(browsed, u, g);
            Map<String, Object> data = detail(g, goods, owners, u, c, d);
            for (Map<String, Object> e : entrusts.values()) {
                if (e.get("goodsId").equals(g.get("id"))) data.put("appBill", bill(e, u, replies));
            }
            return Backend.data("200", "查询成功", data);
        });
        b.on("appbill/getAppEntrustApplyDetail.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> e = entrusts.get(c.get("sourceId"));
            if (e == null) return Backend.data("201", "委托不存在", null);
            Map<String, Object> data = detail(find(goods, str(e.get("goodsId"))), goods, owners, u, c, d);
            data.put("appBill", bill(e, u, replies));
            return Backend.data("200", "查询成功", data);
        });
        b.on("appbill/driverRefuseEntrustApply.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> e = entrusts.get(c.get("id"));
            if (e == null) return Backend.data("201", "委托不存在", null);
            if (!bill(e, u, replies).get("status").equals("1")) return Backend.data("201", "该委托已处理", null);
            replies.computeIfAbsent(u.userid, k -> new LinkedHashMap<>()).put(c.get("id"), "3");
            return Backend.data("200", "已拒绝该委托", null);
        });
        b.on("business/baReleaseGoods/queryShareContent.do", c -> {
            if (b.user(c) == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> g = find(goods, c.get("id"));
            if (g == null) return Backend.result("201", "货源不存在或已下架", null);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("url", d.get("shareUrl") + c.get("id"));
            share.put("title", g.get("startAddressCity") + "→" + g.get("endAddressCity") + " 有货源");
            share.put("message", g.get("goodsName") + " " + g.get("goodsTraffic") + "吨 运费" + g.get("freighCharges") + "元，"
                    + g.get("goodsStartDate") + "装货");
            share.put("imageurl", "");
            return Backend.result("200", "查询成功", share);
        });
        // A driver contacting an owner about a goods.
        b.on("history/recordHistory.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> g = find(goods, c.get("goodsId"));
            if (g == null) return Backend.result("201", "货源不存在或已下架", null);
            g.put("contactsCount", String.valueOf(num(g, "contactsCount") + 1));
            record(called, u, g);
            return Backend.result("200", "已记录联系货主", null);
        });
        // The driver's browse and call records ("page" is the page number, "pageSize" its size):
        // the goods as now, when the driver saw or called it, "goodsStatus" "1" while open, "2"
        // once closed.
        for (Map<String, List<Map<String, Object>>> log : Arrays.asList(browsed, called)) {
            b.on(log == browsed ? "driverRecord/searchGoodsRecordList.do" : "driverRecord/driverCallRecordList.do", c -> {
                Store.User u = b.user(c);
                if (u == null) return Backend.result("401", Backend.LOGIN, null);
                List<Map<String, Object>> mine = log.getOrDefault(u.userid, new ArrayList<>()), rows = new ArrayList<>();
                for (Map<String, Object> e : Backend.page(mine, c.getInt("page", 1), c.getInt("pageSize", mine.size()))) {
                    Map<String, Object> g = find(goods, str(e.get("goodsId")));
                    Map<String, Object> v = view(g, owners, c);
                    v.put("goodsId", g.get("id"));
                    v.put("avotoUrl", v.get("avatorurl"));
                    v.put("hopeFreight", g.get("freighCharges"));
                    v.put("goodsStatus", str(g.get("status")).equals("1") ? "2" : "1");
                    v.put("browseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) e.get("time"))));
                    v.put("type", "1");
                    if (log == called) v.put("relativeDate", ago((Long) e.get("time")));
                    rows.add(v);
                }
                return Backend.result("200", "查询成功", rows);
            });
        }

        // Common routes.
        b.on("bussiness/baReleaseline/addDriverCommonLine.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            List<Map<String, Object>> mine = routes.computeIfAbsent(u.userid, k -> new ArrayList<>());
            if (mine.size() >= 10) return Backend.data("201", "最多只能添加10条常用路线", null);
            Map<String, Object> r = new LinkedHashMap<>();
            String wrong = fill(r, c, basic);
            if (wrong != null) return Backend.data("201", wrong, null);
            r.put("id", String.valueOf(b.store.nextId()));
            r.put("userId", u.userid);
            r.put("userType", c.get("userType"));
            r.put("realName", u.realname);
            r.put("pushStatus", "1");
            r.put("createTime", String.valueOf(System.currentTimeMillis()));
            mine.add(0, r);
            return Backend.data("200", "添加成功", null);
        });
        b.on("bussiness/baReleaseline/updateCommonLineRoute.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> r = find(routes.get(u.userid), c.get("id"));
            if (r == null) return Backend.data("201", "路线不存在", null);
            String wrong = fill(r, c, basic);
            return wrong != null ? Backend.data("201", wrong, null) : Backend.data("200", "修改成功", null);
        });
        b.on("bussiness/baReleaseline/queryRouteDetail.do.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> r = find(routes.get(u.userid), c.get("id"));
            return r == null ? Backend.result("201", "路线不存在", null) : Backend.result("200", "查询成功", r);
        });
        b.on("bussiness/baReleaseline/batchDeleteReleaseline.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            List<String> ids = Arrays.asList(c.get("batchIds").split(","));
            List<Map<String, Object>> mine = routes.getOrDefault(u.userid, new ArrayList<>());
            return mine.removeIf(r -> ids.contains(str(r.get("id")))) ? Backend.result("200", "删除成功", null)
                    : Backend.result("201", "路线不存在", null);
        });
        b.on("bussiness/baReleaseline/alertDriverRoutePushStatus.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> r = find(routes.get(u.userid), c.get("id"));
            if (r == null) return Backend.result("201", "路线不存在", null);
            r.put("pushStatus", c.get("pushStatus"));
            return Backend.result("200", c.get("pushStatus").equals("1") ? "已开启路线推送" : "已关闭路线推送", null);
        });
        // The places of the driver's routes, offered as presets by the place pickers.
        b.on("bussiness/baReleaseline/frequentlyUsedRoute.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Map<String, Object>> places = new LinkedHashMap<>();
            for (Map<String, Object> r : routes.getOrDefault(u.userid, new ArrayList<>())) {
                for (String side : new String[]{"start", "end"}) {
                    for (Map<String, Object> a : (List<Map<String, Object>>) r.get(side + "Addresss")) {
                        Map<String, Object> p = new LinkedHashMap<>();
                        for (String l : LEVELS) p.put(l.toLowerCase(), str(a.get(side + "Address" + l)));
                        p.put("goodsRoute", r.get("routeAddress"));
                        places.putIfAbsent(p.get("provinceid") + "/" + p.get("cityid") + "/" + p.get("areaid"), p);
                    }
                }
            }
            return Backend.data("200", "查询成功", new ArrayList<>(places.values()));
        });
        // Goods of a route: exact matches (type "0") first, then goods leaving the same provinces
        // (type "1").
        b.on("bussiness/baReleaseline/driverLinesMatchingGoods.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.data("401", Backend.LOGIN, null);
            Map<String, Object> r = find(routes.get(u.userid), c.get("id"));
            if (r == null) return Backend.data("201", "路线不存在", null);
            List<Map<String, Object>> exact = new ArrayList<>(), around = new ArrayList<>();
            for (Map<String, Object> g : newest(goods)) {
                if (!fits(g, "vehicleLengthCode", str(r.get("vehicleLengthId"))) || !fits(g, "vehicleTypeCode", str(r.get("vehicleTypeId")))) continue;
                boolean from = false, to = false, near = false;
                for (Map<String, Object> a : (List<Map<String, Object>>) r.get("startAddresss")) {
                    from |= in(g, a, "startAddress");
                    near |= str(a.get("startAddressProvinceid")).equals(g.get("startAddressProvinceid"));
                }
                for (Map<String, Object> a : (List<Map<String, Object>>) r.get("endAddresss")) to |= in(g, a, "endAddress");
                if (from && to || near) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("driverCommonRouteId", r.get("id"));
                    item.put("driverCommonRouteName", r.get("routeAddress"));
                    item.put("goodsId", g.get("id"));
                    item.put("goodsSourceType", from && to ? "0" : "1");
                    item.put("baGoodsInfo", view(g, owners, c));
                    (from && to ? exact : around).add(item);
                }
            }
            exact.addAll(around);
            return Backend.data("200", "查询成功", page(exact, c));
        });
        b.on("bussiness/subscriptionGoods/saveSubscriptionGoods.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            subscribed.put(u.userid, c.get("subscriptionGoods"));
            return Backend.result("200", c.get("subscriptionGoods").equals("1") ? "已开启货源订阅" : "已关闭货源订阅", null);
        });

        // Adverts and service page.
        b.on("business/logo/queryAdvertCode", c -> {
            if (b.user(c) == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> found = new LinkedHashMap<>();
            for (Map<String, Object> a : (List<Map<String, Object>>) d.get("adverts")) {
                if (a.get("code").equals(c.get("code"))) found.put("advertMap", a);
            }
            return Backend.result("200", "查询成功", found);
        });
        b.on("business/logo/queryIndexData.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            Map<String, Object> page = new LinkedHashMap<>((Map<String, Object>) d.get("indexData"));
            page.put("baWebpageLogo", terminal((List<Map<String, Object>>) d.get("webpageLogo"), c.get("terminalType")));
            page.put("baWebpageContent", terminal((List<Map<String, Object>>) d.get("webpageContent"), c.get("terminalType")));
            page.put("isSaveContact", u.profile.getOrDefault("isSaveContact", "Y"));
            return Backend.result("200", "查询成功", page);
        });
        b.on("business/logo/teleComRecord.do", c -> {
            Store.User u = b.user(c);
            if (u == null) return Backend.result("401", Backend.LOGIN, null);
            return Backend.result("200", "已记录第" + teleCom.merge(u.userid, 1, Integer::sum) + "次电话卡办理", null);
        });

        // Comments on goods owners.
        b.on("business/BaCommentsController/queryCommentsByUserId.do", c -> {
            if (b.user(c) == null) return Backend.result("401", Backend.LOGIN, null);
            List<Map<String, Object>> got = new ArrayList<>();
            Map<String, Integer> tags = new LinkedHashMap<>();
            double sum = 0;
            for (Map<String, Object> m : comments) {
                if (!m.get("byUserId").equals(c.get("userId"))) continue;
                got.add(m);
                sum += Double.parseDouble(str(m.get("commentsLevel")));
                for (String t : str(m.get("commentsCateglory")).split(",")) if (!t.isEmpty()) tags.merge(t, 1, Integer::sum);
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map.Entry<String, Integer> t : tags.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("typename", t.getKey());
                m.put("num", String.valueOf(t.getValue()));
                categories.add(m);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("avg_comments_level", got.isEmpty() ? "" : String.format("%.1f", sum / got.size()));
            result.put("userCommentCateglory", categories);
            result.put("userComment", got);
            return Backend.result("200", "查询成功", result);
        });
        // Both sides' comments on one order: the driver's ("0") first, a level "0" entry for a
        // side that has not commented yet.
        b.on("business/BaCommentsController/queryComments.do", c -> {
            if (b.user(c) == null) return Backend.result("401", Backend.LOGIN, null);
            List<Map<String, Object>> both = new ArrayList<>();
            for (String type : new String[]{"0", "1"}) {
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("orderNo", c.get("orderNo"));
                found.put("commentType", type);
                found.put("commentsLevel", "0");
                found.put("commentsContent", "");
                for (Map<String, Object> m : comments) {
                    if (m.get("orderNo").equals(c.get("orderNo")) && m.get("commentType").equals(type)) found = m;
                }
                both.add(found);
            }
            return Backend.result("200", "查询成功", both);
        });
    }

    static Map<String, Map<String, Object>> index(List<Map<String, Object>> list, String key) {
        Map<String, Map<String, Object>> m = new LinkedHashMap<>();
        for (Map<String, Object> e : list) m.put(str(e.get(key)), e);
        return m;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        if (list != null) for (Map<String, Object> e : list) if (str(e.get("id")).equals(id)) return e;
        return null;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static long num(Map<String, Object> m, String key) {
        return str(m.get(key)).isEmpty() ? 0 : Long.parseLong(str(m.get(key)));
    }

    /** One page: "pageSize" is the page number, "rows" the page size (all rows when absent). */
    static <T> List<T> page(List<T> all, Backend.Call c) {
        return Backend.page(all, c.getInt("pageSize", 1), c.getInt("rows", all.size()));
    }

    /** Keeps one entry per goods, the latest first. */
    static void record(Map<String, List<Map<String, Object>>> log, Store.User u, Map<String, Object> g) {
        List<Map<String, Object>> mine = log.computeIfAbsent(u.userid, k -> new ArrayList<>());
        mine.removeIf(e -> e.get("goodsId").equals(g.get("id")));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("goodsId", g.get("id"));
        e.put("time", System.currentTimeMillis());
        mine.add(0, e);
    }

    static String ago(long time) {
        long minutes = Math.max(0, (System.currentTimeMillis() - time) / 60000);
        return minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> goods) {
        List<Map<String, Object>> sorted = new ArrayList<>(goods);
        sorted.sort(Comparator.comparingLong(g -> -num(g, "createTime")));
        return sorted;
    }

    /** The goods leaving the city of startAddressCityid (all when absent), newest first, one page. */
    static Map<String, Object> homeGoods(List<Map<String, Object>> goods, Map<String, Map<String, Object>> owners, Backend.Call c) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> g : newest(goods)) {
            if (fits(g, "startAddressCityid", c.get("startAddressCityid"))) found.add(view(g, owners, c));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsInfoList", page(found, c));
        data.put("goodsInfoListCount", found.size());
        return data;
    }

    /** A goods as the lists show it: its owner's name, phone and counts, age and distances. */
    static Map<String, Object> view(Map<String, Object> g, Map<String, Map<String, Object>> owners, Backend.Call c) {
        Map<String, Object> v = new LinkedHashMap<>(owners.get(str(g.get("userId"))));
        v.putAll(g);
        v.put("relativeDate", ago(num(g, "createTime")));
        v.put("startEndDistance", distance(g));
        if (!lat(c).isEmpty()) {
            v.put("userEndDistance", km(lat(c), c.get("userLon").isEmpty() ? c.get("lon") : c.get("userLon"),
                    str(g.get("startLat")), str(g.get("startLon"))));
        }
        return v;
    }

    /** From the goods' start to its end, as the lists and the waybills show it. */
    static String distance(Map<String, Object> g) {
        return km(str(g.get("startLat")), str(g.get("startLon")), str(g.get("endLat")), str(g.get("endLon")));
    }

    static String lat(Backend.Call c) {
        return c.get("userLat").isEmpty() ? c.get("lat") : c.get("userLat");
    }

    static String km(String lat1, String lon1, String lat2, String lon2) {
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dl = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return String.format("%.1fkm", 6371 * 2 * Math.asin(Math.sqrt(a)));
    }

    /** An empty wish or an empty goods value (no requirement) fits, and so does any of several wishes joined by "|" or "/". */
    static boolean fits(Map<String, Object> g, String key, String wish) {
        return wish.isEmpty() || str(g.get(key)).isEmpty() || Arrays.asList(wish.split("[|/]")).contains(str(g.get(key)));
    }

    /** Whether a goods side (startAddress/endAddress) lies in a place; an area id equal to the city id means the whole city. */
    static boolean in(Map<String, Object> g, Map<String, ?> place, String side) {
        String prov = str(place.get(side + "Provinceid")), city = str(place.get(side + "Cityid")), area = str(place.get(side + "Areaid"));
        return (prov.isEmpty() || prov.equals(g.get(side + "Provinceid"))) && (city.isEmpty() || city.equals(g.get(side + "Cityid")))
                && (area.isEmpty() || area.equals(city) || area.equals(g.get(side + "Areaid")));
    }

    static boolean searched(Map<String, Object> g, Backend.Call c) {
        if (!in(g, c.params, "startAddress") || !in(g, c.params, "endAddress")) return false;
        if (!fits(g, "vehicleLengthCode", c.get("vehicleLength")) || !fits(g, "vehicleTypeCode", c.get("vehicleType"))) return false;
        if (!c.get("goodsTypeCode").isEmpty() && !c.get("goodsTypeCode").equals(g.get("goodsTypeCode"))) return false;
        String transport = c.get("transportType").equals("VEHICLE") ? "整车" : c.get("transportType").equals("BREAK_BULK") ? "零担" : "";
        if (!transport.isEmpty() && !transport.equals(g.get("transportType"))) return false;
        if (!c.get("goodsType").isEmpty() && c.get("goodsType").equals("1") == str(g.get("vipSourceCode")).isEmpty()) return false;
        String tons = str(g.get("goodsTraffic"));
        if (!c.get("goodsTrafficSmall").isEmpty() && (tons.isEmpty() || Double.parseDouble(tons) < Double.parseDouble(c.get("goodsTrafficSmall")))) return false;
        return c.get("goodsTrafficBig").isEmpty() || !tons.isEmpty() && Double.parseDouble(tons) <= Double.parseDouble(c.get("goodsTrafficBig"));
    }

    /** The goods detail: goods, owner (with the contacts and releases of all the owner's goods), VIP amounts, the driver's state. */
    static Map<String, Object> detail(Map<String, Object> g, List<Map<String, Object>> goods, Map<String, Map<String, Object>> owners,
                                      Store.User u, Backend.Call c, Map<String, Object> d) {
        Map<String, Object> owner = new LinkedHashMap<>(owners.get(str(g.get("userId"))));
        long contacts = 0, released = 0;
        for (Map<String, Object> o : goods) {
            if (!o.get("userId").equals(g.get("userId"))) continue;
            contacts += num(o, "contactsCount");
            released++;
        }
        owner.put("avotoUrl", owner.get("avatorurl"));
        owner.put("contactsCount", String.valueOf(contacts));
        owner.put("releaseCount", String.valueOf(released));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baGoodsDto", view(g, owners, c));
        data.put("ownerInfo", owner);
        if (!str(g.get("vipSourceCode")).isEmpty()) data.put("vipSourceTraffic", g);
        data.put("payed", u.profile.getOrDefault("payed", "0"));
        data.put("isBind", u.profile.getOrDefault("isBind", "2"));
        data.put("vipWalletStatus", u.profile.getOrDefault("vipWalletStatus", "2"));
        data.put("baWebpageLogo", terminal((List<Map<String, Object>>) d.get("webpageLogo"), "0"));
        return data;
    }

    /** An entrust as this driver sees it: its status after the driver's reply. */
    static Map<String, Object> bill(Map<String, Object> e, Store.User u, Map<String, Map<String, String>> replies) {
        Map<String, Object> bill = new LinkedHashMap<>(e);
        bill.put("driverId", u.userid);
        bill.put("status", replies.getOrDefault(u.userid, new LinkedHashMap<>()).getOrDefault(str(e.get("id")), str(e.get("status"))));
        return bill;
    }

    static List<Map<String, Object>> terminal(List<Map<String, Object>> list, String terminalType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) if (m.get("terminalType").equals(terminalType)) out.add(m);
        return out;
    }

    /**
     * Fills a route from an add or edit request: the places as JSON lists (startRouteAreas,
     * endRouteAreas) or as one start and one end (startAddressProvinceid...), the vehicle by its
     * dictionary ids. Answers what is wrong, or null.
     */
    static String fill(Map<String, Object> r, Backend.Call c, Map<String, Object> basic) {
        List<Map<String, Object>> starts = places(c, "start"), ends = places(c, "end");
        if (starts.isEmpty() || ends.isEmpty()) return "请选择出发地和目的地";
        for (String l : LEVELS) {
            r.remove("startAddress" + l);
            r.remove("endAddress" + l);
        }
        r.put("startAddresss", starts);
        r.put("endAddresss", ends);
        r.putAll(starts.get(0));
        r.putAll(ends.get(0));
        r.put("routeAddress", label(starts, "startAddress") + "-" + label(ends, "endAddress"));
        r.put("vehicleLengthId", c.get("vehicleLengthId"));
        r.put("vehicleLength", name(basic, "baVehicleLength", "length", c.get("vehicleLengthId")));
        r.put("vehicleTypeId", c.get("vehicleTypeId"));
        r.put("vehicleType", name(basic, "baVehicleType", "vehicletype", c.get("vehicleTypeId")));
        return null;
    }

    static List<Map<String, Object>> places(Backend.Call c, String side) {
        if (!c.get(side + "RouteAreas").isEmpty()) {
            return new Gson().fromJson(c.get(side + "RouteAreas"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        }
        List<Map<String, Object>> one = new ArrayList<>();
        if (c.get(side + "AddressProvinceid").isEmpty()) return one;
        Map<String, Object> p = new LinkedHashMap<>();
        for (String l : LEVELS) p.put(side + "Address" + l, c.get(side + "Address" + l));
        one.add(p);
        return one;
    }

    /** Each place by its finest named level, joined by "、". */
    static String label(List<Map<String, Object>> places, String side) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> p : places) {
            String area = str(p.get(side + "Area")), city = str(p.get(side + "City"));
            names.add(!area.isEmpty() ? area : !city.isEmpty() ? city : str(p.get(side + "Province")));
        }
        return String.join("、", names);
    }

    static String name(Map<String, Object> basic, String dictionary, String field, String id) {
        for (Map<String, Object> e : (List<Map<String, Object>>) basic.get(dictionary)) {
            if (String.valueOf(((Number) e.get("id")).intValue()).equals(id)) return str(e.get(field));
        }
        return "";
    }
}
