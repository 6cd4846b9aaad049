/*
 * Part of the shop-server stand-in (see ShopServer): the methods that open the door. Login and logout, the
 * SMS codes (no SMS gateway: the code stays in the server's state, where a test reads it), register, reset
 * the login password, the shop of a member, the app version and the push token.
 */
package shopserver;

import org.json.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Random;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class AccountMethods {
    private static final String PHONE = "1\\d{10}";
    private final ShopServer s;
    private final Random random = new Random();

    AccountMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.passport.post_login", this::postLogin);
        s.on("mobileapi.passport.logout", this::logout);
        s.on("mobileapi.passport.send_vcode_sms", this::sendVcodeSms);
        s.on("mobileapi.passport.member_create", this::memberCreate);
        s.on("mobileapi.passport.resetpassword", this::resetPassword);
        s.on("microshop.shop.detail", this::shopDetail);
        s.on("mobileapi.info.get_version", this::getVersion);
        s.on("mobileapi.member.set_token", this::setToken);
    }

    /** uname (login name or phone), password → the member and shop fields the app keeps; starts the session. */
    Object postLogin(Call c) throws Exception {
        String uname = c.param("uname").trim();
        if (uname.isEmpty() || c.param("password").isEmpty()) {
            throw Fail.msg("请输入用户名和密码", "1");
        }
        JSONObject m = memberByLogin(uname);
        if (m == null || !m.optString("password").equals(c.param("password"))) {
            throw Fail.msg("用户名或密码错误", "1");
        }
        c.login(m);
        return userData(m);
    }

    Object logout(Call c) {
        c.logout();
        return "退出成功";
    }

    /** uname, type (none = "signup", "forgot", "activation") → keeps a 6-digit code per phone and type. */
    Object sendVcodeSms(Call c) throws Exception {
        String phone = c.param("uname").trim();
        String type = c.param("type").isEmpty() ? "signup" : c.param("type");
        if (!phone.matches(PHONE)) {
            throw new Fail("手机号码格式不正确");
        }
        boolean known = memberByLogin(phone) != null;
        if (type.equals("signup") && known) {
            throw new Fail("该手机号已注册");
        }
        if (type.equals("forgot") && !known) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.codes.put(phone + "|" + type, code);
        return "验证码已发送";
    }

    /**
     * Register: uname (phone), password, name, vcode, and the inviter as login_account (self-registration)
     * or member_id (an agent adding a member; the code is needed only when sent or when that agent is not
     * the one logged in) → the new member, is_frontend = "true" when an agent added it.
     */
    Object memberCreate(Call c) throws Exception {
        String phone = c.param("uname").trim();
        String password = c.param("password");
        String name = c.param("name").trim();
        if (!phone.matches(PHONE)) {
            throw new Fail("手机号码格式不正确");
        }
        if (memberByLogin(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail("密码长度须为6-20位");
        }
        if (name.isEmpty()) {
            throw new Fail("昵称不能为空");
        }
        boolean byAgent = !c.has("login_account");
        JSONObject inviter = byAgent ? s.find("members", "member_id", c.param("member_id"))
                : memberByLogin(c.param("login_account").trim());
        if (inviter == null) {
            throw new Fail("邀请人不存在");
        }
        JSONObject self = c.memberOrNull();
        if (c.has("vcode") || !byAgent || self == null
                || !self.optString("member_id").equals(inviter.optString("member_id"))) {
            checkCode(phone, "signup", c.param("vcode"));
        }
        long id = s.nextId("members", "member_id");
        JSONObject m = new JSONObject().put("member_id", id).put("login_name", phone).put("password", password)
                .put("pay_password", "").put("name", name).put("mobile", phone).put("avatar", "").put("wx_name", "")
                .put("member_lv_id", s.list("member_lv").getJSONObject(0).optLong("member_lv_id"))
                .put("parent_id", inviter.optLong("member_id")).put("advance", "0.00")
                .put("regtime", System.currentTimeMillis() / 1000);
        s.list("members").put(m);
        s.codes.remove(phone + "|signup");
        return new JSONObject().put("member_id", id).put("uname", phone).put("is_frontend", String.valueOf(byAgent));
    }

    /** username (phone), vcode (type "forgot"), login_password, psw_confirm → the new login password. */
    Object resetPassword(Call c) throws Exception {
        String phone = c.param("username").trim();
        String password = c.param("login_password");
        JSONObject m = memberByLogin(phone);
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        checkCode(phone, "forgot", c.param("vcode"));
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail("密码长度须为6-20位");
        }
        if (!password.equals(c.param("psw_confirm"))) {
            throw new Fail("两次输入的密码不一致");
        }
        m.put("password", password);
        s.codes.remove(phone + "|forgot");
        return "重置密码成功";
    }

    /** member_id (else the logged-in member) → data.data = the member's shop. */
    Object shopDetail(Call c) throws Exception {
        String id = c.param("member_id").isEmpty() ? c.member().optString("member_id") : c.param("member_id");
        JSONObject shop = s.find("shops", "member_id", id);
        if (shop == null) {
            throw new Fail("该会员还没有店铺");
        }
        JSONObject out = new JSONObject(shop.toString());
        out.remove("goods");
        out.remove("specials");
        return new JSONObject().put("data", out);
    }

    /** os → ver, down, ismust, info of the latest app. */
    Object getVersion(Call c) throws Exception {
        return new JSONObject(s.state().getJSONObject("version").toString());
    }

    /** atoken → kept on the logged-in member. */
    Object setToken(Call c) throws Exception {
        JSONObject m = c.member();
        if (c.param("atoken").isEmpty()) {
            throw new Fail("token不能为空");
        }
        m.put("atoken", c.param("atoken"));
        return "设置成功";
    }

    private JSONObject memberByLogin(String uname) {
        JSONObject m = s.find("members", "login_name", uname);
        return m != null ? m : s.find("members", "mobile", uname);
    }

    private void checkCode(String phone, String type, String code) throws Fail {
        String sent = s.codes.get(phone + "|" + type);
        if (sent == null || !sent.equals(code.trim())) {
            throw new Fail("验证码错误");
        }
    }

    /** The login's data: the member, its level and inviter, its shop, and today's / this month's figures. */
    private JSONObject userData(JSONObject m) throws Exception {
        JSONObject d = new JSONObject();
        for (String key : new String[] {"member_id", "name", "mobile", "avatar", "member_lv_id", "advance"}) {
            d.put(key, m.opt(key));
        }
        // Under the names the app reads (UserInfo) and sends back (save_setting's wxname).
        d.put("uname", m.opt("login_name")).put("wxname", m.opt("wx_name"));
        JSONObject lv = s.find("member_lv", "member_lv_id", m.optString("member_lv_id"));
        d.put("lv_name", lv == null ? "" : lv.optString("name"));
        d.put("is_agent", lv != null && lv.optBoolean("is_agent"));
        d.put("has_pay_password", !m.optString("pay_password").isEmpty());
        JSONObject parent = s.find("members", "member_id", m.optString("parent_id"));
        d.put("shangxian", parent == null ? "" : parent.optString("mobile"));
        d.put("sxname", parent == null ? "" : parent.optString("name"));
        JSONObject shop = s.find("shops", "member_id", m.optString("member_id"));
        int today = 0;
        double month = 0;
        if (shop != null) {
            for (String key : new String[] {"shop_id", "shop_name", "area", "addr", "info", "shop_cover", "cover"}) {
                d.put(key, shop.opt(key));
            }
            // What the shop is shared with: its page and its notice.
            d.put("share_url", ShopMethods.page(shop.optString("shop_id"), m)).put("share_desc", shop.opt("info"));
            LocalDate now = LocalDate.now();
            for (JSONObject o : s.where("orders", "shop_id", shop.optString("shop_id"))) {
                LocalDate day = Instant.ofEpochSecond(o.optLong("createtime")).atZone(ZoneId.systemDefault())
                        .toLocalDate();
                if (day.equals(now)) {
                    today++;
                }
                if ("1".equals(o.optString("pay_status")) && day.getYear() == now.getYear()
                        && day.getMonth() == now.getMonth()) {
                    month += o.optDouble("total_amount", 0);
                }
            }
        }
        d.put("advances", new JSONObject().put("advance_td", String.valueOf(today))
                .put("nums", String.valueOf(s.where("members", "parent_id", m.optString("member_id")).size()))
                .put("month_sale", String.format(Locale.ROOT, "%.2f", month)));
        return d;
    }
}
