/*
 * Renders a navigation bar with an optional back arrow and a single-line bold title. Setup reads
 * the safe area, bar height, capsule right space and menu button rect once, then returns a render
 * function that closes over those values. Tapping the arrow emits "back" to the parent; the
 * component does not navigate by itself.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenPagesSharedComponentsNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("back" to null)
        /**
         * The title defaults to an empty string and showBack defaults to true, so a bare tag shows
         * an arrow and an empty title.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "showBack" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "title",
            "showBack"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * The layout numbers are plain values read once per instance, so later changes to the safe
         * area or menu rect do not move an already mounted bar.
         */
        var setup: (__props: GenPagesSharedComponentsNavBar) -> Any? = fun(__props: GenPagesSharedComponentsNavBar): Any? {
            var __temp: Number?
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSharedComponentsNavBar
            val _cache = __ins.renderCache
            val safeAreaTop = getSafeAreaHeight("top")
            val navBarHeight = getNavBarHeight()
            val capsuleRightSpace = getCapsuleRightSpace()
            val __menuRect = getMenuButtonRect()
            // Align the bar with the menu button when its rect is known, otherwise below the safe area
            val navBandTop: Number = if (__menuRect != null) {
                // If a rect exists but its top is null, the bar is placed at 0 rather than at
                // safeAreaTop.
                __temp = __menuRect!!.top
                __temp ?: 0
            } else {
                safeAreaTop
            }
            // The handler only emits, so a parent that does not listen for "back" gets no
            // navigation.
            val handleBack = fun(){
                __ins.emit("back")
            }
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                // The row height is navBarHeight, its top padding is navBandTop, and its right
                // padding equals capsuleRightSpace so the title stays out of that space.
                return _cE("view", _uM("class" to "flex flex-col flex-none"), _uA(
                    _cE("view", _uM("class" to "flex flex-row items-center px-3 flex-none", "style" to _nS(_uM("paddingTop" to unref(navBandTop) + "px", "paddingRight" to unref(capsuleRightSpace) + "px", "height" to unref(navBarHeight) + "px"))), _uA(
                        if (isTrue(_ctx.showBack)) {
                            _cE("view", _uM("key" to 0, "class" to "mr-2 w--bracket-start-22px-bracket-end- h--bracket-start-22px-bracket-end- flex flex-row items-center justify-center", "onClick" to handleBack), _uA(
                                _cV(_component_cl_icon, _uM("name" to "arrow-left-s-line", "size" to 22))
                            ))
                        } else {
                            // A comment node fills the hidden arrow's slot, so the title keeps the
                            // same child position whether or not the arrow is shown.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "flex-1 h--bracket-start-22px-bracket-end- overflow-hidden flex flex-row items-center"), _uA(
                            _cV(_component_cl_text, _uM("size" to 17, "ellipsis" to "", "pt" to _uO("className" to "font-bold w-full leading--bracket-start-22px-bracket-end-")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The title prop is rendered as display text in the default slot;
                                // long titles are cut by the ellipsis setting.
                                return _uA(
                                    _tD(_ctx.title)
                                )
                            }
), "_" to 1))
                        ))
                    ), 4)
                ))
            }
        }
        ;
        var name = "merchant-nav-bar"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
    }
    /**
     * Both properties read and write through $props, using the keys listed in propsNeedCastKeys.
     */
    var title: String by `$props`
    var showBack: Boolean by `$props`
}
