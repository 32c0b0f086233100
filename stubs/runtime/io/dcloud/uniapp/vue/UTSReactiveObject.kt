// Stand-in for the app runtime's base of classes that can be made reactive.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSObject

abstract class UTSReactiveObject : UTSObject() {
    /** Returns the reactive view over this object (generated XReactiveObject classes). */
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return this
    }
}
