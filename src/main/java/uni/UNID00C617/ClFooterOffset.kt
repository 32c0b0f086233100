/*
 * Stores one numeric offset per route, keyed by router.path(), in a reactive object. get returns 0
 * for a path that has no stored value.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class ClFooterOffset {
    private var data = reactive<UTSJSONObject>(_uO())

    public fun set(value: Number) {
        data.set(router.path(), value)
    }

    public fun get(): Number {
        return data.get(router.path()) as Number? ?: 0
    }
}
