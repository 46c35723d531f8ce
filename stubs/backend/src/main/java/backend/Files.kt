package backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Uploaded files, served back at the URL the upload returns, the pictures the seed names (plain placeholders
 * of one colour each), and QR images.
 */
object Files {
    private class Stored(val bytes: ByteArray, val type: String)

    private val uploads = HashMap<String, Stored>()

    /** Keeps an uploaded part and returns the URL it is served at. */
    fun keep(part: Upload): String {
        val name = "${Store.nextId()}.${part.fileName?.substringAfterLast('.', "")?.ifEmpty { null } ?: "jpg"}"
        uploads[name] = Stored(part.bytes, part.contentType?.takeIf { it != "*/*" } ?: "image/jpeg")
        return "https://$STATIC/upload/$name"
    }

    /** The uploaded file the request carries under the form name `sosofile`, kept; its URL. */
    fun keepUpload(call: Call): String =
        keep(call.parts.firstOrNull { it.name == "sosofile" } ?: refuse("请选择图片"))

    /** The URL of a placeholder picture named [name] (the seed's pictures). */
    fun picture(name: String) = "https://$STATIC/img/$name.png"

    fun routes(router: Router) {
        router.get("upload/{name}", STATIC) { call ->
            uploads[call["name"]]?.let { bytes(it.bytes, it.type) } ?: notFound()
        }
        router.get("img/{name}", STATIC) { call -> bytes(placeholder(call["name"] ?: ""), "image/png") }
    }

    /** A 200×120 picture of one colour, taken from the name, so that pictures tell apart. */
    private fun placeholder(name: String): ByteArray {
        val hue = (name.hashCode() and 0xffff) / 65535f
        val rgb = java.awt.Color.HSBtoRGB(hue, 0.45f, 0.85f)
        val image = BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 200) for (y in 0 until 120) image.setRGB(x, y, rgb)
        return png(image)
    }

    /** [content] as a QR code of [size]×[size] pixels, a PNG. */
    fun qr(content: String, size: Int): ByteArray {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height)
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xffffff)
        return png(image)
    }

    private fun png(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
