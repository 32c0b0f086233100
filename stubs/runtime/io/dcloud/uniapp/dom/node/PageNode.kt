// Stand-in for the runtime's document node of a page: the page its elements belong to.
package io.dcloud.uniapp.dom.node

import io.dcloud.uniapp.runtime.UniPage

open class PageNode(open val page: UniPage?)
