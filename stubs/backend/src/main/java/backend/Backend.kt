/*
 * A replacement for the app's servers, which can't be had here: its API (app.tradehub.example), its
 * live-quote websocket (ws.tradehub.example), its static files (static.example) and the 1token market host
 * (1token.trade). It is not their code: it answers the requests the app sends, from an in-memory store.
 */
package backend

import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLContext
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Runs on this machine as the JVM's HTTPS proxy: each connection opens with `CONNECT host:443`, the tunnel
 * then speaks TLS with a certificate for the app's host names, which the JVM's trust store accepts. So the
 * app's code and hosts stay as they are. Start it before the app builds its HTTP clients.
 */
object Backend {
    val hosts = listOf("app.tradehub.example", "ws.tradehub.example", "static.example", "1token.trade")

    /** Every handler runs while holding this lock, so the store is read and written by one request at a time. */
    val lock = Any()

    private var server: MockWebServer? = null
    private var seeded = false

    /** Starts the replacement once per JVM and points the JVM's proxy and trust store at it; returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        server?.let { return it.port }
        // MockWebServer logs every request; the replacement logs only what a reader needs (SMS codes, refusals).
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val certificate = HeldCertificate.Builder().apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        val server = MockWebServer()
        server.useHttps(serverContext(certificate).socketFactory, true)
        server.setProtocols(listOf(Protocol.HTTP_1_1))
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                if (request.method == "CONNECT") tunnel() else Router.answer(Call(request))
            } catch (e: Throwable) {
                log("${request.requestLine}: $e")
                MockResponse().setResponseCode(500)
            }

            override fun peek(): MockResponse = tunnel()
        })
        if (!seeded) Store.seed()
        seeded = true
        server.start()
        trust(certificate)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server.port.toString())
        log("listening on 127.0.0.1:${server.port} for ${hosts.joinToString()}")
        this.server = server
        return server.port
    }

    /**
     * Stops the replacement (its store stays for a later start) and takes the JVM's proxy back, so that requests
     * made later in this JVM fail as they would with no server.
     */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
    }

    /**
     * The JDK's TLS for the server side, readied now: under Robolectric, Conscrypt is installed ahead of the
     * JDK's providers later on, and the JDK's TLS can't set itself up after that.
     */
    private fun serverContext(certificate: HeldCertificate): SSLContext {
        val handshake = HandshakeCertificates.Builder().heldCertificate(certificate).build()
        return SSLContext.getInstance("TLS").apply {
            init(arrayOf(handshake.keyManager()), arrayOf(handshake.trustManager()), null)
            createSSLEngine()
        }
    }

    private fun tunnel() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders()

    private fun trust(certificate: HeldCertificate) {
        val password = "backend".toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, password)
            setCertificateEntry("backend", certificate.certificate())
        }
        val file = File.createTempFile("backend-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    fun log(message: String) = println("[backend] $message")
}
