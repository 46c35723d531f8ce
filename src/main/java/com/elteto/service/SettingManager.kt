/*
 * Implements SettingService on BaseManager by wrapping settingAPI calls with the shared
 * requestData, requestResult and requestList helpers. Two calls write shared state in DataHolder2:
 * the coin symbols and rates are combined by DataHolder2.processor, and activityParents passes the
 * carousel result to updateActivities. checkVersion reads the "android" entry and parses it with a
 * Gson instance resolved from Koin. postFeedback uploads every distinct image first, then submits
 * the feedback with the joined upload results. The download methods hand back the raw ResponseBody
 * without unwrapping.
 */
package com.elteto.service

import com.elteto.app.main.DataHolder2
import com.elteto.app.setting.ActivityParent
import com.elteto.app.setting.Feedback
import com.elteto.app.setting.PushSettingModel
import com.elteto.app.setting.VersionInfo
import com.elteto.di.koinContext
import com.elteto.net.extractData
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestResult
import com.elteto.net.cache.OKHttpCacheInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

/**
 * 设置
 */
class SettingManager : BaseManager(), SettingService {

    override fun loadCoinSymbolsAndRates(enabled: Boolean): Single<*> {
        // enabled picks the max-stale header value, 2592000 when true and 5 when false;
        // extractData receives the negated flag.
        val header = if (enabled) OKHttpCacheInterceptor.buildMaxStaleHeader(2592000) else OKHttpCacheInterceptor.buildMaxStaleHeader(5)
        // Both requests subscribe on the io scheduler, so they run in parallel;
        // DataHolder2.processor acts as the zipper, and a failure of either request fails the
        // whole Single before promptError handles it.
        return Single.zip(
            settingAPI.getCoinSymbols(header).extractData(enabled.not()).subscribeOn(Schedulers.io()),
            settingAPI.getCoinRates(header).extractData(enabled.not()).subscribeOn(Schedulers.io()),
            DataHolder2.processor)
            .ioToMainSingle()
            .promptError()
    }

    override fun pushSetting(): Single<PushSettingModel> {
        return settingAPI.getPushSetting().requestData()
    }

    override fun putPushSetting(quoteWarning: Int?, starePlatePush: Int?, careMasterArticle: Int?): Single<*> {
        // Nullable arguments are passed to the API unchanged.
        return settingAPI.updatePushSetting(quoteWarning, starePlatePush, careMasterArticle).requestResult()
    }

    override fun checkVersion(): Single<VersionInfo> {
        return settingAPI.getUpgradeInfo().requestData().map {
            val element = it["android"]
            // parse failures leave the result null
            var info: VersionInfo? = null
            var error: Exception? = null
            try {
                // Gson is resolved from the Koin registry each time the map runs, not injected
                // into this class.
                val gson: Gson = koinContext().instanceRegistry
                    .resolve(InstanceRequest("", Gson::class, null, emptyParameterDefinition()))
                // An anonymous TypeToken subclass supplies the VersionInfo type to fromJson.
                info = gson.fromJson(element, object : TypeToken<VersionInfo>() {}.type)
            } catch (e: Exception) {
                error = e
            }
            // If the Koin lookup or parsing throws, or fromJson yields null, info stays null and
            // an IllegalStateException carrying the original exception fails the Single instead of emitting null.
            info ?: throw IllegalStateException("Failed to parse version info", error)
        }
    }

    override fun contactInfo(): Single<Map<String, String>> {
        return settingAPI.getContactInfo().requestData()
    }

    override val activityParents: Single<Map<String, ActivityParent>>
        get() = settingAPI.getCarouselPictures().requestData().doOnSuccess {
            DataHolder2.updateActivities(it)
        }

    override fun postFeedback(email: String?, content: String, paths: List<String>): Single<*> {

        val imgSingleList = paths.distinct().map {
            val file = File(it)
            val body = RequestBody.create(MediaType.parse("*/*"), file)
            val part = MultipartBody.Part.createFormData("sosofile", file.name, body)
            settingAPI.uploadFeedbackImage(part).requestData()
        }
        // With no images, the zip step is skipped and the feedback is submitted with null for the
        // image argument.
        if (imgSingleList.isEmpty()) {
            return settingAPI.submitFeedback(email, content, null).requestResult()
        }
        // Upload results are joined in path order, so results "a" and "b" become "a,b"; if any
        // upload fails, the zip fails and no feedback is submitted.
        return Single.zip(imgSingleList) { args -> args.joinToString(",") { it.toString() } }
            .flatMap { settingAPI.submitFeedback(email, content, it).requestResult() }
    }

    override fun listFeedback(lastId: Long?): Single<List<Feedback>> {
        return settingAPI.listFeedbacks(lastId).requestList()
    }

    override fun deleteFeedback(id: Long): Single<*> {
        return settingAPI.deleteFeedback(id).requestResult()
    }

    override fun downloadFile(url: String): Observable<ResponseBody> {
        // Returns the API Observable as is; the caller owns the ResponseBody and must close it.
        return settingAPI.streamUrl(url)
    }

    override fun downloadUpdate(url: String): Single<ResponseBody> {
        // Like downloadFile, but a Single; the body is likewise left for the caller to close.
        return settingAPI.downloadUrl(url)
    }
}
