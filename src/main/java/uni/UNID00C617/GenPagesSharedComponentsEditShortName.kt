/*
 * Shows a centred popup dialog for editing the short alias of a merchant or a shop, chosen by the
 * kind prop. A parent calls the exposed open function with a JSON object, which is parsed into
 * MerchantItemData, copied into reactive refs and stored in currentItem before the popup is shown.
 * When the popup opens the input is focused, and when it closes the input is cleared. Save trims
 * the alias, calls the shop or merchant edit request, emits "save" with the id and new alias, then
 * hides the popup. The loading flag keeps a second save from starting while one request is still
 * running.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesSharedComponentsEditShortName : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Backed by props with a default of "merchant"; only the exact value "shop" switches to shop
     * wording and the shop request, and any other value is handled as a merchant.
     */
    open var kind: String by `$props`

    /**
     * Unwraps whatever setup exposed under "open", so a parent holding this component reaches
     * openPopup through this property.
     */
    open var open: (data: UTSJSONObject) -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as (data: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesSharedComponentsEditShortName, _arg1: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSharedComponentsEditShortName
            val __renderCache = __ins.renderCache
            val props = __props
            // Forwards to the instance emitter; "save" is the only event declared in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val ui = useUi()
            val visible = ref(false)
            val loading = ref(false)
            val merchantName = ref("")
            val shortName = ref("")
            val inputRef = ref<GenUniModulesCoolUiComponentsClInputClInput?>(null)
            // A plain variable, not a ref, so changing it never re-renders; it stays null until
            // open parses an item, and save does nothing while it is null.
            var currentItem: MerchantItemData? = null
            // Counts openings so a save that finishes after the popup was reopened leaves it open.
            var openSeq = 0

            val isShop = computed<Boolean>(fun(): Boolean {
                return props.kind == "shop"
            }
            )
            val placeholder = computed<String>(fun(): String {
                return if (isShop.value) {
                    "请输入门店识别名"
                } else "请输入商户识别名"
            }
            )

            // Converts the object by serialising it to a JSON string and parsing it as
            // MerchantItemData; if parsing yields null, nothing changes and the popup stays as it
            // was. Loading is kept, so a save still pending keeps the Save button busy.
            val openPopup = fun(data: UTSJSONObject) {
                val item = JSON.parse<MerchantItemData>(data.toJSONObject().toJSONString())
                if (item == null) {
                    return
                }
                currentItem = item
                merchantName.value = item.name
                shortName.value = item.shortName
                openSeq++
                visible.value = true
            }
            // Waits 100 ms after the popup reports it has opened before focusing; the safe calls
            // make this a no-op if the input ref is not set yet.
            val onOpened = fun(){
                setTimeout(fun() {
                    inputRef.value?.focus?.invoke()
                }
                , 100)
            }
            // Clears the input component itself; shortName is overwritten anyway on the next open.
            val onClosed = fun(){
                inputRef.value?.clear?.invoke()
            }
            val close = fun(){
                visible.value = false
            }
            // Bound to both the input's done key and the Save button, so the loading check stops a
            // tap during a pending request from sending it twice. For example, "  ABC " is saved
            // as "ABC", while "   " trims to "" and only shows the same prompt as the placeholder,
            // with no request sent.
            val save = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (currentItem == null || loading.value) {
                        return@w
                    }
                    val nextAlias = shortName.value.trim()
                    val id = currentItem!!.id
                    val seq = openSeq
                    if (nextAlias == "") {
                        ui.showToast(ClToastOptions(message = if (isShop.value) {
                            "请输入门店识别名"
                        } else "请输入商户识别名"))
                        return@w
                    }
                    // Set before awaiting so the button shows its spinner and the guard above
                    // blocks re-entry; the finally block clears it on success and on failure
                    // alike.
                    loading.value = true
                    try {
                        if (isShop.value) {
                            editShopAlias(id, nextAlias).await()
                        } else {
                            editMerchantAlias(id, nextAlias).await()
                        }
                        // Reached only after the request resolves; on failure the error is logged
                        // and the popup stays open with the typed text kept.
                        emit("save", MerchantShortNameResult(id, nextAlias))
                        if (seq == openSeq) {
                            close()
                        }
                    } catch (e: Throwable) {
                        console.error("保存识别名失败", e)
                    } finally {
                        loading.value = false
                    }
                })
            }
            // Only open is exposed; close and save are reachable only through the popup's own
            // buttons and input.
            __expose(_uM("open" to openPopup))
            // The popup's visibility is two-way bound to visible. Header, close icon, mask tap and
            // swipe closing are all disabled, so only Cancel or a successful save hides it.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                return _cV(_component_cl_popup, _uM(
                    "modelValue" to visible.value,
                    "onUpdate:modelValue" to fun(`$event`: Boolean) {
                        visible.value = `$event`
                    },
                    "direction" to "center",
                    "size" to "300px",
                    "show-header" to false,
                    "show-close" to false,
                    "mask-closable" to false,
                    "swipe-close" to false,
                    "pt" to _uO("inner" to _uO("className" to "-important-rounded-3xl")),
                    "onOpened" to onOpened,
                    "onClosed" to onClosed
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-5"), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "font-bold flex-none")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("编辑")
                                }), "_" to 1)),
                                _cV(_component_cl_text, _uM("size" to 15, "ellipsis" to "", "pt" to _uO("className" to "text-surface-500 ml-1 flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Shows the merchant or shop name between corner brackets; _tD
                                    // turns the value into display text.
                                    return _uA("「" + _tD(merchantName.value) + "」")
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 mt-6"), _uA(
                                _cV(_component_cl_input, _uM(
                                    "ref_key" to "inputRef",
                                    "ref" to inputRef,
                                    "modelValue" to shortName.value,
                                    "onUpdate:modelValue" to fun(`$event`: String) {
                                        shortName.value = `$event`
                                    },
                                    "border" to false,
                                    "placeholder" to placeholder.value,
                                    "maxlength" to 20,
                                    "clearable" to "",
                                    "confirm-type" to "done",
                                    "onConfirm" to save,
                                    "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-15px-bracket-end-"))
                                ), null, 8, _uA("modelValue", "onUpdate:modelValue", "placeholder"))
                            )),
                            _cE("view", _uM("class" to "flex flex-row mt-7"), _uA(
                                _cV(_component_cl_button, _uM("size" to "large", "text" to "", "border" to "", "rounded" to "", "type" to "info", "fluid" to "", "onClick" to close), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("取消")
                                }), "_" to 1)),
                                _cV(_component_cl_button, _uM("size" to "large", "rounded" to "", "fluid" to "", "loading" to loading.value, "onClick" to save), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("保存")
                                }), "_" to 1), 8, _uA("loading"))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue"))
            }
        }

        /**
         * No component-scoped styles; the layout relies on utility class names alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "save" as the only emitted event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("save" to null)
        /**
         * kind is a String prop defaulting to "merchant", and propsNeedCastKeys lists it for
         * casting.
         */
        var props = _nP(_uM("kind" to _uM("type" to "String", "default" to "merchant")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "kind"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
