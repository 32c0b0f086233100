/*
 * Checks reactive on an AuthMerchant. A computed that reads name and shortName re-runs only when a
 * field it read changes to a new value. A watch on name fires once per real change.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.watch
import org.junit.Assert.assertEquals
import org.junit.Test

class ReactiveObjectTest {
    @Test
    fun changeThroughReactiveObjectRerunsComputedAndWatch() {
        val m = reactive(AuthMerchant("c1", "商户", "简称"))
        var runs = 0
        val label = computed(fun(): String {
            runs++
            return m.name + "/" + m.shortName
        })
        val seen = ArrayList<String>()
        watch(fun(): String { return m.name }, fun(v: String) { seen.add(v) })
        // The first read of label runs the computed once.
        assertEquals("商户/简称", label.value)

        m.name = "新商户"
        assertEquals("新商户/简称", label.value)
        // runs is 2: one run for the first read and one after name changed.
        assertEquals(2, runs)
        assertEquals(listOf("新商户"), seen)

        // A field the computed never read leaves it cached; an equal value fires nothing.
        m.code = "c2"
        m.name = "新商户"
        assertEquals("新商户/简称", label.value)
        assertEquals(2, runs)
        assertEquals(listOf("新商户"), seen)
    }
}
