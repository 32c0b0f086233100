/*
 * Describes a sub-package as a root string and its list of Page entries. It is a UTSObject with
 * both fields marked @JsonNotNull, so neither is declared optional.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "NOTHING_TO_INLINE", "RedundantSemicolon", "CAST_NEVER_SUCCEEDS", "USELESS_CAST", "USELESS_IS_CHECK", "UNUSED_PARAMETER", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "UNCHECKED_CAST_TO_NATIVE_INTERFACE", "UnnecessaryVariable", "RemoveExplicitTypeArguments", "LocalVariableName", "PropertyName", "UnusedImport")
internal open class SubPackage(@JsonNotNull
open var root: String, @JsonNotNull
open var pages: UTSArray<Page>) : UTSObject() {
}
