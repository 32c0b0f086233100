/*
 * Renders the main index page, which shows a merchant home, a shop home or an empty prompt,
 * depending on a shared home mode. The constructor registers page lifecycle hooks. They forward
 * scroll offsets to scroller and broadcast global events when the page shows, loads or hides.
 * setup copies homeMode into a reactive ref, reads it again on each show, and returns a render
 * function that picks the child view from that ref. Both child homes get showLoading and
 * refreshSeq as props, so bumping refreshSeq on each show is how they learn to reload.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMainIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }
        , __ins)
        onPageShow(fun(){
            // The title is updated before the global show event is emitted.
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMainIndex) -> Any? = fun(__props:GenPagesMainIndex): Any? {
            var `__ins` = getCurrentInstance()!!
            val `_this` = `__ins`.proxy as GenPagesMainIndex
            val `_cache` = `__ins`.renderCache
            val tabBarHeight = uni.UNID00C617.tabBarHeight
            // mode starts from homeMode at setup time, and later changes to homeMode only take
            // effect in onShow.
            val mode = ref(homeMode)
            val showLoading = ref(false)
            val refreshSeq = ref<Number>(0)
            // Pick up a changed home mode on each show and bump refreshSeq so the home view reloads
            onShow(fun() {
                val nextMode = homeMode;
                // showLoading is copied from homeLoading only when the mode changes; otherwise it
                // keeps its last value.
                if (nextMode != mode.value) {
                    mode.value = nextMode;
                    showLoading.value = homeLoading;
                };
                // This runs on every show, even when the mode is unchanged. For example, the first
                // show moves it from 0 to 1, so the child's refresh-seq prop always changes.
                refreshSeq.value = refreshSeq.value + 1;
            }
            )
            return fun(): Any? {
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The view fills the viewport minus the tab bar. For example, a tabBarHeight
                    // of 50 gives calc(100vh - 50px), and the trailing flag 4 marks the style as
                    // dynamic.
                    return _uA(_cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to "calc(100vh - " + unref(tabBarHeight).toString(10) + "px)"))), _uA(if (mode.value == "merchant") {
                        // Each branch has its own key (0, 1 or 2), so switching mode replaces the
                        // child instead of patching it. The flag 8, together with the listed
                        // names, marks those two props as dynamic.
                        _cV(unref(GenPagesMainMerchantHomeClass), _uM("key" to 0, "show-loading" to showLoading.value, "refresh-seq" to refreshSeq.value), null, 8, _uA("show-loading", "refresh-seq"))
                    } else if (mode.value == "shop") {
                        _cV(unref(GenPagesMainShopHomeClass), _uM("key" to 1, "show-loading" to showLoading.value, "refresh-seq" to refreshSeq.value), null, 8, _uA("show-loading", "refresh-seq"))
                    } else {
                        // Any mode other than "merchant" or "shop" falls through to this empty
                        // state, which asks the user to choose a merchant or a store.
                        _cV(_component_cl_empty, _uM("key" to 2, "text" to "请先选择商户或门店", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20")))
                    }), 4))
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * No styles are registered, so the page relies on utility classes and inline style.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
