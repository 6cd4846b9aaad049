package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 1581590 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class ExpressFragment extends BaseFragment {
}
