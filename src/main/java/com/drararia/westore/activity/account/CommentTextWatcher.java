/*
 * Keeps the text typed in a review row in that row's JSONObject under "content".
 * CommentFragment.onClick later reads this value, and the stored text survives ListView view
 * recycling. One instance is created for each getView binding.
 */
package com.drararia.westore.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

import org.json.JSONObject;

class CommentTextWatcher implements TextWatcher {
	
	final CommentFragment.CommentAdapter adapter;
	private final CommentFragment.CommentAdapter.ViewHolder holder;
	private final JSONObject comment;

	CommentTextWatcher(CommentFragment.CommentAdapter commentAdapter, CommentFragment.CommentAdapter.ViewHolder viewHolder, JSONObject item) {
		this.adapter = commentAdapter;
		this.holder = viewHolder;
		comment = item;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the whole current text from the EditText, not just the changed span, so "content"
		// always holds the full draft.
		String content = holder.content.getText().toString();
		try {
			// isNull is true when the key is missing or holds JSON null. Both branches end with
			// "content" set to the current text.
			if (comment.isNull("content")) {
				comment.put("content", content);
			} else {
				comment.remove("content");
				comment.put("content", content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
	
}
