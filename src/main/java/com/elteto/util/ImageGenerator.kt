/*
 * Lets the user pick a gallery image or take a camera photo once runtime permissions are granted,
 * then passes a file path for the result to a callback, going through the system crop screen first
 * when cropping is on. pickFromGallery and takePhoto ask for permissions and start the other
 * activity. The host activity must forward its onActivityResult to handleActivityResult, which
 * routes each result by request code. cameraUri and cropUri hold output locations between
 * launching an activity and getting its result, so the same instance must handle the result.
 * Without cropping, the image is compressed through CacheHelper and turned upright from its EXIF
 * orientation before delivery.
 */
package com.elteto.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.elteto.base.App
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * handleActivityResult tells results apart only by request code, so these three values must stay
 * distinct.
 */
private const val REQUEST_PICK = 0x0102

private const val REQUEST_CAMERA = 0x0101

private const val REQUEST_CROP = 0x0103

/**
 * When cropEnabled is true, a picked or captured image goes to the cropper and the callback gets
 * the crop file's path; otherwise the callback gets a compressed copy's path.
 */
class ImageGenerator internal constructor(private val cropEnabled: Boolean) {
    /**
     * MediaStore row created just before the camera starts; it is read back when the camera result
     * arrives and deleted on cancel.
     */
    private var cameraUri: Uri? = null
    /**
     * File in CacheHelper.cachePath that the crop app writes into; its path is what the callback
     * receives after a crop.
     */
    private var cropUri: Uri? = null

    @SuppressLint("CheckResult")
    fun pickFromGallery(activity: FragmentActivity, v: View) {
        // RxPermissions emits one combined Boolean here, true only when every requested permission
        // is granted.
        RxPermissions(activity)
            .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer { granted ->
                if (granted!!) {
                    pickImage(activity)
                } else {
                    // On denial, the Snackbar action opens this app's details page in system
                    // settings, where the user can grant the permission by hand.
                    Snackbar.make(v, "选择图片需要 SDCard 卡读写权限", Snackbar.LENGTH_LONG)
                            .setAction("设置") { openAppSettings(activity) }
                            .show()
                }
            }).subscribe()
    }

    @SuppressLint("CheckResult")
    fun takePhoto(activity: FragmentActivity, v: View) {
        // CAMERA is added because the capture path starts the camera app and writes into shared
        // storage.
        RxPermissions(activity)
            .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer { granted ->
                if (granted!!) {
                    captureImage(activity)
                } else {
                    Snackbar.make(v, "拍照上传需要 相机 及 SDCard 卡读写权限", Snackbar.LENGTH_LONG)
                            .setAction("设置") { openAppSettings(activity) }
                            .show()
                }
            }).subscribe()
    }

    private fun pickImage(activity: Activity) {
        // The result of ACTION_PICK carries the chosen image's content uri in its data.
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(pickIntent, REQUEST_PICK)
    }

    private fun captureImage(activity: Activity) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The row is inserted before launch so the camera writes into it through EXTRA_OUTPUT; the
        // result intent need not carry the image, so the uri is kept in cameraUri.
        cameraUri = createImageUri(activity)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        activity.startActivityForResult(cameraIntent, REQUEST_CAMERA)
    }

    private fun cropImage(activity: Activity, uri: Uri) {
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(uri, "image/*")
            putExtra("crop", "true") // 开启裁剪框
            putExtra("aspectX", 1) // 裁剪框比例 x 轴
            putExtra("aspectY", 1) // 裁剪框比例 y 轴
            putExtra("outputX", 600) // 宽
            putExtra("outputY", 600) // 高
            putExtra("scale", true)
            // A random UUID name gives each crop its own output file, so an earlier crop is not
            // overwritten.
            cropUri = Uri.fromFile(File(CacheHelper.cachePath, UUID.randomUUID().toString() + ".jpg"))
            // A file:// uri can't leave the app from Android 7 on: the crop app gets a content uri for the same file.
            putExtra(MediaStore.EXTRA_OUTPUT, CacheHelper.getFileUri(activity, cropUri!!.path!!))
            // These flags let the crop app read the source uri and write to the output content
            // uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra("return-data", false)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            putExtra("noFaceDetection", true)
        }
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    /**
     * Results with any other request code are ignored, and the callback receives a file system
     * path, not a uri.
     */
    internal fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, callback: (String) -> Unit) {
        when (requestCode) {
            REQUEST_PICK -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If the result has no data uri, nothing is delivered.
                    data.data?.apply { deliverImage(activity, this, callback) }
                }
            }
            REQUEST_CAMERA -> {
                cameraUri?.apply {
                    when (resultCode) {
                        // On cancel, the empty MediaStore row made by createImageUri is removed so
                        // no blank entry stays in the gallery; other result codes leave it in
                        // place.
                        Activity.RESULT_CANCELED -> deleteImage(activity, this)
                        Activity.RESULT_OK -> deliverImage(activity, this, callback)
                    }
                }
            }
            REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    // cropUri is a file uri, so its path is the crop output's file path.
                    cropUri?.path?.apply(callback)
                }
            }
        }
    }

    private fun deliverImage(activity: Activity, uri: Uri, callback: (String) -> Unit) {
        if (cropEnabled) {
            cropImage(activity, uri)
        } else {
            // The EXIF orientation is read from the source uri, before the compressed copy exists.
            // For example, ORIENTATION_ROTATE_90 gives 90, and the bitmap is turned 90 degrees and
            // written back over the same compressed file.
            val degree = readExifRotation(uri)
            // If compression gives no path, the callback is never called.
            CacheHelper.getCompressedPath(uri)?.apply {
                if (degree != 0) {
                    logMessage("degree ------------ $degree")
                    val bitmap = BitmapFactory.decodeFile(this)
                    val rotateBitmap = rotateBitmap(bitmap, degree)
                    CacheHelper.writeBitmap(rotateBitmap, this, false)
                }
                callback(this)
            }
        }
    }

    /**
     * Inserts an empty JPEG row named by a random UUID and returns its content uri, or null if the
     * provider rejects the insert.
     */
    private fun createImageUri(context: Context): Uri? {
        val uuid = UUID.randomUUID().toString()
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, uuid)
            put(MediaStore.Images.Media.DISPLAY_NAME, "$uuid.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    private fun deleteImage(context: Context, uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }

    /**
     * Only the 90, 180 and 270 rotation tags give a nonzero angle; flips, a missing tag or an
     * IOException all give 0. The stream is opened with App.app's resolver, not the activity's.
     */
    private fun readExifRotation(uri: Uri): Int {
        try {
            val exif = (App.app.contentResolver.openInputStream(uri) ?: throw IOException()).use { ExifInterface(it) }
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            }
        } catch (ignore: IOException) {
        }
        return 0
    }

    private fun rotateBitmap(bitmap: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        // createBitmap sizes the result from the matrix, so at 90 or 270 degrees a 400x300 bitmap
        // comes out 300x400; filter=true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun openAppSettings(activity: Activity) {
        // The package: uri makes the settings screen open on this app's own page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.parse("package:${activity.packageName}") }
        activity.startActivity(intent)
    }
}
