/*
 * Drives two self-repeating timers through the fragment's timer handler. Message 0 advances the
 * banner every five seconds, and message 1 counts elapsed seconds. Each message schedules the next
 * one, so a single send keeps a timer running.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

class BannerTimerHandler extends Handler {
    final HomeFragment fragment;

    BannerTimerHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than 0 and 1 are ignored and are not rescheduled.
        if (msg.what != 0) {
            if (msg.what == 1) {
                this.fragment.elapsedSeconds = this.fragment.elapsedSeconds + 1;
                this.fragment.timerHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (this.fragment.bannerView.getViewsCount() > 1) {
                int pageCount = this.fragment.bannerView.getViewsCount();
                int currentIndex = this.fragment.bannerView.getSelectedItemPosition();
                // With 3 pages, index 2 wraps back to 0, and index 1 moves to 2.
                if (currentIndex >= pageCount - 1) {
                    this.fragment.bannerView.scrollToPage(0);
                } else {
                    this.fragment.bannerView.scrollToPage(currentIndex + 1);
                }
            }
            this.fragment.timerHandler.sendEmptyMessageDelayed(0, 5000);
        }
    }
}
