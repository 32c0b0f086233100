/*
 * Holds the shared short-name editor in a template ref and renders it in shop mode. Calls to open
 * go through that ref, and the editor's save result goes back to the parent as this component's
 * own save event. Nothing else is kept here.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Alias editor of a merchant's shop: the shared short-name editor in its shop kind. open(data)
 * opens it with the shop, and save is passed on with the saved alias.
 */
open class GenPagesMainMerchantComponentsEditShopAlias : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var open: (data: UTSJSONObject) -> Unit
        get() {
            // Reads the function that setup exposed under "open" from $exposed and unwraps it.
            return unref(this.`$exposed`["open"]) as (data: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    companion object {
        var setup: (__props: GenPagesMainMerchantComponentsEditShopAlias, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            // The editor fills this through ref_key once it mounts, so it is null before that.
            val editor = ref<GenPagesSharedComponentsEditShortName?>(null)
            fun open(data: UTSJSONObject) {
                // Before the editor mounts, the safe calls make open do nothing rather than fail.
                editor.value?.open?.invoke(data)
            }
            fun onSave(res: MerchantShortNameResult) {
                // The editor's result goes up unchanged as this component's save event.
                __ins.emit("save", res)
            }
            __expose(_uM("open" to ::open))
            return fun(): Any? {
                // The flag 512 marks the node as carrying a ref. The kind "shop" picks the
                // editor's shop mode.
                return _cV(unref(GenPagesSharedComponentsEditShortNameClass), _uM("ref_key" to "editor", "ref" to editor, "kind" to "shop", "onSave" to ::onSave), null, 512)
            }
        }
        var name = "edit-shop-alias"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("save" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
