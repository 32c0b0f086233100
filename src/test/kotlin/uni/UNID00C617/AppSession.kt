package uni.UNID00C617

import io.dcloud.uniapp.host.UniAppHost
import org.junit.Assert.assertTrue

/**
 * Tests' helper: the app as `./run app` runs it (the host's start, typed commands) against the API
 * replacement started in-process on a free port, as `./run server` serves it. Call [stop] after.
 */
class AppSession {
    val sms = mutableListOf<String>()
    // One port for every session of a test class: the app keeps the base URL it read first, as on a phone.
    val api = server.ApiServer(server.Store.load("stubs/server/seed.json"), port).apply { smsPrinter = { this@AppSession.sms.add(it) } }.start()
        .also { port = it.port }

    /** Starts the app with no session left from an earlier test (unless [restore]); returns the first screen. */
    fun start(restore: Boolean = false): String {
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + api.port)
        config__1.baseUrl = "http://127.0.0.1:" + api.port
        io.dcloud.uts.UTSAndroid.appContext = org.robolectric.RuntimeEnvironment.getApplication()
        if (!restore) {
            useStore().user.clear()
        }
        return UniAppHost.start()
    }

    /** One typed command, as at the `./run app` prompt; returns the screen after it. */
    fun cmd(line: String): String = UniAppHost.command(line)

    /** The code in the last SMS the server printed. */
    fun lastCode(): String = Regex("验证码 (\\d{6})").find(sms.last())!!.groupValues[1]

    /** Starts the app and logs in on the login page with the SMS code the server printed. */
    fun login(phone: String = "13800000001"): String {
        start()
        cmd("input #2 $phone")
        cmd("tap #6")
        cmd("tap 获取验证码")
        cmd("input #3 ${lastCode()}")
        val screen = cmd("tap 登录")
        assertTrue(screen, screen.startsWith("== /pages/main/select/index"))
        return screen
    }

    fun stop() = api.stop()

    companion object {
        private var port = 0
    }
}

/** Fails unless the screen shows each of texts (the screen goes into the message). */
fun assertShows(screen: String, vararg texts: String) {
    texts.forEach { assertTrue("\"$it\" missing in\n$screen", screen.contains(it)) }
}
