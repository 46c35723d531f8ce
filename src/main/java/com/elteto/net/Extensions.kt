/*
 * Turns single-value network responses wrapped in Result into values for the UI. checkResult first
 * converts server-side failure flags into typed exceptions, logging the user out on a
 * not-logged-in result. The extract functions then unwrap the payload, ioToMainSingle runs the
 * work on the IO scheduler with callbacks on the Android main thread, and promptError shows a
 * message for some failures. The request functions chain these in that order, so promptError's
 * doOnError runs after the switch to the main thread. The other helpers toggle a progress view or
 * toolbar item around a subscription, and subscribe AutoDispose proxies while logging errors.
 */
package com.elteto.net

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.elteto.R
import com.elteto.app.account.LoginActivity
import com.elteto.app.account.UserHolder
import com.elteto.base.App
import com.elteto.util.logThrowable
import com.elteto.util.showError
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

/**
 * HTTP返回结果
 */

fun <T> Single<Result<T>>.requestResult(jumpToLogin: Boolean = true): Single<Result<T>> =
        checkResult(jumpToLogin).ioToMainSingle().promptError()

/**
 * 网络请求返回结果
 */
fun <T> Single<Result<T>>.requestData(jumpToLogin: Boolean = true): Single<T> =
        extractData(jumpToLogin).ioToMainSingle().promptError()

/**
 * A null list payload gives an empty list instead of the EmptyDataException that requestData
 * raises.
 */
fun <T> Single<Result<List<T>>>.requestList(jumpToLogin: Boolean = true): Single<List<T>> =
        extractList(jumpToLogin).ioToMainSingle().promptError()

/**
 * Only the pager's inner list reaches the subscriber; a null pager still fails with
 * EmptyDataException, while a pager whose data is null yields an empty list.
 */
fun <T> Single<Result<Pager<T>>>.requestPager(jumpToLogin: Boolean = true): Single<List<T>> =
        extractPager(jumpToLogin).ioToMainSingle().promptError()

/**
 * 背景IO执行，前景主线程回调
 */
