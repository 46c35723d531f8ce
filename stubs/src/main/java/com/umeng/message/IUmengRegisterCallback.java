// Plain stand-in for Umeng push (com.umeng.message): told how registering the device went.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
