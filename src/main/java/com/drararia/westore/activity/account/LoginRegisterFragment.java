/*
 * Hosts the login and register screens inside one fragment and switches between them with a radio
 * group. The LOGIN_FROM_HOME flag comes from the arguments and is passed on to the login fragment.
 * initView must build the fragment list before any switch can happen. Both instances are created
 * once and reused for every swap into R.id.loginRegist_content.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.MainTabFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册登陆
 */
public class LoginRegisterFragment extends BaseFragment implements
		RadioGroup.OnCheckedChangeListener {
	private RadioGroup rg_reg_or_log;
	private RadioButton raido_login;
	private List<BaseFragment> fragments;
	/**
	 * Defaults to true when no arguments are given or the key is absent.
	 */
	boolean isJustLogin = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			isJustLogin = bundle.getBoolean("LOGIN_FROM_HOME", true);
		}
	}

	private void initFragments() {
		fragments = new ArrayList<BaseFragment>();
		Bundle argument = new Bundle();
		argument.putBoolean("LOGIN_FROM_HOME", isJustLogin);
		// Added to a List of BaseFragment, so it is placed like any other fragment. It receives
		// the same LOGIN_FROM_HOME value this fragment got.
		AccountActivity fragment_account = new AccountActivity();
		fragment_account.setArguments(argument);
		// Index 0 is login and index 1 is register. onCheckedChanged and initView rely on this
		// order.
		fragments.add(fragment_account);
		fragments.add(new RegisterFragment());
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);

		titleBar.setShowTitleBar(false);
		titleBar.getBackButton().setVisibility(View.INVISIBLE);

		this.rootView = inflater.inflate(
				R.layout.fragment_login_registered_main, null);
		initFragments();

		rg_reg_or_log = (RadioGroup) findViewById(R.id.radiogroup_lr_tl);
		// The listener is set before setChecked, so checking the button may already trigger a
		// switch. That is why initFragments has to run first.
		rg_reg_or_log.setOnCheckedChangeListener(this);
		raido_login = (RadioButton) findViewById(R.id.raido_login);
		raido_login.setChecked(true);

		// Shows login explicitly, even if setChecked fired no callback because the button was
		// already checked.
		switchFragment(fragments.get(0));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes both this activity and the main tab activity, and the event still goes
			// on to super.
			activity.finish();
			MainTabFragmentActivity.finishInstance();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		switch (arg1) {
		case R.id.raido_login:
			switchFragment(fragments.get(0));
			break;
		case R.id.raido_registered:
			switchFragment(fragments.get(1));
			break;
		default:
			break;
		}
	}

	private void switchFragment(BaseFragment fragment) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// replace removes whatever fragment is in the container, so only one of the two is shown
		// at a time.
		transaction.replace(R.id.loginRegist_content, fragment);
		transaction.commit();
	}
}
