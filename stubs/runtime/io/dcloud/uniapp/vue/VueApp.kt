// Stand-in for the app runtime's application object handed to plugins' install().
package io.dcloud.uniapp.vue

open class VueApp(val rootComponent: CreateVueComponent? = null)
