/*
 * Long-pressing the back button sleeps one second on the calling thread, opens the main tab screen
 * and finishes the current activity; an interrupt skips both steps.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.MainTabFragmentActivity;

class BackLongClickListener implements View.OnLongClickListener{
	final GoodsEditFragment owner;

	BackLongClickListener(GoodsEditFragment goodsEditFragment) {
		owner = goodsEditFragment;
	}
	
	@Override
	public boolean onLongClick(View v) {
		try {
			Thread.sleep(1000);
			 owner.startPage(MainTabFragmentActivity.createIntent(owner.activity));  //主页面
			owner.activity.finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
}
