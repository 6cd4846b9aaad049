/*
 * Lets the user replace the shop's banner image. A bottom dialog offers camera, gallery or cancel,
 * and the chosen picture goes to the cropper at a fixed 640 by 224 size. The cropped image is then
 * re-encoded as JPEG into a cache file and uploaded as the cover field, with
 * DecorationUploadCallback storing and showing the new URL. Three request codes tie each activity
 * result to its step: capture or pick, then crop, then upload. When the user is logged in, the
 * screen also shows the current banner, avatar, area and name.
 */
package app.solvano;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.activity.account.AccountActivity;

import image.CropOptions;
import loader.ImageLoaderOptions;
import image.ImageUtils;

import analytics.StatisticsAgent;

import network.ApiCallback;
import network.ApiTask;
import network.FileParam;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShopDecorationFragment extends BaseFragment {

    private ImageView avatarView;
    /**
     * Package-visible so DecorationUploadCallback can load the uploaded banner into it.
     */
    ImageView topView;
    private Dialog pickDialog;
    String currentImagePath;
    /**
     * Camera output target. takePhoto resets it to this same cache path, so a newly created
     * fragment computes the same location for the capture.
     */
    File photoFile = new File(ApiHelper.CACHE_DIR, "file");

    public ShopDecorationFragment() {
    }

    /**
     * Each code is matched in onActivityResult to choose the next step: capture and pick lead to a
     * crop, and a crop leads to an upload.
     */
    private final int takePhotoRequestCode = 1;
    private final int pickPhotoRequestCode = 2;
    private final int cropRequestCode = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.shop_setting_decoration_title);
        rootView = inflater.inflate(R.layout.fragment_shop_setting_decoration, null);
        avatarView = (ImageView) findViewById(R.id.shop_decoration_avatar_iv);
        topView = (ImageView) findViewById(R.id.shop_decoration_top_iv);
        TextView areaView = (TextView)findViewById(R.id.shop_decoration_area_tv);
        findViewById(R.id.shop_decoration_modify_iv).setOnClickListener(this);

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

        UserInfo userInfo = AgentApplication.getUserInfo(activity);
        // Logged-out users see the layout without their area, images or name, but the picture
        // buttons are still wired.
        if (!userInfo.isLoggedIn())
            return;
        // Read straight from the raw user data; optString gives an empty string when the key is
        // missing.
        areaView.setText(userInfo.getData().optString("area"));
        ImageLoader.getInstance().displayImage(userInfo.getTopImage(), topView, ImageLoaderOptions.getDefaultOptions());
        ImageLoader.getInstance().displayImage(AgentApplication.getUserInfo(activity).getAvatarUrl(), avatarView, ImageLoaderOptions.getDefaultOptions());
        ((TextView) findViewById(R.id.shop_decoration_name_tv)).setText(userInfo.getDisplayName(activity));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsAgent.onPageStart("1_11_7");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsAgent.onPageEnd("1_11_7");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_decoration_modify_iv:
                pickDialog.show();
                break;
            case R.id.btn_take_photo:
                takePhoto();
                pickDialog.dismiss();
                break;
            case R.id.btn_pick_photo:
                // A GET_CONTENT chooser for any image type, so the result may be a file URI or a
                // content URI, which are handled separately in onActivityResult.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, pickPhotoRequestCode);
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
        // Cancelled or failed results skip every step and go only to the base class.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (takePhotoRequestCode == requestCode) {
            // The camera wrote to photoFile through EXTRA_OUTPUT, so that path is cropped rather
            // than anything in the result intent.
            startCrop(photoFile.getAbsolutePath());
        } else if (requestCode == pickPhotoRequestCode) {
            Uri originalUri = data.getData();
            if (originalUri.toString().startsWith("file://")) {
                startCrop(originalUri.toString().replace("file://", ""));
            } else {
                ContentResolver resolver = activity.getContentResolver();
                // A URI that yields no cursor, no row or no path does not start a crop.
                Cursor cursor = resolver.query(originalUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                String imageFilePath = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            imageFilePath = cursor.getString(0);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (imageFilePath != null) {
                    startCrop(imageFilePath);
                } else {
                    AccountActivity.showDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
                }
            }
        } else if (requestCode == cropRequestCode) {
            // The cropper returns the path of its output in the imagePath extra.
            saveAndUpload(data.getStringExtra("imagePath"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the cropped image, re-encodes it as JPEG at quality 100 into the cache file and
     * queues its upload as the cover field. The reply goes to DecorationUploadCallback.
     */
    void saveAndUpload(String imagePath) {
        Bitmap tmpBitmap;
        try {
            tmpBitmap = ImageUtils.decodeFile(imagePath);
            // A path that does not decode to a bitmap shows a message dialog and uploads nothing.
            if (tmpBitmap == null) {
                AccountActivity.showDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
                return;
            }
            // Same cache path as the camera capture target, so the upload file replaces any
            // earlier capture.
            File f = new File(ApiHelper.CACHE_DIR, "file");
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(f);
            tmpBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            ApiTask task = new ApiTask();
            FileParam fileParam = new FileParam(f, "cover", new DecorationUploadCallback(this));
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
     * Copies is into os in 1024-byte chunks until read returns -1. Neither stream is closed here,
     * and any exception silently ends the copy, keeping whatever was already written.
     */
    public void copyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            int total = 0;
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1) {
                    break;
                }
                os.write(bytes, 0, count);
                total += count;
            }
        } catch (Exception ex) {
        }
    }

    public void takePhoto() {
        // Always the fixed cache file, so each capture overwrites the previous one.
        photoFile = new File(ApiHelper.CACHE_DIR, "file");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intent, takePhotoRequestCode);
    }

    /**
     * Opens the cropper on the given path with a 640 by 224 output and the same 640:224 aspect,
     * about 2.86 to 1. The result comes back under the crop request code.
     */
    private void startCrop(String PicturePath) {
        Log.i("cropper---->", "333333333" + PicturePath);
        Bundle bundle = new Bundle();
        CropOptions options = new CropOptions();
        options.setSourcePath(PicturePath);

        options.setOutputWidth(640);
        options.setOutputHeight(224);
        options.setAspectX(640);
        options.setAspectY(224);

        bundle.putSerializable(getString(R.string.intent_key_serializable), options);
        bundle.putSerializable(getString(R.string.intent_key_serializable), options);
        Intent intent = new Intent(activity, CropperActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("ID", "");
        startActivityForResult(intent, cropRequestCode);
    }
}
