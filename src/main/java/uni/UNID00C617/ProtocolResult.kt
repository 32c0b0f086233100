/*
 * Holds a protocol text found by id and code, with title and content required and create and
 * update times optional.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ProtocolResult(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    open var createTime: String? = null,
    open var updateTime: String? = null
) : UTSObject()
