// Stand-in for the app runtime's interface of reactive views (generated XReactiveObject classes).
package io.dcloud.uniapp.vue

import io.dcloud.uts.console

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean {
        // A raw class whose constructor sets its fields runs these setters before __v_raw is set.
        if ((__v_raw as Any?) == null) {
            return false
        }
        if (__v_isReadonly) {
            console.warn("Set operation on key \"$key\" failed: target is readonly.")
            return false
        }
        return true
    }
    fun toJSON(): Any? {
        return __v_raw
    }
    fun toLog(): Any? {
        return __v_raw
    }
    fun toLogV2Simple(): Any? {
        return __v_raw
    }
}