fun <T> Single<T>.ioToMainSingle(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * 背景IO执行，前景主线程回调
 */
fun <T> Observable<T>.ioToMainObservable(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * The !! turns the platform type returned by observeOn into a non-null Completable for Kotlin
 * callers.
 */
fun Completable.ioToMainCompletable() =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())!!

/**
 * 显示网络请求进度
 */
fun <T> Single<T>.showProgress(progress: View, view: View? = null): Single<T> =
        doOnSubscribe {
            // doOnSubscribe runs on the subscribing thread, not the IO scheduler, so the view
            // change happens when subscribe is called.
            progress.visibility = View.VISIBLE
            view?.let {
                view.visibility = View.INVISIBLE
            }
        }.doFinally {
            // doFinally fires once on success, error or disposal, so the progress view is hidden
            // and the content view restored in every case.
            progress.visibility = View.GONE
            view?.let {
                view.visibility = View.VISIBLE
            }
        }

/**
 * 显示网络请求进度
 */
fun <T> Single<T>.showToolbarLoading(toolbar: Toolbar): Single<T> =
        doOnSubscribe {
            // If the menu or the actionLoading item is absent, nothing is shown or hidden.
            toolbar.menu?.findItem(R.id.actionLoading)?.let { item ->
                item.isVisible = true
            }
        }.doFinally {
            toolbar.menu?.findItem(R.id.actionLoading)?.let { item ->
                item.isVisible = false
            }
        }

/**
 * 强制订阅单值，未处理的Error，一律输出log
 */
fun SingleSubscribeProxy<out Any?>.subscribeWithErrorSingle(block: ((Throwable) -> Unit)? = null): Disposable =
        subscribe { _: Any?, e: Throwable? ->
            e?.let {
                // Only the error branch acts; a successful value, even null, is ignored.
                e.logThrowable(tag = "subscribeE")
                block?.invoke(e)
            }
        }

/**
 * 强制订阅集合，未处理的Error，一律输出log
 */
fun ObservableSubscribeProxy<*>.subscribeWithErrorObservable(block: ((Throwable) -> Unit)? = null): Disposable =
        subscribe({}, { e: Throwable ->
            e.logThrowable(tag = "subscribeE")
            // The success consumer is empty, so emitted items are dropped and only errors are
            // logged and passed to block.
            block?.invoke(e)
        })

/**
 * 强制订阅集合，未处理的Error，一律输出log
 */
fun FlowableSubscribeProxy<*>.subscribeWithErrorFlowable(block: ((Throwable) -> Unit)? = null): Disposable =
        subscribe({}, { e: Throwable ->
            e.logThrowable(tag = "subscribeE")
            // Same behaviour for Flowable: items are dropped and only the error is logged and
            // forwarded.
            block?.invoke(e)
        })

/**
 * 强制订阅补齐，未处理的Error，一律输出log
 */
fun CompletableSubscribeProxy.subscribeWithErrorCompletable(block: ((Throwable) -> Unit)? = null): Disposable =
        subscribe({}, { e: Throwable ->
            e.logThrowable(tag = "subscribeE")
            // Completion is ignored; only an error is logged and passed to block.
            block?.invoke(e)
        })

/**
 * 检查返回结果，未登录时退出登录并可跳转登录页，其他失败情况抛出对应异常
 */
fun <T> Single<Result<T>>.checkResult(jumpToLogin: Boolean = true): Single<Result<T>> =
        map { result ->
            if (result.noLogin) {
                // The not-logged-in check comes before isSuccess, so such a result logs the user
                // out and raises NoLoginException instead of a plain HttpResultException. A device
                // already signed out is neither signed out nor sent to the login screen again.
                if (UserHolder.isLoggedIn) {
                    UserHolder.logout()
                    if (jumpToLogin) {
                        // get() on the held reference means the login screen opens only if an
                        // activity is still held; otherwise the logout still happens, just without
                        // navigation.
                        App.currentActivity?.get()?.let { activity ->
                            activity.startActivity<LoginActivity>()
                        }
                    }
                }
                throw NoLoginException(result.code, result.info)
            }

            // Checked before isSuccess, so these results raise their own exceptions, which
            // promptError leaves silent, instead of HttpResultException.
            if (result.needCodeI) {
                throw MissingCodeIException(result.info)
            }

            if (result.needPassS) {
                throw MissingPassSException(result.info)
            }

            // Every other unsuccessful result becomes HttpResultException with the server code and
            // info, and promptError shows its message.
            if (!result.isSuccess) {
                throw HttpResultException(result.code, result.info)
            }

            return@map result
        }

/**
 * 订阅网络请求，并且判断网络请求结果为空的异常
 */
fun <T> Single<Result<T>>.extractData(jumpToLogin: Boolean = true): Single<T> =
        this.checkResult(jumpToLogin).map { result ->
            result.data ?: throw EmptyDataException(result.code, result.info)
        }

/**
 * For example, a successful result with null data emits an empty list rather than failing.
 */
fun <T> Single<Result<List<T>>>.extractList(jumpToLogin: Boolean = true): Single<List<T>> =
        this.checkResult(jumpToLogin).map { result -> result.data ?: listOf() }

fun <T> Single<Result<Pager<T>>>.extractPager(jumpToLogin: Boolean = true): Single<List<T>> =
        this.extractData(jumpToLogin).map { pager -> pager.data ?: listOf() }

/**
 * The second group of exceptions is passed on without any prompt, leaving the reaction to the
 * subscriber. Any unlisted error, such as an IO failure, shows the generic network message.
 */
fun <T> Single<T>.promptError(): Single<T> =
        doOnError { e ->
            when (e) {
                is HttpResultException,
                is NoLoginException,
                is NoPassSException -> showError(e.message ?: "网络错误，请稍后再试")

                is NoCacheException,
                is NoBindException,
                is MissingCodeIException,
                is MissingPassSException,
                is IntegralFreezeException -> {
                }

                else -> showError("网络错误，请稍后再试")
            }
        }.observeOn(AndroidSchedulers.mainThread())!!

/**
 * Applies the same exception-to-prompt mapping as promptError to an Observable.
 */
fun <T> Observable<T>.promptErrorObservable() =
        doOnError { e ->
            when (e) {
                is HttpResultException,
                is NoLoginException,
                is NoPassSException -> showError(e.message ?: "网络错误，请稍后再试")

                is NoCacheException,
                is NoBindException,
                is MissingCodeIException,
                is MissingPassSException,
                is IntegralFreezeException -> {
                }

                else -> showError("网络错误，请稍后再试")
            }
        }.observeOn(AndroidSchedulers.mainThread())!!
