/*
 * Slot payload pairing one Item with its position, given as a Number.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesCoolUiComponentsClBannerClBannerSlotDataItem (
    @JsonNotNull
    var item: Item,
    @JsonNotNull
    var index: Number,
) : SlotData() {
}
