/*
 * Part of the shop-server stand-in (see ShopServer): the goods. The platform's catalogue ("categories",
 * "goods" with their "products"), the goods a shop has taken in (shop.goods: goods_id, marketable,
 * special_id) and the shop's own classes (shop.specials), the goods detail, and adding to the cart
 * (state "cart"; a buy-now item goes to "fastbuy" instead, one per member). A product's store counts
 * what has sold too: what is left of a goods is its store less its buy_count, as the app reckons it.
 */
package shopserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static shopserver.ShopServer.items;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class GoodsMethods {
    private final ShopServer s;

    GoodsMethods(ShopServer s) {
        this.s = s;
        s.on("microshop.special.screen", this::screen);
        s.on("microshop.special.get_all", this::getAll);
        s.on("microshop.special.edit_products", this::editProducts);
        s.on("microshop.special.index", this::index);
        s.on("microshop.special.add", this::add);
        s.on("microshop.special.del", this::del);
        s.on("microshop.special.edit", this::edit);
        s.on("microshop.special.set_special_order", this::setOrder);
        s.on("microshop.special.get_goods_sp", this::goodsSp);
        s.on("mobileapi.goods.get_cat", this::getCat);
        s.on("mobileapi.goods.get_all_list", this::getAllList);
        s.on("mobileapi.goods.get_item", this::getItem);
        s.on("mobileapi.cart.add", this::cartAdd);
    }

    /** The shop's goods listed (marketable true) or not, sorted by type (time|buy|fx|fav) and sort, page_no. */
    Object screen(Call c) throws Exception {
        JSONObject shop = shop(c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : items(shop.getJSONArray("goods"))) {
            if (e.optBoolean("marketable") == Boolean.parseBoolean(c.param("marketable"))) {
                rows.add(row(shop, goods(e.optString("goods_id")), e));
            }
        }
        String key = c.param("type").equals("buy") ? "buy_count" : c.param("type").equals("fx") ? "fx_1_price"
                : c.param("type").equals("fav") ? "fav_num" : "uptime";
        sort(rows, o -> o.optJSONObject("detail").optDouble(key, 0), !c.param("sort").equals("asc"));
        return page(rows, c.param("page_no"), 10);
    }

    /**
     * The shop's goods, filtered by marketable (when sent) and by value (a word of the name), page_no;
     * with search_keyword, the platform's goods whose name has the word, each as the shop holds it.
     */
    Object getAll(Call c) throws Exception {
        JSONObject shop = shop(c);
        List<JSONObject> rows = new ArrayList<>();
        if (c.has("search_keyword")) {
            for (JSONObject g : items(s.list("goods"))) {
                if (g.optString("name").contains(c.param("search_keyword"))) {
                    rows.add(row(shop, g, entry(shop, g.optString("goods_id"))));
                }
            }
        } else {
            for (JSONObject e : items(shop.getJSONArray("goods"))) {
                JSONObject g = goods(e.optString("goods_id"));
                if ((!c.has("marketable") || e.optBoolean("marketable") == Boolean.parseBoolean(c.param("marketable")))
                        && g.optString("name").contains(c.param("value"))) {
                    rows.add(row(shop, g, e));
                }
            }
        }
        return page(rows, c.param("page_no"), 10);
    }

    /**
     * goods_id (comma list) with marketable: "true"/"false" puts them on or off the shelf (taking them
     * into the shop when needed), "del" takes them out of the shop; without marketable, special_id moves
     * them into that class, and no special_id takes them out of their class.
     */
    Object editProducts(Call c) throws Exception {
        JSONObject shop = shop(c);
        String action = c.param("marketable");
        if (c.param("goods_id").trim().isEmpty()) {
            throw new Fail("请选择商品");
        }
        if (!action.isEmpty() && !action.equals("true") && !action.equals("false") && !action.equals("del")) {
            throw new Fail("参数错误");
        }
        if (action.isEmpty() && !c.param("special_id").isEmpty() && special(shop, c.param("special_id")) == null) {
            throw new Fail("分类不存在");
        }
        List<JSONObject> entries = new ArrayList<>();
        for (String id : c.param("goods_id").split(",")) {
            goods(id.trim());
            JSONObject e = entry(shop, id.trim());
            if (e == null && (action.equals("true") || action.equals("false"))) {
                e = new JSONObject().put("goods_id", Long.parseLong(id.trim())).put("marketable", "false")
                        .put("special_id", 0);
                shop.getJSONArray("goods").put(e);
            }
            if (e == null) {
                throw new Fail("商品不在店铺中");
            }
            entries.add(e);
        }
        for (JSONObject e : entries) {
            if (action.equals("del")) {
                remove(shop.getJSONArray("goods"), e);
            } else if (!action.isEmpty()) {
                e.put("marketable", action);
            } else {
                e.put("special_id", c.param("special_id").isEmpty() ? 0 : Long.parseLong(c.param("special_id")));
            }
        }
        return "操作成功";
    }

    /** shop_id, order (a field of the class), order_type ASC|DESC → data.items.list, each with products_count. */
    Object index(Call c) throws Exception {
        JSONObject shop = shop(c);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject sp : items(shop.getJSONArray("specials"))) {
            int count = 0;
            for (JSONObject e : items(shop.getJSONArray("goods"))) {
                count += e.optString("special_id").equals(sp.optString("special_id")) ? 1 : 0;
            }
            list.add(new JSONObject(sp.toString()).put("products_count", count));
        }
        String order = c.param("order").isEmpty() ? "ordernum" : c.param("order");
        sort(list, o -> o.optDouble(order, 0), c.param("order_type").equalsIgnoreCase("DESC"));
        return new JSONObject().put("items", new JSONObject().put("list", new JSONArray(list)));
    }

    /** shop_id, special_name → a new class at the end of the order. */
    Object add(Call c) throws Exception {
        JSONObject shop = shop(c);
        String name = name(c, shop, null);
        long id = 0;
        long order = 0;
        for (JSONObject sh : items(s.list("shops"))) {
            for (JSONObject sp : items(sh.getJSONArray("specials"))) {
                id = Math.max(id, sp.optLong("special_id"));
                order = sh == shop ? Math.max(order, sp.optLong("ordernum")) : order;
            }
        }
        shop.getJSONArray("specials").put(new JSONObject().put("special_id", id + 1).put("special_name", name)
                .put("ordernum", order + 1).put("default", 0));
        return new JSONObject().put("special_id", id + 1);
    }

    /** special_id → the class is gone; its goods stay in the shop, in no class. */
    Object del(Call c) throws Exception {
        JSONObject shop = shop(c);
        JSONObject sp = special(shop, c.param("special_id"));
        if (sp == null) {
            throw new Fail("分类不存在");
        }
        remove(shop.getJSONArray("specials"), sp);
        for (JSONObject e : items(shop.getJSONArray("goods"))) {
            if (e.optString("special_id").equals(c.param("special_id"))) {
                e.put("special_id", 0);
            }
        }
        return "删除成功";
    }

    /** special_id, special_name → renamed. */
    Object edit(Call c) throws Exception {
        JSONObject shop = shop(c);
        JSONObject sp = special(shop, c.param("special_id"));
        if (sp == null) {
            throw new Fail("分类不存在");
        }
        sp.put("special_name", name(c, shop, sp));
        return "修改成功";
    }

    /** special_id_list: the shop's class ids in their new order. */
    Object setOrder(Call c) throws Exception {
        JSONObject shop = shop(c);
        List<String> ids = Arrays.asList(c.param("special_id_list").split(","));
        for (String id : ids) {
            if (special(shop, id) == null) {
                throw new Fail("分类不存在");
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            special(shop, ids.get(i)).put("ordernum", i + 1);
        }
        return "保存成功";
    }

    /** The shop's goods, each with the class it is in (special_id: [] or [{special_id, special_name}]). */
    Object goodsSp(Call c) throws Exception {
        JSONObject shop = shop(c);
        JSONArray out = new JSONArray();
        for (JSONObject e : items(shop.getJSONArray("goods"))) {
            JSONObject g = goods(e.optString("goods_id"));
            JSONObject sp = special(shop, e.optString("special_id"));
            JSONArray in = new JSONArray();
            if (sp != null) {
                in.put(new JSONObject().put("special_id", sp.opt("special_id")).put("special_name", sp.opt("special_name")));
            }
            out.put(new JSONObject().put("goods_id", g.opt("goods_id")).put("marketable", e.optBoolean("marketable"))
                    .put("special_id", in).put("ipad_image_url", g.optString("image_default_id"))
                    .put("goods", new JSONObject().put("name", g.opt("name")).put("img", g.optString("image_default_id"))));
        }
        return out;
    }

    /** page_no, page_size → data.datas: the categories {cat_id, pid, cat_name, picture}. */
    Object getCat(Call c) throws Exception {
        List<JSONObject> cats = items(s.list("categories"));
        return new JSONObject().put("total", cats.size())
                .put("datas", page(cats, c.param("page_no"), size(c, 20)));
    }

    /**
     * The platform's goods of cat_id (and its sub-categories) or of virtual_cat_id, in seed order or by orderby ("field desc"),
     * page page_no (or n_page) of page_size → total_results and items.item; items is an object with
     * son_object=json, else the same object as JSON text.
     */
    Object getAllList(Call c) throws Exception {
        JSONObject m = c.memberOrNull();
        JSONObject shop = m == null ? null : s.find("shops", "member_id", m.optString("member_id"));
        JSONObject virtual = c.param("virtual_cat_id").isEmpty() ? null
                : s.find("virtual_cats", "virtual_cat_id", c.param("virtual_cat_id"));
        if (virtual == null && !c.param("virtual_cat_id").isEmpty()) {
            throw new Fail("分类不存在");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : items(s.list("goods"))) {
            if (virtual != null ? contains(virtual.optJSONArray("goods"), g.optString("goods_id"))
                    : c.param("cat_id").isEmpty() || inCategory(g.optString("cat_id"), c.param("cat_id"))) {
                JSONObject e = shop == null ? null : entry(shop, g.optString("goods_id"));
                found.add(new JSONObject().put("iid", g.opt("goods_id")).put("goods_id", g.opt("goods_id")).put("title", g.opt("name"))
                        .put("mktprice", g.optString("mktprice"))
                        .put("default_img_url", g.optString("image_default_id")).put("price", g.opt("price"))
                        .put("fx_1_price", g.opt("fx_1_price")).put("buy_count", g.optInt("buy_count"))
                        .put("fav", g.optInt("fav_num")).put("uptime", g.optLong("uptime"))
                        .put("marketable", e != null && e.optBoolean("marketable")));
            }
        }
        String[] order = c.param("orderby").split(" ");
        if (!order[0].isEmpty()) {
            sort(found, o -> o.optDouble(order[0], 0), order.length < 2 || !order[1].equalsIgnoreCase("asc"));
        }
        JSONObject items = new JSONObject().put("item", page(found, c.has("n_page") ? c.param("n_page")
                : c.param("page_no"), size(c, 20)));
        return new JSONObject().put("total_results", found.size())
                .put("items", c.param("son_object").equals("json") ? items : items.toString());
    }

    /**
     * iid (or product_id) → the goods with its spec groups and products. A product's spec_info is one
     * option of the group "规格"; an option's properties are "1:" + its value.
     */
    Object getItem(Call c) throws Exception {
        JSONObject g = c.has("iid") ? goods(c.param("iid")) : s.product(c.param("product_id"))[0];
        JSONArray products = new JSONArray();
        Set<String> values = new LinkedHashSet<>();
        for (JSONObject p : items(g.getJSONArray("products"))) {
            String value = p.optString("spec_info");
            if (!value.isEmpty()) {
                values.add(value);
            }
            products.put(new JSONObject().put("product_id", p.opt("product_id")).put("price", p.opt("price"))
                    .put("store", p.optInt("store")).put("properties", value.isEmpty() ? "" : "1:" + value));
        }
        JSONArray options = new JSONArray();
        for (String value : values) {
            options.put(new JSONObject().put("spec_id", "1").put("spec_value", value).put("properties", "1:" + value)
                    .put("spec_goods_images", ""));
        }
        JSONArray spec = new JSONArray();
        if (options.length() > 0) {
            spec.put(new JSONObject().put("spec_id", "1").put("spec_name", "规格").put("options", options));
        }
        return new JSONObject().put("goods_id", g.opt("goods_id")).put("name", g.opt("name")).put("price", g.opt("price"))
                .put("store", store(g)).put("image", g.optString("image_default_id")).put("intro", g.optString("intro"))
                .put("spec", spec).put("products", products);
    }

    /**
     * product_id, num, btype → the member's cart holds num more of the product; btype "is_fastbuy" makes
     * it the member's one buy-now item instead. No more than is left of the product.
     */
    Object cartAdd(Call c) throws Exception {
        JSONObject m = c.member();
        JSONObject[] gp = s.product(c.param("product_id"));
        int num;
        try {
            num = Integer.parseInt(c.param("num").isEmpty() ? "1" : c.param("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1) {
            throw new Fail("购买数量不正确");
        }
        boolean fast = c.param("btype").equals("is_fastbuy");
        JSONArray list = s.list(fast ? "fastbuy" : "cart");
        JSONObject line = null;
        for (JSONObject l : items(list)) {
            if (l.optString("member_id").equals(m.optString("member_id"))
                    && (fast || l.optString("product_id").equals(c.param("product_id")))) {
                line = l;
            }
        }
        int quantity = num + (line == null || fast ? 0 : line.optInt("quantity"));
        if (quantity > left(gp)) {
            throw new Fail("库存不足");
        }
        if (line == null) {
            line = new JSONObject().put("member_id", m.opt("member_id"));
            list.put(line);
        }
        line.put("obj_type", "goods").put("obj_ident", "goods_" + gp[0].opt("goods_id") + "_" + gp[1].opt("product_id"))
                .put("goods_id", gp[0].opt("goods_id")).put("product_id", gp[1].opt("product_id")).put("quantity", quantity);
        return "加入购物车成功";
    }

    // ---- helpers ----

    /** The logged-in member's shop; the shop_id sent, if any, must be it. */
    private JSONObject shop(Call c) throws Fail {
        JSONObject shop = s.find("shops", "member_id", c.member().optString("member_id"));
        if (shop == null) {
            throw new Fail("该会员还没有店铺");
        }
        if (!c.param("shop_id").isEmpty() && !c.param("shop_id").equals(shop.optString("shop_id"))) {
            throw new Fail("无权操作该店铺");
        }
        return shop;
    }

    /** A goods row as the shop's lists show it; entry is the shop's hold of it (null when none). */
    private JSONObject row(JSONObject shop, JSONObject g, JSONObject entry) throws JSONException {
        JSONArray sku = new JSONArray();
        for (JSONObject p : items(g.getJSONArray("products"))) {
            sku.put(new JSONObject().put("sku_id", p.opt("product_id")).put("spec_info", p.opt("spec_info"))
                    .put("price", p.opt("price")).put("store", p.optInt("store")));
        }
        JSONObject sp = entry == null ? null : special(shop, entry.optString("special_id"));
        JSONObject detail = new JSONObject().put("goods_id", g.opt("goods_id")).put("name", g.opt("name"))
                .put("price", g.opt("price")).put("mktprice", g.opt("mktprice")).put("fx_1_price", g.opt("fx_1_price"))
                .put("store", store(g)).put("buy_count", g.optInt("buy_count")).put("fav_num", g.optInt("fav_num"))
                .put("uptime", g.optLong("uptime")).put("images", new JSONObject().put("big_url", g.optString("image_default_id")));
        return new JSONObject().put("goods_id", g.opt("goods_id")).put("marketable", entry != null && entry.optBoolean("marketable"))
                .put("special_id", sp == null ? 0 : sp.opt("special_id")).put("special_name", sp == null ? "" : sp.opt("special_name"))
                .put("sku", sku).put("detail", detail);
    }

    private JSONObject goods(String id) throws Fail {
        JSONObject g = s.find("goods", "goods_id", id);
        if (g == null) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    private static int store(JSONObject g) {
        int store = 0;
        for (JSONObject p : items(g.optJSONArray("products"))) {
            store += p.optInt("store");
        }
        return store;
    }

    /** What is left of {goods, product}: what the goods has left, at most the product's store. */
    static int left(JSONObject[] gp) {
        return Math.min(gp[1].optInt("store"), store(gp[0]) - gp[0].optInt("buy_count"));
    }

    private JSONObject entry(JSONObject shop, String goodsId) {
        for (JSONObject e : items(shop.optJSONArray("goods"))) {
            if (e.optString("goods_id").equals(goodsId)) {
                return e;
            }
        }
        return null;
    }

    private static JSONObject special(JSONObject shop, String id) {
        for (JSONObject sp : items(shop.optJSONArray("specials"))) {
            if (sp.optString("special_id").equals(id)) {
                return sp;
            }
        }
        return null;
    }

    /** special_name, not empty and not another class's name. */
    private static String name(Call c, JSONObject shop, JSONObject self) throws Fail {
        String name = c.param("special_name").trim();
        if (name.isEmpty()) {
            throw new Fail("分类名称不能为空");
        }
        for (JSONObject sp : items(shop.optJSONArray("specials"))) {
            if (sp != self && sp.optString("special_name").equals(name)) {
                throw new Fail("分类名称已存在");
            }
        }
        return name;
    }

    private boolean inCategory(String catId, String wanted) {
        for (int i = 0; i < 10 && !catId.isEmpty() && !catId.equals("0"); i++) {
            if (catId.equals(wanted)) {
                return true;
            }
            JSONObject cat = s.find("categories", "cat_id", catId);
            catId = cat == null ? "" : cat.optString("pid");
        }
        return false;
    }

    private static int size(Call c, int def) {
        try {
            return Math.max(1, Integer.parseInt(c.param("page_size")));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Page page_no (from 1; none = 1) of size rows. */
    private static JSONArray page(List<JSONObject> rows, String pageNo, int size) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageNo));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JSONArray out = new JSONArray();
        for (long i = (long) (page - 1) * size; i < rows.size() && i < (long) page * size; i++) {
            out.put(rows.get((int) i));
        }
        return out;
    }

    private interface Key {
        double of(JSONObject o);
    }

    private static void sort(List<JSONObject> rows, Key key, boolean desc) {
        Comparator<JSONObject> by = Comparator.comparingDouble(key::of);
        rows.sort((desc ? by.reversed() : by).thenComparing(o -> o.optString("goods_id")));
    }

    private static void remove(JSONArray a, JSONObject o) {
        for (int i = 0; i < a.length(); i++) {
            if (a.opt(i) == o) {
                a.remove(i);
                return;
            }
        }
    }

    private static boolean contains(JSONArray ids, String id) {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (ids.optString(i).equals(id)) {
                return true;
            }
        }
        return false;
    }
}
