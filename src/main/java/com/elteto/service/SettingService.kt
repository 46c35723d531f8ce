/*
 * Declares the settings operations as RxJava streams: push preferences, coin symbol loading,
 * feedback, version checks and downloads, contact info and activity parents. Each call returns a
 * Single except downloadFile, which returns an Observable.
 */
package com.elteto.service

import com.elteto.app.setting.ActivityParent
import com.elteto.app.setting.Feedback
import com.elteto.app.setting.PushSettingModel
import com.elteto.app.setting.VersionInfo
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody

interface SettingService {
    /**
     * Every push flag defaults to null, so a caller may omit the flags it does not set.
     */
    fun putPushSetting(quoteWarning: Int? = null, starePlatePush: Int? = null, careMasterArticle: Int? = null): Single<*>

    fun pushSetting(): Single<PushSettingModel>

    fun loadCoinSymbolsAndRates(enabled: Boolean): Single<*>

    fun postFeedback(email: String?, content: String, paths: List<String>): Single<*>

    fun deleteFeedback(id: Long): Single<*>

    /**
     * lastId may be null.
     */
    fun listFeedback(lastId: Long?): Single<List<Feedback>>

    fun checkVersion(): Single<VersionInfo>

    fun downloadFile(url: String): Observable<ResponseBody>

    fun downloadUpdate(url: String): Single<ResponseBody>

    fun contactInfo(): Single<Map<String, String>>

    val activityParents: Single<Map<String, ActivityParent>>
}
