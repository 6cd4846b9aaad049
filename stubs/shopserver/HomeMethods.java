/*
 * Part of the shop-server stand-in (see ShopServer): the store front and the workbench's articles and chart.
 * The home ads, goods lists, categories and promotions; the help and college articles; the sales and visitor
 * figures of the chart.
 */
package shopserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class HomeMethods {
    private final ShopServer s;

    HomeMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.goods.get_index_ad", this::indexAd);
        s.on("mobileapi.promotion.get_detail", this::promotion);
        s.on("mobileapi.article.contentlist", this::contentList);
        s.on("mobileapi.article.get_detail", this::article);
        s.on("mobileapi.article.get_sc_lists", this::collegeNodes);
        s.on("mobileapi.article.get_article_list", this::collegeArticles);
        s.on("mobileapi.order.countadv", this::countAdvance);
        s.on("mobileapi.order.countvisitor", this::countVisitor);
    }

    /** → banners[], ads[] and popup (the first popup ad): ad_name, ad_img, url_type, ad_url. */
    Object indexAd(Call c) throws Exception {
        JSONObject out = new JSONObject().put("banners", new JSONArray()).put("ads", new JSONArray());
        JSONArray ads = s.list("index_ads");
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.getJSONObject(i);
            String at = ad.optString("position");
            if (at.equals("popup")) {
                if (!out.has("popup")) {
                    out.put("popup", ad);
                }
            } else {
                out.getJSONArray(at.equals("banner") ? "banners" : "ads").put(ad);
            }
        }
        return out;
    }

    /** promotion_id, page_no, page_size → promotion {name, description, begin_time, end_time, images}, goods[] (see items), total_results. */
    Object promotion(Call c) throws Exception {
        JSONObject p = s.find("promotions", "promotion_id", c.param("promotion_id"));
        if (p == null) {
            throw new Fail("活动不存在");
        }
        List<JSONObject> goods = new ArrayList<>();
        JSONArray ids = p.optJSONArray("goods");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject g = s.find("goods", "goods_id", ids.get(i));
            if (g != null) {
                goods.add(g);
            }
        }
        JSONObject info = new JSONObject(p.toString());
        info.remove("goods");
        return new JSONObject().put("promotion", info).put("goods", items(page(goods, c, "page_no")))
                .put("total_results", goods.size());
    }

    /** type → the articles of the nodes of that type: article_id, title, content. */
    Object contentList(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject node : s.where("article_nodes", "type", c.param("type"))) {
            JSONArray articles = node.optJSONArray("articles");
            for (int i = 0; articles != null && i < articles.length(); i++) {
                JSONObject a = articles.getJSONObject(i);
                out.put(new JSONObject().put("article_id", a.opt("article_id")).put("title", a.optString("title"))
                        .put("content", a.optString("content")));
            }
        }
        return out;
    }

    /** article_id → article_id, title, pubtime, bodys.content. */
    Object article(Call c) throws Exception {
        JSONArray nodes = s.list("article_nodes");
        for (int n = 0; n < nodes.length(); n++) {
            JSONArray articles = nodes.getJSONObject(n).optJSONArray("articles");
            for (int i = 0; articles != null && i < articles.length(); i++) {
                JSONObject a = articles.getJSONObject(i);
                if (a.optString("article_id").equals(c.param("article_id"))) {
                    return new JSONObject().put("article_id", a.opt("article_id")).put("title", a.optString("title"))
                            .put("pubtime", a.opt("pubtime"))
                            .put("bodys", new JSONObject().put("content", a.optString("content")));
                }
            }
        }
        throw new Fail("文章不存在");
    }

    /** → node_id[] = the college's nodes {node_id, node_name} (type 1). */
    Object collegeNodes(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject node : s.where("article_nodes", "type", "1")) {
            out.put(new JSONObject().put("node_id", node.opt("node_id")).put("node_name", node.optString("node_name")));
        }
        return new JSONObject().put("node_id", out);
    }

    /** ids (a node id) → [{node_id, node_name, article[]}], articles without their content. */
    Object collegeArticles(Call c) throws Exception {
        JSONObject node = s.find("article_nodes", "node_id", c.param("ids"));
        if (node == null) {
            throw new Fail("栏目不存在");
        }
        JSONArray list = new JSONArray();
        JSONArray articles = node.optJSONArray("articles");
        for (int i = 0; articles != null && i < articles.length(); i++) {
            JSONObject a = new JSONObject(articles.getJSONObject(i).toString());
            a.remove("content");
            list.put(a);
        }
        return new JSONArray().put(new JSONObject().put("node_id", node.opt("node_id"))
                .put("node_name", node.optString("node_name")).put("article", list));
    }

    /**
     * The member's shop's orders of this week (Monday to Sunday), month (by day) and year (by quarter): each
     * detail entry {advance = paid amount, order = orders made}, with advance_total and order_total.
     */
    Object countAdvance(Call c) throws Exception {
        String shop = shopId(c);
        LocalDate today = LocalDate.now();
        int days = today.lengthOfMonth();
        double[][] week = new double[7][2], month = new double[days][2], year = new double[4][2];
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (JSONObject o : s.where("orders", "shop_id", shop)) {
            LocalDate day = day(o.optLong("createtime"));
            double paid = "1".equals(o.optString("pay_status")) ? o.optDouble("total_amount", 0) : 0;
            int w = (int) (day.toEpochDay() - monday.toEpochDay());
            if (w >= 0 && w < 7) {
                week[w][0] += paid;
                week[w][1]++;
            }
            if (day.getYear() == today.getYear()) {
                year[(day.getMonthValue() - 1) / 3][0] += paid;
                year[(day.getMonthValue() - 1) / 3][1]++;
                if (day.getMonth() == today.getMonth()) {
                    month[day.getDayOfMonth() - 1][0] += paid;
                    month[day.getDayOfMonth() - 1][1]++;
                }
            }
        }
        JSONObject monthOut = advances(month);
        for (int d = 0; d < days; d++) {
            monthOut.getJSONArray("detail").getJSONObject(d).put("time", String.format(Locale.ROOT, "%02d-%02d",
                    today.getMonthValue(), d + 1));
        }
        return new JSONObject().put("week", advances(week)).put("month", monthOut).put("year", advances(year));
    }

    /** The visits of the member's shop ("shop_visits": shop_id, time): week [7], month [{num, time}], year [4], total. */
    Object countVisitor(Call c) throws Exception {
        String shop = shopId(c);
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        int[] week = new int[7], month = new int[today.lengthOfMonth()], year = new int[4];
        for (JSONObject v : s.where("shop_visits", "shop_id", shop)) {
            LocalDate day = day(v.optLong("time"));
            int w = (int) (day.toEpochDay() - monday.toEpochDay());
            if (w >= 0 && w < 7) {
                week[w]++;
            }
            if (day.getYear() == today.getYear()) {
                year[(day.getMonthValue() - 1) / 3]++;
                if (day.getMonth() == today.getMonth()) {
                    month[day.getDayOfMonth() - 1]++;
                }
            }
        }
        JSONArray monthDetail = new JSONArray();
        for (int d = 0; d < month.length; d++) {
            monthDetail.put(new JSONObject().put("num", month[d])
                    .put("time", String.format(Locale.ROOT, "%02d-%02d", today.getMonthValue(), d + 1)));
        }
        return new JSONObject().put("week", visits(new JSONArray(week)))
                .put("month", new JSONObject().put("detail", monthDetail).put("total", sum(month)))
                .put("year", visits(new JSONArray(year)));
    }

    /** Goods as the lists show them: iid, goods_id, title, price, mktprice, default_img_url, buy_count. */
    private static JSONArray items(JSONArray goods) throws Exception {
        JSONArray items = new JSONArray();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            items.put(new JSONObject().put("iid", g.opt("goods_id")).put("goods_id", g.opt("goods_id"))
                    .put("title", g.optString("name")).put("price", g.optString("price"))
                    .put("mktprice", g.optString("mktprice")).put("default_img_url", g.optString("image_default_id"))
                    .put("buy_count", g.opt("buy_count")));
        }
        return items;
    }

    private String shopId(Call c) throws Exception {
        JSONObject shop = s.find("shops", "member_id", c.member().optString("member_id"));
        if (shop == null) {
            throw new Fail("该会员还没有店铺");
        }
        return shop.optString("shop_id");
    }

    /** One page of the list: the page param counts from 1, page_size defaults to 20. */
    private static JSONArray page(List<JSONObject> all, Call c, String pageParam) {
        int size = c.param("page_size").isEmpty() ? 20 : (int) Math.min(Integer.MAX_VALUE, Long.parseLong(c.param("page_size")));
        int page = c.param(pageParam).isEmpty() ? 1 : Math.max(1, Integer.parseInt(c.param(pageParam)));
        JSONArray out = new JSONArray();
        for (long i = (long) (page - 1) * size; i < all.size() && i < (long) page * size; i++) {
            out.put(all.get((int) i));
        }
        return out;
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JSONObject advances(double[][] rows) throws Exception {
        JSONArray detail = new JSONArray();
        double amount = 0;
        int orders = 0;
        for (double[] row : rows) {
            detail.put(new JSONObject().put("advance", String.format(Locale.ROOT, "%.2f", row[0])).put("order", (int) row[1]));
            amount += row[0];
            orders += (int) row[1];
        }
        return new JSONObject().put("detail", detail).put("advance_total", String.format(Locale.ROOT, "%.2f", amount))
                .put("order_total", orders);
    }

    private static JSONObject visits(JSONArray detail) throws Exception {
        int total = 0;
        for (int i = 0; i < detail.length(); i++) {
            total += detail.getInt(i);
        }
        return new JSONObject().put("detail", detail).put("total", total);
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int v : values) {
            total += v;
        }
        return total;
    }
}
