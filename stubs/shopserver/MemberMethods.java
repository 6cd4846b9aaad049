/*
 * Part of the shop-server stand-in (see ShopServer): a member's own account and team. Changing the login
 * password; the customers that can be upgraded and the upgrade; a member's customers, customer levels and
 * team figures; the receiver addresses. Orders count for a member by their member_id (the buyer); a paid
 * order (pay_status "1") counts its total_amount as sales; the quantities of its items are its pieces.
 */
package shopserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class MemberMethods {
    /** Rows per page of the paged lists (n_page counts from 1). */
    private static final int PAGE = 10;
    private final ShopServer s;

    MemberMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.passport.modifypassword", this::modifyPassword);
        s.on("mobileapi.member.get_members", this::getMembers);
        s.on("mobileapi.member.c_fxmen", this::upgrade);
        s.on("mobileapi.member.all_members", this::allMembers);
        s.on("mobileapi.member.my_members_lv", this::memberLevels);
        s.on("mobileapi.member.tuandui", this::team);
        s.on("mobileapi.member.receiver", this::receivers);
        s.on("mobileapi.member.delete_receiver", this::deleteReceiver);
    }

    /** uname, old_password, login_password, psw_confirm → the logged-in member's new login password. */
    Object modifyPassword(Call c) throws Exception {
        JSONObject m = c.member();
        String password = c.param("login_password");
        if (!m.optString("password").equals(c.param("old_password"))) {
            throw new Fail("原密码错误");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail("密码长度须为6-20位");
        }
        if (!password.equals(c.param("psw_confirm"))) {
            throw new Fail("两次输入的密码不一致");
        }
        m.put("password", password);
        return "修改密码成功";
    }

    /** cs ("1": only those not yet agents), n_page → the logged-in member's direct members: name, lv, avatar, cs_mem_id. */
    Object getMembers(Call c) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : s.where("members", "parent_id", c.member().optString("member_id"))) {
            if (!c.param("cs").equals("1") || !isAgent(m)) {
                found.add(m);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject m : page(found, c)) {
            out.put(new JSONObject().put("name", m.optString("name")).put("lv", levelName(m))
                    .put("avatar", m.optString("avatar")).put("mobile", m.optString("mobile"))
                    .put("cs_mem_id", m.optString("member_id")));
        }
        return out;
    }

    /** member_id (a direct member of the logged-in one, not yet an agent) → raised to the agent level. */
    Object upgrade(Call c) throws Exception {
        JSONObject self = c.member();
        JSONObject m = s.find("members", "member_id", c.param("member_id"));
        if (m == null || !m.optString("parent_id").equals(self.optString("member_id"))) {
            throw new Fail("会员不存在");
        }
        if (isAgent(m)) {
            throw new Fail("该会员已是代理");
        }
        for (JSONObject lv : s.where("member_lv", "is_agent", true)) {
            m.put("member_lv_id", lv.optLong("member_lv_id"));
            return "升级成功";
        }
        throw new Fail("没有代理等级");
    }

    /**
     * n_page, member_id (else the logged-in member), member_lv_id (only that level) → the member's direct
     * members, each with its figures; the first page of an unfiltered list starts with the member's own
     * upline, marked is_shangxian = 1.
     */
    Object allMembers(Call c) throws Exception {
        JSONObject owner = owner(c);
        JSONArray out = new JSONArray();
        JSONObject parent = s.find("members", "member_id", owner.optString("parent_id"));
        if (parent != null && !c.has("member_lv_id") && c.param("n_page").matches("1?")) {
            out.put(row(parent).put("is_shangxian", 1));
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : s.where("members", "parent_id", owner.optString("member_id"))) {
            if (!c.has("member_lv_id") || m.optString("member_lv_id").equals(c.param("member_lv_id"))) {
                found.add(m);
            }
        }
        for (JSONObject m : page(found, c)) {
            out.put(row(m).put("is_shangxian", 0));
        }
        return out;
    }

    /**
     * member_id (else the logged-in member) → the choices of the customer list: all members, then each
     * level with how many direct members have it (lv names the all_members param that filters by it).
     */
    Object memberLevels(Call c) throws Exception {
        List<JSONObject> direct = s.where("members", "parent_id", owner(c).optString("member_id"));
        JSONArray out = new JSONArray().put(new JSONObject().put("name", "全部会员").put("num", direct.size()));
        JSONArray levels = s.list("member_lv");
        for (int i = 0; i < levels.length(); i++) {
            JSONObject lv = levels.getJSONObject(i);
            int num = 0;
            for (JSONObject m : direct) {
                num += m.optString("member_lv_id").equals(lv.optString("member_lv_id")) ? 1 : 0;
            }
            out.put(new JSONObject().put("name", lv.optString("name")).put("lv", "member_lv_id")
                    .put("member_lv_id", lv.optString("member_lv_id")).put("num", num));
        }
        return out;
    }

    /**
     * member_id (else the logged-in member) → its team figures: direct members (count, their orders and
     * sales), the whole team below it (count, those without orders, orders, pieces, sales) and member_orders,
     * the orders of the team with the member's own.
     */
    Object team(Call c) throws Exception {
        JSONObject owner = owner(c);
        List<JSONObject> direct = s.where("members", "parent_id", owner.optString("member_id"));
        List<JSONObject> team = below(owner.optString("member_id"));
        int idle = 0;
        for (JSONObject m : team) {
            idle += s.where("orders", "member_id", m.optString("member_id")).isEmpty() ? 1 : 0;
        }
        List<JSONObject> teamOrders = orders(team);
        List<JSONObject> own = s.where("orders", "member_id", owner.optString("member_id"));
        return new JSONObject().put("member_count_zhi", direct.size())
                .put("member_count_zhi_nums", orders(direct).size())
                .put("member_count_zhi_money", sales(orders(direct)))
                .put("member_count_tuan", team.size()).put("member_count_tuan_wei", idle)
                .put("member_count_order", teamOrders.size()).put("member_count_nums", pieces(teamOrders))
                .put("member_count_tuan_money", sales(teamOrders))
                .put("member_orders", teamOrders.size() + own.size());
    }

    /**
     * member_id (else the logged-in member) → its receiver addresses: addr_id, name, mobile, addr, zip,
     * def_addr, txt_area (the region as text) and area (the region as "mainland:province/city/district").
     */
    Object receivers(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : s.where("addresses", "member_id", owner(c).optString("member_id"))) {
            JSONObject r = new JSONObject(a.toString());
            r.put("txt_area", a.optString("area"));
            r.put("area", "mainland:" + a.optString("area").trim().replaceAll("\\s+", "/"));
            out.put(r);
        }
        return out;
    }

    /** addr_id (an address of the logged-in member) → removed. */
    Object deleteReceiver(Call c) throws Exception {
        String self = c.member().optString("member_id");
        JSONArray all = s.list("addresses");
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (a.optString("addr_id").equals(c.param("addr_id")) && a.optString("member_id").equals(self)) {
                all.remove(i);
                return "删除成功";
            }
        }
        throw new Fail("地址不存在");
    }

    /** The member named by member_id, else the logged-in one. */
    private JSONObject owner(Call c) throws Fail {
        if (c.param("member_id").isEmpty()) {
            return c.member();
        }
        c.member();
        JSONObject m = s.find("members", "member_id", c.param("member_id"));
        if (m == null) {
            throw new Fail("会员不存在");
        }
        return m;
    }

    /** One member of a customer list with its figures. */
    private JSONObject row(JSONObject m) throws Exception {
        String id = m.optString("member_id");
        List<JSONObject> own = s.where("orders", "member_id", id);
        List<JSONObject> team = below(id);
        List<JSONObject> all = orders(team);
        all.addAll(own);
        JSONObject parent = s.find("members", "member_id", m.optString("parent_id"));
        return new JSONObject().put("name", m.optString("name")).put("mobile", m.optString("mobile"))
                .put("avatar", m.optString("avatar")).put("lv", levelName(m))
                .put("member_lv_id", m.optString("member_lv_id"))
                .put("fx_mem_id", isAgent(m) ? id : "").put("cs_mem_id", isAgent(m) ? "" : id)
                .put("order_num", String.valueOf(own.size())).put("sale_total", sales(own))
                .put("gongxian", sales(all)).put("total", String.valueOf(team.size()))
                .put("sxname", parent == null ? "" : parent.optString("name"));
    }

    /** Every member below the member: its direct members, theirs, and so on. */
    private List<JSONObject> below(String id) {
        List<JSONObject> team = new ArrayList<>(s.where("members", "parent_id", id));
        for (int i = 0; i < team.size(); i++) {
            team.addAll(s.where("members", "parent_id", team.get(i).optString("member_id")));
        }
        return team;
    }

    private List<JSONObject> page(List<JSONObject> all, Call c) {
        int n = Math.max(1, c.param("n_page").isEmpty() ? 1 : Integer.parseInt(c.param("n_page")));
        return all.subList(Math.min(all.size(), (n - 1) * PAGE), Math.min(all.size(), n * PAGE));
    }

    private List<JSONObject> orders(List<JSONObject> members) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : members) {
            out.addAll(s.where("orders", "member_id", m.optString("member_id")));
        }
        return out;
    }

    private static String sales(List<JSONObject> orders) {
        double sum = 0;
        for (JSONObject o : orders) {
            sum += "1".equals(o.optString("pay_status")) ? o.optDouble("total_amount", 0) : 0;
        }
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    private static int pieces(List<JSONObject> orders) {
        int sum = 0;
        for (JSONObject o : orders) {
            JSONArray items = o.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                sum += items.optJSONObject(i).optInt("quantity");
            }
        }
        return sum;
    }

    private boolean isAgent(JSONObject m) {
        JSONObject lv = s.find("member_lv", "member_lv_id", m.optString("member_lv_id"));
        return lv != null && lv.optBoolean("is_agent");
    }

    private String levelName(JSONObject m) {
        JSONObject lv = s.find("member_lv", "member_lv_id", m.optString("member_lv_id"));
        return lv == null ? "" : lv.optString("name");
    }
}
