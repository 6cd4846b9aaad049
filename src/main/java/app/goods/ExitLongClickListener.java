/*
 * Long press on the goods screen's back control: after a one-second pause it starts the main tab
 * activity, finishes the fragment's host activity and returns false, leaving the event unconsumed.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.MainTabFragmentActivity;

class ExitLongClickListener implements View.OnLongClickListener {
    final GoodsManageFragment2 fragment;

    ExitLongClickListener(GoodsManageFragment2 goodsManageFragment2) {
        this.fragment = goodsManageFragment2;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        try {
            Thread.sleep(1000L);
            this.fragment.startActivity(MainTabFragmentActivity.createIntent(this.fragment.activity));
            this.fragment.activity.finish();
        } catch (InterruptedException e1) {
            // An interrupted pause skips both the start and the finish.
            e1.printStackTrace();
        }
        return false;
    }
}
