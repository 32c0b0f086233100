// Stand-in for the runtime's native view component base (the class a native tag is drawn by).
package io.dcloud.uniapp.ui.component

open class ViewComponent
