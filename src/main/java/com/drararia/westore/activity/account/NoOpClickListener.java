/*
 * Click listener that does nothing, leaving the clicked view inert.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
  }
}
