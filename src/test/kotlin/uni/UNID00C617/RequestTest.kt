/*
 * Checks request against a local HttpServer under Robolectric. The handler records the
 * Authorization header of each call and answers /account/info with a 200 envelope. Every other
 * path gets a 401 envelope. setUp points config__1.baseUrl at the server, so request reaches it
 * and the tests read both the header sent and how the client handled the reply.
 */
package uni.UNID00C617

import com.sun.net.httpserver.HttpServer
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private val seen = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, read back after start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        // Registered on "/" so it catches every path; the branch below picks the reply by path
        // alone.
        server.createContext("/") { ex ->
            seen.add(ex.requestHeaders.getFirst("Authorization"))
            val (status, body) = if (ex.requestURI.path == "/account/info") {
                200 to """{"code":200,"message":"ok","data":{"nickname":"张三"}}"""
            } else {
                401 to """{"code":401,"message":"登录已失效，请重新登录","data":null}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Has to follow start, since the bound port is known only after that.
        config__1.baseUrl = "http://127.0.0.1:" + server.address.port
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun sendsTheTokenAndResolvesWithTheEnvelopesData() {
        val user = useStore().user
        user.setToken(Token("tok-1"))
        // settle turns the request into a (data, error) pair so the test can check both sides.
        val (data, error) = settle(request(RequestOptions__1(url = "/account/info", showLoading = false)))
        assertNull(error)
        // The token goes out as the bare Authorization value, with no prefix.
        assertEquals("tok-1", seen.last())
        // data is the envelope's data field, not the whole envelope.
        assertEquals("张三", (data as UTSJSONObject)["nickname"])
    }

    @Test
    fun unauthorizedClearsTheUser() {
        val user = useStore().user
        user.setToken(Token("tok-2"))
        val (_, error) = settle(request(RequestOptions__1(url = "/app/merchant/info/info", showLoading = false)))
        // Both the HTTP status and the envelope code are 401 here, and the error reports that
        // code.
        assertEquals(401, getErrorCode(error!!)!!.toInt())
        assertNull(user.token)
        // The token is dropped both from the user in memory and from storage.
        assertNull(getStorage().get("token"))
    }
}
