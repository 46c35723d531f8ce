/*
 * Wraps the Umeng social SDK for third-party login and unbinding. On success, login rebuilds the
 * platform's user-info map into a fixed key set and tags WeChat, QQ and Sina as types 1, 2 and 3.
 * deleteOauth reports those same numbers after unbinding. On error, both methods log the throwable
 * and show an error toast. Cancel and start are ignored, so in those cases the callback is never
 * called.
 */
package com.elteto.util

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.LinkedHashMap

object ULogin {

    private const val TAG = "ULogin"

    fun login(activity: Activity, platform: SHARE_MEDIA, callback: ((LinkedHashMap<String, String>) -> Unit)) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                "第三方登录成功 - $data".logMessage(tag = TAG)

                val map = LinkedHashMap<String, String>().apply {
                    // uid and name are required, and !! throws if either is missing. phone and
                    // vlidateCode are copied only when present.
                    put("userID", data["uid"]!!)
                    put("nickName", data["name"]!!)
                    data["phone"]?.let { put("phone", it) }
                    data["vlidateCode"]?.let { put("vlidateCode", it) }
                }
                // Other platforms still reach callback, but without thirdPartyType, oppenId or
                // accessToken.
                when(platform) {
                    SHARE_MEDIA.WEIXIN -> { // 微信
                        map["thirdPartyType"] = "1"
                        // Key names differ per platform: WeChat reads access_token, while QQ and
                        // Sina read accessToken, and Sina reuses uid as oppenId. Missing values
                        // become empty strings.
                        map["oppenId"] = data["openid"].orEmpty()
                        map["accessToken"] = data["access_token"].orEmpty()
                    }
                    SHARE_MEDIA.QQ -> { // QQ
                        map["thirdPartyType"] = "2"
                        map["oppenId"] = data["openid"].orEmpty()
                        map["accessToken"] = data["accessToken"].orEmpty()
                    }
                    SHARE_MEDIA.SINA -> { // 新浪
                        map["thirdPartyType"] = "3"
                        map["oppenId"] = data["uid"].orEmpty()
                        map["accessToken"] = data["accessToken"].orEmpty()
                    }
                    else -> {}
                }
                callback(map)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                t.logThrowable(tag = TAG)
                "失败：${t.message}".showError()
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}

            override fun onStart(platform: SHARE_MEDIA) {}
        })
    }

    // 解除绑定
    fun deleteOauth(activity: Activity, platform: SHARE_MEDIA, callback: ((Int) -> Unit)) {
        UMShareAPI.get(activity).deleteOauth(activity, platform, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
                "第三方解绑成功了 - $map".logMessage(tag = TAG)
                // Only WeChat, QQ and Sina invoke callback, so for any other platform a successful
                // unbind is only logged.
                when(platform) {
                    SHARE_MEDIA.WEIXIN -> { // 微信
                        callback(1)
                    }
                    SHARE_MEDIA.QQ -> { // QQ
                        callback(2)
                    }
                    SHARE_MEDIA.SINA -> { // 新浪
                        callback(3)
                    }
                    else -> {}
                }
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                t.logThrowable(tag = TAG)
                "失败：${t.message}".showError()
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}

            override fun onStart(platform: SHARE_MEDIA) {}
        })
    }
}
