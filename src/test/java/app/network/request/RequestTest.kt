/*
 * Runs the request classes against an in-process HTTP server on a free loopback port. The server
 * records each query string and Authorization header and answers by path: known paths get fixed
 * JSON, and unknown paths without credentials get a 401 Basic challenge. Results from
 * ResultDispatcher and RequestParams go to one listener that collects (json, tag) pairs, so each
 * test compares what was delivered with what the server saw. The server starts with each test
 * instance and is stopped after each test.
 */
package app.network.request

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val context = RuntimeEnvironment.getApplication()
    private val replies = mapOf("/ok" to """{"status":0}""", "/fail" to """{"status":1}""", "/n" to """{"n":1}""")
    private var query: String? = null
    private var authorization: String? = null
    /**
     * Port 0 lets the system choose a free port; url() reads back the port that was chosen.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            query = exchange.requestURI.rawQuery
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val body = replies[exchange.requestURI.path]?.toByteArray()
            // Challenges only when no credentials have arrived yet, so a client that retries with
            // Authorization gets through on the second round.
            if (body == null && authorization == null) {
                exchange.responseHeaders.add("WWW-Authenticate", "Basic realm=\"r\"")
                exchange.sendResponseHeaders(401, -1)
            } else {
                // A length of -1 tells this server API to send no body, which is what happens when
                // the path has no reply.
                exchange.sendResponseHeaders(200, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
            }
            exchange.close()
        }
        start()
    }
    private val delivered = mutableListOf<Pair<String, Int>>()
    private val listener = ResultDelivery.Listener { json, tag -> delivered += json to tag }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Marks the active network as having Internet and validated capabilities before running, so
     * the task sees a usable network.
     */
    private fun multiRequest(path: String) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val dispatcher = ResultDispatcher(context).apply {
            // A single config whose entries become the query parameters, as the first test checks.
            configs = listOf(hashMapOf("city" to "101010100"))
            // Tag 7 marks this dispatcher's results in delivered.
            callback = DispatcherCallbackAdapter(listener, 7)
        }
        // run() is called on the test thread, and the assertions that follow rely on delivery
        // having happened before it returns.
        MultiRequestTask(dispatcher, url(path), 0, null, null).run()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun multiRequestDeliversASuccessWithItsConfigAsParameters() {
        multiRequest("/ok")
        assertEquals("city=101010100", query)
        assertEquals(listOf("""{"status":0}""" to 7), delivered)
    }

    @Test
    fun multiRequestDeliversTheFailureOfItsOnlyConfig() {
        multiRequest("/fail")
        // Even with status 1, the body reaches the listener with tag 7, because this is the only
        // config.
        assertEquals(listOf("""{"status":1}""" to 7), delivered)
    }

    @Test
    fun responseTaskAddsAMissingStatus() {
        ResponseTask(RequestParams(context, hashMapOf<String, String>(), RequestCallbackAdapter(listener, 3)), url("/n"), 0, null, null).run()
        // The reply has no status field, and ResponseTask adds status -1 before delivering it.
        assertEquals(listOf("""{"n":1,"status":-1}""" to 3), delivered)
    }

    @Test
    fun requesterAnswersABasicChallengeWithItsCredentials() {
        // The /auth path has no fixed reply, so the first attempt gets a 401 and the requester
        // must resend with the u and p credentials.
        HttpRequester(context).request(hashMapOf<String, String>(), url("/auth"), 0, "u", "p")
        // HTTP Basic carries the user and password joined by a colon and Base64-encoded.
        assertEquals("Basic dTpw", authorization)
    }

    @Test
    fun signatureIsTheCertificatesSha1AndThePackage() {
        val cert = "MIIBMDCB2KADAgECAgkA/u1KGuWoTkwwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMBYTAgFw0yNjEyMTYxOTQxMTRaGA8yMTI2MTEyMjE5NDExNFowDDEKMAgGA1UEAxMBYTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABEMME7+u7d7cisS35GLcC/Fl96iVLdQdfe58Cc54hVxNuE6IPv33iF4ByjZLw8G2nxpvvvtJa5clYsgMmsr7D2GjITAfMB0GA1UdDgQWBBQ1tqv8L0pdT+BTg+oWcV3KO6M/fDAKBggqhkjOPQQDAgNHADBEAiA3fbu02UmNdVst8Qar1wML5y4ay/v5BmUZdXIJGt5V0QIgAU/gCxkyvC9o6ET/TZvbgRwQdp/vczBUAt1K+XRGvyM="
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Replaces the package's signatures with a single certificate so the helper reads a known
        // value.
        info.signatures = arrayOf(Signature(Base64.decode(cert, Base64.DEFAULT)))
        shadowOf(context.packageManager).installPackage(info)
        // Expected format: the certificate's SHA-1 as colon-separated uppercase hex, then a
        // semicolon, then the package name.
        assertEquals("C3:20:00:75:86:DD:65:FF:65:85:ED:9F:E8:0D:D6:41:DA:23:3A:38;com.weather.know",
            AppSignatureHelper.getAppSignature(context))
    }
}
