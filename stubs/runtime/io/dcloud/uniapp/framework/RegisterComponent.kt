// Stand-in for the runtime's registration of a module's component under its tag (e.g. "camera").
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.globalComponents

fun registerComponent(tag: String, component: CreateVueComponent) {
    globalComponents[tag] = component
}
