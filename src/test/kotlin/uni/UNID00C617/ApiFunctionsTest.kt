/*
 * Tests the app's API functions over HTTP against an in-process server.ApiServer loaded from
 * stubs/server/seed.json. Each test instance starts its own server, and every SMS text the server
 * prints is collected into sent. setUp points config__1.baseUrl at the server's port and tearDown
 * stops it. login reads the six-digit code from the latest SMS and posts it to /passport/smsLogin.
 * settle turns each async call into a pair that the tests read as data first, then error.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's API functions against the API replacement started in-process. */
@RunWith(RobolectricTestRunner::class)
class ApiFunctionsTest {
    private val sent = mutableListOf<String>()
    /**
     * Port 0 lets the server take a free port, and the port it actually took is read back from
     * api.port.
     */
    private val api = server.ApiServer(server.Store.load("stubs/server/seed.json"), 0).apply { smsPrinter = { sent.add(it) } }.start()

    @Before
    fun setUp() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        config__1.baseUrl = "http://127.0.0.1:" + api.port
    }

    @After
    fun tearDown() = api.stop()

    /** Sends the login SMS and logs in with the code the server printed, as LoginPhone does. */
    private fun login(phone: String, code: String? = null): Pair<Any?, Any?> {
        // A failed SMS send fails the test here, before any code is parsed.
        assertNull(settle(sendSms(SendSmsParams(phone))).second)
        // Takes the six digits after 验证码 in the latest SMS; if nothing matches, the !! throws.
        val printed = Regex("验证码 (\\d{6})").find(sent.last())!!.groupValues[1]
        // A given code replaces the printed one, which lets a test log in with a wrong code.
        return settle(request(RequestOptions__1(url = "/passport/smsLogin", method = "POST", data = _uO("phone" to phone, "smsCode" to (code ?: printed)))))
    }

    @Test
    fun phoneLoginGivesTheUsersTokenAndBadLoginsTheirErrors() {
        // The fixed code 000000 is rejected with error code 400 and the message 验证码错误.
        val (_, wrong) = login("13800000002", "000000")
        assertEquals(400, getErrorCode(wrong!!)!!.toInt())
        assertEquals("验证码错误", getErrorMessage(wrong, ""))
        // The server refuses an unregistered number at the SMS step, with code 100007.
        val (_, unknown) = settle(sendSms(SendSmsParams("13900000000")))
        assertEquals(100007, getErrorCode(unknown!!)!!.toInt())
        assertEquals("手机号未在系统中注册，请联系管理员开通", getErrorMessage(unknown, ""))

        val (data, error) = login("13800000002")
        assertNull(error)
        val user = useStore().user
        // Storing the token from the login reply lets user.get(true) fetch that user's info.
        user.setToken(Token((data as UTSJSONObject)["token"] as String))
        settle(user.get(true))
        assertEquals("13800000002", user.info.value!!.phone)
    }

    @Test
    fun merchantPagesFollowOnAndChoosingChangesTheDetail() {
        useStore().user.setToken(Token((login("13800000001").first as UTSJSONObject)["token"] as String))
        // Page 1 and page 2, each of size 2, both report a total of 4.
        val first = settle(getMerchantPage(1, 2)).first as UTSJSONObject
        val second = settle(getMerchantPage(2, 2)).first as UTSJSONObject
        val ids = fun(page: UTSJSONObject) = (page["records"] as UTSArray<*>).map { (it as UTSJSONObject)["merchantId"] }
        assertEquals(listOf(4, 4), listOf(first, second).map { (it["total"] as Number).toInt() })
        // Four distinct merchant ids across the two pages show that the pages neither overlap nor
        // repeat.
        assertEquals(4, (ids(first) + ids(second)).toSet().size)

        // Before any merchant is chosen, the detail is null.
        assertNull(settle(getMerchantDetail(false)).first)
        // Choosing each listed merchant in turn must make the detail return that same merchantId.
        for (id in ids(first) + ids(second)) {
            assertNull(settle(chooseMerchant(id as String)).second)
            assertEquals(id, (settle(getMerchantDetail(false)).first as UTSJSONObject)["merchantId"])
        }
    }
}
