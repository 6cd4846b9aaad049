package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 4391 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class FriendInviteFragment extends BaseFragment {
}
