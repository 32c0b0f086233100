/*
 * TypeToken subclass that keeps PassThrough__14 as a runtime-visible generic type for parsing.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class `GenUniModulesCoolUiComponentsClBannerClBanner$setup$lambda$15$lambda$0$$inlined$parsePt$1`: TypeToken<PassThrough__14>() {
}
