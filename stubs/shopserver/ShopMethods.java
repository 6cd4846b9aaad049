/*
 * Part of the shop-server stand-in (see ShopServer): the settings of the member's shop. Save a setting
 * (shop name, region and address, notice, WeChat id, the phone with its SMS code), the upload of an
 * image (listed in the state's "images", its file served at the URL of the reply), the shop's QR code
 * (a PNG of the shop page's URL, served the same way) and the regions of the address picker.
 */
package shopserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import shopserver.ShopServer.Call;
import shopserver.ShopServer.Fail;

final class ShopMethods {
    /** The params save_setting takes that land on the shop, with what a refusal calls them. */
    private static final String[][] SHOP_FIELDS = {{"shop_name", "店铺名称"}, {"area", "所在地区"},
            {"addr", "详细地址"}, {"info", "店铺公告"}};
    private final ShopServer s;

    ShopMethods(ShopServer s) {
        this.s = s;
        s.on("mobileapi.member.save_setting", this::saveSetting);
        s.on("mobileapi.member.upload", this::upload);
        s.on("mobileapi.QRcode.QRcode", this::qrCode);
        s.on("mobileapi.region.get_regions", this::getRegions);
    }

    /**
     * Any of shop_name, area, addr, info (the shop), wxname (the member), mobile with vcode (the code
     * sent with type "activation") → saved on the logged-in member and his shop.
     */
    Object saveSetting(Call c) throws Exception {
        JSONObject m = c.member();
        JSONObject shop = shopOf(m);
        boolean any = false;
        for (String[] field : SHOP_FIELDS) {
            if (c.has(field[0])) {
                shop.put(field[0], notEmpty(c, field[0], field[1]));
                any = true;
            }
        }
        if (c.has("wxname")) {
            m.put("wx_name", notEmpty(c, "wxname", "微信号"));
            any = true;
        }
        if (c.has("mobile")) {
            String phone = c.param("mobile").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("手机号码格式不正确");
            }
            JSONObject other = s.find("members", "mobile", phone);
            if (other != null && other != m) {
                throw new Fail("该手机号已被使用");
            }
            String sent = s.codes.get(phone + "|activation");
            if (sent == null || !sent.equals(c.param("vcode").trim())) {
                throw new Fail("验证码错误");
            }
            s.codes.remove(phone + "|activation");
            m.put("mobile", phone);
            shop.put("mobile", phone);
            any = true;
        }
        if (!any) {
            throw new Fail("没有要保存的设置");
        }
        return "保存成功";
    }

    /**
     * One image file under avatar (the member's avatar), shop_cover (the shop's avatar, which the app reads
     * back as the member's avatar) or cover (the shop's top banner) → kept with its size; data = its URL,
     * which the member or shop now shows.
     */
    Object upload(Call c) throws Exception {
        JSONObject m = c.member();
        JSONObject owner = "avatar".equals(c.fileField) ? m : shopOf(m);
        if (c.fileField == null || !owner.has(c.fileField)) {
            throw new Fail("请选择要上传的图片");
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(c.fileBytes));
        if (image == null) {
            throw new Fail("图片格式不正确");
        }
        long id = s.nextId("images", "image_id");
        String path = "/images/" + id + ".jpg";
        s.files.put(path, c.fileBytes);
        s.list("images").put(new JSONObject().put("image_id", id).put("url", s.url() + path)
                .put("member_id", m.optLong("member_id")).put("field", c.fileField)
                .put("width", image.getWidth()).put("height", image.getHeight()));
        owner.put(c.fileField, s.url() + path);
        if ("shop_cover".equals(c.fileField)) {
            m.put("avatar", s.url() + path);
        }
        return s.url() + path;
    }

    /** type "shop" → data = the URL of a QR code (PNG) of the member's shop page. */
    Object qrCode(Call c) throws Exception {
        JSONObject m = c.member();
        if (!"shop".equals(c.param("type"))) {
            throw new Fail("不支持的二维码类型");
        }
        String shopId = shopOf(m).optString("shop_id");
        BitMatrix matrix = new QRCodeWriter().encode(page(shopId, m), BarcodeFormat.QR_CODE, 220, 220);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String path = "/images/qrcode-shop-" + shopId + ".png";
        s.files.put(path, png.toByteArray());
        return s.url() + path;
    }

    /** province, city, town (each given once the one above is) → data = the names one level below. */
    Object getRegions(Call c) throws Exception {
        JSONArray level = s.list("regions");
        for (String key : new String[] {"province", "city", "town"}) {
            if (!c.has(key)) {
                break;
            }
            JSONObject region = null;
            for (int i = 0; i < level.length() && region == null; i++) {
                JSONObject r = level.getJSONObject(i);
                region = r.optString("name").equals(c.param(key)) ? r : null;
            }
            if (region == null) {
                throw new Fail("请先选择上一级地区");
            }
            level = region.optJSONArray("sub") == null ? new JSONArray() : region.optJSONArray("sub");
        }
        JSONArray names = new JSONArray();
        for (int i = 0; i < level.length(); i++) {
            names.put(level.getJSONObject(i).optString("name"));
        }
        return names;
    }

    /** The shop's page as the app builds it (ShopPreviewFragment). */
    static String page(String shopId, JSONObject m) {
        return String.format("%swap/index-%s.html?member_id=%s", "http://shop.example/index.php/", shopId,
                m.optString("member_id"));
    }

    private JSONObject shopOf(JSONObject m) throws Fail {
        JSONObject shop = s.find("shops", "member_id", m.optString("member_id"));
        if (shop == null) {
            throw new Fail("该会员还没有店铺");
        }
        return shop;
    }

    private static String notEmpty(Call c, String key, String label) throws Fail {
        String value = c.param(key).trim();
        if (value.isEmpty()) {
            throw new Fail(label + "不能为空");
        }
        return value;
    }
}
