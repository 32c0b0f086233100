/*
 * Checks that JSON.parse into MerchantTrans yields null for the whole record when a non-null field
 * such as payType is missing, rather than throwing. A complete record parses, and an absent
 * nullable field such as createTime is left null.
 */
package uni.UNID00C617

import io.dcloud.uts.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class JsonNotNullParseTest {
    @Test
    fun missingRequiredFieldGivesNull() {
        assertNull(JSON.parse<MerchantTrans>("""{"orderId":"A1","totalFee":100,"orderStatus":"SUCCESS"}"""))
    }

    @Test
    fun completeRecordParses() {
        val t = JSON.parse<MerchantTrans>("""{"orderId":"A1","payType":"WX","totalFee":100,"orderStatus":"SUCCESS"}""")
        assertNotNull(t)
        assertEquals("WX", t!!.payType)
        assertEquals(100, t.totalFee)
        assertNull(t.createTime)
    }
}
