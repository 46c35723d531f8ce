// Plain stand-in for Umeng share's WeChat callback (com.umeng.socialize.weixin.view): WeChat would
// start it with a result; without the WeChat SDK there is nothing to hand on, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
