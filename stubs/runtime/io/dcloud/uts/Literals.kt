// Stand-in for the UTS runtime's array, map and object literal builders.
package io.dcloud.uts

fun <T> _uA(vararg items: T): UTSArray<T> {
    val result = UTSArray<T>()
    result.addAll(items)
    return result
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> {
    return _uA(*items)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val result = Map<K, V>()
    for (pair in pairs) {
        result.put(pair.first, pair.second)
    }
    return result
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    return _uM(*pairs)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val result = UTSJSONObject()
    for (pair in pairs) {
        result.set(pair.first, pair.second)
    }
    return result
}

fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> {
    return value
}
