/*
 * Checks defaultInterceptor against a local JDK HttpServer that answers every path with the status
 * in [status] and no body, and records the Authorization header it received. Each test picks a
 * status, makes one call through a client that has only this interceptor, and checks the
 * interceptor's side effect: the logout callback or a local broadcast.
 */
package com.norsatia.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInterceptorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    private var status = 200
    private var receivedAuthorization: String? = null
    private var loggedOut = false

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which call reads back through server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            receivedAuthorization = exchange.requestHeaders.getFirst("Authorization")
            // A length of -1 sends the reply with no body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Builds a new client for every call, with a fixed token and a callback that only records the
     * logout.
     */
    private fun call(): Int {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.defaultInterceptor(context, "token-1", onLogout = { loggedOut = true }) }
            .build()
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/users/me").build()
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun forbiddenAnswerLogsOutAndTokenIsSent() {
        status = 403
        assertEquals(403, call())
        assertTrue(loggedOut)
        // The token is sent as the whole header value, with no scheme prefix.
        assertEquals("token-1", receivedAuthorization)
    }

    @Test
    fun serverErrorIsBroadcastWithItsCode() {
        status = 503
        var broadcastCode = -1
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                broadcastCode = intent.getIntExtra("code", 0)
            }
        }, IntentFilter("SERVER_ERROR"))
        assertEquals(503, call())
        // LocalBroadcastManager delivers on the main looper, so the looper must run before
        // broadcastCode is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(503, broadcastCode)
        // A server error alone does not log the user out.
        assertFalse(loggedOut)
    }
}
