/*
 * Pairs a permission value and a role label with an image path, and all three fields are required.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthLevelBadge (
    /** 权限值 */
    @JsonNotNull
    var value: String,
    /** 角色名称 */
    @JsonNotNull
    var label: String,
    /** 资源路径 */
    @JsonNotNull
    var image: String
) : UTSObject()
