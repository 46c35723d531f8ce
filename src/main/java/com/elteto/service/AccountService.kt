/*
 * Declares account operations whose results arrive asynchronously through RxJava types: Single
 * delivers exactly one value or an error, Completable signals only success or failure, and getCode
 * alone returns an Observable. Nullable parameters with null defaults let callers pass only the
 * fields a given request uses. Implementations decide how each call is carried out.
 */
package com.elteto.service

import com.elteto.app.account.ComNotice
import com.elteto.app.account.RetrievePassInfo
import com.elteto.app.account.SysNotice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Implementing classes use the defaults declared here, because Kotlin does not let an override
 * declare its own default values.
 */
interface AccountService {

    fun getGoogleSecret(): Single<Array<String>>
    /**
     * An Observable may emit any number of Int values, so callers should not assume exactly one.
     */
    fun getCode(type: Int, mobile: String? = null, authKey: String? = null): Observable<Int>
    fun updateMobileOrGetAuthInfo(
        type: Int,
        mobile: String? = null,
        code: String
    ): Single<String>

    /**
     * inviteCode has no default, so every caller must pass it, even if only as null; the other four
     * parameters may all be omitted.
     */
    fun login(
        account: String? = null,
        password: String? = null,
        phone: String? = null,
        code: String? = null,
        inviteCode: String?
    ): Single<*>

    fun getAccountData(refresh: Boolean = false): Single<*>

    fun logout()
    /**
     * Single<*> leaves the result type unstated, so a caller must cast the value before using it
     * as anything more specific than Any.
     */
    fun updateUser(
        nickname: String? = null,
        signature: String? = null,
        signatureIsEmpty: Int? = null,
        tradeAging: Int? = null,
        codeP: String? = null
    ): Single<*>

    fun setTradePassword(tradePassword: String, code: String): Completable
    fun markNoticeRead(id: Long?): Single<*>
    fun getComNotices(type: Int, navType: Int, lastId: Long?): Single<List<ComNotice>>
    fun getSysNotices(lastId: Long?): Single<List<SysNotice>>
    fun verifyAccount(account: String): Single<RetrievePassInfo>
    fun resetPassword(account: String, newPassword: String): Completable
    fun updateAvatar(file: String): Single<String>
    /**
     * A Completable carries no value, so no count comes back through this return type.
     */
    fun getNoticeCount(): Completable
    fun setGoogleAuth(bind: Boolean, key: String?, codeG: String, codeP: String): Single<*>
    fun registerUser(account: String, code: String, password: String, invitedCode: String?): Single<*>
    fun authLogin(authCode: String): Single<String>
    fun verifyCode(authKey: String, code: String): Single<String>
    fun setLoginPassword(resetKey: String?, password: String): Completable
}
