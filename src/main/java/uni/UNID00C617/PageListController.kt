/*
 * Groups the reactive state of a paged list (items plus loading, loading-more, refreshing,
 * finished and loaded flags) with replaceable action callbacks, which default to no-ops and do
 * nothing until reassigned.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray

open class PageListController<T> {
	var list: Ref<UTSArray<T>> = ref(UTSArray<T>())
	var loading: Ref<Boolean> = ref(false)
	var loadingMore: Ref<Boolean> = ref(false)
	var refreshing: Ref<Boolean> = ref(false)
	var finished: Ref<Boolean> = ref(false)
	var loaded: Ref<Boolean> = ref(false)
	var load: (force: Boolean) -> Unit = fun(_: Boolean) { }
	var loadMore: (force: Boolean) -> Unit = fun(_: Boolean) { }
	var refresh: () -> Unit = fun() { }
	var reset: () -> Unit = fun() { }
	var reload: (silent: Boolean) -> Unit = fun(_: Boolean) { }
}
