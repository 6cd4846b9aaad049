/*
 * Switches the school screen to another category tab. A tab click empties the article list, marks
 * the clicked position as selected, redraws both lists, then requests the articles for that tab's
 * node id.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

class NodeItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolFragment schoolFragment;

    NodeItemClickListener(SchoolFragment aSchoolFragment) {
        this.schoolFragment = aSchoolFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Clearing and notifying before the request makes the old articles disappear at once;
        // ArticleListCallback refills the list when the reply arrives.
        this.schoolFragment.articles.clear();
        this.schoolFragment.selectedNode = i;
        this.schoolFragment.articleAdapter.notifyDataSetChanged();
        this.schoolFragment.nodeAdapter.notifyDataSetChanged();
        // The click position indexes nodes directly; it stays in range because NodeTabAdapter's
        // count is nodes.size().
        JSONObject data = (JSONObject) this.schoolFragment.nodes.get(this.schoolFragment.selectedNode);
        this.schoolFragment.nodeId = data.optString("node_id");
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{this.schoolFragment.new ArticleListCallback(this.schoolFragment.nodeId)});
    }
}
