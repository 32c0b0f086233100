/*
 * Gson type token used to parse JSON into `ShopHomeRecord`.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class ShopHomeRecordToken : TypeToken<ShopHomeRecord>() {
}
