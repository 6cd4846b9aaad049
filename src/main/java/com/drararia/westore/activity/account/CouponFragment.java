package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 2097426 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class CouponFragment extends BaseFragment {
}
