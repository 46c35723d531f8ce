/*
 * Turns a string into a black-and-white QR code Bitmap. encodeToBitmap asks ZXing for a size by
 * size matrix using UTF-8 and error correction level M. It passes that matrix through
 * addQuietZone, which crops it to its set cells and pads them again. It then copies each cell row
 * by row into an ARGB pixel array.
 */
package com.elteto.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrCoder {

    @Throws(WriterException::class)
    fun encodeToBitmap(content: String, size: Int = 200): Bitmap {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
        // Because addQuietZone crops and re-pads the matrix, the bitmap's side follows the code's
        // extent, not size itself.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            .addQuietZone()
        val pixels = IntArray(matrix.width * matrix.height)
        for (j in 0 until matrix.height) {
            for (i in 0 until matrix.width) {
                // The index is row-major: set cells become opaque black and clear cells opaque
                // white.
                pixels[j * matrix.width + i] = if (matrix[i, j]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
        }
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            .apply { setPixels(pixels, 0, width, 0, 0, width, height) }
    }

    // 裁到码的外接矩形，再在四周留出宽度 f 倍的边距
    private fun BitMatrix.addQuietZone(f: Float = 0.05f): BitMatrix {
        val rect = enclosingRectangle//[topX, topY, width, height]
        // The margin on every side comes from the cropped width and is reused vertically: a
        // 180x180 code gives (180 * 0.05).toInt() = 9, so the new matrix is 198x198.
        val offset = (rect[2] * f).toInt()
        return BitMatrix(rect[2] + offset * 2, rect[3] + offset * 2).also {
            // j walks columns (x) and i walks rows (y) of the cropped area, and each set cell
            // moves by offset on both axes.
            for (j in 0 until rect[2]) {
                for (i in 0 until rect[3]) {
                    if (this[rect[0] + j, rect[1] + i]) {
                        it.set(offset + j, offset + i)
                    }
                }
            }
        }
    }
}
