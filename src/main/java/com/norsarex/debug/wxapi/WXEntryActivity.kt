/*
 * WeChat callback activity for the debug package; all behavior comes from WXCallbackActivity.
 */
package com.norsarex.debug.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
