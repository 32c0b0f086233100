/*
 * Builds the personal profile page of the app. The constructor registers page hooks that send
 * scroll positions to scroller and emit show, load and hide events. `setup` turns `user.info` and
 * `user.tokenPhones` into chains of computed values, such as nickname to display name and auth
 * level to badge. It returns a render closure that reads those values to draw the topbar, profile
 * header, feature grid, banner and product cards. A nickname editor is reached through the ref
 * "editText": `editNickName` opens it, `saveNickName` saves through `profile`, and the callback
 * given to `useUserProfile` closes it.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals

open class GenPagesMainMyIndex : io.dcloud.uniapp.framework.Page {
	/**
	 * Each hook is registered with `__ins`, so it belongs to this page instance and not to
	 * whatever page happens to be current.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
		onPageScroll(fun(e: OnPageScrollOptions){
			// Only the `scrollTop` number is forwarded; the rest of the scroll event is dropped.
			scroller.emit(e.scrollTop)
		}
		, __ins)
		onPageShow(fun(){
			// On every show, the title is refreshed before the page.onShow event is emitted.
			updateTitle()
			uni__emit("page.onShow", null)
		}
		, __ins)
		onLoad(fun(options: OnLoadOptions){
			// The load options are ignored; only a payload-free page.onLoad event is emitted.
			uni__emit("page.onLoad", null)
		}
		, __ins)
		onPageHide(fun(){
			uni__emit("page.onHide", null)
		}
		, __ins)
	}
	companion object {
		/**
		 * `getCurrentInstance()!!` throws if `setup` runs outside a component setup, so this must
		 * only be called by the framework while it creates the page.
		 */
		var setup: (__props: GenPagesMainMyIndex) -> Any? = fun(__props: GenPagesMainMyIndex): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMainMyIndex
			val _cache = __ins.renderCache
			val user = useStore().user
			val ui = useUi()
			val refs = useRefs()
			// This callback's only job is to call "close" on the "editText" ref. That ref is
			// registered by the editor component at the end of the render tree.
			val profile = useUserProfile(fun(){
				refs.callMethod("editText", "close")
			}
			)
			// An empty URL returns `DEFAULT_AVATAR` directly. Any other value goes through
			// `resolveUrl` with the configured base URL and the user's token.
			fun buildAvatarUrl(url: String): String {
				if (url == "") {
					return DEFAULT_AVATAR
				}
				return resolveUrl(url, config__1.baseUrl, user.token)
			}
			val capsuleRightSpace = getCapsuleRightSpace()
			// 计算属性
			val visibleGridItems = computed<UTSArray<GridItem>>(fun(): UTSArray<GridItem> {
				// On the app every grid item is kept. Elsewhere the item whose value is "play" is
				// removed, so eight items with one "play" entry show as seven cells.
				if (isApp()) {
					return gridItems
				}
				return gridItems.filter(fun(item): Boolean {
					return item.value != "play"
				}
				)
			}
			)
			// 用户信息计算属性
			val nickName = computed<String>(fun(): String {
				val userInfo = user.info.value
				// Both a missing `info` object and a missing nickname collapse to "", which
				// `displayName` then replaces.
				return userInfo?.nickName ?: ""
			}
			)
			val avatarUrl = computed<String>(fun(): String {
				val userInfo = user.info.value
				return userInfo?.avatarUrl ?: ""
			}
			)
			val displayAvatar = computed<String>(fun(): String {
				return buildAvatarUrl(avatarUrl.value)
			}
			)
			val authLevel = computed<String>(fun(): String {
				val userInfo = user.info.value
				return getAuthLevel(userInfo)
			}
			)
			val phone = computed<String>(fun(): String {
				val userInfo = user.info.value
				// The phone is chosen in order: the profile phone, then the first token phone,
				// then "". For example, an empty profile phone with token phones ["a", "b"] yields
				// "a".
				val infoPhone = userInfo?.phone ?: ""
				if (infoPhone != "") {
					return infoPhone
				}
				if (user.tokenPhones.length > 0) {
					return user.tokenPhones[0]
				}
				return ""
			}
			)
			val displayName = computed<String>(fun(): String {
				// Only the empty string triggers the "未设置" placeholder; whitespace-only names are
				// shown as they are.
				return if (nickName.value != "") nickName.value else "未设置"
			}
			)
			val displayPhone = computed<String>(fun(): String {
				// An empty phone is displayed as "未绑定手机号".
				return if (phone.value != "") phone.value else "未绑定手机号"
			}
			)
			val authBadge = computed<AuthLevelBadge>(fun(): AuthLevelBadge {
				// An empty level falls back to `DEFAULT_AUTH_LEVEL` before the search. The loop
				// compares each badge's value in order and returns the first match.
				val level = if (authLevel.value != "") authLevel.value else DEFAULT_AUTH_LEVEL
				var i: Number = 0
				while (i < authLevelBadges.length) {
					val item = authLevelBadges[i]
					if (item.value == level) {
						return item
					}
					i++
				}
				// A level that matches no badge shows the first badge in the list.
				return authLevelBadges[0]
			}
			)
			// 页面事件
			val toRealname = fun(){
				// In the render tree this handler is wrapped with the "stop" modifier. The badge
				// sits inside the view that opens the nickname editor, so without it a badge tap
				// would also open the editor.
				router.push(PushOptions(path = MY_REALNAME_PATH)
				)
			}
			fun onAvatarTap() {
				profile.chooseAvatarByAlbum()
			}
			fun editNickName() {
				// The editor options are built from the current nickname each time, so the editor
				// opens with the latest value.
				refs.callMethod("editText", "open", profile.getNickNameEditorOptions(nickName.value))
			}
			fun saveNickName(value: String): UTSPromise<Unit> {
				// The suspend call is wrapped in a promise so the editor's `onSave` receives one.
				// The promise settles when `profile.saveNickName` does.
				return wrapUTSPromise(suspend {
					await(profile.saveNickName(value))
				}
				)
			}
			val onGrid = fun(item: GridItem){
				// Items without a path show a "功能开发中" toast with their label and do not navigate.
				if (item.path == null) {
					ui.showToast(ClToastOptions(message = "${(item.label)}功能开发中"))
					return
				}
				router.push(PushOptions(path = item.path as String)
				)
			}
			val onProduct = fun(item: ProductItem){
				// Every product tap only shows a toast naming the product; no product navigates.
				ui.showToast(ClToastOptions(message = "${(item.label)}功能开发中"))
			}
			val toSettings = fun(){
				router.push(PushOptions(path = MY_SETTINGS_PATH)
				)
			}
			// Components are resolved again on each render, and `displayAvatar`, `displayName`,
			// `displayPhone` and `authBadge` are read inside the closure, so changes to them
			// re-render the page.
			return fun(): Any? {
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
				val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
				val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
				val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
				val _component_cl_banner = resolveEasyComponent("cl-banner", GenUniModulesCoolUiComponentsClBannerClBannerClass)
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					val buildGridItem = fun(item: GridItem, __key: Number, __index: Number, _cached: Any?): Any {
						// Cells are keyed by `item.value` and take a quarter of the row width, so
						// the wrapping grid lays out four cells per row.
						return _cE("view", _uM("key" to item.value, "class" to "w-1-slash-4 flex flex-col items-center py-3", "onClick" to fun(){
							onGrid(item)
						}
						), _uA(
							_cE("view", _uM("class" to "w--bracket-start-40px-bracket-end- h--bracket-start-40px-bracket-end- rounded-xl flex flex-row items-center justify-center", "style" to _nS(_uM("backgroundColor" to item.color))), _uA(
								_cV(_component_cl_icon, _uM("name" to item.icon, "size" to 22, "color" to unref(colorInverse)), null, 8, _uA(
									"name",
									"color"
								))
							), 4),
							_cV(_component_cl_text, _uM("size" to 12, "pt" to _uO("className" to "mt-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_tD(item.label)
								)
							}
							), "_" to 2), 1024)
						), 8, _uA(
							"onClick"
						))
					}

					val buildProductItem = fun(item: ProductItem, index: Number, __index: Number, _cached: Any?): Any {
						// Cards are keyed by label. Only the card at index 0 gets "mr-3", which
						// puts the gap between the first card and the next.
						return _cE("view", _uM("key" to item.label, "class" to _nC(_uA(
							"flex flex-col flex-1 bg-white rounded-xl px-4 py-4",
							if (numberEquals(index, 0)) {
								"mr-3"
							} else {
								""
							}
						)), "onClick" to fun(){
							onProduct(item)
						}
						), _uA(
							_cV(_component_cl_text, _uM("size" to 14, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_tD(item.label)
								)
							}
							), "_" to 2), 1024),
							_cV(_component_cl_text, _uM("size" to 11, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_tD(item.desc)
								)
							}
							), "_" to 2), 1024)
						), 10, _uA(
							"onClick"
						))
					}

					// The slot content is, in order: the fixed transparent topbar, the scrolling
					// content, and the nickname editor. The editor is placed last and outside the
					// content view.
					return _uA(
						_cV(_component_cl_topbar, _uM("fixed" to "", "show-back" to false, "safe-area-top" to "", "background-color" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "flex flex-row items-center w-full flex-1 px-3", "style" to _nS(_uM("paddingRight" to unref(capsuleRightSpace) + "px"))), _uA(
									_cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											"我的"
										)
									}
									), "_" to 1)),
									_cE("view", _uM("class" to "w--bracket-start-32px-bracket-end- h--bracket-start-32px-bracket-end- flex flex-row items-center justify-center", "onClick" to toSettings), _uA(
										_cV(_component_cl_icon, _uM("name" to "settings-line", "size" to 20))
									))
								), 4)
							)
						}
						), "_" to 1)),
						_cE("view", _uM("class" to "px-4 pb-8"), _uA(
							_cE("view", _uM("class" to "flex flex-row items-center pt-4"), _uA(
								_cE("view", _uM("class" to "relative w--bracket-start-56px-bracket-end- h--bracket-start-56px-bracket-end- rounded-full overflow-hidden flex-none"), _uA(
									_cV(_component_cl_image, _uM("src" to displayAvatar.value, "width" to 56, "height" to 56, "show-loading" to false, "mode" to "aspectFill", "onClick" to ::onAvatarTap), null, 8, _uA(
										"src"
									))
								)),
								_cE("view", _uM("class" to "flex flex-col flex-1 ml-3", "onClick" to ::editNickName), _uA(
									_cV(_component_cl_text, _uM("size" to 17, "ellipsis" to "", "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(displayName.value)
										)
									}
									), "_" to 1)),
									_cE("view", _uM("class" to "flex flex-row items-center mt-1"), _uA(
										_cV(_component_cl_text, _uM("size" to 14, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_tD(displayPhone.value)
											)
										}
										), "_" to 1)),
										_cE("view", _uM("class" to "ml-2 flex-none", "onClick" to withModifiers(toRealname, _uA(
											"stop"
										))), _uA(
											_cV(_component_cl_image, _uM("src" to authBadge.value.image, "width" to 20, "height" to 20, "show-loading" to false, "mode" to "aspectFit"), null, 8, _uA(
												"src"
											))
										))
									))
								))
							)),
							_cE(
								"view",
								_uM("class" to "bg-white rounded-xl px-2 py-2 mt-4"),
								_uA(
									_cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
										_cE(
											Fragment,
											null,
											RenderHelpers.renderList(visibleGridItems.value, buildGridItem),
											128
										)
									))
								)
							),
							_cE("view", _uM("class" to "mt-4"), _uA(
								_cV(_component_cl_banner, _uM("list" to unref(bannerList), "height" to 140, "interval" to 4000), null, 8, _uA(
									"list"
								))
							)),
							_cE("view", _uM("class" to "mt-5 ui-side-title"), _uA(
								_cV(_component_cl_text, _uM("size" to 16, "pt" to _uO("className" to "font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"产品推荐"
									)
								}
								), "_" to 1))
							)),
							_cE("view", _uM("class" to "flex flex-row mt-3"), _uA(
								_cE(
									Fragment,
									null,
									RenderHelpers.renderList(unref(productItems), buildProductItem),
									128
								)
							))
						)),
						_cV(unref(GenPagesSharedComponentsEditTextClass), _uM("ref" to unref(refs).set("editText"), "saving" to unref(profile).saving.value, "onSave" to ::saveNickName), null, 8, _uA(
							"saving"
						))
					)
				}
				), "_" to 1))
			}
		}
		/**
		 * The style map is built lazily from an empty list, so the page declares no styles of its
		 * own.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA())
		}
		/**
		 * The page declares no props, emits, injections or local components; every component it
		 * uses is resolved by name during render.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
