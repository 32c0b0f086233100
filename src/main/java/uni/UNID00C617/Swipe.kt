/*
 * Holds the touch state of a vertical swipe as a reactive object. isMove and isTouch default to
 * false, while startY and offsetY must be passed in. The fields are plain until the reactive
 * system asks for a wrapper through __v_create.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "NOTHING_TO_INLINE", "RedundantSemicolon", "CAST_NEVER_SUCCEEDS", "USELESS_CAST", "USELESS_IS_CHECK", "UNUSED_PARAMETER", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "UNCHECKED_CAST_TO_NATIVE_INTERFACE", "UnnecessaryVariable", "RemoveExplicitTypeArguments", "LocalVariableName", "PropertyName", "UnusedImport")
open class Swipe(@JsonNotNull
open var isMove: Boolean = false, @JsonNotNull
open var isTouch: Boolean = false, @JsonNotNull
open var startY: Number, @JsonNotNull
open var offsetY: Number) : UTSReactiveObject() {
    /**
     * The wrapper gets this instance as its raw object, so changes made through it land on this
     * Swipe.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SwipeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
