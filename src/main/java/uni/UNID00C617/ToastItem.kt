/*
 * Holds the state of one toast as a reactive object: id, visibility and open flags, optional icon
 * and image, the text, position and duration. __v_create wraps this same instance in a
 * ToastItemReactiveObject with the requested flags.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class ToastItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var visible: Boolean
    @JsonNotNull
    open var isOpen: Boolean
    open var icon: String?
    open var image: String?
    @JsonNotNull
    open var message: String
    @JsonNotNull
    open var position: String
    @JsonNotNull
    open var duration: Number
    /**
     * visible and isOpen start false and icon and image start null unless given, while id,
     * message, position and duration are always required.
     */
    constructor(id: Number, visible: Boolean = false, isOpen: Boolean = false, icon: String? = null, image: String? = null, message: String, position: String, duration: Number): super() {
        this.id = id
        this.visible = visible
        this.isOpen = isOpen
        this.icon = icon
        this.image = image
        this.message = message
        this.position = position
        this.duration = duration
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ToastItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
