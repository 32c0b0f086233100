// Stand-in for the app runtime's component options (the static members of a generated component).
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray

/** p3..p6 are passed by generated code but not read here. */
open class VueComponentOptions(
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val p3: Any? = null,
    val p4: Any? = null,
    val p5: Any? = null,
    val p6: Boolean = true,
    val type: String = "component",
    val inject: Map<String, *> = emptyMap<String, Any?>(),
    val props: Map<String, *> = emptyMap<String, Any?>(),
    val propsNeedCastKeys: List<String> = UTSArray(),
    val emits: Map<String, *> = emptyMap<String, Any?>(),
    val components: Map<String, *> = emptyMap<String, Any?>(),
    val styles: Map<String, *> = emptyMap<String, Any?>(),
    val setupFn: Function<Any?>? = null
) {
    constructor(
        name: String = "", inheritAttrs: Boolean = true, p3: Any? = null, p4: Any? = null, p5: Any? = null,
        p6: Boolean = true, type: String = "component", inject: Map<String, *> = emptyMap<String, Any?>(),
        props: Map<String, *> = emptyMap<String, Any?>(), propsNeedCastKeys: List<String> = UTSArray(),
        emits: Map<String, *> = emptyMap<String, Any?>(), components: Map<String, *> = emptyMap<String, Any?>(),
        styles: Map<String, *> = emptyMap<String, Any?>(), setup: (VueComponent) -> Any?
    ) : this(name, inheritAttrs, p3, p4, p5, p6, type, inject, props, propsNeedCastKeys, emits, components, styles, setup as Function<Any?>)

    constructor(
        name: String = "", inheritAttrs: Boolean = true, p3: Any? = null, p4: Any? = null, p5: Any? = null,
        p6: Boolean = true, type: String = "component", inject: Map<String, *> = emptyMap<String, Any?>(),
        props: Map<String, *> = emptyMap<String, Any?>(), propsNeedCastKeys: List<String> = UTSArray(),
        emits: Map<String, *> = emptyMap<String, Any?>(), components: Map<String, *> = emptyMap<String, Any?>(),
        styles: Map<String, *> = emptyMap<String, Any?>(), setup: (VueComponent, SetupContext) -> Any?
    ) : this(name, inheritAttrs, p3, p4, p5, p6, type, inject, props, propsNeedCastKeys, emits, components, styles, setup as Function<Any?>)
}
