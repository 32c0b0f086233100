/*
 * Defines a dialog page that shows a swipeable image preview. On load it registers a one-time
 * handler for "__onPreviewLoadCallback" before emitting "__onPreviewLoad", so the reply carrying
 * the preview options can be received. onPreviewLoad copies those options into reactive refs, and
 * renderFn passes the refs as props to UniUniPreviewImageNonVaporComponentClass. Swiper change and
 * animation-finish events write the visible index back into current and resetCurrent. Global
 * events toggle touch handling or close the page, the back key closes it with a fade, and onUnload
 * removes the event listeners.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class UniPreviewImagePage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Creates the page state, registers the lifecycle hooks and returns a reference to
        // renderFn, which reads the refs on each render.
        var setup: (__props: UniPreviewImagePage) -> Any? = { __props: UniPreviewImagePage ->
            val `$instance` = getCurrentInstance()!!
            val `$props` = `$instance`.proxy as UniPreviewImagePage
            `$instance`.renderCache
            val urls = ref<UTSArray<String>?>(null)
            val current = ref<Number>(0)
            val resetCurrent = ref<Number>(0)
            val loop = ref<Boolean>(false)
            val disableTouch = ref<Boolean>(false)
            var numberIndicator = ref<String>("")
            val indicatorIndex = ref<Number>(0)
            var indicator = ref<String>("number")
            var longPressAction = ref<LongPressActionsOptions?>(null)
            var tips = ref<UniPreviewImageItemComponentPublicInstance?>(null)
            var setupGetCurrentInstance: ComponentInternalInstance = getCurrentInstance()!!
            val instance: VueComponent = setupGetCurrentInstance.proxy!!
            val thisPage = instance.`$page`
            val updateNumberIndicator = fun(index: Number) {
                // Builds a 1-based label over the list length; for example, index 0 with 5 urls
                // gives "1 / 5", while indicatorIndex keeps the 0-based index.
                numberIndicator.value = (index + 1) + " / " + urls.value?.length.toString(10)
                indicatorIndex.value = index
            } // end updateNumberIndicator
            val onPreviewLoad = fun(result: UTSJSONObject) {
                // urls is replaced first because the range check and indexOf below use the new
                // list.
                urls.value = result["urls"] as UTSArray<String>?
                if (result["current"] != null) {
                    val currentTemp = result["current"]
                    if (UTSAndroid.`typeof`(currentTemp) == "number") {
                        // For example, current 7 with 5 urls gives 0, and current 2 gives 2.
                        val currentNumber = currentTemp as Number
                        // out-of-range or negative indexes fall back to the first image
                        current.value = if (urls.value != null && currentNumber >= 0 && currentNumber < urls.value!!.length) {
                            currentNumber
                        } else {
                            0
                        }
                    } else if (UTSAndroid.`typeof`(currentTemp) == "string") {
                        if (urls.value != null) {
                            // A string current is matched as a URL; indexOf returns -1 when the
                            // URL is absent, and maxOf turns that into 0. If urls is null, current
                            // keeps its previous value.
                            current.value = maxOf(0, urls.value!!.indexOf(currentTemp as String))
                        }
                    }
                    // Runs whenever the current key is present, so the reset index matches the
                    // start index even if the string branch was skipped.
                    resetCurrent.value = current.value
                }
                if (result["indicator"] != null) {
                    indicator.value = result["indicator"] as String
                }
                if (result["longPressActions"] != null) {
                    // itemList is cast to a non-null array, but itemColor may be missing and stays
                    // null.
                    longPressAction.value = LongPressActionsOptions(itemList = ((result["longPressActions"])!! as UTSJSONObject)["itemList"] as UTSArray<String>, itemColor = ((result["longPressActions"])!! as UTSJSONObject)["itemColor"] as String?)
                }
                if (result["loop"] != null) {
                    loop.value = result["loop"] as Boolean
                }
                // Runs even without a current key, so the label shows the existing index (0 at
                // first) against the new list length.
                updateNumberIndicator(current.value)
            }
            val onPreviewImageChanged = fun(e: UniSwiperChangeEvent) {
                // Only the visible index and the label follow a swipe; resetCurrent changes only
                // when the animation finishes.
                current.value = e.detail.current
                updateNumberIndicator(e.detail.current)
            }
            val onPreviewImageFinish = fun(e: UniSwiperAnimationFinishEvent) {
                current.value = e.detail.current
                resetCurrent.value = e.detail.current
            }
            val setDisableTouch = fun(isDisable: Any?) {
                // The event payload must be a Boolean; any other type fails this cast with an
                // exception.
                disableTouch.value = isDisable as Boolean
            }
            val closePreviewPage = fun() {
                // Closes this page itself, not whatever page is on top, with a fade-out animation.
                closeDialogPage(CloseDialogPageOptions(page = thisPage, animationType = "fade-out"));
            } // end closePreviewPage
            val closePreviewPageByEvent = fun() {
                closePreviewPage()
            } // end closePreviewPageByEvent
            onLoad(fun(options: OnLoadOptions) {
                // $once means only the first reply is handled; later replies on this event are
                // ignored.
                `$once`("__onPreviewLoadCallback", onPreviewLoad)
                `$emit`("__onPreviewLoad", null)
                `$on`("__UNIPREVIEWIMAGE", setDisableTouch)
                `$on`("__UNIPREVIEWIMAGECLOSE", closePreviewPage)
                `$on`("__CLOSEPREVIEWIMAGE", closePreviewPageByEvent)
            }) // end onLoad
            onUnload(fun() {
                // Passing null instead of a callback removes every listener for the named event.
                `$off`("__UNIPREVIEWIMAGE", null)
                `$off`("__UNIPREVIEWIMAGECLOSE", null)
                `$off`("__UNIPREVIEWLONGPRESS", null)
                `$off`("__CLOSEPREVIEWIMAGE", null)
            }) // end onUnload
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                closePreviewPage()
                // Returning true stops the default back navigation, so the page closes only
                // through closeDialogPage.
                return true
            })
            fun renderFn(): Any? {
                // Patch flag 8 (PROPS) with the listed names tells the renderer to diff only those
                // dynamic props; the two event handlers are not in the list.
                return _cV(unref(UniUniPreviewImageNonVaporComponentClass), _uM("urls" to unref(urls), "current" to unref(current), "resetCurrent" to unref(resetCurrent), "loop" to unref(loop), "disableTouch" to unref(disableTouch), "numberIndicator" to unref(numberIndicator), "indicatorIndex" to unref(indicatorIndex), "indicator" to unref(indicator), "longPressAction" to unref(longPressAction), "tips" to unref(tips), "onPreviewImageChanged" to onPreviewImageChanged, "onPreviewImageFinish" to onPreviewImageFinish), null, 8 /* PROPS */, _uA("urls", "current", "resetCurrent", "loop", "disableTouch", "numberIndicator", "indicatorIndex", "indicator", "longPressAction", "tips"))
            }
            ::renderFn
        }
        // Built lazily on first access, from the app-wide styles only, with no page-specific
        // rules.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(
                __uniConfig.getAppStyles()
            ))
        }
        var inheritAttrs = true
        // The page declares no injections, emits, props or child components.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
