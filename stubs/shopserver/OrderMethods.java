/*
 * Part of the shop-server stand-in (see ShopServer): the cart (but cart.add), checkout and orders, paying
 * them, and a member's customers. Cart lines are {member_id, obj_type, obj_ident, goods_id, product_id,
 * quantity} in "cart" (a buy-now line in "fastbuy"). An order (state "orders") belongs to its buyer
 * (member_id); a member's partners are the members below it, and their orders earn it a commission by how
 * far below they are. Payment methods, delivery types and upgrade codes come from the seed.
 */
package shopserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static shopserver.ShopServer.items;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;
import validation.IdCardValidator;

final class OrderMethods {
    /** Commission rate of an order by how many levels below the member its buyer is. */
    private static final double[] RATES = {0, 0.10, 0.05, 0.02};
    private static final String[] LEVELS = {"", "一级", "二级", "三级"};
    private static final int PAGE = 10;
    private final ShopServer s;

    OrderMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.cart.get_list", this::cartList);
        s.on("mobileapi.cart.update", this::cartUpdate);
        s.on("mobileapi.cart.remove", this::cartRemove);
        s.on("mobileapi.cart.batch_remove", this::cartBatchRemove);
        s.on("mobileapi.cart.batch_add_cart", this::cartBatchAdd);
        s.on("mobileapi.cart.checkout", this::checkout);
        s.on("mobileapi.order.create", this::create);
        s.on("mobileapi.order.orderlist", this::partnerOrders);
        s.on("mobileapi.order.dofinish", this::finish);
        s.on("mobileapi.order.select_payment", this::payments);
        s.on("mobileapi.paycenter.dopayment", this::pay);
        s.on("b2c.order.detail", this::detail);
        s.on("mobileapi.order.logistics", this::logistics);
        s.on("mobileapi.member.get_read", this::readCounts);
        s.on("mobileapi.member.cancel", this::cancel);
        s.on("mobileapi.member.find", this::find);
        s.on("mobileapi.member.orders", this::myOrders);
        s.on("mobileapi.member.search", this::customerOrders);
        s.on("mobileapi.member.verifyPayPassword", this::verifyPayPassword);
        s.on("mobileapi.member.bindidcard", this::bindIdCard);
        s.on("mobileapi.mymessage.paymsg", this::payMessages);
        s.on("mobileapi.member.get_members", this::members);
        s.on("mobileapi.member.c_fxmen", this::upgrade);
        s.on("mobileapi.member.all_members", this::allMembers);
        s.on("mobileapi.member.father", this::father);
        s.on("mobileapi.member.my_members_lv", this::levels);
    }

    // ---- cart ----

    /** → object.goods: the member's cart lines with their product (name, picture, price, buy_price). */
    Object cartList(Call c) throws Exception {
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines(c.member(), "cart")) {
            goods.put(cartRow(line));
        }
        return new JSONObject().put("object", new JSONObject().put("goods", goods));
    }

    /** obj_ident, quantity (1 to what is left of the product) → the line's new quantity. */
    Object cartUpdate(Call c) throws Exception {
        JSONObject line = line(c.member(), c.param("obj_ident"));
        int quantity = number(c.param("quantity"));
        if (quantity < 1) {
            throw new Fail("购买数量不正确");
        }
        if (quantity > GoodsMethods.left(s.product(line.optString("product_id")))) {
            throw new Fail("库存不足");
        }
        line.put("quantity", quantity);
        return "修改成功";
    }

    /** obj_ident → the line leaves the cart. */
    Object cartRemove(Call c) throws Exception {
        remove(c.member(), "cart", c.param("obj_ident"));
        return "删除成功";
    }

    /** items = [{obj_type, obj_ident}] → those lines leave the cart. */
    Object cartBatchRemove(Call c) throws Exception {
        JSONObject m = c.member();
        JSONArray items = new JSONArray(c.param("items").isEmpty() ? "[]" : c.param("items"));
        for (int i = 0; i < items.length(); i++) {
            remove(m, "cart", items.getJSONObject(i).optString("obj_ident"));
        }
        return "删除成功";
    }

    /** goods = [{product_id, num}] → each product back in the cart, added to a line already there. */
    Object cartBatchAdd(Call c) throws Exception {
        JSONObject m = c.member();
        JSONArray goods = new JSONArray(c.param("goods").isEmpty() ? "[]" : c.param("goods"));
        for (int i = 0; i < goods.length(); i++) {
            JSONObject[] gp = s.product(goods.getJSONObject(i).optString("product_id"));
            String ident = "goods_" + gp[0].opt("goods_id") + "_" + gp[1].opt("product_id");
            JSONObject line = null;
            for (JSONObject l : lines(m, "cart")) {
                line = l.optString("obj_ident").equals(ident) ? l : line;
            }
            if (line == null) {
                line = new JSONObject().put("member_id", m.opt("member_id")).put("obj_type", "goods")
                        .put("obj_ident", ident).put("goods_id", gp[0].opt("goods_id"))
                        .put("product_id", gp[1].opt("product_id")).put("quantity", 0);
                s.list("cart").put(line);
            }
            line.put("quantity", line.optInt("quantity") + Math.max(1, goods.getJSONObject(i).optInt("num")));
        }
        return String.valueOf(goods.length());
    }

    /**
     * isfastbuy → what the order would be: the cart (or the buy-now line), total_amount of its goods, the
     * member's real name (rname), the delivery types, the default address and the coupons (none).
     */
    Object checkout(Call c) throws Exception {
        JSONObject m = c.member();
        boolean fast = c.param("isfastbuy").equals("true");
        List<JSONObject> lines = lines(m, fast ? "fastbuy" : "cart");
        if (lines.isEmpty()) {
            throw new Fail("购物车为空");
        }
        m.put("checkout_fastbuy", fast);
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines) {
            goods.put(cartRow(line));
        }
        JSONObject address = s.find("addresses", "member_id", m.optString("member_id"));
        return new JSONObject().put("goods", goods).put("total_amount", money(sum(lines)))
                .put("rname", m.optString("rname")).put("shipping", new JSONArray(s.list("dlytypes").toString()))
                .put("address", address == null ? JSONObject.NULL : address).put("coupon_lists", new JSONArray());
    }

    /**
     * pay_app_id, shipping_id (else the first delivery type) → the order of the last checkout's goods, which
     * leave the cart; unpaid, sent to the member's address.
     */
    Object create(Call c) throws Exception {
        JSONObject m = c.member();
        String list = m.optBoolean("checkout_fastbuy") ? "fastbuy" : "cart";
        List<JSONObject> lines = lines(m, list);
        if (lines.isEmpty()) {
            throw new Fail("购物车为空");
        }
        JSONObject dly = c.param("shipping_id").isEmpty() ? s.list("dlytypes").optJSONObject(0)
                : s.find("dlytypes", "dt_id", c.param("shipping_id"));
        if (dly == null) {
            throw new Fail("请选择配送方式");
        }
        JSONObject address = s.find("addresses", "member_id", m.optString("member_id"));
        JSONObject shop = s.find("shops", "member_id", m.optString("member_id"));
        JSONArray items = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject[] gp = s.product(line.optString("product_id"));
            items.put(new JSONObject().put("goods_id", gp[0].opt("goods_id")).put("product_id", gp[1].opt("product_id"))
                    .put("name", gp[0].optString("name")).put("price", gp[1].optString("price"))
                    .put("quantity", line.optInt("quantity")));
            remove(m, list, line.optString("obj_ident"));
        }
        long now = System.currentTimeMillis() / 1000;
        String total = money(sum(lines) + dly.optDouble("money", 0));
        JSONObject o = new JSONObject().put("order_id", String.valueOf(s.nextId("orders", "order_id")))
                .put("member_id", m.opt("member_id")).put("shop_id", shop == null ? 0 : shop.opt("shop_id"))
                .put("createtime", now).put("last_modify", now).put("status", "active").put("pay_status", "0")
                .put("ship_status", "0").put("total_amount", total).put("cur_amount", total)
                .put("payment", c.param("pay_app_id")).put("shipping_id", dly.opt("dt_id"))
                .put("ship_name", address == null ? m.optString("name") : address.optString("name"))
                .put("ship_mobile", address == null ? m.optString("mobile") : address.optString("mobile"))
                .put("ship_addr", address == null ? "" : address.optString("area") + " " + address.optString("addr"))
                .put("kuaidi_name", "").put("kuaidi_no", "").put("items", items);
        s.list("orders").put(o);
        return orderRow(o);
    }

    // ---- orders ----

    /**
     * page_no, page_size, type (1 unpaid, 2 finished, 3 paid and open, 4 refunded; none: all) → the orders
     * of the member's partners, each with its commission (import_money) and total, the sum of them all.
     */
    Object partnerOrders(Call c) throws Exception {
        JSONObject m = c.member();
        List<JSONObject> found = partnerOrders(m, c.param("type"));
        JSONArray out = new JSONArray();
        for (JSONObject o : page(found, c.param("page_no"), number(c.param("page_size")))) {
            out.put(row(o, m, found));
        }
        return out;
    }

    /** → nofin, fin: how many of the partners' orders are paid and open, and finished. */
    Object readCounts(Call c) throws Exception {
        JSONObject m = c.member();
        return new JSONObject().put("nofin", String.valueOf(partnerOrders(m, "3").size()))
                .put("fin", String.valueOf(partnerOrders(m, "2").size()));
    }

    /** n_page, page_size, pay_status / ship_status (open orders only) / status → the member's own orders. */
    Object myOrders(Call c) throws Exception {
        JSONObject m = c.member();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : s.where("orders", "member_id", m.optString("member_id"))) {
            boolean open = !c.has("pay_status") && !c.has("ship_status") || o.optString("status").equals("active");
            if (open && matches(o, c, "pay_status") && matches(o, c, "ship_status") && matches(o, c, "status")) {
                found.add(o);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : page(found, c.param("n_page"), number(c.param("page_size")))) {
            out.put(orderRow(o));
        }
        return out;
    }

    /**
     * value (a word of the buyer's name or mobile, or of the order number), type (1-4 as in orderlist,
     * 5 to ship, 6 to receive, 7 all) → the member's and its partners' orders that match.
     */
    Object find(Call c) throws Exception {
        JSONObject m = c.member();
        String value = c.param("value").trim();
        List<JSONObject> all = partnerOrders(m, c.param("type"));
        for (JSONObject o : s.where("orders", "member_id", m.optString("member_id"))) {
            if (ofType(o, c.param("type"))) {
                all.add(o);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : all) {
            JSONObject buyer = buyer(o);
            if (o.optString("order_id").contains(value) || buyer.optString("name").contains(value)
                    || buyer.optString("mobile").contains(value)) {
                out.put(row(o, m, all));
            }
        }
        return out;
    }

    /**
     * value (a word of the buyer's login name, or of the order number), comtype (1 finished, 0 open), n_page
     * → the orders of the member's partners: login_name, order_id, money; total_results counts them all.
     */
    Object customerOrders(Call c) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : partnerOrders(c.member(), c.param("comtype").equals("1") ? "2" : "")) {
            String login = buyer(o).optString("login_name");
            if ((c.param("comtype").equals("1") || o.optString("status").equals("active"))
                    && (login.contains(c.param("value").trim()) || o.optString("order_id").contains(c.param("value").trim()))) {
                found.add(new JSONObject().put("login_name", login).put("order_id", o.optString("order_id"))
                        .put("money", o.optString("total_amount")));
            }
        }
        c.top("total_results", found.size());
        return new JSONArray(page(found, c.param("n_page"), PAGE));
    }

    /** order_id (unpaid and open, the member's or a partner's) → cancelled. */
    Object cancel(Call c) throws Exception {
        JSONObject o = visibleOrder(c.member(), c.param("order_id"));
        if (!o.optString("status").equals("active") || !o.optString("pay_status").equals("0")) {
            throw new Fail("该订单不能取消");
        }
        o.put("status", "dead").put("last_modify", System.currentTimeMillis() / 1000);
        return "订单取消成功";
    }

    /** order_id (the member's own, shipped) → finished. */
    Object finish(Call c) throws Exception {
        JSONObject o = s.find("orders", "order_id", c.param("order_id"));
        if (o == null || !o.optString("member_id").equals(c.member().optString("member_id"))) {
            throw new Fail("订单不存在");
        }
        if (!o.optString("status").equals("active") || !o.optString("ship_status").equals("1")) {
            throw new Fail("该订单还未发货");
        }
        o.put("status", "finish").put("last_modify", System.currentTimeMillis() / 1000);
        return "确认收货成功";
    }

    /** member_id, type "1" → the paid orders of the member's shop, newest first (type "0": their number). */
    Object payMessages(Call c) throws Exception {
        JSONObject shop = s.find("shops", "member_id", c.param("member_id"));
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject o : shop == null ? new ArrayList<JSONObject>() : s.where("orders", "shop_id", shop.optString("shop_id"))) {
            if (o.optString("pay_status").equals("1")) {
                paid.add(o);
            }
        }
        paid.sort((a, b) -> Long.compare(b.optLong("last_modify"), a.optLong("last_modify")));
        JSONArray out = new JSONArray();
        for (JSONObject o : paid) {
            out.put(message(o));
        }
        return c.param("type").equals("0") ? (Object) String.valueOf(out.length()) : out;
    }

    // ---- paying ----

    /** → the payment methods; the deposit's brief tells the member's balance. */
    Object payments(Call c) throws Exception {
        JSONObject m = c.member();
        JSONArray out = new JSONArray(s.list("payments").toString());
        for (int i = 0; i < out.length(); i++) {
            if (out.getJSONObject(i).optString("app_rpc_id").equals("deposit")) {
                out.getJSONObject(i).put("app_pay_brief", "余额：￥" + m.optString("advance"));
            }
        }
        return out;
    }

    /**
     * pay_password → error_code "0" right (the session may then pay once from the deposit), "1" wrong,
     * "2" wrong more than three times in a row.
     */
    Object verifyPayPassword(Call c) throws Exception {
        JSONObject m = c.member();
        if (m.optString("pay_password").isEmpty()) {
            return new JSONObject().put("error_code", "1").put("msg", "请先设置支付密码");
        }
        if (m.optString("pay_password").equals(c.param("pay_password"))) {
            m.remove("pay_password_wrong");
            s.payVerified.add(c.session);
            return new JSONObject().put("error_code", "0").put("msg", "验证成功");
        }
        int times = m.optInt("pay_password_wrong") + 1;
        m.put("pay_password_wrong", times);
        return new JSONObject().put("error_code", times > 3 ? "2" : "1")
                .put("msg", times > 3 ? "支付密码错误超过3次" : "支付密码错误");
    }

    /**
     * payment_order_id, payment_cur_money (the order's), payment_pay_app_id, pay_password (deposit only;
     * else the session's verification) → deposit: paid from the balance, msg "支付成功"; offline: stays
     * unpaid, msg tells to pay; malipay / wxpayjsapi: the order for that app to pay (it stays unpaid here).
     */
    Object pay(Call c) throws Exception {
        JSONObject m = c.member();
        JSONObject o = visibleOrder(m, c.param("payment_order_id"));
        String app = c.param("payment_pay_app_id");
        if (!o.optString("status").equals("active") || !o.optString("pay_status").equals("0")) {
            throw new Fail("该订单不能支付");
        }
        if (Math.abs(o.optDouble("cur_amount") - parse(c.param("payment_cur_money"))) > 0.001) {
            throw new Fail("支付金额与订单不符");
        }
        if (s.find("payments", "app_rpc_id", app) == null) {
            throw new Fail("不支持的支付方式");
        }
        JSONObject out = new JSONObject().put("pay_app_id", app).put("order_id", o.optString("order_id"))
                .put("total_amount", o.optString("cur_amount"));
        if (app.equals("offline")) {
            return out.put("msg", "订单提交成功，请线下付款");
        }
        if (!app.equals("deposit")) {
            return out.put("subject", "订单" + o.optString("order_id"));
        }
        boolean verified = c.has("pay_password") ? m.optString("pay_password").equals(c.param("pay_password"))
                && !m.optString("pay_password").isEmpty() : s.payVerified.remove(c.session);
        if (!verified) {
            throw new Fail("支付密码错误");
        }
        double balance = m.optDouble("advance", 0);
        if (balance < o.optDouble("cur_amount")) {
            throw new Fail("预存款余额不足");
        }
        m.put("advance", money(balance - o.optDouble("cur_amount")));
        o.put("pay_status", "1").put("payed", o.optString("cur_amount")).put("payment", app)
                .put("last_modify", System.currentTimeMillis() / 1000);
        return out.put("msg", "支付成功");
    }

    /** tid → the order as an order message shows it, with its pay_status: "PAY_FINISH" or "PAY_NO". */
    Object detail(Call c) throws Exception {
        JSONObject o = visibleOrder(c.member(), c.param("tid"));
        return message(o).put("tid", o.optString("order_id"))
                .put("pay_status", o.optString("pay_status").equals("1") ? "PAY_FINISH" : "PAY_NO");
    }

    /**
     * order_id → its express (LogName) and waybill number (OrderID), and its route, newest step first:
     * signed for at the ship address once finished, picked up at the shop once shipped.
     */
    Object logistics(Call c) throws Exception {
        JSONObject o = visibleOrder(c.member(), c.param("order_id"));
        JSONObject shop = s.find("shops", "shop_id", o.optString("shop_id"));
        JSONArray route = new JSONArray();
        if (o.optString("status").equals("finish")) {
            route.put(step(o.optLong("last_modify"), "已签收", o.optString("ship_addr")));
        }
        if (o.optString("ship_status").equals("1")) {
            route.put(step(o.optLong("ship_time"), o.optString("kuaidi_name") + "已揽件，运单号" + o.optString("kuaidi_no"),
                    shop == null ? "" : shop.optString("area") + " " + shop.optString("addr")));
        }
        return new JSONObject().put("LogName", o.optString("kuaidi_name")).put("OrderID", o.optString("kuaidi_no"))
                .put("route", route);
    }

    /** member_id (the logged-in one), card (a valid resident ID number), rname → the member's real name. */
    Object bindIdCard(Call c) throws Exception {
        JSONObject m = c.member();
        if (!c.param("member_id").isEmpty() && !c.param("member_id").equals(m.optString("member_id"))) {
            throw new Fail("会员不符");
        }
        if (c.param("rname").trim().isEmpty() || IdCardValidator.isInvalid(c.param("card").trim())) {
            throw new Fail("姓名或身份证号码不正确");
        }
        m.put("rname", c.param("rname").trim()).put("idcard", c.param("card").trim());
        return "实名认证成功";
    }

    // ---- members ----

    /**
     * val (a word of the name or mobile), cs ("1": only those not yet agents), n_page (or page_no) → the
     * member's direct members; total_results counts them all.
     */
    Object members(Call c) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : s.where("members", "parent_id", c.member().optString("member_id"))) {
            boolean word = m.optString("name").contains(c.param("val").trim())
                    || m.optString("mobile").contains(c.param("val").trim());
            if (word && (!c.param("cs").equals("1") || !isAgent(m))) {
                found.add(memberRow(m));
            }
        }
        c.top("total_results", found.size());
        return new JSONArray(page(found, c.has("n_page") ? c.param("n_page") : c.param("page_no"), PAGE));
    }

    /** member_id (a direct member, not yet an agent), code (when sent, an unused upgrade code) → an agent. */
    Object upgrade(Call c) throws Exception {
        JSONObject m = s.find("members", "member_id", c.param("member_id"));
        if (m == null || !m.optString("parent_id").equals(c.member().optString("member_id"))) {
            throw new Fail("会员不存在");
        }
        if (isAgent(m)) {
            throw new Fail("该会员已是代理");
        }
        JSONObject code = s.find("upgrade_codes", "code", c.param("code").trim());
        if (c.has("code") && (code == null || code.optBoolean("used"))) {
            throw new Fail("升级码无效");
        }
        if (code != null) {
            code.put("used", true).put("member_id", m.opt("member_id"));
        }
        m.put("member_lv_id", s.where("member_lv", "is_agent", true).get(0).opt("member_lv_id"));
        return "升级成功";
    }

    /**
     * n_page, member_id (else the logged-in member), member_lv_id (only that level) → its direct members;
     * an unfiltered first page starts with its upline, is_shangxian 1.
     */
    Object allMembers(Call c) throws Exception {
        JSONObject owner = c.param("member_id").isEmpty() ? c.member() : s.find("members", "member_id", c.param("member_id"));
        if (owner == null) {
            throw new Fail("会员不存在");
        }
        JSONArray out = new JSONArray();
        JSONObject parent = s.find("members", "member_id", owner.optString("parent_id"));
        if (parent != null && !c.has("member_lv_id") && number(c.param("n_page")) <= 1) {
            out.put(memberRow(parent).put("is_shangxian", 1));
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : s.where("members", "parent_id", owner.optString("member_id"))) {
            if (!c.has("member_lv_id") || m.optString("member_lv_id").equals(c.param("member_lv_id"))) {
                found.add(memberRow(m).put("is_shangxian", 0));
            }
        }
        for (JSONObject row : page(found, c.param("n_page"), PAGE)) {
            out.put(row);
        }
        return out;
    }

    /** member_id (else the logged-in member) → its upline. */
    Object father(Call c) throws Exception {
        JSONObject owner = c.param("member_id").isEmpty() ? c.member() : s.find("members", "member_id", c.param("member_id"));
        JSONObject parent = owner == null ? null : s.find("members", "member_id", owner.optString("parent_id"));
        if (parent == null) {
            throw new Fail("没有上级领导");
        }
        return memberRow(parent);
    }

    /**
     * → the choices of the customer list: all members, each level (lv names the all_members param), and
     * the upline ("领导", listed through father) when there is one.
     */
    Object levels(Call c) throws Exception {
        JSONObject m = c.member();
        List<JSONObject> direct = s.where("members", "parent_id", m.optString("member_id"));
        JSONArray out = new JSONArray().put(new JSONObject().put("name", "全部会员").put("num", direct.size()));
        for (JSONObject lv : items(s.list("member_lv"))) {
            int num = 0;
            for (JSONObject d : direct) {
                num += d.optString("member_lv_id").equals(lv.optString("member_lv_id")) ? 1 : 0;
            }
            out.put(new JSONObject().put("name", lv.optString("name")).put("lv", "member_lv_id")
                    .put("member_lv_id", lv.optString("member_lv_id")).put("num", num));
        }
        if (s.find("members", "member_id", m.optString("parent_id")) != null) {
            out.put(new JSONObject().put("name", "我的领导").put("num", 1));
        }
        return out;
    }

    // ---- helpers ----

    private List<JSONObject> lines(JSONObject m, String list) {
        return s.where(list, "member_id", m.optString("member_id"));
    }

    private JSONObject line(JSONObject m, String ident) throws Fail {
        for (JSONObject l : lines(m, "cart")) {
            if (l.optString("obj_ident").equals(ident)) {
                return l;
            }
        }
        throw new Fail("购物车中没有该商品");
    }

    private void remove(JSONObject m, String list, String ident) throws Fail {
        JSONArray a = s.list(list);
        for (int i = 0; i < a.length(); i++) {
            JSONObject l = a.optJSONObject(i);
            if (l.optString("member_id").equals(m.optString("member_id")) && l.optString("obj_ident").equals(ident)) {
                a.remove(i);
                return;
            }
        }
        throw new Fail("购物车中没有该商品");
    }

    private JSONObject cartRow(JSONObject line) throws Exception {
        JSONObject[] gp = s.product(line.optString("product_id"));
        JSONObject p = new JSONObject().put("name", gp[0].optString("name")).put("goods_id", gp[0].opt("goods_id"))
                .put("product_id", gp[1].opt("product_id")).put("spec_info", gp[1].optString("spec_info"))
                .put("thumbnail_url", gp[0].optString("image_default_id"))
                .put("price", new JSONObject().put("price", gp[1].optString("price")).put("buy_price", gp[1].optString("mktprice")));
        return new JSONObject().put("obj_type", "goods").put("obj_ident", line.optString("obj_ident"))
                .put("quantity", line.optInt("quantity")).put("params", new JSONObject().put("product_id", gp[1].opt("product_id")))
                .put("obj_items", new JSONObject().put("products", new JSONArray().put(p)));
    }

    private double sum(List<JSONObject> lines) throws Fail {
        double total = 0;
        for (JSONObject line : lines) {
            total += line.optInt("quantity") * s.product(line.optString("product_id"))[1].optDouble("price", 0);
        }
        return total;
    }

    /** How many levels below the member the buyer is (1 to 3), or 0. */
    private int level(JSONObject member, JSONObject buyer) {
        JSONObject up = buyer;
        for (int lv = 1; lv < RATES.length && up != null; lv++) {
            up = s.find("members", "member_id", up.optString("parent_id"));
            if (up != null && up.optString("member_id").equals(member.optString("member_id"))) {
                return lv;
            }
        }
        return 0;
    }

    private List<JSONObject> partnerOrders(JSONObject m, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : items(s.list("orders"))) {
            if (level(m, buyer(o)) > 0 && ofType(o, type)) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean ofType(JSONObject o, String type) {
        boolean active = o.optString("status").equals("active");
        boolean paid = o.optString("pay_status").equals("1");
        switch (type) {
        case "1": return active && o.optString("pay_status").equals("0");
        case "2": return o.optString("status").equals("finish");
        case "3": return active && paid;
        case "4": return o.optString("pay_status").equals("5");
        case "5": return active && paid && o.optString("ship_status").equals("0");
        case "6": return active && o.optString("ship_status").equals("1");
        default: return true;
        }
    }

    /** An order as its message and detail (4384) show it. */
    private JSONObject message(JSONObject o) throws Exception {
        return new JSONObject().put("order_id", o.optString("order_id")).put("name", o.optString("ship_name"))
                .put("mobile", o.optString("ship_mobile")).put("address", o.optString("ship_addr"))
                .put("total", o.optString("total_amount")).put("last_modify", time(o.optLong("last_modify")));
    }

    private static JSONObject step(long seconds, String info, String address) throws Exception {
        return new JSONObject().put("time", time(seconds)).put("info", info).put("address", address);
    }

    /** The order, when it is the member's or a partner's. */
    private JSONObject visibleOrder(JSONObject m, String orderId) throws Fail {
        JSONObject o = s.find("orders", "order_id", orderId);
        if (o == null || !o.optString("member_id").equals(m.optString("member_id")) && level(m, buyer(o)) == 0) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private JSONObject buyer(JSONObject o) {
        JSONObject b = s.find("members", "member_id", o.optString("member_id"));
        return b == null ? new JSONObject() : b;
    }

    /** An order as the order lists show it: its fields and goods_items[].product. */
    private JSONObject orderRow(JSONObject o) throws Exception {
        JSONObject row = new JSONObject();
        for (String key : new String[] {"order_id", "status", "pay_status", "ship_status", "total_amount", "cur_amount",
                "createtime", "ship_name", "ship_mobile", "ship_addr"}) {
            row.put(key, o.opt(key));
        }
        JSONArray goods = new JSONArray();
        for (JSONObject item : items(o.optJSONArray("items"))) {
            JSONObject g = s.find("goods", "goods_id", item.optString("goods_id"));
            goods.put(new JSONObject().put("product", new JSONObject(item.toString())
                    .put("thumbnail_pic_src", g == null ? "" : g.optString("image_default_id"))));
        }
        return row.put("goods_items", goods);
    }

    /**
     * An order as the member sees it: the order's fields (also under "order"), its buyer (vip_name,
     * mobile), the member's commission on it (import_money, memo), their sum over all (total) and lv: the
     * buyer's uplines (agency_list) and the express.
     */
    private JSONObject row(JSONObject o, JSONObject m, List<JSONObject> all) throws Exception {
        JSONObject buyer = buyer(o);
        int lv = level(m, buyer);
        double total = 0;
        for (JSONObject other : all) {
            total += commission(other, m);
        }
        JSONArray uplines = new JSONArray();
        JSONObject up = s.find("members", "member_id", buyer.optString("parent_id"));
        for (int i = 1; i < RATES.length && up != null; i++) {
            uplines.put(new JSONObject().put("lv", i).put("name", up.optString("name")));
            up = s.find("members", "member_id", up.optString("parent_id"));
        }
        JSONObject row = orderRow(o);
        return row.put("order", orderRow(o)).put("vip_name", buyer.optString("name")).put("mobile", buyer.optString("mobile"))
                .put("import_money", money(commission(o, m))).put("memo", lv == 0 ? "" : LEVELS[lv] + "佣金")
                .put("total", money(total)).put("lv", new JSONObject()
                        .put("agency_list", new JSONObject().put("list", uplines))
                        .put("kuaidi_name", o.optString("kuaidi_name")).put("kuaidi_no", o.optString("kuaidi_no")));
    }

    private double commission(JSONObject o, JSONObject m) {
        return o.optDouble("total_amount", 0) * RATES[level(m, buyer(o))];
    }

    private JSONObject memberRow(JSONObject m) throws Exception {
        String id = m.optString("member_id");
        List<JSONObject> own = s.where("orders", "member_id", id);
        double sales = 0;
        for (JSONObject o : own) {
            sales += o.optString("pay_status").equals("1") ? o.optDouble("total_amount", 0) : 0;
        }
        JSONObject lv = s.find("member_lv", "member_lv_id", m.optString("member_lv_id"));
        JSONObject parent = s.find("members", "member_id", m.optString("parent_id"));
        return new JSONObject().put("name", m.optString("name")).put("mobile", m.optString("mobile"))
                .put("avatar", m.optString("avatar")).put("lv", lv == null ? "" : lv.optString("name"))
                .put("member_lv_id", m.optString("member_lv_id"))
                .put("fx_mem_id", isAgent(m) ? id : "").put("cs_mem_id", isAgent(m) ? "" : id)
                .put("order_num", String.valueOf(own.size())).put("sale_total", money(sales)).put("gongxian", money(sales))
                .put("total", String.valueOf(s.where("members", "parent_id", id).size()))
                .put("sxname", parent == null ? "" : parent.optString("name"));
    }

    private boolean isAgent(JSONObject m) {
        JSONObject lv = s.find("member_lv", "member_lv_id", m.optString("member_lv_id"));
        return lv != null && lv.optBoolean("is_agent");
    }

    private static boolean matches(JSONObject o, Call c, String key) {
        return !c.has(key) || o.optString(key).equals(c.param(key));
    }

    /** Page n (from 1) of the list, size rows a page (PAGE when not given). */
    private static List<JSONObject> page(List<JSONObject> all, String n, int size) {
        size = size < 1 ? PAGE : size;
        int from = (Math.max(1, number(n)) - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(seconds * 1000));
    }
}
