/*
 * Checks that a host can reach a child's exposed method through Refs. The host's render passes a
 * ref callback from refs.set under a key. Mounting the host registers the popup under that key,
 * and refs.open then calls the popup's exposed open with the given data.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Test

class RefsExposeTest {
    class Popup(ins: ComponentInternalInstance) : VueComponent(ins)
    class Host(ins: ComponentInternalInstance) : VueComponent(ins)

    @Test
    fun refCallbackRegistersChildAndOpenCallsItsExposedMethod() {
        val opened = ArrayList<Any?>()
        val popup = CreateVueComponent(Popup::class.java, {
            VueComponentOptions(name = "popup", setup = fun(_: VueComponent, ctx: SetupContext): Any? {
                fun open(data: UTSJSONObject?) {
                    // Records the title from the data it was opened with, so the test can see what
                    // reached the child.
                    opened.add(data?.get("title"))
                }
                // Only open is exposed; the assertion below expects close on this child to add
                // nothing.
                ctx.expose(_uM("open" to ::open))
                return fun(): Any? { return _cE("view") }
            })
        }, { ins, _ -> Popup(ins) })
        val refs = Refs()
        val host = CreateVueComponent(Host::class.java, {
            VueComponentOptions(name = "host", setup = fun(_: VueComponent): Any? {
                // unref hands refs through as it is, since it is not a ref, and set("editText")
                // gives the callback that stores the mounted popup under that key.
                return fun(): Any? { return _cV(popup, _uM("ref" to unref(refs).set("editText"))) }
            })
        }, { ins, _ -> Host(ins) })

        /**
         * Mounting is what runs the ref callback, so refs is empty until this line.
         */
        mountComponent(host)
        refs.open("editText", _uO("title" to "修改简称"))
        refs.close("editText")

        /**
         * One entry: open reached the child with its title and close called nothing that records.
         */
        assertEquals(listOf<Any?>("修改简称"), opened)
    }
}
