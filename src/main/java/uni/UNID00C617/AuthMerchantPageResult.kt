/*
 * Holds one page of AuthMerchantRecord items plus four numeric paging counters; every field is
 * marked JsonNotNull, and the constructor requires and assigns all five.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuthMerchantPageResult : UTSObject {
    @JsonNotNull
    var records: UTSArray<AuthMerchantRecord>
    @JsonNotNull
    var total: Number
    @JsonNotNull
    var size: Number
    @JsonNotNull
    var current: Number
    @JsonNotNull
    var pages: Number
    constructor(records: UTSArray<AuthMerchantRecord>, total: Number, size: Number, current: Number, pages: Number) : super() {
        this.records = records
        this.total = total
        this.size = size
        this.current = current
        this.pages = pages
    }
}
