/*
 * Adapts a static helper on UniUniPreviewImageItemComponent into a function object that passes the
 * requestId and friction refs along with each callback.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.Ref

internal class DoTransformFunction(private val requestId: Ref<Number>, private val friction: Ref<Friction>): Function1<() -> Unit, Unit> {
    override fun invoke(doTransform: () -> Unit): Unit {
        return UniUniPreviewImageItemComponent.`setup$lambda$53$gen_doTransform_fn`(requestId, friction, doTransform)
    }
}
