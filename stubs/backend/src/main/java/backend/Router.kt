package backend

import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLDecoder

const val API = "app.tradehub.example"
const val STATIC = "static.example"

val gson = GsonBuilder().create()

/** A refusal: answered as the envelope `{code, info}` with HTTP 200, as the app's servers answer. */
class ApiError(val code: Int, val info: String) : RuntimeException(info)

fun fail(code: Int, info: String): Nothing = throw ApiError(code, info)

/** 302: the call needs a user and the request carries no valid `Autho_Token`. */
fun needLogin(): Nothing = fail(302, "请先登录")

/** A refused input (code 500) with the message the app shows. */
fun refuse(info: String): Nothing = fail(500, info)

/** One request: its host, path segments, query, form fields and multipart parts. */
class Call(request: RecordedRequest) {
    val method: String = request.method
    val host: String = request.getHeader("Host")?.substringBefore(':') ?: API
    val url: HttpUrl = HttpUrl.parse("https://$host${request.path}")!!
    val segments: List<String> = url.pathSegments().filter { it.isNotEmpty() }
    val headers = request.headers
    val body: ByteArray = request.body.readByteArray()
    private val contentType = request.getHeader("Content-Type") ?: ""
    val form: Map<String, List<String>> =
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(body)) else emptyMap()
    val parts: List<Upload> = if (contentType.startsWith("multipart/")) Upload.parse(contentType, body) else emptyList()
    var pathParams: Map<String, String> = emptyMap()

    /** A path placeholder, form field or query parameter of this name; blank values count as absent. */
    operator fun get(name: String): String? =
        (pathParams[name] ?: form[name]?.firstOrNull() ?: url.queryParameter(name))?.takeIf { it.isNotBlank() }

    fun long(name: String): Long? = get(name)?.toLongOrNull()
    fun int(name: String): Int? = get(name)?.toIntOrNull()
    fun double(name: String): Double? = get(name)?.toDoubleOrNull()

    /** A comma-separated or repeated parameter as its items. */
    fun list(name: String): List<String> =
        (form[name] ?: url.queryParameterValues(name).filterNotNull()).flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    fun require(name: String): String = get(name) ?: refuse("缺少参数 $name")

    var token: String? = headers["Autho_Token"]?.takeIf { it.isNotBlank() }

    /** A token handed to the device that sent this request ([owner]), sent back in the `Autho_token` header. */
    var handedToken: String? = null

    private fun parseForm(text: String): Map<String, List<String>> =
        text.split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }.groupBy({ it.first }, { it.second })
}

/** A part of a multipart body. */
class Upload(val name: String?, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    companion object {
        fun parse(contentType: String, body: ByteArray): List<Upload> {
            val boundary = contentType.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyList() }
            val delimiter = okio.ByteString.encodeUtf8("--$boundary")
            val buffer = Buffer().write(body)
            val parts = ArrayList<Upload>()
            var index = buffer.indexOf(delimiter)
            while (index >= 0) {
                buffer.skip(index + delimiter.size())
                val next = buffer.indexOf(delimiter)
                if (next < 0) break
                val chunk = buffer.readByteArray(next)
                index = 0
                val text = String(chunk, Charsets.ISO_8859_1)
                val split = text.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
                val head = text.substring(0, split)
                val content = chunk.copyOfRange(split + 4, (chunk.size - 2).coerceAtLeast(split + 4))
                val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                parts += Upload(
                    Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                    Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1), type, content
                )
            }
            return parts
        }
    }
}

/**
 * The routes of every part, by method, host and path pattern (`{name}` takes one segment). A handler
 * returns the envelope's data (wrapped as `{code:888, info, data}`), or a [MockResponse] sent as it is.
 */
object Router {
    private class Route(val method: String, val host: String, val pattern: List<String>, val handler: (Call) -> Any?)

    private val routes = ArrayList<Route>()

    fun get(path: String, host: String = API, handler: (Call) -> Any?) = add("GET", host, path, handler)
    fun post(path: String, host: String = API, handler: (Call) -> Any?) = add("POST", host, path, handler)
    fun put(path: String, host: String = API, handler: (Call) -> Any?) = add("PUT", host, path, handler)
    fun delete(path: String, host: String = API, handler: (Call) -> Any?) = add("DELETE", host, path, handler)

    private fun add(method: String, host: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, host, path.split('/').filter { it.isNotEmpty() }, handler)
    }

    /** Literal segments win over placeholders, so `announcement/queryAll` is not taken for `announcement/{type}`. */
    private fun match(route: Route, call: Call): Map<String, String>? {
        if (route.method != call.method || route.host != call.host || route.pattern.size != call.segments.size) return null
        val params = HashMap<String, String>()
        route.pattern.forEachIndexed { i, part ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = call.segments[i]
            else if (part != call.segments[i]) return null
        }
        return params
    }

    fun answer(call: Call): MockResponse {
        val found = routes.mapNotNull { route -> match(route, call)?.let { route to it } }
            .minByOrNull { (route, _) -> route.pattern.count { it.startsWith("{") } }
            ?: return notFound().also { Backend.log("no route for ${call.method} ${call.url}") }
        call.pathParams = found.second
        return try {
            val data = synchronized(Backend.lock) { found.first.handler(call) }
            data as? MockResponse ?: ok(data)
        } catch (e: ApiError) {
            envelope(e.code, e.info, null)
        } catch (e: Exception) {
            Backend.log("${call.method} ${call.url}: $e")
            envelope(500, "服务器错误", null)
        }.also { answer -> call.handedToken?.let { answer.setHeader("Autho_token", it) } }
    }

    fun ok(data: Any?, info: String = "成功") = envelope(888, info, data)

    private fun envelope(code: Int, info: String, data: Any?) =
        json(gson.toJson(linkedMapOf("code" to code, "info" to info, "data" to data)))
}

/** A JSON body as it is (for answers outside the envelope). */
fun json(text: String): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text)

/** A plain page with [title] as its heading, then [text]. */
fun page(title: String, text: String = ""): MockResponse = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody("<html><head><title>$title</title></head><body><h1>$title</h1>${if (text.isEmpty()) "" else "<p>$text</p>"}</body></html>")

fun notFound(): MockResponse = MockResponse().setResponseCode(404)

fun bytes(data: ByteArray, contentType: String): MockResponse =
    MockResponse().setHeader("Content-Type", contentType).setBody(Buffer().write(data))
