/*
 * A full-screen image previewer: a swiper holds one item per URL, and each item hosts the
 * preview-image item component only when its index lies near the current one. Below the swiper
 * sits either a numeric text indicator or a row of dots. setup builds the shouldRender window
 * check and two event handlers once, then returns a render function that reads the props afresh on
 * every render. The swiper's change and animation-finish events are re-emitted unchanged, so the
 * parent owns current, indicatorIndex and numberIndicator and must pass updated values back. The
 * companion object holds the static definition: props with defaults, emits and styles.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * Vue component whose props are read through `$props` delegates; the companion members supply the
 * component options the runtime looks up.
 */
open class UniUniPreviewImageNonVaporComponent: VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    
    /**
     * When null, the swiper gets no items and the dot indicator is hidden; shouldRender also
     * returns false for every index.
     */
    open var urls: UTSArray<String>? by `$props`
    
    /**
     * Index of the visible slide, passed to the swiper, and also the centre of the window of items
     * that actually build an image component.
     */
    open var current: Number by `$props`
    
    /**
     * Only the item whose index equals this value receives reset = true; every other item gets
     * false.
     */
    open var resetCurrent: Number by `$props`
    
    /**
     * Drives both the swiper's circular mode and whether shouldRender's window wraps around the
     * ends of the list.
     */
    open var loop: Boolean by `$props`
    
    open var disableTouch: Boolean by `$props`
    
    open var numberIndicator: String by `$props`
    
    /**
     * Zero-based: the dot whose i equals indicatorIndex + 1 is active, so with i counting from 1,
     * indicatorIndex 0 lights the first dot.
     */
    open var indicatorIndex: Number by `$props`
    
    /**
     * "number" shows the text indicator and "default" shows the dots; any other value shows
     * neither.
     */
    open var indicator: String by `$props`
    
    /**
     * Passed as-is to every rendered item, with no default, so it may be null.
     */
    open var longPressAction: LongPressActionsOptions? by `$props`
    
    open var tips: UTSJSONObject? by `$props`
    
    companion object {
        
        /**
         * Runs once per instance; the closures below capture props, which stays reactive, so the
         * returned render function sees current values.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: UniUniPreviewImageNonVaporComponent) -> Any? = fun(__props: UniUniPreviewImageNonVaporComponent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniUniPreviewImageNonVaporComponent
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            // Limits how many items build an image component. With 3 or fewer URLs all render;
            // otherwise the current index and up to two neighbours on each side render. With loop,
            // len 10 and current 0, the window wraps to 8, 9, 0, 1, 2. Without loop, current 0
            // gives 0, 1, 2.
            val shouldRender = fun(index: Number): Boolean {
                // A null urls list renders nothing.
                val len = props.urls?.length ?: return false
                if (len <= 3) {
                    return true // 加载全部图片
                }
                val c = props.current
                // The current item renders in both modes, before the loop check.
                if (numberEquals(index, c)) {
                    return true // 当前项
                }
                if (props.loop) {
                    // loop 模式：渲染当前、左右各 1、左右各 2
                    val prev = if (numberEquals(c, 0)) len - 1 else c - 1
                    // prev2 and next2 step again from prev and next, so each also wraps. With len
                    // 4 and current 0, prev 3, next 1 and prev2 = next2 = 2, so all four render.
                    val next = if (numberEquals(c, len - 1)) 0 else c + 1
                    val prev2 = if (numberEquals(prev, 0)) len - 1 else prev - 1
                    val next2 = if (numberEquals(next, len - 1)) 0 else next + 1
                    return numberEquals(index, prev) || numberEquals(index, next) || numberEquals(index, prev2) || numberEquals(index, next2)
                } else {
                    // 非 loop 模式
                    return Math.abs(index - c) <= 2
                }
            }
            // Forwards the swiper event object unchanged; the parent must update current from it,
            // or the next render will pass the old current back to the swiper.
            val handlePreviewImageChanged = fun(e: UniSwiperChangeEvent){
                emit("previewImageChanged", e)
            }
            val handlePreviewImageFinish = fun(e: UniSwiperAnimationFinishEvent){
                emit("previewImageFinish", e)
            }
            // Render function: the root fragment holds the swiper, then the number indicator, then
            // the dot indicator, in that order.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("swiper", _uM("class" to "uni-preview-image-swiper", "style" to _nS(_uM("flex" to "1", "background-color" to "black")), "indicator-dots" to false, "circular" to props.loop, "current" to props.current, "onChange" to handlePreviewImageChanged, "onAnimationfinish" to handlePreviewImageFinish, "disable-touch" to props.disableTouch), _uA(
                        if (props.urls != null) {
                            // One swiper-item per URL; item is the URL string and index its
                            // position, which shouldRender and the reset comparison both use.
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(props.urls, fun(item, index, __index, _cached): Any {
                                return _cE("swiper-item", _uM("class" to "uni-preview-image-swiper-item"), _uA(
                                    if (isTrue(shouldRender(index))) {
                                        // The item component class is used directly rather than
                                        // through the components map, which stays empty.
                                        _cV(unref(uniUniPreviewImageItemComponentClass), _uM("key" to 0, "index" to index, "src" to item, "longPressAction" to props.longPressAction, "tips" to props.tips, "reset" to numberEquals(index, props.resetCurrent)), null, 8, _uA(
                                            "index",
                                            "src",
                                            "longPressAction",
                                            "tips",
                                            "reset"
                                        ))
                                    } else {
                                        // Items outside the window still create an empty
                                        // swiper-item, so swiper positions keep matching URL
                                        // indices.
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                            ), 256)
                        } else {
                            // Without urls the swiper is created with no children.
                            _cC("v-if", true)
                        }
                    ), 44, _uA(
                        "circular",
                        "current",
                        "disable-touch"
                    )),
                    if (props.indicator == "number") {
                        // Shows numberIndicator exactly as the parent formats it; this component
                        // does not compute the text.
                        _cE("view", _uM("key" to 0, "class" to "uni-preview-image-number-indicator-layout"), _uA(
                            _cE("text", _uM("class" to "uni-preview-image-number-indicator"), _tD(props.numberIndicator), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (props.indicator == "default") {
                        // Guarded by vShow instead of an if, so the layout view stays in the tree
                        // and is only hidden while urls is null.
                        withDirectives(_cE("view", _uM("key" to 1, "class" to "uni-preview-image-default-indicator-layout"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(props.urls?.length ?: 0, fun(i, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to _nC(
                                    _uA("uni-preview-image-default-indicator", if (numberEquals(props.indicatorIndex + 1, i)) {
                                        "uni-preview-image-default-indicator-active"
                                    } else {
                                        "uni-preview-image-default-indicator-default"
                                    })
                                )), null, 2)
                            }
                            ), 256)
                        ), 512), _uA(
                            _uA(
                                vShow,
                                props.urls != null
                            )
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        
        /**
         * Built once on first access from styles0, which builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Attributes not declared as props fall through to the root.
         */
        var inheritAttrs: Boolean = true
        
        var inject = _uM<String, Map<String, Any?>>()
        
        /**
         * Both events are declared with no validator; their payloads are the swiper event objects
         * forwarded by the handlers above.
         */
        var emits = _uM(
            "previewImageChanged" to null,
            "previewImageFinish" to null
        )
        
        /**
         * Defaults apply when the parent omits a prop: current 0, loop off and indicator "number".
         * longPressAction and tips have no default.
         */
        var props = _nP(_uM(
            "urls" to _uM(
                "type" to "Array",
                "default" to null
            ),
            "current" to _uM(
                "type" to "Number",
                "default" to 0
            ),
            "resetCurrent" to _uM(
                "type" to "Number",
                "default" to 0
            ),
            "loop" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "disableTouch" to _uM(
                "type" to "Boolean",
                "default" to false
            ),
            "numberIndicator" to _uM(
                "type" to "String",
                "default" to ""
            ),
            "indicatorIndex" to _uM(
                "type" to "Number",
                "default" to 0
            ),
            "indicator" to _uM(
                "type" to "String",
                "default" to "number"
            ),
            "longPressAction" to _uM(
                "type" to "Object"
            ),
            "tips" to _uM(
                "type" to "Object"
            )
        ))
        
        /**
         * Names the eight props that have a type and default; longPressAction and tips are left
         * out.
         */
        var propsNeedCastKeys = _uA(
            "urls",
            "current",
            "resetCurrent",
            "loop",
            "disableTouch",
            "numberIndicator",
            "indicatorIndex",
            "indicator"
        )
        
        /**
         * Empty because the item component is referenced by its class in the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The indicator layouts offset themselves by the safe-area inset variables, so the
                // dots sit above the bottom inset and the number text sits below the top inset.
                return _uM(
                    "uni-preview-image-swiper" to _pS(_uM(
                        "overflow" to "hidden"
                    )),
                    "uni-preview-image-swiper-item" to _pS(_uM(
                        "backgroundColor" to "#000000",
                        "overflow" to "hidden"
                    )),
                    "uni-preview-image-default-indicator" to _pS(_uM(
                        "width" to 9,
                        "height" to 9,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopLeftRadius" to 9,
                        "borderTopRightRadius" to 9,
                        "borderBottomRightRadius" to 9,
                        "borderBottomLeftRadius" to 9,
                        "marginTop" to 2,
                        "marginRight" to 3,
                        "marginBottom" to 2,
                        "marginLeft" to 3,
                        "borderTopWidth" to 0.1,
                        "borderRightWidth" to 0.1,
                        "borderBottomWidth" to 0.1,
                        "borderLeftWidth" to 0.1,
                        "borderTopColor" to "#AAAAAA",
                        "borderRightColor" to "#AAAAAA",
                        "borderBottomColor" to "#AAAAAA",
                        "borderLeftColor" to "#AAAAAA"
                    )),
                    "uni-preview-image-default-indicator-default" to _pS(_uM(
                        "backgroundColor" to "#AAAAAA"
                    )),
                    "uni-preview-image-default-indicator-active" to _pS(_uM(
                        "backgroundColor" to "#ffffff"
                    )),
                    "uni-preview-image-default-indicator-layout" to _pS(_uM(
                        "bottom" to "var(--uni-safe-area-inset-bottom)",
                        "marginBottom" to 8,
                        "flexDirection" to "row",
                        "position" to "absolute",
                        "left" to 0,
                        "right" to 0,
                        "justifyContent" to "center"
                    )),
                    "uni-preview-image-number-indicator-layout" to _pS(_uM(
                        "position" to "absolute",
                        "left" to 0,
                        "right" to 0,
                        "top" to "var(--uni-safe-area-inset-top)",
                        "marginTop" to 8
                    )),
                    "uni-preview-image-number-indicator" to _pS(_uM(
                        "color" to "#FFFFFF",
                        "fontSize" to 16,
                        "marginTop" to "auto",
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto",
                        "paddingTop" to 8,
                        "paddingRight" to 20,
                        "paddingBottom" to 8,
                        "paddingLeft" to 20,
                        "backgroundColor" to "rgba(0,0,0,0.3)",
                        "lineHeight" to 1,
                        "borderTopLeftRadius" to 32,
                        "borderTopRightRadius" to 32,
                        "borderBottomRightRadius" to 32,
                        "borderBottomLeftRadius" to 32
                    ))
                )
            }
    }
}
