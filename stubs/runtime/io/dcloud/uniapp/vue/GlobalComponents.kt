// Stand-in for the app runtime's app-wide component registry (components a module registers by tag).
package io.dcloud.uniapp.vue

val globalComponents = LinkedHashMap<String, CreateVueComponent>()
