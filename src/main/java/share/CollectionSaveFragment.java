/*
 * Sets up a fragment whose title bar shows a title and a save button handled by
 * CollectionSaveClickListener, and whose root view comes from the collection_two_dimension layout.
 */
package share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

/**
 * 二维码保存界面
 */
public class CollectionSaveFragment extends BaseFragment {
    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleBar is inherited from BaseFragment and is configured only after super.onCreate has
        // run.
        titleBar.setTitle(R.string.collection_two_save);
        titleBar.setRightButton(R.string.collection_save, new CollectionSaveClickListener(this));
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        // Inflating with a null parent means layout_* attributes on the layout's root element are
        // not applied.
        rootView = inflater.inflate(R.layout.collection_two_dimension,null);
    }
}
