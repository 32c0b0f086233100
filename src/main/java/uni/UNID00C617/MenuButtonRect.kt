package uni.UNID00C617

import io.dcloud.uts.UTSObject

/**
 * The mini-program menu button's place; apps have none.
 */
open class MenuButtonRect (
    open var top: Number? = null,
) : UTSObject()
