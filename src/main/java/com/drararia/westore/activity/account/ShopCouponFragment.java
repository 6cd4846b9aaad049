package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 17900339 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class ShopCouponFragment extends BaseFragment {
}
