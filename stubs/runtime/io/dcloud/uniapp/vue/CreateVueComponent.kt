// Stand-in for the app runtime's component definition: its options and its instance factory.
package io.dcloud.uniapp.vue

open class CreateVueComponent(
    val cls: Class<out VueComponent>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String) -> VueComponent
) {
    val resolvedOptions: VueComponentOptions by lazy { options() }
}
