/*
 * Implements AccountService by calling the accountApi and tradeAPI endpoints and reshaping their
 * replies into Rx types. Registration and login both chain into getAccountData, which loads user,
 * assets and unread-notice count together and pushes them into DataHolder, DataHolder2 and
 * user.commit. Only some methods apply ioToMain and promptError here. The others return their
 * chain without those operators.
 */
package com.elteto.service

import android.annotation.SuppressLint
import com.elteto.app.account.ComNotice
import com.elteto.app.account.NoticeCount
import com.elteto.app.account.RetrievePassInfo
import com.elteto.app.account.SysNotice
import com.elteto.app.account.User
import com.elteto.app.main.DataHolder2
import com.elteto.app.trade.AccountAssets
import com.elteto.app.trade.DataHolder
import com.elteto.net.checkResult
import com.elteto.net.extractData
import com.elteto.net.getGoogleQrcodeUrl
import com.elteto.net.ioToMainCompletable
import com.elteto.net.ioToMainObservable
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.promptErrorObservable
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountManager : BaseManager(), AccountService {

    override fun getCode(type: Int, phone: String?, authKey: String?): Observable<Int> {
        // The countdown starts only after the SMS send passes checkResult. interval emits ticks
        // 0..59, one per second with the first after one second, and 59 - it maps them to 59 down
        // to 0. The stream completes after the 60th value.
        return accountApi.sendSmsCode(type, phone, authKey)
                .checkResult()
                // 每秒发射一次，共60次，输出剩余秒数
                .flatMapObservable { Observable.interval(1000L, TimeUnit.MILLISECONDS) }
                .take(60)
                .map { (59 - it).toInt() }
                .ioToMainObservable()
                .promptErrorObservable()
    }

    override fun updateMobileOrGetAuthInfo(type: Int, phone: String?, code: String): Single<String> {
        // Types 2 and 4 change the mobile number and emit an empty string, and a null phone there
        // throws through !!. Every other type fetches auth info by the code.
        return when (type) {
            2, 4 -> accountApi.updateMobile(phone!!, code).requestResult().map { "" }
            else -> accountApi.getAuthInfoByCode(code).requestData()
        }
    }

    override fun registerUser(phone: String, code: String, pass: String, referrer: String?): Single<*> {
        return accountApi.registerByMobile(phone, code, pass, referrer)
                .extractData()
                .flatMap { getAccountData(true) }
                .ioToMainSingle()
                .promptError()
    }

    override fun login(name: String?, password: String?,
                       phone: String?, code: String?, inviteCode: String?): Single<*> {
        // The name/password pair wins when both pairs are given. With neither pair complete, the
        // exception is thrown directly by this call rather than delivered as a Single error.
        val single = when {
            name != null && password != null -> accountApi.loginWithPassword(name, password)
            phone != null && code != null -> accountApi.loginWithDynamicCode(phone, code, inviteCode)
            else -> throw IllegalStateException("参数错误")
        }
        return single.extractData()
                .flatMap { getAccountData(true) }
                .ioToMainSingle()
                .promptError()
    }

    @SuppressLint("CheckResult")
    override fun logout() {
        // Fire-and-forget: the result is ignored and the empty error handler swallows any failure.
        accountApi.logout().ioToMainCompletable().subscribe({}, {})
    }

    override fun getAccountData(isLogin: Boolean): Single<*> {
        // The three requests run in parallel on the io scheduler. The zipper, and so the
        // DataHolder, DataHolder2 and commit updates, runs only once all three succeed. Any single
        // failure fails the whole Single.
        return Single.zip(
                accountApi.getUserInfo().extractData().subscribeOn(Schedulers.io()),
                tradeAPI.getUserAssets().extractData().subscribeOn(Schedulers.io()),
                accountApi.getUnreadNoticeCount().extractData().subscribeOn(Schedulers.io()),
                Function3<User, AccountAssets, NoticeCount, Unit> { user, assets, notice ->
                    DataHolder.updateAssets(assets)
                    DataHolder2.updateNoticeCount(notice)
                    user.commit(isLogin)
                }
        ).ioToMainSingle().promptError()
    }

    override fun updateAvatar(path: String): Single<String> {
        val file = File(path)
        val body = RequestBody.create(MediaType.parse("*/*"), file)
        val part = MultipartBody.Part.createFormData("sosofile", file.name, body)
        return accountApi.uploadAvatar(part).requestData()
    }

    override fun updateUser(nickname: String?, signature: String?,
                            signatureIsEmpty: Int?, tradeAging: Int?, codeP: String?): Single<*> {
        return accountApi.updateInfo(nickname, signature, signatureIsEmpty, tradeAging, codeP).requestResult()
    }

    override fun setLoginPassword(resetKey: String?, password: String): Completable {
        // A null resetKey selects "settingPassword"; otherwise "upPassword" is sent along with the
        // resetKey.
        return accountApi.submitSecurityReset(if (resetKey == null) "settingPassword" else "upPassword",
                resetKey, password).requestResult().ignoreElement()
    }

    override fun setTradePassword(tradePassword: String, code: String): Completable {
        return accountApi.setTradePassword(tradePassword, code).requestResult().ignoreElement()
    }

    override fun verifyAccount(account: String): Single<RetrievePassInfo> {
        return accountApi.getRetrievePassInfo(account).requestData()
    }

    override fun verifyCode(authKey: String, code: String): Single<String> {
        return accountApi.checkMobileCode(authKey, code).requestData()
    }

    override fun resetPassword(resetKey: String, pass: String): Completable {
        return accountApi.resetPassword(resetKey, pass).requestResult().ignoreElement()
    }

    override fun getGoogleSecret(): Single<Array<String>> {
        // Returns [secret, secret.getGoogleQrcodeUrl()].
        return accountApi.getGoogleSecret().requestData().map { arrayOf(it, it.getGoogleQrcodeUrl()) }
    }

    override fun setGoogleAuth(bind: Boolean, key: String?,
                                  codeG: String, codeP: String): Single<*> {
        // bind true sends 0 and bind false sends 1.
        return accountApi.bindGoogleAuth(if (bind) 0 else 1, key, codeG, codeP).requestResult()
    }

    override fun getNoticeCount(): Completable {
        // map is used only for the DataHolder2 side effect. Its value is discarded by
        // ignoreElement, so the caller sees only completion or error.
        return accountApi.getUnreadNoticeCount().requestData()
                .map { DataHolder2.updateNoticeCount(it) }.ignoreElement()
    }

    override fun getSysNotices(lastId: Long?): Single<List<SysNotice>> {
        return accountApi.listSysNotices(lastId).requestList()
    }

    override fun markNoticeRead(id: Long?): Single<*> {
        // A null id sends 1 as the first argument together with a null id. A non-null id sends
        // null as the first argument with that id.
        return accountApi.markNoticeRead(if (id == null) 1 else null, id).requestResult()
    }

    override fun getComNotices(type: Int, navType: Int, lastId: Long?): Single<List<ComNotice>> {
        return accountApi.listComments(type, navType, lastId).requestList()
    }

    override fun authLogin(auth: String): Single<String> {
        // A result whose info is null yields an empty string.
        return accountApi.confirmQrLogin(auth).requestResult().map { it.info ?: "" }
    }
}
