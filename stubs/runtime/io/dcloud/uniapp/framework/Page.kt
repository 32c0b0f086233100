// Stand-in for the runtime's page base class: every page vm extends it.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

/** Marks the runtime's built-in components. */
interface UniBuiltInComponent
