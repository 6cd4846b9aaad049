package app.home;

import com.drararia.westore.BaseFragment;

/**
 * Screen 4388. Nothing in the app describes it beyond its name, so it shows nothing.
 */
public class BrandFragment extends BaseFragment {
}
