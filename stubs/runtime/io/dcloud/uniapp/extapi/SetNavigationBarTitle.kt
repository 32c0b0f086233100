// Stand-in for the runtime's uni.setNavigationBarTitle: the title of the page now showing.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions

val setNavigationBarTitle = fun(options: SetNavigationBarTitleOptions) {
    UniRouter.currentPage()?.title = options.title
}
