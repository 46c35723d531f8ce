/*
 * WeChat callback activity for the main package; all behavior comes from WXCallbackActivity.
 */
package com.norsarex.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
