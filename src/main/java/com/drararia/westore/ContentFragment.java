package com.drararia.westore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * A screen that DoActivity shows: it takes the starting intent's extras as its arguments and
 * gets the host's key and window-focus events.
 */
public class ContentFragment extends Fragment {

	public void setExtras(Bundle extras) {
		// Call this before the fragment is added; setArguments throws once the fragment's state
		// has been saved.
		setArguments(extras);
	}

	/** Returns true when the screen has used the key. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public SplashPage getPage() {
		return null;
	}
}
