// Stand-in for the runtime that loads the app on a phone (the start): under Robolectric it sets the
// app context, runs the build's hooks, providers and easycom registrations, creates the app config
// and app object, calls the app's main, opens the entry page, then prints the screen and reads
// typed commands (README.md, "The start").
package io.dcloud.uniapp.host

import android.content.SharedPreferences
import android.os.Looper
import com.google.gson.JsonParser
import com.solratra.merchant.BuildConfig
import io.dcloud.uniapp.extapi.netBusy
import io.dcloud.uniapp.extapi.prefs
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniScreen
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroidHookProxy
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.PrintStream
import java.time.Duration
import java.util.Properties
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
// Android's own drawing (a saved canvas holds its picture), as on a phone.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniAppHost {
    @Test
    fun run() {
        val out = PrintStream(System.out, true, "UTF-8")
        out.print(start())
        val input = BufferedReader(InputStreamReader(System.`in`, "UTF-8"))
        while (true) {
            out.print("> ")
            val line = input.readLine() ?: break
            if (line.trim() == "quit") {
                break
            }
            out.print(command(line))
        }
    }

    companion object {
        /** Instance of `object` classes, else a new one through the no-argument constructor. */
        private fun instanceOf(cls: Class<*>): Any {
            return try {
                cls.getField("INSTANCE").get(null)
            } catch (e: NoSuchFieldException) {
                cls.getDeclaredConstructor().newInstance()
            }
        }

        /** Starts the app and returns the first screen. */
        fun start(): String {
            val app = RuntimeEnvironment.getApplication()
            UTSAndroid.appContext = app
            UTSAndroid.uniActivity = Robolectric.buildActivity(UniAppActivity::class.java).setup().get()
            installMediaPlayer()
            // The app's storage between starts (setting `app.storage`, a file): loaded now, saved as it changes.
            System.getProperty("app.storage")?.let { keepStorage(File(it)) }
            // Permissions the phone's user granted earlier (setting `app.permissions`, comma-separated).
            System.getProperty("app.permissions")?.let { shadowOf(app).grantPermissions(*it.split(",").toTypedArray()) }
            // The phone's user has let the app use the camera (the camera stand-in's image).
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
            for (name in BuildConfig.UTSHooksClassArray) {
                (instanceOf(Class.forName(name)) as UTSAndroidHookProxy).onCreate(app)
            }
            for (p in JsonParser.parseString(BuildConfig.UTSRegisterProviders).asJsonArray) {
                val o = p.asJsonObject
                registerProvider(o.get("service").asString, instanceOf(Class.forName(o.get("class").asString)))
            }
            for (p in JsonParser.parseString(BuildConfig.UTSEasyCom).asJsonArray) {
                val o = p.asJsonObject
                val cls = Class.forName(o.get("class").asString)
                val method = cls.getMethod(o.get("method").asString)
                method.invoke(if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else instanceOf(cls))
            }
            val config = Class.forName("uni.UNID00C617.UniAppConfig").getDeclaredConstructor().newInstance()
            val uniApp = Class.forName("uni.UNID00C617.GenUniApp").getDeclaredConstructor().newInstance()
            val main = Class.forName("uni.UNID00C617.IndexKt").methods.first { it.name == "main" }
            main.invoke(null, *arrayOf(uniApp, config).take(main.parameterCount).toTypedArray())
            // main opens the entry page (launchApp); else the first page route (not a "uni:" dialog page).
            if (UniRouter.currentPage() == null) {
                UniRouter.reLaunch("/" + UniRouter.routes.keys.first { !it.startsWith("uni:") })
            }
            settle()
            return UniScreen.render()
        }

        /** Held here, as SharedPreferences holds its listeners weakly. */
        private var storageSaver: SharedPreferences.OnSharedPreferenceChangeListener? = null

        private fun keepStorage(file: File) {
            val saved = Properties()
            if (file.isFile) {
                file.inputStream().use { saved.load(it) }
            }
            val edit = prefs().edit()
            for (key in saved.stringPropertyNames()) {
                edit.putString(key, saved.getProperty(key))
            }
            edit.commit()
            storageSaver = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ ->
                val out = Properties()
                for ((key, value) in prefs.all) {
                    out.setProperty(key, value as String)
                }
                file.outputStream().use { out.store(it, "the app's storage") }
            }
            prefs().registerOnSharedPreferenceChangeListener(storageSaver)
        }

        private fun registerProvider(service: String, provider: Any) {
            if (service == "oauth") {
                io.dcloud.uniapp.extapi.registerOAuthProvider(provider as uts.sdk.modules.DCloudUniOauth.UniOAuthProvider)
            }
        }

        /** Runs what is due on the main looper until no request is under way and nothing is left. */
        fun settle() {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            answerTextToSpeech()
            val end = System.currentTimeMillis() + 15000
            while (netBusy.get() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                looper.idle()
            }
            // Activities of the app that were started (e.g. WeChat answering through the app's
            // WXEntryActivity) are launched, as Android would.
            val app = RuntimeEnvironment.getApplication()
            var launched = false
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (intent.component?.packageName == app.packageName) {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
                    launched = true
                }
            }
            looper.idle()
            // What the launched activity answered, or the answer of a request that ended, may send
            // requests of its own: wait for those too.
            if (launched || (netBusy.get() > 0 && System.currentTimeMillis() < end)) {
                settle()
            }
        }

        /** One typed command; returns the screen after it. */
        fun command(line: String): String {
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "", "show" -> {}
                    "tap" -> {
                        val arg = line.trim().substringAfter(' ', "")
                        if (arg.startsWith("#")) Screen.tap(arg.substring(1).toInt()) else Screen.tapText(arg)
                    }
                    "input" -> Screen.input(words[1].removePrefix("#").toInt(), words.getOrElse(2) { "" })
                    "back" -> UniRouter.backPress()
                    "scroll" -> Screen.scroll(words[1].toInt(), words.getOrElse(2) { "bottom" })
                    "go" -> {
                        val route = "/" + words[1].trimStart('/')
                        val err = if (UniRouter.isTabPage(route)) UniRouter.switchTab(route) else UniRouter.navigateTo(route)
                        if (err != null) return err + "\n" + UniScreen.render()
                    }
                    "wait" -> {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(words[1].toLong()))
                    }
                    else -> return "commands: show | tap <text>|#N | input #N <value> | back | scroll <n> [bottom|pull] | go <route>[?query] | wait <ms> | quit\n"
                }
                settle()
            } catch (e: Exception) {
                e.printStackTrace()
                settle()
                return "error: ${e}\n" + UniScreen.render()
            }
            return UniScreen.render()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(UniAppHost::class.java)
            for (f in result.failures) {
                System.err.println(f.trace)
            }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
