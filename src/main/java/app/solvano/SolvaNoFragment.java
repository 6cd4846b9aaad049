/*
 * Serves as the shop settings hub. Each row opens a separate editing screen through AgentActivity,
 * while the avatar row changes the shop avatar in place. onResume redraws the avatar and the
 * address, name and contact texts from the cached user info every time, so edits made in those
 * screens show on return. The avatar path runs from a bottom dialog to the camera or gallery, then
 * to the cropper at 150 by 150, then to a JPEG upload as shop_cover whose reply
 * ShopAvatarUploadCallback stores and shows.
 */
package app.solvano;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.activity.account.AccountActivity;

import image.CropOptions;
import loader.ImageLoaderOptions;
import image.ImageUtils;

import analytics.StatisticsAgent;

import network.ApiCallback;
import network.ApiTask;
import network.FileParam;

import util.PhoneFormatter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SolvaNoFragment extends BaseFragment {

    public static final String MODE_KEY = "WURAU_MODE";
    /**
     * Request codes that route onActivityResult: capture and pick lead to a crop, and a crop leads
     * to an upload.
     */
    private final static int TAKE_PHOTO_REQUEST_CODE = 1;
    private final static int PICK_PHOTO_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    private Dialog pickDialog;
    /**
     * Package-visible so ShopAvatarUploadCallback can load the uploaded avatar into it.
     */
    ImageView avatarView;
    String currentImagePath;
    /**
     * Set by takePhoto; the capture path used after the result is read back from preferences, not
     * from this field.
     */
    File photoFile;

    public SolvaNoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.shop_setting_title);
        rootView = inflater.inflate(R.layout.fragment_shop_setting, null);
        avatarView = (ImageView) findViewById(R.id.shop_setting_avatar_iv);

        findViewById(R.id.shop_setting_address_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_phone_number_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_wechat_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_avatar_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_name_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_notice_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_decoration_rl).setOnClickListener(this);

        // Built once per view creation and reused; its three buttons route back to this fragment's
        // onClick.
        pickDialog = new Dialog(activity, R.style.select_popum_dialog);
        View view = inflater.inflate(R.layout.select_pic_popup, null);
        pickDialog.setContentView(view);
        Window dialogWindow = pickDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        view.findViewById(R.id.btn_take_photo).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsAgent.onPageStart("1_11_7");
        UserInfo userInfo = AgentApplication.getUserInfo(activity);
        // Reloaded on each resume, so a URL stored since the last resume is shown.
        ImageLoader.getInstance().displayImage(userInfo.getAvatarUrl(), avatarView, ImageLoaderOptions.getDefaultOptions());
        ((TextView) findViewById(R.id.shop_setting_address_tv)).setText(userInfo.getArea() + " " + userInfo.getAddressDetail());
        ((TextView) findViewById(R.id.shop_setting_name_tv)).setText(userInfo.getShopName());
        ((TextView) findViewById(R.id.shop_setting_wechat_tv)).setText(userInfo.getWechat());
        TextView phoneView = (TextView) findViewById(R.id.shop_setting_phone_number_tv);
        // A logged-out user gets an empty phone field rather than a formatted value.
        if (userInfo.isLoggedIn()) {
            // Falls back to the stored login name when no mobile number is set
            String phone = userInfo.getMobile();
            // When the login name preference is also absent, its empty default is what gets
            // formatted.
            phoneView.setText(PhoneFormatter.format(TextUtils.isEmpty(phone) ? ApiHelper.getPreference((Context) activity, "logined_username", "") : phone));
        } else {
            phoneView.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsAgent.onPageEnd("1_11_7");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_setting_avatar_rl:
                pickDialog.show();
                break;
            case R.id.shop_setting_name_rl:
                // Rows open their screens with startActivity, not for a result; their changes
                // appear through the refresh in onResume.
                startActivity(AgentActivity.createIntent(activity, 327));
                break;
            case R.id.shop_setting_decoration_rl:
                startActivity(AgentActivity.createIntent(activity, 5217));
                break;
            case R.id.shop_setting_wechat_rl:
                startActivity(AgentActivity.createIntent(activity, 337));
                break;
            case R.id.shop_setting_notice_rl:
                startActivity(AgentActivity.createIntent(activity, 336));
                break;
            case R.id.shop_setting_phone_number_rl:
                startActivity(AgentActivity.createIntent(activity, 329));
                break;
            case R.id.shop_setting_address_rl:
                startActivity(AgentActivity.createIntent(activity, 328));
                break;
            case R.id.btn_take_photo:
                takePhoto();
                pickDialog.dismiss();
                break;
            case R.id.btn_pick_photo:
                // Picks from the external image store; the returned URI is still checked for the
                // file scheme in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
                pickDialog.dismiss();
                break;
            case R.id.btn_cancel:
                pickDialog.dismiss();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results only reach the base class.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The path was kept only if takePhoto succeeded in creating the image file.
        if (TAKE_PHOTO_REQUEST_CODE == requestCode) {
            // If the preference was never written, its empty default is passed to the cropper as
            // the path.
            startCrop(ApiHelper.getPreference(activity, "take_photo_path", ""));
        } else if (requestCode == PICK_PHOTO_REQUEST_CODE) {
            Uri originalUri = data.getData();
            if (originalUri.toString().startsWith("file://")) {
                startCrop(originalUri.toString().replace("file://", ""));
            } else {
                ContentResolver resolver = activity.getContentResolver();
                // Otherwise the path comes from the first row of the MediaStore DATA column; no
                // cursor or no row leaves it null.
                Cursor cursor = resolver.query(originalUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                String imageFilePath = null;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        imageFilePath = cursor.getString(0);
                    }
                    cursor.close();
                }
                // Without a path nothing happens: no crop starts and no message is shown.
                if (imageFilePath != null) {
                    startCrop(imageFilePath);
                }
            }
        } else if (requestCode == CROP_REQUEST_CODE) {
            // The cropper returns its output path in the imagePath extra.
            saveAndUpload(data.getStringExtra("imagePath"));
        }
        // Handled results also reach the base class afterwards.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the cropped image, writes it as quality-100 JPEG to the fixed cache file and queues
     * its upload as the shop_cover field, with the reply handled by ShopAvatarUploadCallback.
     */
    void saveAndUpload(String imagePath) {
        Bitmap tmpBitmap;
        try {
            tmpBitmap = ImageUtils.decodeFile(imagePath);
            // An image that does not decode shows a message dialog, and nothing is uploaded.
            if (tmpBitmap == null) {
                AccountActivity.showDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
                return;
            }
            // Each upload overwrites this one cache file.
            File f = new File(ApiHelper.CACHE_DIR, "file");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(f);
            tmpBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            ApiTask task = new ApiTask();
            FileParam fileParam = new FileParam(f, "shop_cover", new ShopAvatarUploadCallback(this));
            ApiHelper.execute(task, new ApiCallback[]{fileParam});

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.w("shopclient", e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.w("shopclient", e.getMessage());
        }
    }

    /**
     * Creates a fresh image file for the camera to write into and starts the capture. If the file
     * cannot be created, the error is logged and no camera opens.
     */
    public void takePhoto() {
        try {
            photoFile = ImageUtils.createImageFile();
            // Kept in the preferences: the fragment that gets the result may be a new one.
            ApiHelper.setPreference(activity, "take_photo_path", photoFile.getAbsolutePath());

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its full image into photoFile instead of returning it in the
            // result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            Log.w("shopclient", e.getMessage());
        }
    }

    /**
     * Opens the cropper on the given path with a 1:1 aspect and a 150 by 150 output, returning
     * under the crop request code.
     */
    private void startCrop(String PicturePath) {
        Log.i("cropper---->", "333333333" + PicturePath);
        Bundle bundle = new Bundle();
        CropOptions options = new CropOptions();
        options.setSourcePath(PicturePath);

        options.setOutputWidth(150);
        options.setOutputHeight(150);
        options.setAspectX(1);
        options.setAspectY(1);

        bundle.putSerializable(getString(R.string.intent_key_serializable), options);
        bundle.putSerializable(getString(R.string.intent_key_serializable), options);
        Intent intent = new Intent(activity, CropperActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("ID", "");
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }
}
