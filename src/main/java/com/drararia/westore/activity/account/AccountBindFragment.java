package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 4198; nothing in the app starts it or tells what it shows.
 */
public class AccountBindFragment extends BaseFragment {
}
