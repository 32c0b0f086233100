/*
 * Slot data carrying one ClActionSheetItem marked JsonNotNull; the init block reassigns the value
 * the property already received from the constructor.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
open class GenUniModulesCoolUiComponentsClActionSheetClActionSheetSlotDataItem(item: ClActionSheetItem) : SlotData() {
    @Suppress("JSON_NOT_NULL_PROPERTY_EXPOSED_TO_TS")
    @JsonNotNull
    open var item: ClActionSheetItem = item
    init {
        this.item = item
    }
}
