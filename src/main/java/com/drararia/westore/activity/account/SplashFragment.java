/*
 * Shows a pager of five pictures followed by a transparent page. It leaves for
 * MainTabFragmentActivity either when next is tapped on the last picture or when paging settles on
 * the transparent page through SplashPageChangeListener. Both paths save the current version code
 * before finishing the activity. SplashPagerAdapter builds one SplashPageFragment per slide and
 * passes the drawable id in its arguments. VersionCheckCallback is a separate API callback that
 * requests version data.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.frame.widget.pagetabs.PageTitleProvider;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

import network.ApiCallback;
import network.ApiRequest;
import network.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashFragment extends BaseFragment {
	ViewPager pager;
	/**
	 * Holds 6 entries: index 4 is the last picture and index 5 is the transparent page that
	 * SplashPageChangeListener waits for.
	 */
	final int slideImages[] = { R.drawable.slide_1, R.drawable.slide_2,
			R.drawable.slide_3, R.drawable.slide_4, R.drawable.slide_5,
			R.drawable.transparent };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		titleBar.setShowTitleBar(false);
		titleBar.setShowHomeView(false);
		rootView = inflater.inflate(R.layout.fragment_splash, null);
		findViewById(R.id.splash_pages_next).setOnClickListener(this);
		pager = (ViewPager) findViewById(R.id.splash_pages);
		pager.setAdapter(new SplashPagerAdapter((DoActivity) activity));
		pager.setOnPageChangeListener(new SplashPageChangeListener(this));
	}

	@Override
	public void onClick(View v) {
		// The base click handling runs first for every view.
		super.onClick(v);
		// the last slide is transparent, so "next" on the one before it leaves the splash
		if (v.getId() == R.id.splash_pages_next) {
			// With 6 entries this fires only on index 4; on earlier pages the next button does
			// nothing here.
			if (pager.getCurrentItem() == slideImages.length - 2) {
				activity.startActivity(MainTabFragmentActivity.createIntent(activity));
				// The version code is saved before finish, in the same order as in
				// SplashPageChangeListener.
				ApiHelper.saveVersionCode(activity, ApiHelper.getVersionCode(activity));
				activity.finish();
			}
		}
	}

	private class SplashPagerAdapter extends FragmentPagerAdapter implements
			PageTitleProvider {
		public SplashPagerAdapter(DoActivity activity) {
			super(activity.getSupportFragmentManager());
		}

		public int getCount() {
			// The count includes the transparent page, so the user can swipe past the last
			// picture.
			return slideImages.length;
		}

		public String getPageTitle(int position) {
			return "";
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment = new SplashPageFragment();
			Bundle args = new Bundle();
			// The drawable id travels under EXTRA_VALUE, which SplashPageFragment reads back in
			// initView.
			args.putInt("com.drararia.westore.EXTRA_VALUE",
					slideImages[position]);
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * Static nested page; it relies on the arguments set by the adapter for its picture.
	 */
	public static class SplashPageFragment extends BaseFragment {
		/**
		 * Android needs a public no-argument constructor to recreate fragments, so the picture
		 * comes from the arguments rather than from a constructor.
		 */
		public SplashPageFragment() {
		}

		@Override
		public void initView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			titleBar.setShowTitleBar(false);
			titleBar.setShowHomeView(false);
			// The root is a full-size ImageView, and the slide is drawn as its background.
			rootView = new ImageView(activity);
			rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			// If the arguments are missing, the exception is swallowed and the page stays blank.
			try {
				Bundle args = getArguments();
				rootView.setBackgroundResource(args
						.getInt("com.drararia.westore.EXTRA_VALUE"));
			} catch (Exception e) {
			}
		}
	}

	public static class VersionCheckCallback implements ApiCallback {
		private Context context;

		public VersionCheckCallback(Context context) {
			this.context = context;
		}

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://shop.example/index.php/api", "");
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject json = new JSONObject(response);
				JSONArray jsonArray = JsonUtil.getJSONArray(json, "version");
				// The method returns early when the version array is missing or empty.
				if (jsonArray == null || jsonArray.length() == 0) {
					return;
				}
				long versionCode = ApiHelper.getVersionCode(context);
				json.optLong("version_code");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
