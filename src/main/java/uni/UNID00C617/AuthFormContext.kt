/*
 * Title and subtitle text, both marked never null for JSON mapping.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthFormContext (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var subtitle: String,
) : UTSObject()
