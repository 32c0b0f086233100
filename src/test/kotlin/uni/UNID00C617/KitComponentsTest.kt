package uni.UNID00C617

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * First-commit popup components rendered through the kit on the screen.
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
        val ins = mountComponent(GenPagesSharedComponentsEditTextClass, mapOf("onSave" to { v: String -> saved.add(v) }))
        assertEquals("", Screen.render(ins).trim())
        ins.proxy!!.`$callMethod`("open", _uO("title" to "编辑联系人", "value" to "张三"))
        val screen = Screen.render(ins)
        assertTrue(screen, screen.contains("编辑联系人") && screen.contains("#1 [input \"张三\"]"))
        Screen.input(1, "  李四 ")
        Screen.tapText("保存")
        assertEquals(listOf("李四"), saved)
    }
}
