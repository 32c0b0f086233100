/*
 * Mounts single components directly and reads them through Screen, which numbers the elements and
 * lets the test type into them and tap them by text. The first case checks an edit popup's open
 * and save flow. The second calls a banner's touch handlers by hand and reads defaultPrevented on
 * each move. The third checks a form popup's phone validation and submit. Popups are opened
 * through their open method via $callMethod, so nothing shows until that call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's popup components rendered through the kit on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class KitComponentsTest {
    @Before
    fun setUp() {
        // The framework's router sets the event objects the screen hands to listeners.
        UniRouter.pages
    }

    @Test
    fun editTextShowsItsTitleAndValueAndSavesTheTrimmedText() {
        val saved = ArrayList<String>()
        // The onSave prop becomes the component's save listener; every value it emits lands in
        // saved.
        val ins = mountComponent(GenPagesSharedComponentsEditTextClass, mapOf("onSave" to { v: String -> saved.add(v) }))
        // Before open is called the popup renders nothing, so the trimmed screen is empty.
        assertEquals("", Screen.render(ins).trim())
        // open takes the title and starting value as one UTS object, called through the proxy as a
        // parent holding the component would call it.
        ins.proxy!!.`$callMethod`("open", _uO("title" to "编辑联系人", "value" to "张三"))
        val screen = Screen.render(ins)
        assertTrue(screen, screen.contains("编辑联系人") && screen.contains("#1 [input \"张三\"]"))
        // Element #1 is the popup's input; the spaces around the name check that onSave gets the
        // trimmed text.
        Screen.input(1, "  李四 ")
        Screen.tapText("保存")
        assertEquals(listOf("李四"), saved)
    }

    @Test
    fun bannerSwipeKeepsThePageFromScrollingOnEveryMoveOnceItIsSideways() {
        // subTree is the banner's root node, whose props hold the touch handlers the test calls.
        val banner = mountComponent(GenUniModulesCoolUiComponentsClBannerClBannerClass, mapOf("list" to _uA("/static/banner/1.png", "/static/banner/2.png"))).subTree!!
        // Builds an event with one touch point at (x, y) and calls the root's "on" + name handler
        // (for example onTouchstart) with it. It returns the event so the caller can read
        // defaultPrevented after the handler ran.
        fun touch(name: String, x: Number, y: Number): UniTouchEvent {
            val event = UniTouchEvent(name.lowercase(), _uA(UniTouch(0, x, y)), _uA())
            (banner.props["on" + name] as (UniTouchEvent) -> Unit)(event)
            return event
        }
        touch("Touchstart", 200, 100)
        // From the start at (200, 100) the moves are (-20, +2), (-50, +10) and (-80, +30). The
        // vertical drift grows on each move, yet every one must still be prevented.
        val moves = listOf(touch("Touchmove", 180, 102), touch("Touchmove", 150, 110), touch("Touchmove", 120, 130))
        assertEquals(listOf(true, true, true), moves.map { it.defaultPrevented })
    }

    @Test
    fun authFormPopupRefusesAMalformedPhoneWithItsToastAndSubmitsAGoodOne() {
        val submitted = ArrayList<AuthFormResult>()
        // Filled through the "ref" prop when the popup mounts, so the test can call open on it
        // afterwards.
        val popup = ref<GenPagesSubProfileAuthComponentsAuthFormPopup?>(null)
        // The popup inside cl-page, as a page renders it, so that its toast has a page to show on.
        val root = CreateVueComponent(VueComponent::class.java, {
            VueComponentOptions(setup = fun(_vm: VueComponent): Any? {
                return fun(): Any? {
                    // The popup goes into cl-page's default slot through withSlotCtx.
                    return _cV(GenUniModulesCoolUiComponentsClPageClPageClass, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(GenPagesSubProfileAuthComponentsAuthFormPopupClass, _uM("ref" to popup, "onSubmit" to { r: AuthFormResult -> submitted.add(r) })))
                    }), "_" to 1))
                }
            })
        }, { ins, _ -> VueComponent(ins) })
        val ins = mountComponent(root)
        Screen.render(ins)
        // open through the ref sets the popup's title and subtitle; the render after it must show
        // the title.
        popup.value!!.`$callMethod`("open", _uO("title" to "添加授权", "subtitle" to "门店"))
        assertTrue(Screen.render(ins).contains("添加授权"))
        // Ten digits, one short of a mobile number: the popup must show its toast and emit no
        // submit.
        Screen.input(1, "1381234567")
        Screen.tapText("确定")
        assertTrue(Screen.render(ins).contains("请输入正确的手机号"))
        assertTrue(submitted.isEmpty())
        // Eleven digits pass, and submit carries the number in the result's phone field.
        Screen.input(1, "13812345678")
        Screen.tapText("确定")
        assertEquals("13812345678", submitted.single().phone)
    }
}
