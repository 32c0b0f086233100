// Stand-in for the runtime's option type of uni.setNavigationBarTitle.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSObject

open class SetNavigationBarTitleOptions(
    open var title: String,
) : UTSObject()
