/*
 * Mounts a host component that renders cl-filter-bar with a default slot, without Robolectric, and
 * checks the result through Screen. The slot's view shows a ref count and increments it on click,
 * and a text next to the bar shows the same ref. A tap on the slot text must re-render both
 * places. The bar's component instance must stay the same across that update.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Screen
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ClFilterBarScreenTest {
    /**
     * A bare component class that CreateVueComponent instantiates for the host.
     */
    class Host(ins: ComponentInternalInstance) : VueComponent(ins)

    @Test
    fun rendersSlotContentAndFollowsRefChanges() {
        val count = ref(1)
        val host = CreateVueComponent(Host::class.java, {
            VueComponentOptions(name = "host", setup = fun(_: VueComponent): Any? {
                return fun(): Any? {
                    val bar = resolveEasyComponent("cl-filter-bar", GenUniModulesCoolUiComponentsClFilterBarClFilterBarClass)
                    return _cE("view", null, _uA(
                        _cV(bar, _uM(), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cE("view", _uM("onClick" to fun() { count.value = count.value + 1 }), _uA(_tD("已选 " + count.value))))
                        }), "_" to 1)),
                        _cE("text", null, _tD(count.value))
                    ))
                }
            })
        }, { ins, _ -> Host(ins) })

        val ins = mountComponent(host)
        val bar = ins.subTree!!.children[0].component
        /**
         * The clickable slot view renders as #1, and the count text renders as a plain line.
         */
        assertEquals("#1 已选 1\n1\n", Screen.render(ins))

        Screen.tapText("已选")
        assertEquals("#1 已选 2\n2\n", Screen.render(ins))
        /**
         * The same bar instance after the tap shows the bar was updated in place rather than
         * mounted again.
         */
        assertSame(bar, ins.subTree!!.children[0].component)
    }
}
