/*
 * Binds the agree ref and ui so genIsAgree runs without arguments.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref

internal class IsAgreeFn (private val agree: Ref<Boolean>, private val ui: Ui): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesSubUserLogin.genIsAgree(agree, ui)
    }
}
