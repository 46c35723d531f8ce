/*
 * Finds storage directories, measures and formats the cache size, maps image paths to and from
 * content URIs, and compresses bitmaps to JPEG files. Each directory lookup prefers external
 * storage when it is mounted and falls back to the app's internal directories through App.app.
 * Images flow from getCompressedPath, which decodes a downsampled bitmap from a URI, into
 * saveBitmap, which lowers JPEG quality until the bytes fit a limit and writes them under the
 * cache path. getCacheSize walks that same cache directory recursively.
 */
package com.elteto.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.elteto.base.App
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.util.UUID
import kotlin.math.ceil

object CacheHelper {

    /**
     * Returns the path with a trailing separator and creates the directory if it is absent;
     * returns null when external storage is not mounted.
     */
    fun getNorsarexDir(): String? {
        if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            val pathName = Environment.getExternalStorageDirectory().absolutePath + File.separator + "norsarex" + File.separator
            val path = File(pathName)
            if (!path.exists()) {
                path.mkdirs()
            }
            return pathName
        }
        return null
    }

    val cachePath: String @JvmName("cachePath") get() = getCachePath()

    /**
     * External cache is used only when storage is mounted and externalCacheDir is non-null;
     * otherwise the internal cacheDir is returned.
     */
    fun getCachePath(): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && App.app.externalCacheDir != null) {
            App.app.externalCacheDir!!.path
        } else {
            App.app.cacheDir.path
        }
    }

    /**
     * The internal fallback is filesDir itself, so type has no effect on that branch.
     */
    fun getFilesPath(type: String): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && App.app.getExternalFilesDir(type) != null) {
            App.app.getExternalFilesDir(type)!!.path
        } else {
            App.app.filesDir.path
        }
    }

    fun getPublicDir(type: String): String {
        val dir = Environment.getExternalStoragePublicDirectory(type)
        return dir.path
    }

    /**
     * Divides by 1024 at each step and returns the first unit whose next quotient falls below 1,
     * rounded half-up to two places; 1536.0 gives kiloByte 1.5 and megaByte below 1, so "1.50KB",
     * while 512.0 returns "512.0B" unrounded.
     */
    private fun formatSize(size: Double): String {
        var kiloByte = size / 1024

        if (kiloByte < 1) {
            return size.toString() + "B"
        }

        var megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
        }

        var gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB")
    }

    /**
     * Returns null only when an IOException is caught; otherwise the formatted total size of the
     * cache directory.
     */
    fun getCacheSize(): String? {
        var cacheSize: String? = null
        try {
            cacheSize = formatSize(getDirSize(File(getCachePath())).toDouble())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return cacheSize
    }

    /**
     * listFiles returns null for a missing or unreadable directory, which counts as 0 bytes, as
     * does an empty directory.
     */
    private fun getDirSize(dir: File): Long {
        val files = dir.listFiles()
        return files?.map { if (it.isDirectory) getDirSize(it) else it.length() }?.sum() ?: 0L

    }

    /**
     * Looks up the MediaStore row whose DATA column equals the path and builds a content URI from
     * its ID; if no row matches but the file exists, it inserts a new row and returns the insert
     * result.
     */
    fun getImageUri(context: Context, imagePath: String): Uri? {
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
                "${MediaStore.Images.Media.DATA} = ? ", arrayOf(imagePath),
                null)?.use {
            // Returning inside use closes the cursor. A cursor with no matching row falls
            // through to the insert below.
            if (it.moveToFirst()) {
                val id = it.getInt(it.getColumnIndex(MediaStore.Images.Media._ID))
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            }
        }
        if (File(imagePath).exists()) {
            with(ContentValues()) {
                put(MediaStore.Images.Media.DATA, imagePath)
                return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
            }
        }
        return null
    }

    fun getFileUri(context: Context, path: String): Uri? {
        val additionalUriPrefix = "file://"
        // From API 24 a content URI comes from FileProvider with a fixed authority; older versions
        // get a plain file URI built by prefixing the path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "com.norsarex.fileProvider", File(path));
        } else {
            Uri.parse(additionalUriPrefix + path)
        }
    }

    fun getImagePath(context: Context, uri: Uri): String? {
        // Returns the DATA column of the first row, or null when the query returns no cursor or no
        // rows; a missing column makes getColumnIndexOrThrow throw.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            return if (it.moveToFirst()) {
                it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else null
        }
        return null
    }

    /**
     * The default limit is 1000 * 2048 = 2,048,000 bytes.
     */
    fun saveBitmap(bitmap: Bitmap, maxFileSize: Long = 1000 * 2048): String {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // Quality steps 100, 90, ..., 10, 0, so there are at most 11 encodings, and the loop stops
        // at 0 even if the output is still over the limit.
        while (output.toByteArray().size > maxFileSize) {
            // Reset before re-encoding so the buffer holds only the latest attempt.
            output.reset()
            quality -= 10
            quality = 0.coerceAtLeast(quality)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            if (quality == 0) {
                break
            }
        }

        // A random UUID name keeps separate calls from overwriting each other's files.
        val path = "${getCachePath()}/${UUID.randomUUID()}.jpg"
        FileOutputStream(path).use {
            it.write(output.toByteArray())
            it.flush()
        }
        return path
    }

    fun getCompressedPath(url: Uri, imageSize: Int = 2048): String? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The stream is opened twice because this bounds-only decode consumes it.
        App.app.contentResolver.openInputStream(url)?.use { BitmapFactory.decodeStream(it, null, options) }

        // Calculate inSampleSize
        options.inSampleSize = ceil(options.outWidth.coerceAtLeast(options.outHeight).toDouble() / imageSize).toInt()
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        val bitmap = App.app.contentResolver.openInputStream(url)?.use { BitmapFactory.decodeStream(it, null, options) }
        return if (bitmap != null) {
            saveBitmap(bitmap)
        } else null
    }

    /**
     * Writes a full-quality JPEG, replacing any existing file at imgPath, and asks for a media
     * scan only when notify is true.
     */
    fun writeBitmap(bitmap: Bitmap, imgPath: String, notify: Boolean = false) {
        FileOutputStream(imgPath).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        if (notify) scanFile(App.app, imgPath)
    }

    fun scanFile(context: Context, path: String) {
        // Broadcasts a file URI so the media scanner indexes the path.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$path")))
    }

}
