/*
 * Encodes the text prop as a QR code at error correction level H and renders one text line giving
 * the code's side length in modules and the text it carries. Setup wraps generateFrame in a
 * computed frame that the render function reads on each render.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * QR code of the kit: encodes its text (error correction H) and shows the code's size in modules
 * with the text it carries.
 */
open class GenUniModulesCoolUiComponentsClQrcodeClQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var text: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var mode: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClQrcodeClQrcode) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClQrcodeClQrcode
            val props = __props
            // Computed, so generateFrame runs again only when props.text changes, not on every
            // render.
            val frame = computed(fun(): QrcodeFrame {
                return generateFrame(props.text, "H")
            }
            )
            return fun(): Any? {
                // The frame is square, so width alone gives both sides: a version 2 code has 25
                // modules a side and shows "QR 25x25: " plus the text.
                val n = frame.value.width
                return _cE("view", _uM("class" to "cl-qrcode"), _uA(
                    _cE("text", null, "QR " + _tD(n) + "x" + _tD(n) + ": " + _tD(_ctx.text))
                ))
            }
        }
        var name = "cl-qrcode"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * A prop left unset takes its default: text "", width and height 200, mode "rect".
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "Number", "default" to 200), "height" to _uM("type" to "Number", "default" to 200), "mode" to _uM("type" to "String", "default" to "rect")))
        var propsNeedCastKeys = _uA("text", "width", "height", "mode")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
