package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiServerTest {
    private val sent = mutableListOf<String>()
    private val server = ApiServer(Store.load("stubs/server/seed.json"), 0).apply { smsPrinter = { sent.add(it) } }.start()
    private val client = HttpClient.newHttpClient()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: String = "{}", token: String? = null): Pair<Int, JsonObject> {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:${server.port}$path"))
            .method(method, HttpRequest.BodyPublishers.ofString(body))
        token?.let { req.header("Authorization", it) }
        val res = client.send(req.build(), HttpResponse.BodyHandlers.ofString())
        return res.statusCode() to JsonParser.parseString(res.body()).asJsonObject
    }

    @Test
    fun smsCodeIsGoodOnceAndLogoutRevokesTheToken() {
        call("POST", "/passport/sendSms", """{"phone":"13800000001"}""")
        val code = Regex("验证码 (\\d{6})").find(sent.last())!!.groupValues[1]
        val login = """{"phone":"13800000001","smsCode":"$code"}"""
        val token = call("POST", "/passport/smsLogin", login).second["data"].asJsonObject["token"].asString
        assertEquals(400, call("POST", "/passport/smsLogin", login).second["code"].asInt)
        assertEquals("13800000001", call("GET", "/account/info", token = token).second["data"].asJsonObject["phone"].asString)
        call("POST", "/passport/logout", token = token)
        assertEquals(401, call("GET", "/account/info", token = token).first)
    }
}
