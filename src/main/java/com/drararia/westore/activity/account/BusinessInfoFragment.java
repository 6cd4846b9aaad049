package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 20128535 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class BusinessInfoFragment extends BaseFragment {
}
