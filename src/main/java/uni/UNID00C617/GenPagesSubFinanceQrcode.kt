/*
 * Shows a terminal's payment link as a QR code on a uni-app page, with a button to save it to the
 * photo album. The setup's onLoad hook stores the "id" option in terminalId and calls loadPayLink,
 * which requests the link, parses the reply and stores the result in payLink. The render function
 * then shows one of three views: a spinner while loading is true, a tap-to-retry empty state when
 * payLink is null, or the receipt QR component with a save button. The save button reaches that
 * component through refs, so saving only works while the QR view is shown.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * The constructor only forwards page scroll and lifecycle events; the page's data and rendering
 * come from the companion's setup.
 */
open class GenPagesSubFinanceQrcode : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Each scroll event passes its scrollTop to scroller.
            scroller.emit(e.scrollTop)
        }
        , __ins)
        onPageShow(fun(){
            // updateTitle runs every time the page becomes visible, before the global onShow event
            // is emitted.
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // This hook only emits the global event; the setup's own onLoad reads the id and
            // starts the first fetch.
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
        var setup: (__props: GenPagesSubFinanceQrcode) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubFinanceQrcode
            val _cache = __ins.renderCache
            val refs = useRefs()
            // terminalId is a plain variable, not a ref, so changing it does not re-render
            // anything; an empty string means no id was given.
            var terminalId = ""
            // loading has two jobs: it blocks overlapping fetches and it picks the spinner branch
            // in the render function.
            val loading = ref<Boolean>(false)
            val emptyHeight = computed<Number>(fun(): Number {
                // Sets the empty-state height to the space below the nav bar, for example a
                // windowHeight of 800 and a navBarHeight of 88 give 712.
                return windowHeight.value - navBarHeight
            }
            )
            // null covers both a failed fetch and a link that has not loaded yet.
            val payLink = ref<PayLinkView?>(null)
            fun gen_loadPayLink_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading.value) {
                        // A call made while another fetch is still running returns at once, so
                        // quick repeated taps on retry send only one request.
                        return@w
                    }
                    loading.value = true
                    try {
                        // An empty terminalId is sent as a null id, never as an empty string.
                        val params = TerminalPayLinkParams(id = if (terminalId == "") {
                            null
                        } else {
                            terminalId
                        })
                        val res = await(getTerminalPayLink(params))
                        // The response object is re-parsed into the typed result via its JSON text
                        val data = JSON.parse<TerminalPayLinkResult>(((res ?: _uO()) as UTSJSONObject).toJSONObject().toJSONString())
                        // A view is built only for a url that is neither null nor empty; a missing
                        // name or sn becomes an empty string.
                        if (data != null && data.url != null && data.url != "") {
                            payLink.value = PayLinkView(name = data.name ?: "", sn = data.sn ?: "", url = data.url!!)
                        } else {
                            // Clearing payLink here removes any earlier link and shows the retry
                            // view.
                            payLink.value = null
                        }
                    }
                     catch (err: Throwable) {
                        console.error("收款码获取失败", err)
                        // Any failure, whether in the request or in parsing, is logged and leads
                        // to the retry view.
                        payLink.value = null
                    }
                     finally {
                        // Resetting loading in finally lets a later retry run even after an error.
                        loading.value = false
                    }
                }
                )
            }
            val loadPayLink = ::gen_loadPayLink_fn
            onLoad(fun(options: OnLoadOptions){
                // A missing "id" option leaves terminalId empty.
                terminalId = options?.get("id") ?: ""
                loadPayLink()
            }
            )
            onReady(fun(){
                // Updates windowHeight once the page is ready, so emptyHeight uses the current
                // window size.
                syncWindowHeight()
            }
            )
            fun gen_toBack_fn() {
                router.back()
            }
            val toBack = ::gen_toBack_fn
            fun gen_onSave_fn() {
                // Calls save on the component registered as "receipt"; that ref is set only in the
                // QR branch below.
                refs.callMethod("receipt", "save")
            }
            val onSave = ::gen_onSave_fn
            return fun(): Any? {
                val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "二维码收款", "onBack" to toBack)),
                            if (isTrue(loading.value)) {
                                // loading is checked first, so a reload hides an existing QR code
                                // behind the spinner until the fetch ends.
                                _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                                    _cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
                                ))
                            }
                             else if (payLink.value == null) {
                                // The empty state uses the height from emptyHeight, and its click
                                // calls loadPayLink again as a retry.
                                _cE("view", _uM("key" to 1, "class" to "flex flex-col", "style" to _nS(_uM("height" to (emptyHeight.value + "px")))), _uA(
                                    _cV(_component_cl_empty, _uM("fixed" to false, "clickable" to "", "text" to "收款码获取失败，点击重试", "pt" to _uO("className" to "flex-1"), "onClick" to loadPayLink))
                                ), 4)
                            }
                             else {
                                // The non-null assertions below hold because this branch runs only
                                // when payLink.value is set.
                                _cE("view", _uM("key" to 2, "class" to "flex flex-col items-center px-4 pt-4 pb-8"), _uA(
                                    _cV(unref(GenPagesSubFinanceComponentsReceiptQrcodeClass), _uM("ref" to unref(refs).set("receipt"), "qr-text" to payLink.value!!.url, "sn" to payLink.value!!.sn, "name" to payLink.value!!.name), null, 8, _uA(
                                        "qr-text",
                                        "sn",
                                        "name"
                                    )),
                                    _cE("view", _uM("class" to "w-full mt-6"), _uA(
                                        _cV(_component_cl_button, _uM("size" to "large", "pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "onClick" to onSave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "保存收款码到相册"
                                            )
                                        }
                                        ), "_" to 1))
                                    ))
                                ))
                            }
                        ))
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        /**
         * Built once on first use from an empty list, so the page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * The page declares no props, emits or injected values, and it registers no local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
