// Stand-in for the runtime's lookup of the page on top.
package io.dcloud.uniapp.framework.runtime

import io.dcloud.uniapp.framework.UniPageImpl
import io.dcloud.uniapp.framework.UniRouter

fun getCurrentPage(): UniPageImpl? {
    return UniRouter.currentPage()
}
