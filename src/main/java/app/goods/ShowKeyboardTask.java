/*
 * Timer task, scheduled 300 ms after the search fragment resumes, that shows the keyboard for the
 * search box. It runs on the Timer's background thread; flag 2 is InputMethodManager.SHOW_FORCED.
 */
package app.goods;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final GoodsSearchFragment owner;

    ShowKeyboardTask(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager)this.owner.activity.getSystemService("input_method");
        inputManager.showSoftInput(this.owner.searchEdit, 2);
        inputManager.toggleSoftInput(2, 1);
    }
}
