/*
 * Second TypeToken for PassThrough__14, the same shape as the parsePt$1 class.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class `GenUniModulesCoolUiComponentsClBannerClBanner$setup$lambda$15$lambda$0$$inlined$parsePt$2`: TypeToken<PassThrough__14>() {
}
