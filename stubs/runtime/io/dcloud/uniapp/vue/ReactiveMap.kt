// Stand-in for the app runtime's reactive string-keyed map (component props, reactive maps).
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map

/** A Map whose reads are tracked per key and whose writes re-run what read the key. */
open class ReactiveMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        Reactivity.track(this, key)
        return super.get(key)
    }
    override fun containsKey(key: String): Boolean {
        Reactivity.track(this, key)
        return super.containsKey(key)
    }
    override fun put(key: String, value: Any?): Any? {
        val had = super.containsKey(key)
        val old = super.put(key, value)
        if (!had || Reactivity.hasChanged(old, value)) {
            Reactivity.trigger(this, key)
        }
        return old
    }
    override fun remove(key: String): Any? {
        val had = super.containsKey(key)
        val old = super.remove(key)
        if (had) {
            Reactivity.trigger(this, key)
        }
        return old
    }
}
