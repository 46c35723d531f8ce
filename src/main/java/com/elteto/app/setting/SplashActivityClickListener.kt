/*
 * Any click opens the Host dialog for the given splash activity.
 */
package com.elteto.app.setting

import android.view.View
import com.elteto.net.Host

internal class SplashActivityClickListener(private val activity: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Host.showHostDialog(activity)
    }
}
