/*
 * Click listener that CollectionSaveFragment installs as its title bar's right button, keeping
 * that fragment as its host.
 */
package share;

import android.view.View;

class CollectionSaveClickListener implements View.OnClickListener{
    final CollectionSaveFragment host;
     CollectionSaveClickListener(CollectionSaveFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
    }
}
