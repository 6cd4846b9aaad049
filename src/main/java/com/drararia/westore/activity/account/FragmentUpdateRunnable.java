/*
 * Runnable that calls startCountdown on the AddVipFragment it was given.
 */
package com.drararia.westore.activity.account;

class FragmentUpdateRunnable implements Runnable {
    final AddVipFragment owner;

    FragmentUpdateRunnable(AddVipFragment addVipFragment) {
        this.owner = addVipFragment;
    }

    public void run() {
        this.owner.startCountdown();
    }
}
