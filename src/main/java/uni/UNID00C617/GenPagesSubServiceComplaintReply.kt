/*
 * A page for replying to a complaint. It reads the complaint id and a prefilled service phone from
 * the router params. It keeps the reply text, phone and uploaded picture URLs in reactive refs
 * that are bound two-way to a textarea, an input and an upload component. On submit it checks the
 * fields in a fixed order and sends them through replyComplaint. After a successful reply it emits
 * "complaint.replySuccess" with the id and navigates back, and the constructor forwards scroll
 * offsets and show, load and hide lifecycle events to global listeners.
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose constructor registers its lifecycle hooks against the given component
 * instance, so they fire only for this page.
 */
open class GenPagesSubServiceComplaintReply : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Every scroll event pushes the current scrollTop to the shared scroller, so listeners
            // see the offset of whichever page is scrolling.
            scroller.emit(e.scrollTop)
        }
        , __ins);
        onPageShow(fun(){
            // The title is refreshed on every show, not just on first load, and the refresh runs
            // before page.onShow is emitted.
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins);
        // The load options are ignored here; the page reads its parameters through router.params()
        // inside setup instead.
        onLoad(fun(options: OnLoadOptions){
            uni__emit("page.onLoad", null)
        }
        , __ins);
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesSubServiceComplaintReply) -> Any = fun(__props: GenPagesSubServiceComplaintReply): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSubServiceComplaintReply
            val __cache = __ins.renderCache
            val ui = useUi()
            val user = useStore().user
            val params = router.params()
            // A plain value, fixed for the page's life. A missing id becomes an empty string,
            // which genOnSubmit rejects with a toast before any request is made.
            val complaintId = "" + (params["id"] ?: "").toString(10)
            val content = ref("")
            // Prefilled from the route but editable; it is a ref because the input writes back
            // into it.
            val servicePhone = ref("" + (params["servicePhone"] ?: "").toString(10))
            // Holds the picture URLs produced by the upload component, which replaces the whole
            // array on each change.
            val pictures = ref(UTSArray<String>())
            // Doubles as the re-entry guard in genOnSubmit and the button's loading indicator.
            val submitting = ref(false)
            val uploadOptions = attachmentUploadOptions
            fun genRenderUrl(url: String): String {
                // Lets the upload component show previews by resolving each stored URL against the
                // configured base URL with the user's token.
                return resolveUrl(url, config__1.baseUrl, user.token)
            }
            fun genToBack() {
                router.back()
            }
            fun genOnUploadError(err: Any) {
                // Logs the raw error and shows getErrorMessage's text, falling back to the fixed
                // message when none can be extracted.
                console.error("图片上传失败", err)
                ui.showToast(ClToastOptions(message = getErrorMessage(err, "图片上传失败")))
            }
            // Flag handling keeps a second tap from sending twice: submitting is set before the
            // await and cleared in finally, so it resets on failure too. A failed request is only
            // logged, so the user stays on the page with their input intact and can retry. Text
            // fields are trimmed before sending; pictures go through as they are.
            fun genSubmitReply(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    submitting.value = true
                    try {
                        replyComplaint(ComplaintReplyParam(complaintId, content.value.trim(), servicePhone.value.trim(), pictures.value)).await()
                        // Emitted before navigating back, so a listening page can refresh its
                        // complaint data.
                        uni__emit("complaint.replySuccess", complaintId)
                        router.back()
                    } catch (err: Throwable) {
                        console.error("回复投诉失败", err)
                    } finally {
                        submitting.value = false
                    }
                }
            }
            // Checks run in this order and stop at the first failure, showing only that failure's
            // toast. For example, content "  ok  " trims to "ok" and passes, while an empty phone
            // then stops submission at the phone check.
            fun genOnSubmit() {
                if (submitting.value) {
                    return
                }
                // With id "42" this passes; with the id absent from params it is "" and stops
                // here.
                if (complaintId == "") {
                    ui.showToast(ClToastOptions(message = "投诉单参数缺失"))
                    return
                }
                if (content.value.trim() == "") {
                    ui.showToast(ClToastOptions(message = "请输入回复内容"))
                    return
                }
                // Length is measured on the trimmed text, so leading and trailing spaces do not
                // count toward the 200.
                if (content.value.trim().length > 200) {
                    ui.showToast(ClToastOptions(message = "回复内容不能超过200字"))
                    return
                }
                if (servicePhone.value.trim() == "") {
                    ui.showToast(ClToastOptions(message = "请输入商户客服电话"))
                    return
                }
                // The same 20-character bound the input enforces as its maxlength, applied here to
                // the trimmed value.
                if (servicePhone.value.trim().length > 20) {
                    ui.showToast(ClToastOptions(message = "客服电话不能超过20个字符"))
                    return
                }
                // The promise is not awaited here; genSubmitReply handles its own errors and
                // resets the flag itself.
                genSubmitReply()
            }
            // The render function re-runs whenever a ref it reads changes; the cool-ui components
            // are looked up by tag name on each run.
            return render@ fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_textarea = resolveEasyComponent("cl-textarea", GenUniModulesCoolUiComponentsClTextareaClTextareaClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_upload = resolveEasyComponent("cl-upload", GenUniModulesCoolUiComponentsClUploadClUploadClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The page's default slot holds a column layout: the nav bar on top and a vertical
                // scroll view with the form below.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "回复投诉人", "onBack" to ::genToBack)),
                            _cE("scroll-view", _uM("scroll-y" to "", "class" to "h-full", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "px-4 pb-8 mt-5"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 14, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "回复内容"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-3 py-2 mt-2 border border-solid border-surface-200"), _uA(
                                        _cV(_component_cl_textarea, _uM("modelValue" to content.value, "onUpdate:modelValue" to fun(`value`: String){
                                            content.value = `value`
                                        }
                                        , "border" to false, "maxlength" to 200, "height" to 120, "show-word-limit" to "", "placeholder" to "请输入回复内容（限200字）", "pt" to _uO("className" to "-important-bg-transparent", "inner" to _uO("className" to "-important-text--bracket-start-14px-bracket-end-"))), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "商户客服电话"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "bg-white rounded-xl px-3 mt-2 border border-solid border-surface-200"), _uA(
                                        _cV(_component_cl_input, _uM("modelValue" to servicePhone.value, "onUpdate:modelValue" to fun(`value`: String){
                                            servicePhone.value = `value`
                                        }
                                        , "border" to false, "maxlength" to 20, "placeholder" to "请输入商户客服电话", "pt" to _uO("className" to "-important-bg-transparent -important-px-0", "inner" to _uO("className" to "-important-text--bracket-start-14px-bracket-end-"))), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 14, "color" to "info", "pt" to _uO("className" to "mt-4")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "回复图片"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "mt-2"), _uA(
                                        _cV(_component_cl_upload, _uM("modelValue" to pictures.value, "onUpdate:modelValue" to fun(`value`: UTSArray<String>){
                                            // The upload component replaces the array with its new
                                            // list, allowing up to four compressed images chosen
                                            // several at a time.
                                            pictures.value = `value`
                                        }
                                        , "multiple" to true, "limit" to 4, "size-type" to _uA(
                                            "compressed"
                                        ), "width" to 72, "height" to 72, "icon" to "add-line", "text" to "上传", "upload-options" to unref(uploadOptions), "render-url" to ::genRenderUrl, "pt" to _uO("text" to _uO("color" to "info", "size" to 12), "icon" to _uO("color" to unref(colorTextDisabled))), "onError" to ::genOnUploadError), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue",
                                            "upload-options",
                                            "pt"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "mt-4"), _uA(
                                        _cV(_component_cl_button, _uM("size" to "large", "loading" to submitting.value, "pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "onClick" to ::genOnSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The button shows its loading state while a
                                            // submission is in flight, because "loading" is bound
                                            // to submitting.
                                            return _uA(
                                                "提交"
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "loading"
                                        ))
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * Built lazily on first access from an empty list, so the page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Component options: this page declares no props, emits, injections or local components,
         * and keeps attribute inheritance on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
