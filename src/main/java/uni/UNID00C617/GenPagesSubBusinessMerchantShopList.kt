/*
 * Shows a page listing merchant shops, fetched through getMerchantShopList and drawn as tappable
 * rows that open the shop detail route. The constructor wires page lifecycle hooks that forward
 * the scroll offset to scroller and emit page events. Setup keeps three refs, loading, loadFailed
 * and shops, which loadShops writes and the render closure reads. Because loadShops runs on every
 * onShow, the list refetches each time the page becomes visible. The render picks exactly one of
 * four states: spinner, retry prompt, empty notice or the list.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenPagesSubBusinessMerchantShopList : io.dcloud.uniapp.framework.Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
		// Each scroll event passes only scrollTop on to scroller, so listeners there see the
		// offset but not the rest of the options.
		onPageScroll(fun(e: OnPageScrollOptions){
			scroller.emit(e.scrollTop);
		}
		, __ins);
		onPageShow(fun(){
			// updateTitle runs before the page.onShow event is emitted, so anything reacting to
			// that event sees the title already updated.
			updateTitle();
			uni__emit("page.onShow", null);
		}
		, __ins);
		onLoad(fun(options: OnLoadOptions){
			uni__emit("page.onLoad", null);
		}
		, __ins);
		onPageHide(fun(){
			uni__emit("page.onHide", null);
		}
		, __ins);
	}
	companion object {
		/**
		 * Builds the page state and returns the render closure. The refs live inside this closure,
		 * so each page instance gets its own loading flags and list.
		 */
		var setup = fun(__props: GenPagesSubBusinessMerchantShopList): Any {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesSubBusinessMerchantShopList;
			val _cache = __ins.renderCache;
			val loading = ref(false);
			val loadFailed = ref(false);
			val shops = ref<UTSArray<ShopItem>>(_uA());
			fun gen_toBack_fn() {
				router.back();
			}
			val toBack = ::gen_toBack_fn;
			// Converts raw records into shop items, skipping unparsable records and those without an id
			fun gen_toShopItemList_fn(records: UTSArray<UTSJSONObject>): UTSArray<ShopItem> {
				val result = _uA<ShopItem>();
				run {
					var i: Number = 0;
					// An empty records array skips the loop and yields an empty list.
					while(i < records.length){
						// Each record is serialized and parsed back to get a typed
						// MerchantShopRecord; a null result marks a record that could not be
						// mapped.
						val data = JSON.parse<MerchantShopRecord>(records[i].toJSONObject().toJSONString());
						if (data == null || data.id == "") {
							i++;
							continue;
						}
						result.push(ShopItem(
							id = data.id,
							name = data.name,
							code = data.code,
							status = data.status
						));
						i++;
					}
				}
				return result;
			}
			val toShopItemList = ::gen_toShopItemList_fn;
			fun gen_loadShops_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// A call that arrives while a fetch is running, such as onShow firing while a
					// retry tap is pending, resolves at once without fetching again.
					if (loading.value) {
						return@w;
					}
					loading.value = true;
					// Clearing the failure flag first means a retry starts from a clean state, and
					// the loading check in the render takes priority anyway.
					loadFailed.value = false;
					try {
						val res = await(getMerchantShopList());
						if (res != null) {
							shops.value = toShopItemList(res);
						} else {
							// A null response is treated as a shop list with no entries, not as a
							// failure.
							shops.value = _uA();
						}
					}
					catch (err: Throwable) {
						// On error, shops keeps its previous value, so an earlier list stays on
						// screen. The retry prompt appears only when the list is empty.
						console.error("门店列表加载失败", err);
						loadFailed.value = true;
					}
					finally {
						// Resetting in finally keeps a thrown error from locking out every later
						// load.
						loading.value = false;
					}
				});
			}
			val loadShops = ::gen_loadShops_fn;
			fun gen_onOpen_fn(item: ShopItem) {
				// Only the shop id travels to the detail page, as a query parameter.
				router.push(PushOptions(path = MERCHANT_SHOP_DETAIL_PATH, query = _uO("id" to item.id)));
			}
			val onOpen = ::gen_onOpen_fn;
			// Using onShow rather than onLoad means coming back from the detail page reloads the
			// list.
			onShow(fun(){
				loadShops();
			}
			);
			val render = fun(): Any {
				val _component_cl_loading = resolveEasyComponent("cl-loading", GenUniModulesCoolUiComponentsClLoadingClLoadingClass);
				val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass);
				val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
				val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
				val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
				return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "flex flex-col"), _uA(
							_cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "门店管理", "onBack" to toBack)),
							if (isTrue(loading.value && numberEquals(shops.value.length, 0))) {
								// The spinner shows only while loading with no rows. A refresh
								// over an existing list keeps the rows visible instead of blanking
								// them.
								_cE("view", _uM("key" to 0, "class" to "flex flex-col items-center justify-center pt-20"), _uA(
									_cV(_component_cl_loading, _uM("loading" to true, "size" to 24, "color" to "primary"))
								));
							} else if (isTrue(loadFailed.value && numberEquals(shops.value.length, 0))) {
								// Tapping the failure notice calls loadShops directly, which acts
								// as the retry.
								_cV(_component_cl_empty, _uM("key" to 1, "clickable" to "", "text" to "门店列表加载失败，点击重试", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20"), "onClick" to loadShops));
							} else if (numberEquals(shops.value.length, 0)) {
								_cV(_component_cl_empty, _uM("key" to 2, "text" to "暂无门店", "icon-size" to 80, "text-size" to 16, "pt" to _uO("className" to "pt-20")));
							} else {
								_cE("view", _uM("key" to 3, "class" to "px-4 pb-8 mt-4"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(shops.value, fun(item, __key, __index, _cached): Any {
										// Rows are keyed by shop id. Empty ids were filtered out
										// earlier, but duplicate ids are not removed.
										return _cE("view", _uM("key" to item.id, "class" to "bg-white rounded-xl px-4 py-3 mt-3 flex flex-row items-center", "onClick" to fun(){
											onOpen(item);
										}), _uA(
											_cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
												_cE("view", _uM("class" to "flex flex-row items-center"), _uA(
													_cV(_component_cl_text, _uM("ellipsis" to "", "size" to 15, "pt" to _uO("className" to "flex-1 font-bold")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
														return _uA(
															_tD(item.name)
														);
													}
													), "_" to 2), 1024)
												)),
												_cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return _uA(
														"门店号 " + _tD(item.code)
													);
												}
												), "_" to 2), 1024)
											)),
											_cE("view", _uM("class" to _nC(_uA(
												"ml-2 flex-none h--bracket-start-20px-bracket-end- px-2 flex flex-row items-center rounded-md",
												if (numberEquals(item.status, 1)) {
													"bg-green-500";
												} else {
													"bg-surface-400";
												}
											))), _uA(
												_cV(_component_cl_text, _uM("size" to 11, "color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													// Status 1 gets the green badge and the first label;
													// any other value, including 0 or an unknown code,
													// gets the grey badge and the second label.
													return _uA(
														_tD(if (numberEquals(item.status, 1)) {
															"正常";
														} else {
															"停用";
														})
													);
												}
												), "_" to 2), 1024)
											), 2),
											_cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 16, "color" to unref(colorTextDisabled), "pt" to _uO("className" to "ml-2 flex-none")), null, 8, _uA(
												"color"
											))
										), 8, _uA(
											"onClick"
										));
									}
									), 128)
								));
							}
						))
					);
				}
				), "_" to 1));
			}
			;
			// The framework calls the returned closure on each re-render, so it reads the refs'
			// current values every time.
			return render;
		}
		;
		/**
		 * The static component options declare no props, emits, injections or child components, so
		 * the page takes no input from a parent.
		 */
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys = _uA<String>();
		var components: Map<String, CreateVueComponent> = _uM();
		/**
		 * Styles are built lazily from an empty list, so the page depends entirely on the utility
		 * class names used in the render.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
			return _nCS(_uA());
		}
		);
	}
}
