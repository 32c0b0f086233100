/*
 * A plain data object for a text editor. Title and value are required; placeholder, maxlength and
 * inputType may stay null.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EditTextContext (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var value: String,
    open var placeholder: String? = null,
    open var maxlength: Number? = null,
    open var inputType: String? = null,
) : UTSObject()
