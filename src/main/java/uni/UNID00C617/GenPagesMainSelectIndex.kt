/*
 * Renders the main selection page: a header with the user's phone and a logout button, a row of
 * tabs, a switch for the view mode, and a swiper that holds one list component per tab. The
 * constructor forwards page lifecycle events. The setup function keeps the reactive state (current
 * tab, swiper index, view mode, scroll position) and plain flags that record which tab's list has
 * loaded. A tab tap or a swipe changes the tab, and a list loads only when its tab first needs it.
 * After that, each time the page shows, the visible list refreshes silently, using refs registered
 * during render to call methods on the list components.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The constructor registers the page lifecycle hooks, and the companion setup builds the state and
 * the render function.
 */
open class GenPagesMainSelectIndex : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Scroll offsets are passed on to the shared scroller on every page scroll; this page does
        // not read them itself.
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, __ins)
        // The title is updated before "page.onShow" is emitted, so anything listening for that
        // event already sees the new title.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(_options: OnLoadOptions){
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance; the local functions below close over the refs and flags it
         * creates, so they share state with the render closure it returns.
         */
        var setup: (__props: GenPagesMainSelectIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainSelectIndex
            val _cache = __ins.renderCache
            // The user store supplies the phone shown in the header, the token checked on show,
            // and logout.
            val user = useStore().user
            val ui = useUi()
            // Keeps named refs to the two list components so executeReload can look them up and
            // call their methods by name.
            val refs = useRefs()
            val safeAreaTop = getSafeAreaHeight("top")
            val navContentHeight = getNavContentHeight()
            val pageHeight = getWindowInfo().windowHeight
            // The swiper area gets whatever window height the header and tab row leave, e.g. 800 -
            // (44 + 44) - 44 = 668 px when all three bars are 44 px.
            val contentHeight: Number = pageHeight - (safeAreaTop + navContentHeight) - navTabHeight
            val capsuleRightSpace: Number = getCapsuleRightSpace()
            // Uses the capsule's right space when it is positive, so the logout button stays clear
            // of it; otherwise the padding falls back to 12 px (0 gives 12, 87 gives 87).
            val headerPaddingRight: Number = if (capsuleRightSpace > 0) { capsuleRightSpace; } else { 12; }
            // The value of the active tab; it starts on "merchant" and must match a value in tabs
            // for onChangeTab to accept it.
            val tab = ref("merchant")
            // The swiper position, kept in step with tab by both onChangeTab and onSwiperChange.
            val currentIndex = ref<Number>(0)
            val viewMode = ref("list")
            // Passed to both lists as their scroll-top prop; only scrollToTop writes it.
            val scrollTop = ref<Number>(0)
            // Prefers a non-empty phone from the user info, then the first token phone; if neither
            // exists, fixed placeholder text is shown.
            val phone = computed(fun(): String {
                val info = user.info.value
                if (info != null && info.`phone` != null && info.`phone` != "") {
                    return info.`phone`
                }
                val phones = user.tokenPhones
                if (phones != null && phones.length > 0) {
                    return phones[0]
                }
                return "未绑定手机号"
            })
            // These are plain locals, not refs, so changing them causes no re-render; they live as
            // long as this setup closure and are never reset, not even on logout.
            var merchantLoaded: Boolean = false
            var shopLoaded: Boolean = false
            // Finds the list for the current tab and either does its first load or refreshes it
            // without a visible loading state, depending on whether that tab has loaded before.
            fun executeReload(retry: Number) {
                val isMerchant = tab.value == "merchant"
                val listName: String = if (isMerchant) { "merchantList"; } else { "shopList"; }
                val loaded = if (isMerchant) { merchantLoaded; } else { shopLoaded; }
                // The ref may not exist yet if the swiper item has not rendered. A call with retry
                // 0 schedules one more try after 50 ms with retry 1; if the ref is still missing
                // then, it gives up without loading.
                if (refs.get(listName) == null) {
                    if (retry < 1) {
                        setTimeout(fun(){
                            executeReload(retry + 1)
                        }, 50)
                    }
                    return
                }
                // The flag is set before loadFirst is called, so a later call for the same tab
                // goes to refreshSilent even if the first load is still running.
                if (!loaded) {
                    if (isMerchant) {
                        merchantLoaded = true
                    } else {
                        shopLoaded = true
                    }
                    refs.callMethod(listName, "loadFirst")
                    return
                }
                refs.callMethod(listName, "refreshSilent")
            }
            // Only tabs that have never loaded are handled here; a tab that already loaded keeps
            // its data when the user switches back to it.
            fun loadTabIfNeeded() {
                val loaded = if (tab.value == "merchant") { merchantLoaded; } else { shopLoaded; };
                if (loaded) {
                    return
                }
                // Waiting for the next tick lets the swiper item and its ref register before
                // executeReload looks for the list.
                nextTick(fun(){
                    executeReload(0)
                })
            }
            // Ignores a tap on the active tab and any value not in tabs, so tab and currentIndex
            // never point at different tabs.
            fun onChangeTab(value: String) {
                if (tab.value == value) {
                    return
                }
                val index = tabs.findIndex(fun(item): Boolean {
                    return item.value == value
                })
                if (index < 0) {
                    return
                }
                tab.value = value
                currentIndex.value = index
                loadTabIfNeeded()
            }
            // The index is stored first, even when the tab does not change, so the swiper's
            // current prop matches its real position; an index with no entry in tabs leaves tab as
            // it was.
            fun onSwiperChange(e: UniSwiperChangeEvent) {
                currentIndex.value = e.detail.current
                val item = tabs[e.detail.current]
                if (item == null || tab.value == item.value) {
                    return
                }
                tab.value = item.value
                loadTabIfNeeded()
            }
            // On every show with a non-empty token, the current tab reloads: the first time
            // through loadFirst, later times through refreshSilent. Without a token, the user is
            // sent to login and no list is touched.
            onShow(fun(){
                if (user.token != null && user.token != "") {
                    nextTick(fun(){
                        executeReload(0)
                    })
                    return
                }
                router.login()
            })
            // Logout happens only if the confirm dialog returns "confirm"; any other result does
            // nothing.
            fun onLogout() {
                ui.showConfirm(ClConfirmOptions(
                    "退出登录",
                    "确定要退出当前账号吗？",
                    fun(res: String){
                        if (res == "confirm") {
                            user.logout()
                        }
                    }
                ))
            }
            // Setting 0.01 and then 0 makes the value really change, so the lists get a new
            // scroll-top even when it was already 0. The 50 ms timeout sets 0 again in case the
            // tick reset came before the list applied 0.01.
            fun scrollToTop() {
                scrollTop.value = 0.01
                nextTick(fun(){
                    scrollTop.value = 0
                })
                setTimeout(fun(){
                    scrollTop.value = 0
                }, 50)
            }
            // Selecting the mode that is already active changes nothing; a new mode is passed to
            // both lists, and they scroll back to the top.
            fun onChangeViewMode(mode: String) {
                if (viewMode.value == mode) {
                    return
                }
                viewMode.value = mode
                scrollToTop()
            }
            // The render function reads tab, viewMode, currentIndex, scrollTop and phone, so a
            // change to any of them renders the page again.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The page itself does not scroll; the outer column is fixed to the window height,
                // and only the lists inside the swiper scroll.
                return _cV(_component_cl_page, _uM("scrollable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col", "style" to _nS(_uM("height" to unref(pageHeight) + "px"))), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center px-3 flex-none", "style" to _nS(_uM("paddingTop" to unref(safeAreaTop) + "px", "paddingRight" to unref(headerPaddingRight) + "px", "height" to unref(safeAreaTop) + unref(navContentHeight) + "px"))), _uA(
                                _cV(_component_cl_icon, _uM("name" to "user-3-line", "size" to 16, "color" to "primary")),
                                _cV(_component_cl_text, _uM("size" to 14, "ellipsis" to "", "pt" to _uO("className" to "ml-1 flex-1 font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(phone.value)
                                    )
                                }), "_" to 1)),
                                _cE("view", _uM("class" to "flex flex-row items-center", "onClick" to ::onLogout), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "logout-circle-line", "size" to 16, "color" to unref(colorDanger)), null, 8 /* PROPS */, _uA(
                                        "color"
                                    )),
                                    _cV(_component_cl_text, _uM("size" to 12, "color" to "error", "pt" to _uO("className" to "ml-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "退出"
                                        )
                                    }), "_" to 1))
                                ))
                            ), 4 /* STYLE */),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between px-3 flex-none border-b border-solid border-surface-100", "style" to _nS(_uM("height" to unref(navTabHeight) + "px"))), _uA(
                                _cE("view", _uM("class" to "w--bracket-start-150px-bracket-end- flex-none flex flex-row items-center"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, __key, __index, _cached): VNode {
                                        // Each tab header is keyed by its value; a tap goes
                                        // through onChangeTab, which also moves the swiper to that
                                        // tab.
                                        return _cE("view", _uM("key" to item.value, "class" to "flex flex-col items-center justify-center px-3", "style" to _nS(_uM("height" to unref(navTabHeight) + "px")), "onClick" to fun(){
                                            onChangeTab(item.value)
                                        }), _uA(
                                            _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to if (tab.value == item.value) {
                                                        "font-bold -important-text-primary-500"
                                                    } else {
                                                        "font-bold"
                                                    })), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                )
                                            }), "_" to 2), 1032 /* 1024, DYNAMIC_SLOTS, PROPS */, _uA(
                                                "pt"
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "w--bracket-start-16px-bracket-end- h--bracket-start-2px-bracket-end- rounded-md mt-1",
                                                if (tab.value == item.value) {
                                                    "bg-primary-500"
                                                } else {
                                                    "bg-transparent"
                                                }
                                            ))), null, 2 /* CLASS */)
                                        ), 12 /* STYLE, PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }), 128 /* KEYED_FRAGMENT */)
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center bg-primary-50 rounded-lg p-1"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(viewModes), fun(item, __key, __index, _cached): VNode {
                                        // The active mode gets colorInverse on a primary
                                        // background, and the other modes get colorPrimary on a
                                        // clear background, so icon and label stay readable.
                                        val color: String = if (viewMode.value == item.value) {
                                            unref(colorInverse)
                                        } else {
                                            unref(colorPrimary)
                                        }
                                        return _cE("view", _uM("key" to item.value, "class" to _nC(_uA(
                                            "flex flex-row items-center justify-center px-2 h--bracket-start-26px-bracket-end- rounded-md",
                                            _uA(
                                                if (viewMode.value == item.value) {
                                                    "bg-primary-500"
                                                } else {
                                                    "bg-transparent"
                                                }
                                            )
                                        )), "onClick" to fun(){
                                            onChangeViewMode(item.value)
                                        }), _uA(
                                            _cV(_component_cl_icon, _uM("name" to item.icon, "size" to 14, "color" to color), null, 8 /* PROPS */, _uA(
                                                "name",
                                                "color"
                                            )),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to color, "pt" to _uO("className" to "ml-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                )
                                            }), "_" to 2), 1032 /* 1024, DYNAMIC_SLOTS, PROPS */, _uA(
                                                "color"
                                            ))
                                        ), 10 /* CLASS, PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }), 128 /* KEYED_FRAGMENT */)
                                ))
                            ), 4 /* STYLE */),
                            _cE("view", _uM("class" to "overflow-hidden", "style" to _nS(_uM("height" to contentHeight + "px"))), _uA(
                                _cE("swiper", _uM("class" to "h-full", "current" to currentIndex.value, "duration" to 250, "onChange" to ::onSwiperChange), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, __key, __index, _cached): Any {
                                        // One swiper item per entry in tabs. The "merchant" entry
                                        // gets the merchant list, and any other value gets the
                                        // shop list, so a third tab would render a second shop
                                        // list under the same ref name.
                                        return _cE("swiper-item", _uM("key" to item.value, "class" to "h-full"), _uA(
                                            if (item.value == "merchant") {
                                                // The ref is registered as "merchantList", the name
                                                // executeReload looks up. Both lists get the same
                                                // mode, scroll-top and height, so a view-mode change
                                                // resets both, not just the visible one.
                                                _cV(unref(GenPagesMainMerchantComponentsMerchantListClass), _uM("key" to 0, "ref_for" to true, "ref" to unref(refs).set("merchantList") /* ref */ , "mode" to viewMode.value, "scroll-top" to scrollTop.value, "height" to contentHeight), null, 8 /* PROPS */, _uA(
                                                    "mode",
                                                    "scroll-top"
                                                ))
                                            } else {
                                                _cV(unref(GenPagesMainShopComponentsShopListClass), _uM("key" to 1, "ref_for" to true, "ref" to unref(refs).set("shopList") /* ref */ , "mode" to viewMode.value, "scroll-top" to scrollTop.value, "height" to contentHeight), null, 8 /* PROPS */, _uA(
                                                    "mode",
                                                    "scroll-top"
                                                ))
                                            }
                                        ))
                                    }), 128 /* KEYED_FRAGMENT */)
                                ), 40 /* PROPS, NEED_HYDRATION */, _uA(
                                    "current"
                                ))
                            ), 4 /* STYLE */)
                        ), 4 /* STYLE */)
                    ) as UTSArray<Any>
                }), "_" to 1))
            }
        }
        /**
         * No page-level style rules are registered, so the layout relies on the utility classes
         * used in the render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Attributes not declared as props pass through to the root element.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Props, emits, inject and local components are all empty, so the page takes no props and
         * emits no declared events; the components it uses are resolved by name at render time.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
