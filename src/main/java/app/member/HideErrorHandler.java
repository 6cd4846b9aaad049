/*
 * Handler that hides the partner search's error layout on any message; the search callback posts
 * an empty message each time it builds a request.
 */
package app.member;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideErrorHandler extends Handler {
    final PartnerSearchFragment fragment;

    HideErrorHandler(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.errorLayout.setVisibility(View.GONE);
    }
}
