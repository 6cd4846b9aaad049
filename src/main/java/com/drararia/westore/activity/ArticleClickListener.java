/*
 * Opens an article screen when a row's read button is clicked, passing the article id, title and
 * link URL to an intent built by AgentActivity.createIntent.
 */
package com.drararia.westore.activity;

import android.content.Intent;
import android.view.View;

class ArticleClickListener implements View.OnClickListener {
    private final String title;
    final SchoolFragment.ArticleAdapter articleAdapter;
    private final String linkUrl;

    ArticleClickListener(SchoolFragment.ArticleAdapter aArticleAdapter, String aTitle, String aLinkUrl) {
        this.articleAdapter = aArticleAdapter;
        this.title = aTitle;
        this.linkUrl = aLinkUrl;
    }

    @Override
    public void onClick(View view) {
        // The article id comes from the clicked view's tag, which ArticleAdapter sets on the read
        // button; String.valueOf turns a missing tag into the text "null".
        Intent intent = AgentActivity.createIntent(this.articleAdapter.schoolFragment.activity, 1643058).putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", String.valueOf(view.getTag())).putExtra("com.drararia.westore.EXTRA_TITLE", this.title).putExtra("com.drararia.westore.EXTRA_DATA", this.linkUrl);
        this.articleAdapter.schoolFragment.startActivity(intent);
    }
}
