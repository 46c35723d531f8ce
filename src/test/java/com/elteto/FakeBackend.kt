package com.elteto

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.koin.standalone.StandAloneContext

/**
 * The backend for tests: the app's "default" HTTP client is replaced by one whose requests are answered here,
 * by the first answer whose path part is contained in the request's path, and 404 otherwise. The requests seen
 * are kept. Install it after the Application has started Koin and before a screen first uses a service.
 */
object FakeBackend {
    private val answers = LinkedHashMap<String, String>()
    val requests = ArrayList<Request>()

    /** Answers requests whose path contains [pathPart] with the JSON envelope `{"code":888,"data":data}`. */
    fun answer(pathPart: String, data: String, code: Int = 888, info: String = "") {
        answers[pathPart] = """{"code":$code,"info":"$info","data":$data}"""
    }

    /** Answers with [body] as it is. */
    fun answerRaw(pathPart: String, body: String) {
        answers[pathPart] = body
    }

    fun install() {
        answers.clear()
        requests.clear()
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            synchronized(requests) { requests.add(request) }
            val body = answers.entries.firstOrNull { request.url().encodedPath().contains(it.key) }?.value
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(if (body != null) 200 else 404).message(if (body != null) "OK" else "Not Found")
                .body(ResponseBody.create(MediaType.parse("application/json"), body ?: ""))
                .build()
        }).build()
        StandAloneContext.getKoin().koinContext.instanceRegistry.declare(OkHttpClient::class, "default") { client }
    }
}
