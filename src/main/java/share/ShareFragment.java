package share;

import com.drararia.westore.BaseFragment;

/** Screen 4373: nothing in the app describes it beyond its name. */
public class ShareFragment extends BaseFragment {
}
