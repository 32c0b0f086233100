package uni.UNID00C617

import kotlin.jvm.internal.Ref

// The timer handle is a captured mutable local, shared through an ObjectRef.
internal class GenUniModulesCoolUiComponentsClBannerClBannerClearAutoplay(private val autoplayTimer: Ref.ObjectRef<Number>): Function0<Unit> {
    /**
     * Passes the ObjectRef, not its value, so every holder sees the change.
     */
    override fun invoke() {
        GenUniModulesCoolUiComponentsClBannerClBanner.`setup$lambda$15$gen_clearAutoplay_fn`(autoplayTimer)
    }
}
