package com.drararia.westore.activity;

import com.drararia.westore.BaseFragment;

/**
 * Screen 20976163. Only AgentActivity names it and nothing in the tree says what it shows; orders
 * are paid on app.member.PaymentFragment (594201).
 */
public class PayFragment extends BaseFragment {
}
