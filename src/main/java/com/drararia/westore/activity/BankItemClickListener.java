/*
 * Returns the tapped bank name to the caller. It takes bankNames at the clicked position, puts it
 * under the EXTRA_DATA key with RESULT_OK, and finishes the activity.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {

    final BankCardFragment2 fragment;

    BankItemClickListener(BankCardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        result.putExtra("com.drararia.westore.EXTRA_DATA", (String) fragment.bankNames.get(position));
        fragment.activity.setResult(Activity.RESULT_OK, result);
        fragment.activity.finish();
    }
}
