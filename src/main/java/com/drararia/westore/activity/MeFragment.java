/*
 * Drives the side menu: a header with the user's name and avatar, and a list of menu items.
 * Tapping the avatar opens a bottom dialog offering camera, gallery or cancel. Either photo source
 * goes through cropPhoto to CropperActivity for a 150 by 150 crop, and uploadAvatar then sends the
 * result. Each step is linked through onActivityResult request codes. The header is refreshed in
 * onResume from the UserInfo read in onCreate. Item taps are passed to MenuItemClickListener,
 * which reads menuItems and buildMemberInfo.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.account.AccountActivity;
import image.CropOptions;
import image.ImageUtils;
import network.ApiCallback;
import network.ApiTask;
import network.FileParam;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 侧边菜单：用户头像与菜单项
 */
public class MeFragment extends BaseFragment implements
        View.OnClickListener {

    Activity activity;
    UserInfo user;
    /**
     * List order is display order; MenuAdapter and MenuItemClickListener both index into it by
     * list position.
     */
    ArrayList menuItems = new ArrayList();
    private ListView menuList;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        user = AgentApplication.getConfigStore(activity);
        // The third argument is the action code that MenuItemClickListener branches on when the
        // row is tapped.
        menuItems.add(new MenuItem2(R.drawable.me_item_first, R.string.me_item_first, REQUEST_CODE_ADDRESS));
        menuItems.add(new MenuItem2(R.drawable.me_item_partner, R.string.me_item_fx, 4390));
        menuItems.add(new MenuItem2(R.drawable.me_item_orders, R.string.me_item_orders, 594211));
        menuItems.add(new MenuItem2(R.drawable.me_item_address, R.string.me_item_address, 1085970));
        menuItems.add(new MenuItem2(R.drawable.account_header_view_setting, R.string.setting, 276));
    }

    private Dialog photoDialog;

    @Override
    public void onResume() {
        super.onResume();

        // This relies on onCreateView having set rootView, which the fragment lifecycle guarantees
        // before onResume.
        bindHeader(rootView, user);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_homepage, null);

        rootView.findViewById(R.id.account_header_view_avatar).setOnClickListener(this);

        menuList = (ListView) rootView.findViewById(R.id.muenlist);
        menuList.setAdapter(new MenuAdapter());

        LinearLayout header = (LinearLayout) rootView.findViewById(R.id.muen_head).findViewById(R.id.account_menu_head_linear);
        header.setOnClickListener(this);
        menuList.setOnItemClickListener(new MenuItemClickListener(this));
        // ////////////////////////////////photopopup///////////////////////////////
        photoDialog = new Dialog(activity, R.style.select_popum_dialog);

        View photopopup = inflater.inflate(R.layout.select_pic_popup, null);
        photoDialog.setContentView(photopopup);
        Window dialogWindow = photoDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Places the photo choice sheet at the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

        photopopup.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        photopopup.findViewById(R.id.btn_take_photo).setOnClickListener(this);
        photopopup.findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        // The avatar, the three dialog buttons and the header layout all share this handler. The
        // header layout matches no case, so a tap on it does nothing here.
        switch (arg0.getId()) { //照片选择等
            case R.id.account_header_view_avatar:
                photoDialog.show();
                break;
            case R.id.btn_take_photo: {
                takePhoto();
                photoDialog.dismiss();
                break;
            }
            case R.id.btn_pick_photo: {
                // The gallery result comes back to onActivityResult as a content or file URI.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");

                startActivityForResult(intent, REQUEST_PICK_PHOTO);

                photoDialog.dismiss();
                break;
            }
            case R.id.btn_cancel: {
                photoDialog.dismiss();
                break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A login that ends without RESULT_OK sends the main content back to its first tab.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode != Activity.RESULT_OK) {
            MainTabFragmentActivity.contentFragment.selectTab(0);
        } else if (REQUEST_TAKE_PHOTO == requestCode && resultCode == Activity.RESULT_OK) {
            // The photo path comes from preferences, written by takePhoto before the camera was
            // started.
            cropPhoto(ApiHelper.getPreference(activity, "take_photo_path", ""));
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            // A file URI already carries the path; other URIs are looked up in the media store's
            // DATA column.
            if (fileUri.toString().startsWith("file://")) {
                cropPhoto(fileUri.toString().replace("file://", ""));
            } else {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(fileUri, filePathColumn, null,
                        null, null);
                // A URI that yields no cursor, no row or no path does not start a crop.
                String picturePath = null;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        picturePath = cursor.getString(0);
                    }
                    cursor.close();
                }
                if (picturePath != null) {
                    cropPhoto(picturePath);
                }
            }
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            uploadAvatar(data.getStringExtra("imagePath"));
        }
        // The base class gets every result, whether or not one of the branches above handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void bindHeader(View header, UserInfo user) {
        TextView uname = (TextView) header.findViewById(R.id.account_header_view_uname);
        uname.setText(user.getDisplayName(activity));
        ImageView avatar = (ImageView) header.findViewById(R.id.account_header_view_avatar);
        loadAvatar(avatar, user.getAvatarUrl());
    }

    public static final int REQUEST_CODE_LOGIN = 17;
    public static final int REQUEST_CODE_ADDRESS = 18;

    /**
     * Builds the member details passed to the address screen. The member id is sent under two
     * keys, the phone under two keys and the display name under two keys. A JSONException stops
     * filling the object, and whatever keys were already put are returned.
     */
    JSONObject buildMemberInfo(){
        UserInfo user = AgentApplication.getConfigStore(activity);

        JSONObject obj = new JSONObject();
        try {
            String phone = user.getMobile();

            // An empty mobile number falls back to the saved login name.
            if (TextUtils.isEmpty(phone))
                phone = ApiHelper.getPreference(activity, "logined_username", "");

            obj.put("member_id", user.getMemberId());
            obj.put("fx_mem_id", user.getMemberId());
            obj.put("avatar", user.getAvatarUrl());
            obj.put("wx_name", user.getWechat());
            obj.put("name", user.getDisplayName(activity));
            obj.put("mobile", phone);
            obj.put("shangxian", phone);
            obj.put("sxname", user.getDisplayName(activity));
            obj.put("fenxiao_lv_id", user.getData().optString("member_lv_id"));
            obj.put("login_name", ApiHelper.getPreference(activity, "logined_username", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Adapts menuItems to the list; each row shows its item's title and icon.
     */
    private class MenuAdapter extends BaseAdapter {

        public MenuAdapter() {

        }

        @Override
        public int getCount() {
            return menuItems.size();
        }

        public MenuItem2 getMenuItem(int position) {
            return ((MenuItem2) menuItems.get(position));
        }

        @Override
        public Object getItem(int position) {
            return getMenuItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // A recycled row is reused, and a new row is inflated only when none is passed in.
            if (convertView == null)
                convertView = activity.getLayoutInflater().inflate(
                        R.layout.fragment_menu_item, null);

            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            ImageView iv = (ImageView) convertView
                    .findViewById(android.R.id.icon);

            tv.setText(getMenuItem(position).titleRes);
            iv.setImageResource(getMenuItem(position).iconRes);

            return convertView;
        }
    }

    /**
     * One menu row: icon and title resources plus the action code the click listener checks.
     */
    class MenuItem2 {

        public int iconRes;
        public int titleRes;
        public int actionCode;

        public MenuItem2(int iconRes, int titleRes, int actionCode) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.actionCode = actionCode;
        }
    }

    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_CODE_OTHER = 0x1001;

    private File photoFile;

    /**
     * Starts the camera, writing to a new image file. If the file cannot be created, the failure
     * is logged and no camera is started.
     */
    public void takePhoto() {
        try {
            photoFile = ImageUtils.createImageFile();
            // Kept in the preferences: the fragment that gets the result may be a new one.
            ApiHelper.setPreference(activity, "take_photo_path", photoFile.getAbsolutePath());
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile));
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            Log.w("shopapp", e.getMessage());
        }
    }

    private void cropPhoto(String path) {
        Log.i("appdev---->", "333333333" + path);

        Bundle bundle = new Bundle();
        CropOptions options = new CropOptions();
        options.setSourcePath(path);
        // Crop output is fixed at 150 by 150 pixels with a 1:1 aspect ratio.
        options.setOutputWidth(150);
        options.setOutputHeight(150);
        options.setAspectX(1);
        options.setAspectY(1);
        bundle.putSerializable(
                getString(R.string.intent_key_serializable),
                options);
        bundle.putSerializable(getString(R.string.intent_key_serializable), options);
        Intent intent = new Intent(activity, CropperActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("ID", "");
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Re-encodes the cropped image and queues its upload. A path that does not decode to a bitmap
     * shows an alert instead.
     */
    void uploadAvatar(String path) {
        try {
            Bitmap bmp = ImageUtils.decodeFile(path);

            if (bmp == null) {
                AccountActivity
                        .showAlertDialog(
                                activity,
                                "图片不存在，请重新拍摄或在相册中选择",
                                "", "OK", null, null, false,
                                null);
            } else {
                // All uploads write to the same cache file, so each new avatar overwrites the last
                // one.
                File cache = new File(ApiHelper.CACHE_DIR, "file");
                if (!cache.getParentFile().exists())
                    cache.getParentFile().mkdirs();

                FileOutputStream fos = new FileOutputStream(cache);
                // JPEG at quality 100, the highest setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();

                // The image is sent as the "avatar" file field, and AvatarUploadCallback handles
                // the reply.
                FileParam task = new FileParam(cache, "avatar",
                        new AvatarUploadCallback(this));
                ApiHelper.execute(new ApiTask(), new ApiCallback[]{task});
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.w("shopapp", e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.w("shopapp", e.getMessage());
        }
    }

}
