/*
 * Fills the promotion header of SpecialGoodsFragment from a message whose obj is the promotion
 * JSON: name text, description rendered as HTML, a begin-end time line and the first image as the
 * banner. Only message code 0 is handled.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class PromotionDetailHandler extends Handler
{
    final SpecialGoodsFragment owner;

    PromotionDetailHandler(SpecialGoodsFragment fragment)
    {
        super();
        owner = fragment;
    }

    public void handleMessage(Message message)
    {
        JSONArray jsonarray;
        super.handleMessage(message);
        // Any other code returns without touching the views.
        switch (message.what){
            default:
                return;
            case 0:
                // The cast assumes the sender put a JSONObject in obj.
                JSONObject jsonobject = (JSONObject)message.obj;
                owner.nameText.setText(jsonobject.optString("name"));
                String description = jsonobject.optString("description");
                owner.descriptionView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
                // Times are given in seconds
                String beginTime = jsonobject.optString("begin_time");
                // Seconds become milliseconds, e.g. "60" becomes 60000; a non-numeric value makes
                // Long.valueOf throw NumberFormatException.
                Date beginDate = new Date(Long.valueOf(beginTime).longValue() * 1000L);
                String endTime = jsonobject.optString("end_time");
                Date endDate = new Date(Long.valueOf(endTime).longValue() * 1000L);
                // Both ends use the owner's shared dateFormat, joined by a hyphen.
                owner.timeText.setText((new StringBuilder(String.valueOf(owner.dateFormat.format(beginDate)))).append("-").append(owner.dateFormat.format(endDate)).toString());
                jsonarray = jsonobject.optJSONArray("images");
                if(jsonarray != null)
                {
                    // An empty array leaves the banner unchanged.
                    if(jsonarray.length() > 0)
                    {
                        String imageUrl = jsonarray.optString(0);
                        owner.loadImage(owner.bannerImage, imageUrl, ImageScaleType.NONE);
                    }
                    return;
                }
                break;
        }
    }
}
