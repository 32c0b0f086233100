/*
 * Binds the language ref and the saveImageLanguage JSON object into a String-to-String function,
 * forwarding each key lookup to a static helper on UniUniPreviewImageItemComponent.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class GetSaveLanguageStringFunction(private val language: Ref<String>, private val saveImageLanguage: UTSJSONObject): Function1<String, String> {
    override fun invoke(key: String): String {
        return UniUniPreviewImageItemComponent.`setup$lambda$53$gen_getSaveLanguageString_fn`(language, saveImageLanguage, key)
    }
}
