/*
 * Carries a single non-null phone string as a plain, non-reactive UTSObject.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChoosePhoneParams(
    @JsonNotNull
    var phone: String
) : UTSObject() {
}
