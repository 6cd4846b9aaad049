/*
 * Runnable that ModifyPasswordListener posts 500 ms after a wrong pattern to restore the
 * original-pattern prompt.
 */
package com.drararia.westore.activity.account;

class ModifyHintResetTask
  implements Runnable
{
  final ModifyPasswordListener host;
  
  ModifyHintResetTask(ModifyPasswordListener param)
  {
    this.host = param;
  }
  
  @Override
  public void run()
  {
    this.host.owner.tipText.setText("请输入原手势密码");
  }
}
