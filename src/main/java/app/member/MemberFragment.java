package app.member;

import com.drararia.westore.BaseFragment;

/**
 * Screen 1122592. Only AgentActivity names it and nothing in the tree says what it shows.
 */
public class MemberFragment extends BaseFragment {
}
