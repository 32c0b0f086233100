/*
 * Holds the app-wide singletons and builds paged-list controllers. usePageList wires load,
 * loadMore, refresh, reset and reload onto one PageListController around a shared fetch. The state
 * they share is the controller's refs (list, loaded, finished and the loading, loadingMore and
 * refreshing flags) plus a local page counter.
 */
package uni.UNID00C617

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.plus
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The dialogs of each open page, keyed by page path; cl-page fills it.
 */
val pageUiInstances = Map<String, UiInstance>()
/**
 * One Ui for the whole app: every useUi call returns this object, while useRefs builds a new Refs
 * each time.
 */
val ui = Ui()
fun useUi(): Ui {
    return ui
}
fun useRefs(): Refs {
    return Refs()
}
fun useUserProfile(onSaved: () -> Unit): UserProfile {
    return UserProfile(onSaved)
}
/**
 * Paged loading: fetcher gets 1-based page numbers; the list is finished once the last loaded page
 * reaches the answer's page count. A failed fetch toasts errorText and calls onError.
 */
fun <T> usePageList(options: PageListOptions<T>): PageListController<T> {
    val c = PageListController<T>()
    val size: Number = options.pageSize ?: pageSize
    val errorText = options.errorText ?: "加载失败"
    var page: Number = 0
    val fetch = fun(target: Number): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                val res = await(options.fetcher(target, size))
                if (target.toInt() == 1) {
                    c.list.value = res.items
                } else {
                    // Later pages go into a new array, so a watcher of list sees a new value; for
                    // example, 20 items plus a page of 20 gives 40.
                    val next = UTSArray<T>(c.list.value)
                    next.addAll(res.items)
                    c.list.value = next
                }
                page = target
                // Loading page 3 of an answer with pages 3 sets finished, which then stops
                // loadMore.
                c.finished.value = target.toInt() >= res.pages.toInt()
                c.loaded.value = true
                return@w true
            }
            catch (err: Throwable) {
                // On failure, list, page and finished stay as they were. fetch resolves false
                // instead of throwing, so the callers below always clear their flags after
                // awaiting it.
                useUi().showToast(ClToastOptions(message = errorText))
                options.onError?.invoke(err, errorText)
                return@w false
            }
        })
    }
    c.load = fun(force: Boolean) {
        if (c.loading.value || (c.loaded.value && !force)) {
            return
        }
        c.loading.value = true
        wrapUTSPromise(suspend {
            await(fetch(1))
            c.loading.value = false
        })
    }
    c.loadMore = fun(_force: Boolean) {
        if (c.loading.value || c.loadingMore.value || c.refreshing.value || c.finished.value || !c.loaded.value) {
            return
        }
        c.loadingMore.value = true
        wrapUTSPromise(suspend {
            await(fetch(page + 1))
            c.loadingMore.value = false
        })
    }
    c.refresh = fun() {
        if (c.refreshing.value) {
            return
        }
        c.refreshing.value = true
        wrapUTSPromise(suspend {
            await(fetch(1))
            c.refreshing.value = false
        })
    }
    c.reset = fun() {
        c.list.value = UTSArray<T>()
        c.finished.value = false
        c.loaded.value = false
        page = 0
    }
    /**
     * A silent reload keeps the list shown until the first page arrives.
     */
    c.reload = fun(silent: Boolean) {
        if (!silent) {
            // reset clears loaded, which load's guard would otherwise stop on.
            c.reset()
            c.load(false)
            return
        }
        wrapUTSPromise(suspend {
            await(fetch(1))
        })
    }
    return c
}
