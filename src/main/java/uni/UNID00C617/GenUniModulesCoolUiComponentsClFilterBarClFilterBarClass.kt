package uni.UNID00C617

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenUniModulesCoolUiComponentsClFilterBarClFilterBarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFilterBarClFilterBar::class.java, {
    VueComponentOptions(
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.name,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.inheritAttrs,
        null,
        null,
        null,
        true,
        "component",
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.inject,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.props,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.propsNeedCastKeys,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.emits,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.components,
        GenUniModulesCoolUiComponentsClFilterBarClFilterBar.styles,
        fun(props: VueComponent): Any? {
            return GenUniModulesCoolUiComponentsClFilterBarClFilterBar.setup(props as GenUniModulesCoolUiComponentsClFilterBarClFilterBar)
        }
    )
}, { instance, _ -> GenUniModulesCoolUiComponentsClFilterBarClFilterBar(instance) })
