/*
 * Downloads an APK with the system DownloadManager and then opens the package installer on it.
 * downloadApk enqueues the request, stores its id and registers completeReceiver. The receiver
 * waits for a completion broadcast with that id, unregisters itself, reads the file's local URI
 * and calls startInstall. downloadId and the receiver are shared object-wide, so they track only
 * the latest download.
 */
package com.elteto.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object VersionHelper {

    /**
     * Compared in the receiver so that completions of other downloads are ignored; each new
     * download overwrites it.
     */
    private var downloadId: Long = 0//文件下载的id

    /**
     * 下载apk
     */
    fun downloadApk(context: Context, filePath: String, fileName: String) {
        // Failures, such as a non-HTTP(S) address that DownloadManager.Request rejects, are
        // printed and swallowed, so the caller gets no signal.
        try {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(filePath))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(fileName)
            request.setDescription(filePath)
            //app私有文件目录下的自定义路径
            request.setDestinationInExternalFilesDir(context, null, fileName)
            request.setMimeType("application/vnd.android.package-archive")
            downloadId = manager.enqueue(request)
            // Registered after enqueue, so downloadId already holds this download's id when the
            // broadcast arrives.
            registerReceiver(context)//自动安装下载好的文件
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始安装
     */
    private fun startInstall(context: Context, uri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.packageManager.canRequestPackageInstalls()) {
                launchInstaller(context, uri)
            } else {
                launchInstaller(context, uri)	//或者做其他操作，如Toast提示用户授权等
            }
        } else {
            launchInstaller(context, uri)
        }
    }

    /**
     * 调起安装
     */
    private fun launchInstaller(context: Context, uri: Uri) {
        val installIntent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // getUriForFile throws IllegalArgumentException unless this authority's provider
            // covers the download directory.
            val contentUri = FileProvider.getUriForFile(context, "com.norsarex.fileProvider", File(uri.path))
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        context.startActivity(installIntent)
    }

    /**
     * 下载完成后的广播
     */
    private val completeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the id extra yields -1 and is ignored.
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE && downloadId == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)) {
                "下载完成。。。".logI(tag = "VersionHelper")
                // Unregistered before the query, so it fires at most once per registration even if
                // installing fails.
                unregisterReceiver(context)//注销广播
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                // use closes the cursor on every path, including the return when the local URI
                // column is null.
                downloadManager.query(query).use { cursor ->
                    if (cursor.moveToFirst()) {
                        val local_uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) ?: return
                        val uri = Uri.parse(local_uri)//此处是下载的路径
                        startInstall(context, uri)
                    }
                }
            }
        }
    }

    /**
     * 注册接收下载完成后的广播
     */
    private fun registerReceiver(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        context.registerReceiver(completeReceiver, intentFilter)
    }

    /**
     * 注销下载的广播
     */
    private fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(completeReceiver)
    }
}
