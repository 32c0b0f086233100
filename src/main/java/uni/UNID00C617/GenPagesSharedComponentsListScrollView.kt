/*
 * Wraps a vertical scroll-view with pull-to-refresh and a bottom load-more footer for list pages.
 * Values pass from the parent through `$props` into the render closure that setup builds. Scroll
 * gestures come back out only as "refresh" and "loadMore" events. The parent owns every state
 * flag, and this component only reflects them and emits. Rendering picks one of three states: a
 * loading spinner, the slot content with a load-more footer, or an empty placeholder.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

// List 页的统一滚动容器：统一下拉刷新、加载更多与空态样式。
open class GenPagesSharedComponentsListScrollView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Each prop accessor reads `$props` by its key and casts to the declared type, so the key
     * string must match the props map below. Defaults there fill any value the parent omits.
     */
    private val scrollTopDelegate = `$props`
    open var scrollTop: Number
        get() = scrollTopDelegate.get("scrollTop") as Number
        set(newValue) {
            scrollTopDelegate["scrollTop"] = newValue
        }
    private val loadingDelegate = `$props`
    open var loading: Boolean
        get() = loadingDelegate.get("loading") as Boolean
        set(newValue) {
            loadingDelegate["loading"] = newValue
        }
    private val loadingMoreDelegate = `$props`
    open var loadingMore: Boolean
        get() = loadingMoreDelegate.get("loadingMore") as Boolean
        set(newValue) {
            loadingMoreDelegate["loadingMore"] = newValue
        }
    private val refreshingDelegate = `$props`
    open var refreshing: Boolean
        get() = refreshingDelegate.get("refreshing") as Boolean
        set(newValue) {
            refreshingDelegate["refreshing"] = newValue
        }
    private val finishedDelegate = `$props`
    open var finished: Boolean
        get() = finishedDelegate.get("finished") as Boolean
        set(newValue) {
            finishedDelegate["finished"] = newValue
        }
    private val emptyDelegate = `$props`
    open var empty: Boolean
        get() = emptyDelegate.get("empty") as Boolean
        set(newValue) {
            emptyDelegate["empty"] = newValue
        }
    private val emptyTextDelegate = `$props`
    open var emptyText: String
        get() = emptyTextDelegate.get("emptyText") as String
        set(newValue) {
            emptyTextDelegate["emptyText"] = newValue
        }
    private val emptyIconSizeDelegate = `$props`
    open var emptyIconSize: Number
        get() = emptyIconSizeDelegate.get("emptyIconSize") as Number
        set(newValue) {
            emptyIconSizeDelegate["emptyIconSize"] = newValue
        }
    private val emptyTextSizeDelegate = `$props`
    open var emptyTextSize: Number
        get() = emptyTextSizeDelegate.get("emptyTextSize") as Number
        set(newValue) {
            emptyTextSizeDelegate["emptyTextSize"] = newValue
        }
    private val heightDelegate = `$props`
    open var height: Number
        get() = heightDelegate.get("height") as Number
        set(newValue) {
            heightDelegate["height"] = newValue
        }
    companion object {
        var name = "list-scroll-view"
        var inheritAttrs = true
        /**
         * Runs once per instance. It creates the computed values and event handlers, then returns
         * the render closure, which reruns whenever the reactive props it reads change.
         */
        var setup = fun(props: GenPagesSharedComponentsListScrollView): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSharedComponentsListScrollView
            val _cache = __ins.renderCache
            val loadingType = "circle"
            val loadingColor = colorPrimary
            val refresherDefaultStyle = "black"
            // A positive height gives a fixed pixel height, e.g. 300 becomes "300px". A height of
            // 0, the default, or a negative one falls back to "100%", so the view fills its
            // parent.
            val scrollHeight = computed<String>(fun(): String {
                return if (props.height > 0) {
                    "${props.height.toString(10)}px"
                } else {
                    "100%"
                }
            }
            )
            // In fixed-height mode the empty wrapper gets the same height, so the placeholder
            // fills the visible area. With height 0 the inline style stays blank.
            val emptyStyle = computed<String>(fun(): String {
                return if (props.height > 0) {
                    "height: ${props.height.toString(10)}px"
                } else {
                    ""
                }
            }
            )
            // Passes "flex-1" to cl-empty through its pt className only in fixed-height mode,
            // letting it stretch inside the flex-col wrapper. Otherwise the class string is blank.
            val emptyPt = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("className" to if (props.height > 0) {
                    "flex-1"
                } else {
                    ""
                })
            }
            )
            // Forwards to the instance emitter. Event names used here must match the emits map, or
            // listeners will not see them as declared events.
            fun emit(
                event: String,
                vararg args: Any?
            ) {
                __ins.emit(event, *args)
            }
            // Only emits. The refresher stays visible until the parent sets refreshing back to
            // false, because refresher-triggered is bound to that prop.
            fun onRefresh() {
                emit("refresh")
            }
            // Emits on every scrolltolower regardless of loadingMore or finished, so the listener
            // decides whether to fetch another page.
            fun onLoadMore() {
                emit("loadMore")
            }
            return fun(): Any? {
                val _component_loading = resolveComponent("loading")
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                // refresherThreshold and colorPrimary are read through unref, so they may be refs
                // or plain values. The trailing 44 and name list mark the style and the listed
                // props as dynamic when patching.
                return _cE("scroll-view", _uM("scroll-y" to true, "class" to "h-full", "style" to _nS(_uM("height" to scrollHeight.value)), "show-scrollbar" to false, "scroll-top" to __ctx.scrollTop, "refresher-enabled" to true, "refresher-default-style" to refresherDefaultStyle, "refresher-threshold" to unref(refresherThreshold), "refresher-triggered" to __ctx.refreshing, "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::onLoadMore), _uA(
                    if (isTrue(__ctx.loading)) {
                        // loading takes precedence over everything else. While it is true, neither
                        // the slot content nor the empty view is rendered, only a spinner padded
                        // down from the top.
                        _cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
                            _cV(_component_loading, _uM("type" to loadingType, "size-type" to "medium", "color" to unref(loadingColor)), null, 8, _uA(
                                "color"
                            ))
                        ))
                    } else {
                        // Keys 0, 1 and 2 distinguish the branches, so switching between content
                        // and empty replaces nodes instead of patching one into the other. The
                        // comment node keeps the slot's position when nothing is rendered there.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            if (isTrue(!__ctx.empty)) {
                                renderSlot(__ctx.`$slots`, "default", _uM("key" to 0))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(__ctx.empty)) {
                                // The empty view and the load-more footer exclude each other. When
                                // empty is true the footer is not rendered, even if finished or
                                // loadingMore is set.
                                _cE("view", _uM("key" to 1, "class" to "flex flex-col", "style" to _nS(emptyStyle.value)), _uA(
                                    _cV(_component_cl_empty, _uM("fixed" to false, "icon-size" to __ctx.emptyIconSize, "text" to __ctx.emptyText, "text-size" to __ctx.emptyTextSize, "pt" to emptyPt.value), null, 8, _uA(
                                        "icon-size",
                                        "text",
                                        "text-size",
                                        "pt"
                                    ))
                                ), 4)
                            } else {
                                // The footer's look comes only from the loadingMore and finished
                                // props, which map to cl-loadmore's loading and finish.
                                _cE("view", _uM("key" to 2, "class" to "pb-2"), _uA(
                                    _cV(_component_cl_loadmore, _uM("loading" to __ctx.loadingMore, "finish" to __ctx.finished), null, 8, _uA(
                                        "loading",
                                        "finish"
                                    ))
                                ))
                            }
                        ), 64)
                    }
                ), 44, _uA(
                    "scroll-top",
                    "refresher-threshold",
                    "refresher-triggered"
                ))
            }
        }
        ;
        /**
         * Declares no component-scoped style rules, so all layout comes from utility classes and
         * inline styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events this component can emit, both without payload.
         */
        var emits: Map<String, Any?> = _uM("refresh" to null, "loadMore" to null)
        /**
         * Supplies a default for every prop. With height defaulting to 0, the component fills its
         * parent unless a height is given.
         */
        var props = _nP(_uM("scrollTop" to _uM("type" to "Number", "default" to 0), "loading" to _uM("type" to "Boolean", "default" to false), "loadingMore" to _uM("type" to "Boolean", "default" to false), "refreshing" to _uM("type" to "Boolean", "default" to false), "finished" to _uM("type" to "Boolean", "default" to false), "empty" to _uM("type" to "Boolean", "default" to false), "emptyText" to _uM("type" to "String", "default" to "暂无数据"), "emptyIconSize" to _uM("type" to "Number", "default" to 40), "emptyTextSize" to _uM("type" to "Number", "default" to 14), "height" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists every declared prop, all ten of them, so each incoming value is cast to its
         * declared type.
         */
        var propsNeedCastKeys = _uA(
            "scrollTop",
            "loading",
            "loadingMore",
            "refreshing",
            "finished",
            "empty",
            "emptyText",
            "emptyIconSize",
            "emptyTextSize",
            "height"
        )
        /**
         * Registers no local components. loading, cl-empty and cl-loadmore are resolved inside the
         * render closure instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
