/*
 * Receives the outcome of a password verification, success or failure, each with a string.
 */
package com.drararia.westore.activity.account;

public interface GesturePasswordResultCallback {
    void onSuccess(String str);

    void onFailure(String str);
}
