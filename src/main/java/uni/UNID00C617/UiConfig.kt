package uni.UNID00C617

import io.dcloud.uniapp.vue.reactive

/**
 * The UI kit's settings: no font scaling.
 */
val config = reactive(Config(fontSize = null, zIndex = 600, startDate = "2000-01-01", endDate = "2050-12-31"))
