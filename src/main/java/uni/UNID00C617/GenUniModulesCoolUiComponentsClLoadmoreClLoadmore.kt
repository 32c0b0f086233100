/*
 * Renders one text line inside a cl-loadmore view and picks one of three fixed messages from the
 * loading and finish props. Both props default to false, so an instance given neither shows the
 * last message. The text is chosen on each render and nothing is emitted.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Load-more line at the end of a list: says whether more is loading or all is loaded.
 */
open class GenUniModulesCoolUiComponentsClLoadmoreClLoadmore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var loading: Boolean by `$props`
    open var finish: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUiComponentsClLoadmoreClLoadmore) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClLoadmoreClLoadmore
            return fun(): Any? {
                // loading is checked first, so loading true with finish true still shows the
                // loading message. finish matters only once loading is false.
                return _cE("view", _uM("class" to "cl-loadmore"), _uA(
                    _cE("text", null, if (_ctx.loading) {
                        "加载中"
                    } else if (_ctx.finish) {
                        "没有更多了"
                    } else {
                        "上拉加载更多"
                    }
                    )
                ))
            }
        }
        var name = "cl-loadmore"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both defaults are false, so the state that draws the third message needs no attributes
         * at all.
         */
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to false), "finish" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Both props carry a default, so both are listed.
         */
        var propsNeedCastKeys = _uA("loading", "finish")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
