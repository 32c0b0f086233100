/*
 * Shows one legal protocol (user agreement, privacy policy or merchant agreement), chosen by the
 * page's "type" load option, and renders its text as rich text. The constructor registers page
 * hooks that pass each scroll offset to scroller.emit and broadcast page.onShow, page.onLoad and
 * page.onHide events. The companion setup creates the reactive state, starts a fetch through
 * getProtocol in its own onLoad hook, and returns the render function. That render function reads
 * the title, updateTime, loading and content refs, so each write made during loadProtocol updates
 * the view.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD

open class GenPagesSubUserAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // Every scroll event hands its scrollTop to scroller.emit.
            scroller.emit(
                e.scrollTop
            )
        }, __ins)
        onPageShow(
            fun() {
                // On each show, updateTitle runs before the page.onShow event is emitted.
                updateTitle()
                uni__emit("page.onShow", null)
            },
            __ins
        )
        onLoad(fun(options: OnLoadOptions?) {
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesSubUserAgreement) -> Any? = fun(__props: GenPagesSubUserAgreement): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenPagesSubUserAgreement
            val _cache = __ins.renderCache
            // Both tables use the same keys. A type missing from them yields null, which onLoad
            // replaces with "001" and "用户协议".
            val PROTOCOL_CODES = _uO("userAgreement" to "001", "privacyPolicy" to "002", "merchantAgreement" to "003")
            val PROTOCOL_TITLES = _uO("userAgreement" to "用户协议", "privacyPolicy" to "隐私协议", "merchantAgreement" to "商户服务协议")
            val title = ref<String>("用户协议")
            val updateTime = ref<String>("")
            val content = ref<String>("")
            val protocolCode = ref<String>("001")
            // Starts as true, so the loading indicator is shown instead of empty content before
            // the first fetch finishes.
            val loading = ref<Boolean>(true)
            fun toBack() {
                router.`back`()
            }
            // Fetches the protocol for the current code and fills title, update time and content
            fun loadProtocol(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loading.value = true
                    try {
                        val res = getProtocol(protocolCode.value).await()
                        // A null response is replaced with an empty object so that parse can still
                        // run. If parse returns null, every ref keeps its current value.
                        val data = ((res ?: _uO()) as UTSJSONObject).parse<ProtocolResult>()
                        if (data != null) {
                            // A missing title keeps the default set in onLoad. Missing updateTime
                            // or content becomes "", which hides that block in the render.
                            title.value = data.title ?: title.value
                            updateTime.value = data.updateTime ?: ""
                            content.value = data.content ?: ""
                        }
                    } catch (err: Throwable) {
                        // Failures are only logged, so the refs keep their earlier values and the
                        // page shows whatever it held before.
                        console.error("协议加载失败", err)
                    } finally {
                        // Runs on success and on failure, so the loading indicator never stays on
                        // after a fetch ends.
                        loading.value = false
                    }
                })
            }
            // The "type" page option selects the protocol code and default title
            onLoad(fun(options: OnLoadOptions?) {
                // For example, type "privacyPolicy" gives code "002" and title "隐私协议", while type
                // "foo" falls back to code "001" and title "用户协议".
                val type = options?.get("type") ?: "userAgreement"
                val code = PROTOCOL_CODES[type] as String?
                val defaultTitle = PROTOCOL_TITLES[type] as String?
                protocolCode.value = code ?: "001"
                title.value = defaultTitle ?: "用户协议"
                // The returned promise is not awaited. Its errors are already caught inside
                // loadProtocol.
                loadProtocol()
            })
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_rich_text = resolveComponent("rich-text")
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to title.value, "onBack" to ::toBack), null, 8, _uA(
                                "title"
                            )),
                            _cE("view", _uM("class" to "px-4 py-3"), _uA(
                                if (updateTime.value != "") {
                                    // Key 0 keeps this branch distinct from the placeholder
                                    // comment node that replaces it when updateTime is "".
                                    _cV(_component_cl_text, _uM("key" to 0, "size" to 12, "color" to "info", "pt" to _uO("className" to "mb-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(updateTime.value)
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(loading.value)) {
                                    // While loading is true, the indicator takes the place of the
                                    // content, even when earlier content exists.
                                    _cV(_component_cl_loading, _uM("key" to 1))
                                } else {
                                    if (content.value != "") {
                                        // Patch flag 8 with "nodes" marks that prop as the only
                                        // dynamic one, so only it is compared when the view
                                        // updates.
                                        _cV(_component_rich_text, _uM("key" to 2, "nodes" to content.value), null, 8, _uA(
                                            "nodes"
                                        ))
                                    } else {
                                        // Empty content after loading leaves only a placeholder
                                        // comment node, so nothing visible appears below the date.
                                        _cC("v-if", true)
                                    }
                                }
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * The page defines no styles, so this is built from an empty list on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        /**
         * The page declares no inject, emits, props or local components; all of these stay empty.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
