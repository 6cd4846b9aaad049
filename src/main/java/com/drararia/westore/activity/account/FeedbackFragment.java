package com.drararia.westore.activity.account;

import com.drararia.westore.BaseFragment;

/**
 * Screen 276 of AgentActivity; nothing in the app tells what it shows yet.
 */
public class FeedbackFragment extends BaseFragment {
}
