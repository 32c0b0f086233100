/*
 * Turns server records into the MerchantItemData and LedgerLog shapes the pages use, dividing
 * every fee by 100 on the way. The two toJson helpers copy an object into a UTSJSONObject by
 * serializing it and parsing it back.
 */
package uni.UNID00C617

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

fun toMerchantJson(item: MerchantItemData): UTSJSONObject {
    return JSON.parseObject(JSON.stringify(item))!!
}
fun toLedgerJson(log: LedgerLog): UTSJSONObject {
    return JSON.parseObject(JSON.stringify(log))!!
}
/**
 * Amounts arrive in cents and are kept in yuan.
 */
fun toLedgerLogs(list: UTSArray<MerchantTrans>?): UTSArray<LedgerLog> {
    val logs = UTSArray<LedgerLog>()
    // A null list gives an empty array, not null.
    if (list == null) {
        return logs
    }
    list.forEach(fun(e: MerchantTrans, i: Number) {
        // id is the position in the list. A totalFee of 1234 becomes amount 12.34, and a missing
        // orderId or createTime becomes "".
        logs.push(LedgerLog(id = i, orderId = e.orderId ?: "", payType = e.payType, amount = e.totalFee.toDouble() / 100, status = e.orderStatus, time = e.createTime ?: ""))
    })
    return logs
}
fun mapMerchantRecord(record: MerchantHomeRecord): MerchantItemData {
    return MerchantItemData(id = record.merchantId, name = record.merchantName, code = record.merchantNo, shortName = record.merchantAlias ?: "", orderCount = record.sumCount, amount = record.sumFee.toDouble() / 100, logs = toLedgerLogs(record.transList))
}
fun mapMerchantDetail(record: MerchantDetailRecord): MerchantItemData {
    return MerchantItemData(id = record.merchantId, name = record.merchantName, code = record.merchantNo, shortName = record.merchantAlias ?: "", orderCount = record.sumCount, amount = record.sumFee.toDouble() / 100, logs = toLedgerLogs(record.transList))
}
/**
 * A shop's owner is its merchant.
 */
fun mapShopRecord(record: ShopHomeRecord): MerchantItemData {
    // Takes the same fields as the merchant mappers, plus ownerName and ownerCode, which only shop
    // items get.
    return MerchantItemData(id = record.shopId, name = record.shopName, code = record.shopCode, shortName = record.shopAlias ?: "", orderCount = record.sumCount, amount = record.sumFee.toDouble() / 100, logs = toLedgerLogs(record.transList), ownerName = record.merchantName, ownerCode = record.merchantNo)
}
