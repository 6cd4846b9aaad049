/*
 * Hands the tapped search result back to the calling activity as an OK result. The result carries
 * the row's JSON object, read from the fragment's adapter, as a string extra.
 */
package app.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final MemberSearchFragment fragment;

	ItemClickListener(MemberSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {

		JSONObject jsonObj = (JSONObject) fragment.adapter
				.getItem(position);
		Intent data = new Intent();
		data.putExtra("com.drararia.westore.EXTRA_DATA",
				jsonObj.toString());
		// Only the result is set here, and the activity stays open.
		fragment.activity.setResult(Activity.RESULT_OK, data);
	}
}
