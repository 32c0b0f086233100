/*
 * Adapts the touch-move routine to a handler of one UniTouchEvent. The event is passed last, after
 * the component, touching flag, touch state, start point and both offset holders.
 */
package uni.UNID00C617

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUiComponentsClBannerClBannerOnTouchMove(private val props: GenUniModulesCoolUiComponentsClBannerClBanner, private val isTouching: Ref<Boolean>, private val touch: Touch, private val touchStartPoint: Ref<Number>, private val slideOffset: Ref<Number>, private val initialOffset: Ref<Number>): Function1<UniTouchEvent, Unit> {
    /**
     * Nothing is returned, so anything this move changes is left in the holders and touch object
     * passed in.
     */
    override fun invoke(event: UniTouchEvent) {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_onTouchMove_fn`(props, isTouching, touch, touchStartPoint, slideOffset, initialOffset, event)
    }
}
