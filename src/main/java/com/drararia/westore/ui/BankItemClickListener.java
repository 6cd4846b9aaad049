/*
 * Handles a tap on a row of the bank popup's list by passing the bank name at that row to the
 * popup's current listener, then closing the popup.
 */
package com.drararia.westore.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class BankItemClickListener implements OnItemClickListener {
	 final BankSelectPopup popup;
	    BankItemClickListener(BankSelectPopup bankselectpopup) {
			popup = bankselectpopup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			popup.listener.onBankSelected(popup.bankNames[position]);
			popup.dismiss();
		}
	}
