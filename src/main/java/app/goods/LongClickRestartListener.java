/*
 * On a long press, waits one second, then opens the main tab activity and finishes the current
 * one.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.MainTabFragmentActivity;

class LongClickRestartListener implements View.OnLongClickListener {
    final GoodsClassifyFragment owner;

    LongClickRestartListener(GoodsClassifyFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            // The sleep blocks the thread that delivers the long click for a full second.
            Thread.sleep(1000L);
            this.owner.startActivity(MainTabFragmentActivity.createIntent(this.owner.activity));
            this.owner.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Returning false reports the long press as not consumed.
        return false;
    }
}
