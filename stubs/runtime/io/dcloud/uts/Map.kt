// Stand-in for the UTS runtime's Map: a JS Map (insertion-ordered) on top of LinkedHashMap.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    constructor(entries: UTSArray<out UTSArray<*>>?) : super() {
        if (entries != null) {
            for (entry in entries) {
                @Suppress("UNCHECKED_CAST")
                this.put(entry.getOrNull(0) as K, entry.getOrNull(1) as V)
            }
        }
    }

    open operator fun set(key: K, value: V): Map<K, V> {
        this.put(key, value)
        return this
    }
}
