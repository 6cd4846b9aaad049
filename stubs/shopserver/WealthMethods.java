/*
 * Part of the shop-server stand-in (see ShopServer): the member's money. Balance figures, the bill log
 * ("advlogs": each entry an income or an outgo of the member, times in epoch milliseconds as the app
 * parses them), the withdrawal accounts and the bank names, withdrawals, and the business (pay) password.
 */
package shopserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class WealthMethods {
    static final int PAGE_SIZE = 6;
    private final ShopServer s;

    WealthMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.member.advances", this::advances);
        s.on("mobileapi.member.get_payment_detail", this::paymentDetail);
        s.on("mobileapi.member.get_banklists", this::bankLists);
        s.on("mobileapi.member.delete_bankcard", this::deleteBankcard);
        s.on("mobileapi.member.add_bankcard", this::addBankcard);
        s.on("mobileapi.member.bandlist", this::bandList);
        s.on("mobileapi.member.submit_withdrawal", this::submitWithdrawal);
        s.on("mobileapi.member.setpaypassword", this::setPayPassword);
    }

    /** → nofinish (commission awaiting confirmation), txing (withdrawals in progress), tixian (paid out), sum (commission). */
    Object advances(Call c) throws Exception {
        double nofinish = 0, txing = 0, tixian = 0, sum = 0;
        for (JSONObject log : s.where("advlogs", "member_id", c.member().optString("member_id"))) {
            if (log.optBoolean("is_fx")) {
                if (log.optBoolean("is_finish")) {
                    sum += log.optDouble("import_money", 0);
                } else {
                    nofinish += log.optDouble("import_money", 0);
                }
            } else if ("tx".equals(log.optString("kind"))) {
                if ("done".equals(log.optString("tx_status"))) {
                    tixian += log.optDouble("explode_money", 0);
                } else {
                    txing += log.optDouble("explode_money", 0);
                }
            }
        }
        return new JSONObject().put("nofinish", money(nofinish)).put("txing", money(txing))
                .put("tixian", money(tixian)).put("sum", money(sum));
    }

    /** pay_status ("" all, in, out, fin, act, tx, cz), page_no (from 1) → advlogs, newest first. */
    Object paymentDetail(Call c) throws Exception {
        String status = c.param("pay_status");
        List<JSONObject> logs = new ArrayList<>();
        for (JSONObject log : s.where("advlogs", "member_id", c.member().optString("member_id"))) {
            boolean fx = log.optBoolean("is_fx");
            boolean keep;
            switch (status) {
            case "":
                keep = true;
                break;
            case "in":
                keep = log.optDouble("import_money", 0) > 0;
                break;
            case "out":
                keep = log.optDouble("explode_money", 0) > 0;
                break;
            case "fin":
                keep = fx && log.optBoolean("is_finish");
                break;
            case "act":
                keep = fx && !log.optBoolean("is_finish");
                break;
            case "tx":
            case "cz":
                keep = status.equals(log.optString("kind"));
                break;
            default:
                throw new Fail("账单类型不正确");
            }
            if (keep) {
                logs.add(log);
            }
        }
        logs.sort((a, b) -> Long.compare(b.optLong("mtime"), a.optLong("mtime")));
        int page = Math.max(1, parseInt(c.param("page_no")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(logs.size(), page * PAGE_SIZE); i++) {
            out.put(logs.get(i));
        }
        return new JSONObject().put("advlogs", out).put("page_no", page).put("total", logs.size());
    }

    /** → the member's withdrawal accounts. */
    Object bankLists(Call c) throws Exception {
        return new JSONArray(s.where("bank_cards", "member_id", c.member().optString("member_id")));
    }

    /** member_bank_id of one of the member's accounts → removed. */
    Object deleteBankcard(Call c) throws Exception {
        JSONObject card = ownCard(c);
        JSONArray cards = s.list("bank_cards");
        for (int i = 0; i < cards.length(); i++) {
            if (cards.get(i) == card) {
                cards.remove(i);
                break;
            }
        }
        return "删除成功";
    }

    /**
     * member_bank_id (empty: a new account), bank_type ("1" card, "2" Alipay), bank_name, bank_num,
     * real_name → the account saved.
     */
    Object addBankcard(Call c) throws Exception {
        JSONObject m = c.member();
        String type = c.param("bank_type");
        String name = c.param("bank_name").trim();
        String num = c.param("bank_num").replace(" ", "");
        String real = c.param("real_name").trim();
        if (!type.equals("1") && !type.equals("2")) {
            throw new Fail("账户类型不正确");
        }
        if (name.isEmpty() || num.isEmpty() || real.isEmpty()) {
            throw new Fail("请填写完整的账户信息");
        }
        JSONObject card = c.param("member_bank_id").isEmpty() ? null : ownCard(c);
        if (card == null) {
            card = new JSONObject().put("member_bank_id", s.nextId("bank_cards", "member_bank_id"))
                    .put("member_id", m.optLong("member_id"));
            s.list("bank_cards").put(card);
        }
        JSONObject bank = s.find("banks", "bank_name", name);
        return card.put("bank_type", type).put("bank_name", name).put("bank_num", num).put("real_name", real)
                .put("bank_img", bank == null ? "" : bank.optString("bank_img"));
    }

    /** son_object "json" → an object whose keys are the bank names (values: their images). */
    Object bandList(Call c) throws Exception {
        JSONObject out = new JSONObject();
        JSONArray banks = s.list("banks");
        for (int i = 0; i < banks.length(); i++) {
            out.put(banks.getJSONObject(i).optString("bank_name"), banks.getJSONObject(i).optString("bank_img"));
        }
        return out;
    }

    /**
     * money, member_bank_id → lowers the balance, logs the withdrawal (in progress) and answers its number.
     * A member with a pay password must have verified it in this session first.
     */
    Object submitWithdrawal(Call c) throws Exception {
        JSONObject m = c.member();
        JSONObject card = ownCard(c);
        double amount;
        try {
            amount = Double.parseDouble(c.param("money"));
        } catch (NumberFormatException e) {
            throw new Fail("提现金额不正确");
        }
        double balance = m.optDouble("advance", 0);
        if (amount <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        if (amount > balance + 1e-9) {
            throw new Fail("提现金额不能大于余额");
        }
        if (!m.optString("pay_password").isEmpty() && !s.payVerified.remove(c.session)) {
            throw new Fail("请先验证支付密码");
        }
        m.put("advance", money(balance - amount));
        long id = s.nextId("advlogs", "log_id");
        long now = System.currentTimeMillis();
        String number = "TX" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(now))
                + String.format(Locale.ROOT, "%06d", id);
        s.list("advlogs").put(new JSONObject().put("log_id", id).put("member_id", m.optLong("member_id"))
                .put("kind", "tx").put("tx_status", "ing").put("withdrawal_no", number)
                .put("member_bank_id", card.optLong("member_bank_id")).put("import_money", "0.00")
                .put("explode_money", money(amount)).put("is_fx", false).put("is_finish", false)
                .put("message", "提现到" + card.optString("bank_name")).put("image", "").put("mtime", now));
        return number;
    }

    /**
     * type "setpaypassword": uname, verifycode (sent with type "activation"), pay_password → set.
     * type "verifypaypassword": uname, old_pay_password, pay_password → changed when the old one is right.
     */
    Object setPayPassword(Call c) throws Exception {
        JSONObject m = c.member();
        String uname = c.param("uname").trim();
        if (!uname.equals(m.optString("login_name")) && !uname.equals(m.optString("mobile"))) {
            throw new Fail("账号与登录会员不符");
        }
        String password = c.param("pay_password");
        if (c.param("type").equals("setpaypassword")) {
            String sent = s.codes.get(uname + "|activation");
            if (sent == null || !sent.equals(c.param("verifycode").trim())) {
                throw new Fail("验证码错误");
            }
        } else if (c.param("type").equals("verifypaypassword")) {
            if (!m.optString("pay_password").equals(c.param("old_pay_password"))) {
                throw new Fail("原交易密码错误");
            }
        } else {
            throw new Fail("未知的类型");
        }
        if (!password.matches("\\d{6}")) {
            throw new Fail("交易密码须为6位数字");
        }
        m.put("pay_password", password);
        s.codes.remove(uname + "|activation");
        m.remove("pay_password_wrong");
        return "设置成功";
    }

    /** The member's account named by member_bank_id; a fail when it is not his. */
    private JSONObject ownCard(Call c) throws Exception {
        JSONObject card = s.find("bank_cards", "member_bank_id", c.param("member_bank_id"));
        if (card == null || !card.optString("member_id").equals(c.member().optString("member_id"))) {
            throw new Fail("提现账户不存在");
        }
        return card;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
