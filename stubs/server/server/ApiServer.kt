// Stands in for the app's backend: the HTTP side of the API replacement (envelope, tokens, paging,
// routing). The SMS gateway is stood in for by printing codes on the console.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

class ApiError(val code: Int, message: String) : Exception(message)

fun fail(message: String, code: Int = 400): Nothing = throw ApiError(code, message)

enum class Auth { OPEN, TEMP, USER }

class Ctx(val server: ApiServer, val ex: HttpExchange, val query: Map<String, String>, val body: JsonObject, val session: Session?) {
    val store get() = server.store
    val user: User get() = store.user(session?.userId) ?: fail("登录已失效，请重新登录", 401)

    fun str(name: String): String? {
        val v = body.get(name)
        if (v != null && !v.isJsonNull) return if (v.isJsonPrimitive) v.asString else v.toString()
        return query[name]
    }

    fun need(name: String): String = str(name)?.takeIf { it != "" } ?: fail("缺少参数 $name")
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
}

class SmsCode(val code: String, val expiresAt: Long)

class ApiServer(val store: Store, port: Int) {
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val routes = mutableMapOf<String, Pair<Auth, (Ctx) -> Any?>>()
    val sms = mutableMapOf<String, SmsCode>()
    val tickets = mutableMapOf<String, Pair<String, Long>>()
    val uploads = mutableMapOf<String, ByteArray>()
    var smsTtlMillis = 5 * 60_000L
    // Where the SMS-gateway stand-in "sends" its messages: the console unless replaced.
    var smsPrinter: (String) -> Unit = { println(it) }
    val port get() = http.address.port

    init {
        authRoutes(this)
        businessRoutes(this)
        serviceRoutes(this)
        http.createContext("/") { ex -> ex.use { handle(it) } }
    }

    fun start(): ApiServer = apply { http.start() }
    fun stop() = http.stop(0)

    fun route(method: String, path: String, auth: Auth = Auth.USER, fn: (Ctx) -> Any?) {
        routes["$method $path"] = auth to fn
    }

    fun sendSms(phone: String, scene: String) {
        val code = (0 until 6).map { Random.nextInt(10) }.joinToString("")
        sms["$scene|$phone"] = SmsCode(code, System.currentTimeMillis() + smsTtlMillis)
        smsPrinter("[SMS] $phone 验证码 $code（$scene）")
    }

    // A code is good once: a right answer uses it up, a late one is gone.
    fun checkSms(phone: String, scene: String, code: String?) {
        val key = "$scene|$phone"
        val sent = sms[key]
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) {
            sms.remove(key)
            fail("验证码已失效，请重新获取")
        }
        if (sent.code != code) fail("验证码错误")
        sms.remove(key)
    }

    fun newSession(u: User?, ex: HttpExchange, openid: String? = null): Session {
        val s = Session(
            token = UUID.randomUUID().toString().replace("-", ""), userId = u?.id,
            deviceBrand = ex.requestHeaders.getFirst("X-Device-Brand") ?: "",
            deviceModel = ex.requestHeaders.getFirst("X-Device-Model") ?: "",
            lastActiveTime = now(), id = (store.sessions.maxOfOrNull { it.id } ?: 0) + 1, openid = openid
        )
        store.sessions.add(s)
        return s
    }

    fun <T> page(ctx: Ctx, list: List<T>, map: (T) -> Any? = { it }): Map<String, Any?> {
        val current = maxOf(1, ctx.int("current") ?: 1)
        val size = maxOf(1, ctx.int("pageSize") ?: 10)
        val pages = maxOf(1, (list.size + size - 1) / size)
        val records = list.drop((current - 1) * size).take(size).map(map)
        return mapOf("records" to records, "total" to list.size, "size" to size, "current" to current, "pages" to pages)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = parseQuery(ex.requestURI.rawQuery)
        if (ex.requestMethod == "GET" && path.startsWith("/upload/")) return serveUpload(ex, path.removePrefix("/upload/"), query)
        val route = routes["${ex.requestMethod} $path"]
        val (status, envelope) = try {
            if (route == null) fail("接口不存在：$path", 404)
            val ctx = Ctx(this, ex, query, readBody(ex), sessionFor(ex.requestHeaders.getFirst("Authorization"), route.first))
            200 to mapOf("code" to 200, "message" to "ok", "data" to route.second(ctx))
        } catch (e: ApiError) {
            (if (e.code == 401) 401 else 200) to mapOf("code" to e.code, "message" to e.message, "data" to null)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to mapOf("code" to 500, "message" to "服务器错误：${e.message}", "data" to null)
        }
        val bytes = gson.toJson(envelope).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json;charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun sessionFor(token: String?, auth: Auth): Session? {
        if (auth == Auth.OPEN) return null
        val s = store.sessions.find { it.token == token && !it.revoked } ?: fail("登录已失效，请重新登录", 401)
        if ((auth == Auth.TEMP) != (s.userId == null)) fail("登录已失效，请重新登录", 401)
        s.lastActiveTime = now()
        return s
    }

    private fun readBody(ex: HttpExchange): JsonObject {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) return JsonObject().apply { addProperty("path", saveUpload(ex, type)) }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        if (text == "") return JsonObject()
        val json = JsonParser.parseString(text)
        return if (json.isJsonObject) json.asJsonObject else JsonObject()
    }

    // Keeps the first file part of a multipart body; answers the path it is served under.
    private fun saveUpload(ex: HttpExchange, type: String): String {
        val boundary = ("\r\n--" + type.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val body = ex.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.indexOf("filename=\"")
        if (part < 0) fail("缺少上传文件")
        val fileName = text.substring(part + 10, text.indexOf('"', part + 10))
        val start = text.indexOf("\r\n\r\n", part) + 4
        val end = text.indexOf(String(boundary, Charsets.ISO_8859_1), start)
        val name = UUID.randomUUID().toString().replace("-", "") + "." + fileName.substringAfterLast('.', "bin")
        uploads[name] = body.copyOfRange(start, if (end < 0) body.size else end)
        return "/upload/$name"
    }

    private fun serveUpload(ex: HttpExchange, name: String, query: Map<String, String>) {
        val token = query["token"] ?: ex.requestHeaders.getFirst("Authorization")
        val ok = store.sessions.any { it.token == token && !it.revoked && it.userId != null }
        val bytes = uploads[name]
        val status = if (!ok) 401 else if (bytes == null) 404 else 200
        ex.sendResponseHeaders(status, if (status == 200) bytes!!.size.toLong() else -1)
        if (status == 200) ex.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        (raw ?: "").split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
}

fun main() {
    val port = (System.getProperty("server.port") ?: System.getenv("SERVER_PORT") ?: "8088").toInt()
    val seed = System.getProperty("server.seed") ?: System.getenv("SERVER_SEED") ?: "stubs/server/seed.json"
    val server = ApiServer(Store.load(seed), port).start()
    println("API replacement listening on http://127.0.0.1:${server.port} (seed $seed); SMS codes are printed here")
}
