/*
 * Carries one payment notice, with source, amount, title and content required and speakText the
 * only field that may be null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PaymentMessage(
    @JsonNotNull
    open var source: String,
    @JsonNotNull
    open var amount: String,
    open var speakText: String? = null,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String
) : UTSObject()
