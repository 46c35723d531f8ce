package com.elteto.service

import com.elteto.app.account.ComNotice
import com.elteto.app.account.RetrievePassInfo
import com.elteto.app.account.SysNotice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Defaults declared here apply to every implementation, and Kotlin forbids overrides from
 * redeclaring them, so changing a default here changes all callers at once.
 */
interface AccountService {

    fun getGoogleSecret(): Single<Array<String>>
    fun getCode(type: Int, mobile: String? = null, authKey: String? = null): Observable<Int>
    fun updateMobileOrGetAuthInfo(
        type: Int,
        mobile: String? = null,
        code: String
    ): Single<String>

    /**
     * captcha has no default, so every caller must pass it, even if only as null; the other four
     * parameters may all be omitted.
     */
    fun login(
        account: String? = null,
        countryCode: String? = null,
        password: String? = null,
        code: String? = null,
        captcha: String?
    ): Single<*>

    /**
     * Callers that omit refresh get false.
     */
    fun getAccountData(refresh: Boolean = false): Single<*>

    fun logout()
    fun updateUser(
        nickname: String? = null,
        signature: String? = null,
        gender: Int? = null,
        tradeAging: Int? = null,
        codeP: String? = null
    ): Single<*>

    fun setTradePassword(oldPassword: String, newPassword: String): Completable
    fun markNoticeRead(lastId: Long?): Single<*>
    fun getComNotices(type: Int, page: Int, lastId: Long?): Single<List<ComNotice>>
    fun getSysNotices(lastId: Long?): Single<List<SysNotice>>
    fun verifyAccount(account: String): Single<RetrievePassInfo>
    fun resetPassword(account: String, newPassword: String): Completable
    fun updateAvatar(file: String): Single<String>
    fun getNoticeCount(): Completable
    fun setGoogleAuth(enabled: Boolean, type: String?, value: String, extra: String): Single<*>
    fun registerUser(account: String, password: String, code: String, invitedCode: String?): Single<*>
    fun authLogin(authCode: String): Single<String>
    fun verifyCode(authKey: String, code: String): Single<String>
    fun setLoginPassword(oldAccount: String?, newAccount: String): Completable
}
