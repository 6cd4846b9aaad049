/*
 * Part of the shop-server stand-in (see ShopServer): a member's own account and team. Changing the login
 * password; a member's team figures; the receiver addresses. Orders count for a member by their member_id (the buyer); a paid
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
    private final ShopServer s;

    MemberMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.passport.modifypassword", this::modifyPassword);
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

    /** Every member below the member: its direct members, theirs, and so on. */
    private List<JSONObject> below(String id) {
        List<JSONObject> team = new ArrayList<>(s.where("members", "parent_id", id));
        for (int i = 0; i < team.size(); i++) {
            team.addAll(s.where("members", "parent_id", team.get(i).optString("member_id")));
        }
        return team;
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
}
