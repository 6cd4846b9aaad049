package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 24449554 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class ShopInfoFragment extends BaseFragment {
}
