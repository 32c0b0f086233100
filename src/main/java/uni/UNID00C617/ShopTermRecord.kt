/*
 * Describes one terminal entry by id, numeric type, termNo and numeric status, all marked
 * @JsonNotNull. termAlias, cmfSn, qrCodeSn and broadcastSn are nullable and default to null, so a
 * record can be built without them.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "NOTHING_TO_INLINE", "RedundantSemicolon", "CAST_NEVER_SUCCEEDS", "USELESS_CAST", "USELESS_IS_CHECK", "UNUSED_PARAMETER", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "UNCHECKED_CAST_TO_NATIVE_INTERFACE", "UnnecessaryVariable", "RemoveExplicitTypeArguments", "LocalVariableName", "PropertyName", "UnusedImport")
internal open class ShopTermRecord(@JsonNotNull
open var id: String, @JsonNotNull
open var type: Number, @JsonNotNull
open var termNo: String, open var termAlias: String? = null, @JsonNotNull
open var status: Number, open var cmfSn: String? = null, open var qrCodeSn: String? = null, open var broadcastSn: String? = null) : UTSObject() {
}
