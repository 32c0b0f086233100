package uni.UNID00C617

import io.dcloud.uts.UTSObject

/**
 * The tab bar settings of Ctx; no field is read.
 */
open class TabBar : UTSObject()
