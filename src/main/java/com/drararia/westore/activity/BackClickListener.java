/*
 * Click handler that closes the activity hosting the choice group's outer fragment, reached
 * through the ChoiceGroup reference passed in.
 */
package com.drararia.westore.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final RadioChoiceFragment.ChoiceGroup parent;

    BackClickListener(RadioChoiceFragment.ChoiceGroup parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // finish the activity hosting the outer fragment
        parent.fragment.activity.finish();
    }
}
