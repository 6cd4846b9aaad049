package app.agent.wealth;

import com.drararia.westore.BaseFragment;

/** Screen 405, opened by the wealth screen's pay button: nothing in the app describes it beyond its name. */
public class BillSummaryFragment extends BaseFragment {
}
