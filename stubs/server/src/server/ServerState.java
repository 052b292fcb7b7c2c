/*
 * Replacement for the merchant backend: the in-memory state of MerchantServer and every endpoint the app
 * calls. Records are fastjson objects loaded from /server-seed.json ("day"/"time" in the seed are days from
 * today and a clock time); lists, counts, rankings, income and trends are computed from them on each call.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class ServerState {

    private static final String STALE = "登录已失效，请重新登录";
    private final String baseUrl;
    private final Random random = new Random();
    private JSONObject seed;
    private List<JSONObject> users, units, menus, dishes, members, orders, refunds, withdrawals, visits, activities;
    private final List<String> comments = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(); // authCode -> userId
    private final Map<String, String> codes = new HashMap<>(); // phone -> last validation code
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq;

    ServerState(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    synchronized void reset() {
        try (InputStream in = ServerState.class.getResourceAsStream("/server-seed.json")) {
            seed = JSON.parseObject(new String(MerchantServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users = list("users");
        units = list("units");
        menus = list("menus");
        dishes = list("dishes");
        members = list("members");
        orders = list("orders");
        refunds = list("refunds");
        withdrawals = list("withdrawals");
        visits = list("visits");
        activities = list("activities");
        for (List<JSONObject> l : Arrays.asList(orders, refunds, withdrawals, visits)) {
            for (JSONObject o : l) {
                o.put("createTime", at(o.getIntValue("day"), o.getString("time")));
            }
        }
        for (JSONObject r : refunds) {
            if (r.containsKey("auditDay")) {
                r.put("auditTime", at(r.getIntValue("auditDay"), r.getString("auditAt")));
            }
        }
        for (JSONObject d : dishes) {
            for (Object h : d.getJSONArray("prices")) {
                ((JSONObject) h).put("time", at(((JSONObject) h).getIntValue("day"), "00:00"));
            }
        }
        for (JSONObject o : orders) {
            JSONObject states = new JSONObject();
            JSONObject minutes = o.getJSONObject("states");
            if (minutes != null) {
                for (String k : minutes.keySet()) {
                    states.put(k, o.getLongValue("createTime") + minutes.getLongValue(k) * 60000);
                }
            }
            o.put("states", states);
            JSONObject m = find(members, "memberId", o.getString("memberId"));
            o.put("customerName", m.getString("name"));
            o.put("customerMobile", m.getString("phone"));
            o.put("rule", user(o.getString("merId")).getJSONObject("store").getString("rule"));
            o.put("orItemModifyByclient", 0);
            JSONArray items = new JSONArray();
            for (Object it : o.getJSONArray("items")) {
                JSONObject d = dishRow(find(dishes, "foodExtendId", ((JSONArray) it).getString(0)));
                JSONObject item = new JSONObject();
                item.put("orderItemId", o.getString("orderId") + "-" + (items.size() + 1));
                for (String k : new String[]{"name", "price", "packageUnitId", "packageName", "unitAmount", "unitName"}) {
                    item.put(k, d.getString(k));
                }
                item.put("imgPath", d.getString("picPath"));
                item.put("quantity", ((JSONArray) it).getString(1));
                items.add(item);
            }
            o.put("items", items);
            totals(o);
        }
        sessions.clear();
        codes.clear();
        uploads.clear();
        comments.clear();
        seq = 2000;
    }

    byte[] file(String path) {
        synchronized (this) {
            if (uploads.containsKey(path)) {
                return uploads.get(path);
            }
        }
        try (InputStream in = ServerState.class.getResourceAsStream(path)) {
            return in == null ? null : MerchantServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ dispatch

    Object call(String path, JSONObject p, String auth, String[] upload) {
        switch (path) {
            case "/app/LoginCommonSubmit.htm":
                return login(p);
            case "/app/validationCode.htm":
                return validationCode(p);
            case "/app/RegisterSubmit.htm":
                return register(p);
            case "/app/backPassword.htm":
                return backPassword(p);
            case "/app/myFood.jhtml":
                return myFood(p);
        }
        JSONObject u = sessions.containsKey(auth) ? user(sessions.get(auth)) : null;
        if (u == null) {
            return fail(STALE);
        }
        String uid = u.getString("userId");
        JSONObject store = u.getJSONObject("store");
        JSONObject r = ok();
        switch (path) {
            // ---- account and settings
            case "/app/updatePwd.htm":
                if (!u.getString("password").equals(p.getString("oldpassword"))) {
                    return fail("原密码不正确");
                }
                if (!pwdOk(p.getString("password"))) {
                    return fail("新密码长度为6-20位");
                }
                u.put("password", p.getString("password"));
                sessions.values().removeIf(uid::equals);
                return r;
            case "/app/userExit.htm":
                sessions.remove(auth);
                return r;
            case "/app/updatePhone.htm": {
                String phone = p.getString("phone");
                if (!isMobile(phone)) {
                    return fail("请输入正确的手机号");
                }
                if (!codeOk(phone, p.getString("code"))) {
                    return fail("验证码错误");
                }
                u.put("telephone", phone);
                codes.remove(phone);
                return r;
            }
            case "/app/realName.htm":
                if (empty(p.getString("name")) || p.getString("idcard") == null || p.getString("idcard").length() != 18) {
                    return fail("实名认证失败");
                }
                u.put("realname", p.getString("name"));
                u.put("idcard", p.getString("idcard"));
                return r;
            case "/app/install.htm":
                r.put("data", obj("realname", u.getString("realname")));
                return r;
            case "/app/comment.htm":
                if (empty(p.getString("comment"))) {
                    return fail("提交失败");
                }
                comments.add(uid + ": " + p.getString("comment"));
                return r;
            case "/user/version_detail.json": {
                JSONObject v = seed.getJSONObject("version");
                int isUpdate = p.getIntValue("version") >= v.getIntValue("versionCode") ? 1 : v.getBooleanValue("isForce") ? 3 : 2;
                r.put("isUpdate", isUpdate);
                r.put("versionCode", v.getIntValue("versionCode"));
                r.put("versionName", v.getString("versionName"));
                r.put("description", v.getString("description"));
                r.put("downloadUrl", baseUrl + v.getString("apk"));
                return r;
            }
            case "/app/upload.htm": {
                if (upload == null || upload[1].isEmpty()) {
                    return fail("上传失败");
                }
                String name = upload[0];
                String file = "/upload/" + UUID.randomUUID().toString().replace("-", "")
                        + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
                uploads.put(file, upload[1].getBytes(StandardCharsets.ISO_8859_1));
                r.put("path", file);
                r.put("url", baseUrl + file);
                return r;
            }
            // ---- home and store
            case "/app/home.htm": {
                JSONObject data = new JSONObject();
                data.put("user", obj("name", store.getString("name"), "picPath", store.getString("picpath"),
                        "loginName", u.getString("loginName"), "remark", store.getString("remark"), "margin", store.getString("margin")));
                long today = day(0);
                data.put("today_orders", select(uid, o -> o.getLongValue("createTime") >= today).size());
                data.put("wait_payments", select(uid, ServerState::waitPay).size());
                data.put("wait_shippeds", select(uid, ServerState::waitShip).size());
                data.put("refunds", refunds(uid, "0").size());
                data.put("yest_vists", yesterdayVisits(uid).size());
                data.put("yest_sale_money", money(sales(uid, day(-1), today)));
                r.put("data", data);
                return r;
            }
            case "/app/shopDetails.htm":
                r.put("data", Arrays.asList(store));
                return r;
            case "/app/maintenance.htm": {
                String[][] keys = {{"picPath", "picpath"}, {"name", "name"}, {"remark", "remark"}, {"servicePhone", "servicephone"},
                        {"rule", "rule"}, {"openTime", "openTime"}, {"reserveTime", "reserveTime"}, {"city", "city"},
                        {"center", "center"}, {"serviceRadius", "serviceRadius"}};
                JSONObject s = (JSONObject) store.clone();
                for (String[] k : keys) {
                    String v = p.getString(k[0]);
                    if (!empty(v)) {
                        s.put(k[1], v);
                    }
                }
                if (empty(s.getString("name"))) {
                    return fail("请填写店铺名称");
                }
                if (num(s.getString("rule")) == null && !empty(s.getString("rule"))) {
                    return fail("配送费格式不正确");
                }
                if (empty(s.getString("margin"))) {
                    s.put("margin", "0.00");
                }
                u.put("store", s);
                return r;
            }
            case "/app/ecode.htm":
                r.put("data", obj("name", store.getString("name"), "ecodepicpath", seed.getString("qrImage"),
                        "content", baseUrl + "/shop?id=" + uid, "phone", u.getString("telephone")));
                return r;
            case "/app/activityList.htm": {
                JSONArray l = new JSONArray();
                for (JSONObject a : activities) {
                    if (uid.equals(a.getString("merId")) && !"0".equals(a.getString("status"))) {
                        l.add(obj("id", a.getString("id"), "sourAmount", a.getString("sourAmount"), "reduceAmount", a.getString("reduceAmount")));
                    }
                }
                r.put("activitys", l);
                return r;
            }
            case "/app/saveActivity.htm": {
                List<JSONObject> vos = p.getJSONArray("activityVOs").toJavaList(JSONObject.class);
                for (JSONObject v : vos) {
                    BigDecimal sour = num(v.getString("sourAmount")), reduce = num(v.getString("reduceAmount"));
                    if (sour == null || reduce == null || reduce.signum() <= 0 || reduce.compareTo(sour) > 0) {
                        return fail("满减金额不正确");
                    }
                }
                for (JSONObject v : vos) {
                    JSONObject a = mine(activities, "id", v.getString("id"), uid);
                    if (a == null) {
                        a = obj("id", newId("a"), "merId", uid);
                        activities.add(a);
                    }
                    for (String k : new String[]{"sourAmount", "reduceAmount", "reduceType", "tradeScope"}) {
                        a.put(k, v.getString(k));
                    }
                    a.put("status", empty(v.getString("status")) ? "1" : v.getString("status"));
                }
                return r;
            }
            case "/app/updateActivity.htm":
                for (Object v : p.getJSONArray("activityVOs")) {
                    JSONObject a = mine(activities, "id", ((JSONObject) v).getString("id"), uid);
                    if (a == null) {
                        return fail("活动不存在");
                    }
                    a.put("status", empty(((JSONObject) v).getString("status")) ? "0" : ((JSONObject) v).getString("status"));
                }
                return r;
            // ---- dishes
            case "/app/merchantMenuGridList.htm": {
                JSONArray l = new JSONArray();
                for (JSONObject m : menus) {
                    if (uid.equals(m.getString("merId"))) {
                        l.add(obj("id", m.getString("id"), "name", m.getString("name")));
                    }
                }
                r.put("merchantMenuVOs", l);
                return r;
            }
            case "/app/new/merchantMenu.htm":
            case "/app/edit/merchantMenu.htm": {
                String name = p.getString("name") == null ? "" : p.getString("name").trim();
                boolean add = path.startsWith("/app/new");
                JSONObject m = add ? obj("id", newId("m"), "merId", uid) : mine(menus, "id", p.getString("id"), uid);
                if (m == null) {
                    return fail("分类不存在");
                }
                if (name.isEmpty()) {
                    return fail("请输入分类名称");
                }
                for (JSONObject o : menus) {
                    if (o != m && uid.equals(o.getString("merId")) && name.equals(o.getString("name"))) {
                        return fail("该分类已存在");
                    }
                }
                m.put("name", name);
                if (add) {
                    menus.add(m);
                }
                return r;
            }
            case "/app/remove/merchantMenu.htm": {
                JSONObject m = mine(menus, "id", p.getString("id"), uid);
                if (m == null) {
                    return fail("分类不存在");
                }
                if (mine(dishes, "menuId", m.getString("id"), uid) != null) {
                    return fail("该分类下还有菜品，请先删除菜品");
                }
                menus.remove(m);
                return r;
            }
            case "/app/init.htm":
                if (mine(menus, "merId", uid, uid) == null) {
                    for (Object name : seed.getJSONArray("defaultMenus")) {
                        menus.add(obj("id", newId("m"), "merId", uid, "name", name));
                    }
                }
                return r;
            case "/app/recFood.htm":
                if (mine(dishes, "merId", uid, uid) == null) {
                    return fail("您还没有添加菜品");
                }
                u.put("merRecStatus", "1");
                return r;
            case "/app/foodUnitList.htm":
                r.put("foodUnitList", units);
                return r;
            case "/app/foodExtendList.htm": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject d : dishes) {
                    if (uid.equals(d.getString("merId")) && d.getString("menuId").equals(p.getString("menuId"))) {
                        l.add(dishRow(d));
                    }
                }
                r.put("rows", page(l, p, 10));
                r.put("merRecStatus", u.getString("merRecStatus"));
                return r;
            }
            case "/app/saveFoodExtend.htm":
            case "/app/updateFoodExtend.htm": {
                boolean add = path.equals("/app/saveFoodExtend.htm");
                JSONObject d = add ? obj("foodExtendId", newId("f"), "foodId", newId("F"), "merId", uid, "prices", new JSONArray())
                        : mine(dishes, "foodExtendId", p.getString("foodExtendId"), uid);
                if (d == null) {
                    return fail("菜品不存在");
                }
                String name = empty(p.getString("name")) ? d.getString("name") : p.getString("name").trim();
                BigDecimal price = num(p.getString("price"));
                if (empty(name)) {
                    return fail("请输入菜品名称");
                }
                if (add && find(dishes, "merId", uid, o -> name.equals(o.getString("name"))) != null) {
                    return fail("该菜品已存在");
                }
                if (mine(menus, "id", p.getString("menuId"), uid) == null) {
                    return fail("请选择菜品分类");
                }
                if (price == null || price.signum() <= 0 || price.scale() > 2) {
                    return fail("价格格式不正确");
                }
                if (find(units, "id", p.getString("unitId")) == null
                        || !empty(p.getString("packageUnitId")) && find(units, "id", p.getString("packageUnitId")) == null) {
                    return fail("请选择单位");
                }
                d.put("name", name);
                for (String k : new String[]{"menuId", "picPath", "packageUnitId", "unitAmount", "unitId", "foodDesc"}) {
                    d.put(k, p.getString(k) == null ? "" : p.getString(k));
                }
                d.put("baicaiManage", p.getIntValue("baicaiManage"));
                if (!p.getString("price").equals(d.getString("price"))) {
                    d.getJSONArray("prices").add(obj("time", System.currentTimeMillis(), "price", p.getString("price")));
                }
                d.put("price", p.getString("price"));
                if (add) {
                    dishes.add(0, d);
                }
                return r;
            }
            case "/app/deleteFoodExtend.htm": {
                JSONObject d = mine(dishes, "foodExtendId", p.getString("foodExtendId"), uid);
                if (d == null) {
                    return fail("菜品不存在");
                }
                dishes.remove(d);
                return r;
            }
            // ---- orders
            case "/app/orderList.htm": {
                String mode = p.getString("isSuccess");
                String date = empty(p.getString("createTime")) ? fmt(System.currentTimeMillis(), "yyyy-MM-dd") : p.getString("createTime");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject o : select(uid, o -> "0".equals(mode) ? unfinished(o) : "1".equals(mode) ? !unfinished(o)
                        : "2".equals(mode) ? live(o) && date.equals(fmt(o.getLongValue("createTime"), "yyyy-MM-dd"))
                        : o.getString("memberId").equals(p.getString("memId")))) {
                    l.add(orderRow(o));
                }
                r.put("unfinCount", select(uid, ServerState::unfinished).size());
                r.put("compCount", select(uid, o -> !unfinished(o)).size());
                r.put("rows", page(l, p, 10));
                return r;
            }
            case "/app/orderItemList.htm": {
                JSONObject o = mine(orders, "orderId", p.getString("orderId"), uid);
                if (o == null) {
                    return fail("订单不存在");
                }
                r.put("state_1", fmt(o.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
                for (String s : new String[]{"4", "5", "6"}) {
                    Long t = o.getJSONObject("states").getLong(s);
                    r.put("state_" + s, t == null ? "" : fmt(t, "yyyy-MM-dd HH:mm:ss"));
                }
                JSONObject v = new JSONObject();
                for (String k : new String[]{"orderId", "orderNo", "status", "orderRecStatus", "payStatus", "shippingMethod",
                        "customerName", "customerMobile", "customerAddress", "timeInterval", "remark", "rule", "totalQuantity",
                        "freightPrice", "totalPrice", "saleAmount", "orItemModifyByclient", "deliveryMan"}) {
                    v.put(k, o.get(k));
                }
                v.put("orderTime", fmt(o.getLongValue("createTime"), "yyyy-MM-dd HH:mm:ss"));
                v.put("deliveryTime", fmt(o.getLongValue("createTime"), "MM-dd"));
                v.put("orderItemList", o.get("items"));
                r.put("orderItemVOs", v);
                return r;
            }
            case "/app/updateOrderStatus.htm": {
                JSONObject o = mine(orders, "orderId", p.getString("orderId"), uid);
                if (o == null) {
                    return fail("订单不存在");
                }
                String rec = p.getString("orderRecStatus"), status = p.getString("status");
                if (rec != null) {
                    if (!"0".equals(o.getString("orderRecStatus")) || !live(o)) {
                        return fail("该订单已处理");
                    }
                    if (!rec.equals("1") && !rec.equals("2")) {
                        return fail("参数错误");
                    }
                    o.put("orderRecStatus", rec);
                    if (rec.equals("1")) {
                        o.put("status", "3");
                    }
                    return r;
                }
                if (!"2".equals(o.getString("orderRecStatus"))) {
                    return fail("您还未接单，请先接单");
                }
                if (!Arrays.asList("4", "5", "6").contains(status) || "6".equals(o.getString("status"))) {
                    return fail("订单状态不正确");
                }
                o.put("status", status);
                o.getJSONObject("states").put(status, System.currentTimeMillis());
                if (!empty(p.getString("name"))) {
                    o.put("deliveryMan", obj("deliveryManName", p.getString("name"), "deliveryManMobile", p.getString("mobilePhone")));
                }
                if (status.equals("6")) {
                    if ("1".equals(o.getString("payStatus"))) {
                        u.put("balance", money(num(u.getString("balance")).add(num(o.getString("totalPrice")))));
                    }
                    o.put("payStatus", "1");
                }
                return r;
            }
            case "/app/updateOrderAmount.htm": {
                JSONObject o = mine(orders, "orderId", p.getString("orderId"), uid);
                if (o == null) {
                    return fail("订单不存在");
                }
                if (!"4".equals(o.getString("status")) || o.getIntValue("orItemModifyByclient") != 0) {
                    return fail("该订单不能修改");
                }
                JSONArray vos = p.getJSONArray("orderItemVOs");
                for (Object v : vos) {
                    BigDecimal q = num(((JSONObject) v).getString("quantity"));
                    if (find(o.getJSONArray("items").toJavaList(JSONObject.class), "orderItemId", ((JSONObject) v).getString("orderItemId")) == null
                            || q == null || q.signum() <= 0 || q.compareTo(new BigDecimal(1000)) >= 0 || q.scale() > 2) {
                        return fail("修改失败");
                    }
                }
                for (Object v : vos) {
                    for (Object it : o.getJSONArray("items")) {
                        if (((JSONObject) it).getString("orderItemId").equals(((JSONObject) v).getString("orderItemId"))) {
                            ((JSONObject) it).put("quantity", ((JSONObject) v).getString("quantity"));
                        }
                    }
                }
                totals(o);
                o.put("orItemModifyByclient", 1);
                return r;
            }
            case "/app/orderItemAll.htm": {
                String date = empty(p.getString("createTime")) ? fmt(System.currentTimeMillis(), "yyyy-MM-dd") : p.getString("createTime");
                List<JSONObject> day = select(uid, o -> live(o) && date.equals(fmt(o.getLongValue("createTime"), "yyyy-MM-dd")));
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                BigDecimal total = BigDecimal.ZERO, freight = BigDecimal.ZERO, weight = BigDecimal.ZERO;
                for (JSONObject o : day) {
                    total = total.add(num(o.getString("totalPrice")));
                    freight = freight.add(num(o.getString("freightPrice")));
                    weight = weight.add(num(o.getString("totalQuantity")));
                    for (Object x : o.getJSONArray("items")) {
                        JSONObject it = (JSONObject) x;
                        boolean pkg = !empty(it.getString("packageUnitId"));
                        JSONObject row = rows.computeIfAbsent(it.getString("name") + "|" + it.getString("price") + "|" + it.getString("packageName"),
                                k -> obj("name", it.getString("name"), "quantity", "0", "packageAmount", pkg ? "1" : "0",
                                        "packageName", it.getString("packageName"), "unitName", it.getString("unitName"), "price", it.getString("price")));
                        row.put("quantity", plain(num(row.getString("quantity")).add(num(it.getString("quantity")))));
                    }
                }
                r.put("total", day.size());
                r.put("page", 1);
                r.put("totalPrice", money(total));
                r.put("totalFerght", money(freight));
                r.put("totalQuantity", plain(weight));
                r.put("rows", new ArrayList<>(rows.values()));
                return r;
            }
            // ---- data charts
            case "/app/getSaleAmountByinterval.htm":
                r.put("money", obj("yestSale", money(sales(uid, day(-1), day(0))), "weekSale", money(sales(uid, day(-6), Long.MAX_VALUE)),
                        "monthSale", money(sales(uid, day(-29), Long.MAX_VALUE)), "allSale", money(sales(uid, 0, Long.MAX_VALUE))));
                return r;
            case "/app/queryTodayOrders.htm":
            case "/app/queryWaitPayOrders.htm":
            case "/app/queryWaitShippedOrders.htm": {
                long today = day(0);
                Predicate<JSONObject> f = path.contains("Today") ? o -> o.getLongValue("createTime") >= today
                        : path.contains("WaitPay") ? ServerState::waitPay : ServerState::waitShip;
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject o : select(uid, f)) {
                    l.add(obj("id", o.getString("orderId"), "food_pic_path", firstImage(o), "TOTAL_PRICE", num(o.getString("totalPrice")),
                            "FREIGHT_PRICE", num(o.getString("freightPrice")), "RECEIVE_NAME", o.getString("customerName"),
                            "RECEIVE_TELEPHONE", o.getString("customerMobile"), "SHIPPING_METHOD", o.getIntValue("shippingMethod"),
                            "ORDER_STATUS", o.getString("status"), "PAY_STATUS", o.getString("payStatus"),
                            "RECEIVE_TIME", o.getLongValue("createTime"), "order_rec_status", o.getString("orderRecStatus")));
                }
                r.put("data", page(l, p, 5));
                return r;
            }
            case "/app/queryVistsMembers.htm": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject v : yesterdayVisits(uid)) {
                    JSONObject m = find(members, "memberId", v.getString("memberId"));
                    l.add(obj("type", m.getString("type"), "vistisTime", v.getLongValue("createTime"),
                            "data", obj("avatar", m.getString("avatar"), "username", m.getString("name"), "signature", m.getString("signature"))));
                }
                r.put("totalNum", l.size());
                r.put("data", page(l, p, 5));
                return r;
            }
            case "/app/querySalesRanking.htm":
            case "/app/queryShipmentRanking.htm": {
                boolean weight = path.contains("Shipment");
                JSONObject rank = new JSONObject();
                String[] names = {"all", "yest", "week", "month"};
                long[][] spans = {{0, Long.MAX_VALUE}, {day(-1), day(0)}, {day(-6), Long.MAX_VALUE}, {day(-29), Long.MAX_VALUE}};
                for (int i = 0; i < names.length; i++) {
                    BigDecimal total = BigDecimal.ZERO;
                    Map<String, JSONObject> rows = new LinkedHashMap<>();
                    for (JSONObject o : completed(uid, spans[i][0], spans[i][1])) {
                        for (Object x : o.getJSONArray("items")) {
                            JSONObject it = (JSONObject) x;
                            BigDecimal n = weight ? weight(it) : BigDecimal.ONE;
                            JSONObject row = rows.computeIfAbsent(it.getString("name"),
                                    k -> obj("name", k, "saleUnit", "0", "pic_path", it.getString("imgPath")));
                            row.put("saleUnit", plain(num(row.getString("saleUnit")).add(n)));
                            total = total.add(n);
                        }
                    }
                    List<JSONObject> l = new ArrayList<>(rows.values());
                    l.sort((a, b) -> num(b.getString("saleUnit")).compareTo(num(a.getString("saleUnit"))));
                    rank.put(names[i] + "Ls", l);
                    if (weight) {
                        rank.put(names[i] + "SaleUnitTotal", plain(total));
                    }
                }
                r.put("salesRankings", rank);
                return r;
            }
            // ---- customers and messages
            case "/app/myClient.htm": {
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject o : select(uid, o -> true)) {
                    JSONObject m = find(members, "memberId", o.getString("memberId"));
                    JSONObject row = rows.computeIfAbsent(m.getString("memberId"), k -> obj("memberId", k, "name", m.getString("name"),
                            "phone", m.getString("phone"), "avatar", m.getString("avatar"), "type", m.getString("type"),
                            "time", o.getLongValue("createTime"), "ordernum", 0));
                    row.put("ordernum", row.getIntValue("ordernum") + 1);
                }
                r.put("data", new ArrayList<>(rows.values()));
                return r;
            }
            case "/app/publicMsg.htm": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject o : select(uid, o -> true)) {
                    l.add(obj("orderid", o.getString("orderId"), "orderStatus", o.getString("status"), "picpath", firstImage(o),
                            "createTime", o.getLongValue("createTime"), "totalPrice", o.getString("totalPrice"),
                            "freightPrice", o.getString("freightPrice"), "receiveName", o.getString("customerName"),
                            "receiveTelephone", o.getString("customerMobile")));
                }
                r.put("data", page(l, p, 10));
                return r;
            }
            // ---- refunds
            case "/app/refundList.htm": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject f : refunds(uid, null)) {
                    if ("0".equals(p.getString("refunType")) == "0".equals(f.getString("auditStatus"))) {
                        JSONObject o = find(orders, "orderId", f.getString("orderId"));
                        l.add(obj("id", f.getString("id"), "pic_path", firstImage(o), "memberName", o.getString("customerName"),
                                "TELEPHONE", o.getString("customerMobile"), "refundMoney", f.getString("refundMoney"),
                                "createTime", f.getLongValue("createTime"), "auditStatus", f.getString("auditStatus")));
                    }
                }
                r.put("auditCountNum", refunds(uid, "0").size());
                r.put("completeCountNum", refunds(uid, null).size() - refunds(uid, "0").size());
                r.put("auditList", page(l, p, 10));
                return r;
            }
            case "/app/refundDetails.htm": {
                JSONObject f = refund(uid, p.getString("refunId"));
                if (f == null) {
                    return fail("退款记录不存在");
                }
                r.put("orderStatus", find(orders, "orderId", f.getString("orderId")).getString("status"));
                JSONObject d = obj("createTime", f.getLongValue("createTime"), "auditTime", f.get("auditTime"));
                for (String k : new String[]{"refundReson", "refundMoney", "auditStatus", "account", "auditReson"}) {
                    d.put(k, f.getString(k) == null ? "" : f.getString(k));
                }
                r.put("auditDetail", d);
                return r;
            }
            case "/app/auditRefund.htm": {
                JSONObject f = refund(uid, p.getString("refunId"));
                String status = p.getString("status");
                if (f == null) {
                    return fail("退款记录不存在");
                }
                if (!"1".equals(status) && !"2".equals(status)) {
                    return fail("参数错误");
                }
                if (!"0".equals(f.getString("auditStatus"))) {
                    return fail("该退款已处理");
                }
                f.put("auditStatus", status);
                f.put("auditTime", System.currentTimeMillis());
                f.put("auditReson", p.getString("reson") == null ? "" : p.getString("reson"));
                if (status.equals("1")) {
                    u.put("balance", money(num(u.getString("balance")).subtract(num(f.getString("refundMoney")))));
                }
                return r;
            }
            // ---- wallet
            case "/app/myWallet.htm": {
                if ("0".equals(p.getString("flog"))) {
                    r.put("data", Arrays.asList(obj("money", num(u.getString("balance")))));
                    return r;
                }
                if (!"2".equals(p.getString("flog"))) {
                    return fail("参数错误");
                }
                BigDecimal m = num(p.getString("money")), balance = num(u.getString("balance"));
                String type = p.getString("accountType");
                if (m == null || m.signum() <= 0 || m.scale() > 2) {
                    return fail("提现金额不正确");
                }
                if (m.compareTo(balance) > 0) {
                    return fail("余额不足");
                }
                if (!Arrays.asList("0", "1", "2").contains(type)) {
                    return fail("请选择提现方式");
                }
                if (empty(p.getString("account")) || empty(p.getString("accountName")) || type.equals("2") && empty(p.getString("bank"))) {
                    return fail("请填写完整的账户信息");
                }
                withdrawals.add(obj("id", newId("w"), "merId", uid, "accountType", type, "accountName", p.getString("accountName"),
                        "account", p.getString("account"), "bank", type.equals("2") ? p.getString("bank") : "", "money", money(m),
                        "auditStatus", "0", "createTime", System.currentTimeMillis()));
                u.put("balance", money(balance.subtract(m)));
                return r;
            }
            case "/withdrawHistory.htm": {
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject w : withdrawals(uid)) {
                    rows.putIfAbsent(w.getString("accountType") + "|" + w.getString("account") + "|" + w.getString("accountName") + "|" + w.getString("bank"),
                            obj("accountType", w.getString("accountType"), "accountName", w.getString("accountName"),
                                    "account", w.getString("account"), "bank", w.getString("bank")));
                }
                r.put("auditVOList", new ArrayList<>(rows.values()));
                return r;
            }
            case "/app/billingDetails.htm": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject w : withdrawals(uid)) {
                    l.add(obj("money", num(w.getString("money")), "createTime", w.getLongValue("createTime"), "accountType", w.getString("accountType"),
                            "accountName", w.getString("accountName"), "account", w.getString("account"), "bank", w.getString("bank"),
                            "auditStatus", w.getString("auditStatus")));
                }
                r.put("data", l);
                return r;
            }
        }
        return fail("接口不存在");
    }

    // ------------------------------------------------------------------ account calls without a session

    private JSONObject login(JSONObject p) {
        JSONObject u = find(users, "loginName", p.getString("loginCommonName"));
        if (u == null) {
            return fail("该账号不存在");
        }
        if (!u.getString("password").equals(p.getString("loginCommonPwd"))) {
            return fail("密码错误");
        }
        String auth = UUID.randomUUID().toString().replace("-", "");
        sessions.put(auth, u.getString("userId"));
        JSONObject s = u.getJSONObject("store");
        JSONObject r = ok();
        r.put("user", obj("loginName", u.getString("loginName"), "authCode", auth, "userId", u.getString("userId"),
                "userType", u.getString("userType"), "telephone", u.getString("telephone"), "email", u.getString("email"),
                "status", u.getString("status"), "name", s.getString("name"), "margin", s.getString("margin"),
                "remark", s.getString("remark"), "picPath", s.getString("picpath")));
        return r;
    }

    private JSONObject validationCode(JSONObject p) {
        String phone = p.getString("phone"), type = p.getString("validationCodeType");
        if (!isMobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if ("1".equals(type) && find(users, "loginName", phone) != null) {
            return fail("该手机号已注册");
        }
        if ("2".equals(type) && find(users, "loginName", phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code); // sent by SMS or voice, never in the reply
        return ok();
    }

    String code(String phone) {
        return codes.get(phone);
    }

    private JSONObject register(JSONObject p) {
        String phone = p.getString("loginName"), pwd = p.getString("loginPwd");
        if (!isMobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if (find(users, "loginName", phone) != null) {
            return fail("该手机号已注册");
        }
        if (!codeOk(phone, p.getString("VCode"))) {
            return fail("验证码错误");
        }
        if (!pwdOk(pwd)) {
            return fail("密码长度为6-20位");
        }
        if (!pwd.equals(p.getString("loginPwdCopy"))) {
            return fail("两次输入的密码不一致");
        }
        JSONObject store = new JSONObject();
        for (String k : new String[]{"picpath", "name", "remark", "servicephone", "rule", "openTime", "reserveTime", "city", "center", "serviceRadius", "margin"}) {
            store.put(k, "");
        }
        users.add(obj("userId", newId(""), "loginName", phone, "password", pwd, "userType", "1", "telephone", phone, "email", "",
                "status", "1", "realname", "", "idcard", "", "merRecStatus", "0", "balance", "0.00", "store", store));
        codes.remove(phone);
        return ok();
    }

    private JSONObject backPassword(JSONObject p) {
        String phone = p.getString("phone"), pwd = p.getString("loginPwd");
        JSONObject u = find(users, "loginName", phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!codeOk(phone, p.getString("vcode"))) {
            return fail("验证码错误");
        }
        if (!pwdOk(pwd)) {
            return fail("密码长度为6-20位");
        }
        if (!pwd.equals(p.getString("passwordcopy"))) {
            return fail("两次输入的密码不一致");
        }
        u.put("password", pwd);
        sessions.values().removeIf(u.getString("userId")::equals);
        codes.remove(phone);
        return ok();
    }

    /** The shop host's dish page: the dish and its price on each of the last 7 and 30 days. */
    private JSONObject myFood(JSONObject p) {
        String id = p.getString("id");
        JSONObject d = find(dishes, "foodExtendId", id);
        if (d == null) {
            d = find(dishes, "foodId", id);
        }
        if (d == null) {
            return fail("菜品不存在");
        }
        JSONObject r = ok();
        r.put("food", dishRow(d));
        for (int n : new int[]{7, 30}) {
            JSONArray trend = new JSONArray();
            for (int i = 1 - n; i <= 0; i++) {
                String price = null;
                for (Object h : d.getJSONArray("prices")) {
                    if (((JSONObject) h).getLongValue("time") < day(i + 1)) {
                        price = ((JSONObject) h).getString("price");
                    }
                }
                if (price != null) {
                    trend.add(obj("date", day(i), "price", price));
                }
            }
            r.put("foodTrend_" + n, trend);
        }
        return r;
    }

    // ------------------------------------------------------------------ derived views

    private JSONObject dishRow(JSONObject d) {
        JSONObject r = new JSONObject();
        for (String k : new String[]{"foodExtendId", "foodId", "menuId", "name", "picPath", "price", "packageUnitId", "unitAmount", "unitId", "foodDesc", "baicaiManage"}) {
            r.put(k, d.get(k));
        }
        JSONObject pkg = find(units, "id", d.getString("packageUnitId")), unit = find(units, "id", d.getString("unitId"));
        r.put("packageName", pkg == null ? "斤" : pkg.getString("unitName")); // no package: sold by the 斤
        r.put("unitName", unit == null ? "" : unit.getString("unitName"));
        return r;
    }

    private JSONObject orderRow(JSONObject o) {
        return obj("orderId", o.getString("orderId"), "customerName", o.getString("customerName"), "customerMobile", o.getString("customerMobile"),
                "imgsrc", firstImage(o), "totalPrice", o.getString("totalPrice"), "freightPrice", o.getString("freightPrice"),
                "shippingMethod", o.getIntValue("shippingMethod"), "payStatus", o.getString("payStatus"), "status", o.getString("status"),
                "orderRecStatus", o.getString("orderRecStatus"), "orderTime", o.getLongValue("createTime"));
    }

    /** Weight (斤), freight (rule per 斤), the best 满减 of the store's active activities and the total of an order. */
    private void totals(JSONObject o) {
        BigDecimal goods = BigDecimal.ZERO, weight = BigDecimal.ZERO, mj = BigDecimal.ZERO;
        for (Object x : o.getJSONArray("items")) {
            JSONObject it = (JSONObject) x;
            goods = goods.add(num(it.getString("price")).multiply(num(it.getString("quantity"))));
            weight = weight.add(weight(it));
        }
        for (JSONObject a : activities) {
            if (a.getString("merId").equals(o.getString("merId")) && !"0".equals(a.getString("status"))
                    && goods.compareTo(num(a.getString("sourAmount"))) >= 0 && num(a.getString("reduceAmount")).compareTo(mj) > 0) {
                mj = num(a.getString("reduceAmount"));
            }
        }
        BigDecimal rule = num(o.getString("rule")), freight = rule == null ? BigDecimal.ZERO : rule.multiply(weight);
        o.put("totalQuantity", plain(weight));
        o.put("freightPrice", money(freight));
        o.put("totalPrice", money(goods.add(freight).subtract(mj)));
        o.put("saleAmount", obj("dz", "0", "mj", money(mj)));
    }

    private static BigDecimal weight(JSONObject item) {
        BigDecimal per = empty(item.getString("packageUnitId")) ? BigDecimal.ONE : num(item.getString("unitAmount"));
        return num(item.getString("quantity")).multiply(per == null ? BigDecimal.ONE : per);
    }

    /** The merchant's orders that pass f, newest first. */
    private List<JSONObject> select(String uid, Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders) {
            if (uid.equals(o.getString("merId")) && f.test(o)) {
                l.add(o);
            }
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return l;
    }

    private static boolean live(JSONObject o) {
        return !Arrays.asList("2", "3").contains(o.getString("status"));
    }

    private static boolean unfinished(JSONObject o) {
        return Arrays.asList("0", "1", "4", "5").contains(o.getString("status"));
    }

    private static boolean waitPay(JSONObject o) {
        return live(o) && !"6".equals(o.getString("status")) && o.getIntValue("shippingMethod") != 0 && !"1".equals(o.getString("payStatus"));
    }

    private static boolean waitShip(JSONObject o) {
        return Arrays.asList("1", "4").contains(o.getString("status")) && !"1".equals(o.getString("orderRecStatus"));
    }

    private List<JSONObject> completed(String uid, long from, long to) {
        return select(uid, o -> "6".equals(o.getString("status")) && o.getLongValue("createTime") >= from && o.getLongValue("createTime") < to);
    }

    private BigDecimal sales(String uid, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : completed(uid, from, to)) {
            sum = sum.add(num(o.getString("totalPrice")));
        }
        return sum;
    }

    private String firstImage(JSONObject o) {
        JSONArray items = o.getJSONArray("items");
        return items.isEmpty() ? "" : items.getJSONObject(0).getString("imgPath");
    }

    /** The merchant's refunds (all, or those with this auditStatus), newest first. */
    private List<JSONObject> refunds(String uid, String auditStatus) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : refunds) {
            JSONObject o = find(orders, "orderId", f.getString("orderId"));
            if (uid.equals(o.getString("merId")) && (auditStatus == null || auditStatus.equals(f.getString("auditStatus")))) {
                l.add(f);
            }
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return l;
    }

    private JSONObject refund(String uid, String id) {
        for (JSONObject f : refunds(uid, null)) {
            if (f.getString("id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    private List<JSONObject> withdrawals(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : withdrawals) {
            if (uid.equals(w.getString("merId"))) {
                l.add(w);
            }
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return l;
    }

    private List<JSONObject> yesterdayVisits(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : visits) {
            if (uid.equals(v.getString("merId")) && v.getLongValue("createTime") >= day(-1) && v.getLongValue("createTime") < day(0)) {
                l.add(v);
            }
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return l;
    }

    // ------------------------------------------------------------------ small helpers

    static JSONObject ok() {
        return obj("rtnMsg", "success");
    }

    static JSONObject fail(String msg) {
        return obj("rtnMsg", msg);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private List<JSONObject> list(String key) {
        return new ArrayList<>(seed.getJSONArray(key).toJavaList(JSONObject.class));
    }

    private JSONObject user(String uid) {
        return find(users, "userId", uid);
    }

    private static JSONObject find(List<JSONObject> l, String key, String value) {
        return find(l, key, value, o -> true);
    }

    private static JSONObject find(List<JSONObject> l, String key, String value, Predicate<JSONObject> f) {
        for (JSONObject o : l) {
            if (value != null && value.equals(o.getString(key)) && f.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** A record of this merchant. */
    private static JSONObject mine(List<JSONObject> l, String key, String value, String uid) {
        return find(l, key, value, o -> uid.equals(o.getString("merId")));
    }

    private String newId(String prefix) {
        return prefix + (++seq);
    }

    private boolean codeOk(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    private static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    private static boolean pwdOk(String s) {
        return s != null && s.length() >= 6 && s.length() <= 20;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal n) {
        return n.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }

    private static <T> List<T> page(List<T> l, JSONObject p, int defaultRp) {
        int page = Math.max(1, p.getIntValue("page")), rp = p.getIntValue("rp") > 0 ? p.getIntValue("rp") : defaultRp;
        int from = Math.min(l.size(), (page - 1) * rp);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + rp)));
    }

    /** Midnight, days from today. */
    private static long day(int days) {
        return LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** days from today at HH:mm, never later than now. */
    private static long at(int days, String time) {
        long midnight = LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long offset = LocalTime.parse(time).toSecondOfDay() * 1000L;
        if (days == 0) {
            // today's records keep their order inside the part of today that has passed
            offset = offset * (System.currentTimeMillis() - midnight) / 86400000L;
        }
        return midnight + offset;
    }

    private static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }
}
