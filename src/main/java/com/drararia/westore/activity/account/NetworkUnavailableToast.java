/*
 * Runnable showing a network-unavailable toast; LoginCallback posts it with runOnUiThread when
 * offline.
 */
package com.drararia.westore.activity.account;

import com.drararia.westore.ApiHelper;

class NetworkUnavailableToast
  implements Runnable
{
  final GesturePasswordFragment owner;
  
  NetworkUnavailableToast(GesturePasswordFragment param)
  {
    this.owner = param;
  }
  
  @Override
  public void run()
  {
    ApiHelper.showToast(this.owner.activity, "网络不可用，请稍后再试");
  }
}
