// Stands in for the app's backend database: the in-memory state of the API replacement, loaded from
// stubs/server/seed.json at start. Field names follow the app's record classes, so an entity can be
// sent as the record the app parses.
package server

import com.google.gson.Gson
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun now(): String = LocalDateTime.now().format(TIME)

class User(
    var id: String = "",
    var phone: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var realName: String? = null,
    var idCard: String? = null,
    var realAuth: Int = 0,
    var faceAuth: Int = 0,
    var refundPwdSet: Int = 0,
    var createTime: String = "",
    var updateTime: String = ""
) {
    // RSA ciphertext as sent by the app; nobody here holds the private key to read it.
    @Transient var refundPwd: String? = null
}

class Merchant(
    var id: String = "",
    var merchantNo: String = "",
    var merchantName: String = "",
    var merchantAlias: String? = null,
    var status: Int = 1,
    var licenseType: Int = 1,
    var contacts: String? = null,
    var phone: String = "",
    var email: String? = null,
    var servicePhone: String? = null,
    var businessName: String? = null,
    var businessAddress: String? = null,
    var instName: String? = null,
    var salesmanName: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)

class Shop(
    var id: String = "",
    var merchantId: String = "",
    var code: String = "",
    var name: String = "",
    var alias: String? = null,
    var contacts: String? = null,
    var phone: String = "",
    var address: String? = null,
    var status: Int = 1,
    var saasShopId: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)

class PayChannel(
    var id: String = "",
    var merchantId: String = "",
    var channelCode: String? = null,
    var channelName: String? = null,
    var channelMchNo: String? = null,
    var merchantName: String? = null,
    var used: Int = 1,
    var legalPerson: String? = null,
    var settleType: Int = 1,
    var corAccount: String? = null,
    var corAccountName: String? = null,
    var corBankName: String? = null,
    var perBankCardNo: String? = null,
    var perAccountName: String? = null,
    var perBankName: String? = null,
    var payAuthList: List<Map<String, String>> = listOf()
)

class Terminal(
    var id: String = "",
    var merchantId: String = "",
    var shopId: String? = null,
    var type: Int = 1,
    var termNo: String = "",
    var termAlias: String? = null,
    var status: Int = 1,
    var cmfSn: String? = null,
    var qrCodeSn: String? = null,
    var broadcastSn: String? = null,
    var payUrl: String? = null
)

class Order(
    var orderId: String = "",
    var merchantId: String = "",
    var shopId: String? = null,
    var payType: String = "wechat",
    var totalFee: Long = 0,
    var orderStatus: String = "01",
    var transactionMark: String = "S",
    var channelName: String? = null,
    var remarks: String? = null,
    var userId: String? = null,
    var refundOf: String? = null,
    // The seed gives days before today plus a clock time; createTime is built from them at load.
    var day: Int = 0,
    var time: String = "12:00:00",
    var createTime: String = ""
)

class Grant(
    var id: String = "",
    var targetType: String = "merchant",
    var targetId: String = "",
    var phone: String = "",
    var name: String? = null,
    var refundPerm: Int = 0,
    var createTime: String = ""
)

class Complaint(
    var id: String = "",
    var merchantId: String = "",
    var complaintTime: String? = null,
    var complaintType: String? = null,
    var complaintNo: String? = null,
    var complaintMchId: String? = null,
    var problemDescription: String? = null,
    var complaintDetail: String? = null,
    var complaintState: String? = null,
    var complaintCount: Int? = null,
    var payerPhone: String? = null,
    var transactionId: String? = null,
    var orderNo: String? = null,
    var amount: Long? = null,
    var servicePhone: String? = null,
    var merchantNo: String? = null,
    var merchantName: String? = null,
    var instName: String? = null,
    var salesmanName: String? = null
)

class ComplaintHistory(
    var complaintId: String = "",
    var operateTime: String? = null,
    var operateType: String? = null,
    var operateDetails: String? = null,
    var imageList: List<String> = listOf()
)

class Violation(
    var id: String = "",
    var merchantId: String? = null,
    var channelId: String? = null,
    var subMchId: String? = null,
    var eventType: String? = null,
    var punishPlan: String? = null,
    var punishTime: String? = null,
    var punishDescription: String? = null,
    var riskType: String? = null,
    var riskDescription: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)

class WechatBinding(
    var id: String = "",
    var openid: String = "",
    var phone: String = "",
    var deviceBrand: String = "",
    var deviceModel: String = "",
    var createTime: String = "",
    var updateTime: String = ""
)

class DictEntry(
    var id: Int = 0,
    var typeId: Int = 0,
    var name: String = "",
    var value: String = "",
    var orderNum: Int = 0,
    var parentId: Int? = null
)

class Protocol(
    var id: String = "",
    var code: String = "",
    var title: String = "",
    var content: String = "",
    var createTime: String? = null,
    var updateTime: String? = null
)

// A login on one device. A temporary session (WeChat account with several phones) has no user yet.
class Session(
    var token: String = "",
    var userId: String? = null,
    var deviceBrand: String = "",
    var deviceModel: String = "",
    var lastActiveTime: String = "",
    var id: Int = 0,
    var openid: String? = null,
    var merchantId: String? = null,
    var shopId: String? = null,
    var pendingOpenid: String? = null,
    var verified: MutableSet<String> = mutableSetOf(),
    var revoked: Boolean = false
)

class Store(
    var users: MutableList<User> = mutableListOf(),
    var merchants: MutableList<Merchant> = mutableListOf(),
    var shops: MutableList<Shop> = mutableListOf(),
    var channels: MutableList<PayChannel> = mutableListOf(),
    var terminals: MutableList<Terminal> = mutableListOf(),
    var orders: MutableList<Order> = mutableListOf(),
    var grants: MutableList<Grant> = mutableListOf(),
    var complaints: MutableList<Complaint> = mutableListOf(),
    var complaintHistory: MutableList<ComplaintHistory> = mutableListOf(),
    var violations: MutableList<Violation> = mutableListOf(),
    var wechat: MutableList<WechatBinding> = mutableListOf(),
    var sessions: MutableList<Session> = mutableListOf(),
    var dicts: MutableMap<String, MutableList<DictEntry>> = mutableMapOf(),
    var protocols: MutableList<Protocol> = mutableListOf(),
    var about: MutableMap<String, String> = mutableMapOf()
) {
    @Transient var nextId = 1000

    fun newId(): String = (nextId++).toString()

    fun user(id: String?) = users.find { it.id == id }
    fun userByPhone(phone: String?) = users.find { it.phone == phone }
    fun merchant(id: String?) = merchants.find { it.id == id }
    fun shop(id: String?) = shops.find { it.id == id }

    // Merchants whose phone is the user's come first; those granted to the phone follow (isGrant 1).
    fun visibleMerchants(u: User): List<Pair<Merchant, Int>> {
        val own = merchants.filter { it.phone == u.phone }
        val granted = grants.filter { it.targetType == "merchant" && it.phone == u.phone }
            .mapNotNull { merchant(it.targetId) }.filter { it !in own }
        return own.map { it to 0 } + granted.distinct().map { it to 1 }
    }

    fun visibleShops(u: User): List<Pair<Shop, Int>> {
        val own = shops.filter { it.phone == u.phone }
        val granted = grants.filter { it.targetType == "shop" && it.phone == u.phone }
            .mapNotNull { shop(it.targetId) }.filter { it !in own }
        return own.map { it to 0 } + granted.distinct().map { it to 1 }
    }

    // Owners may refund; a grant may carry the permission for the merchant or for the order's shop.
    fun refundPerm(u: User, o: Order): Int {
        val m = merchant(o.merchantId)
        val s = shop(o.shopId)
        if (m?.phone == u.phone || (s != null && s.phone == u.phone)) return 1
        val ok = grants.any {
            it.phone == u.phone && it.refundPerm == 1 &&
                ((it.targetType == "merchant" && it.targetId == o.merchantId) ||
                    (it.targetType == "shop" && it.targetId == o.shopId))
        }
        return if (ok) 1 else 0
    }

    companion object {
        fun load(path: String): Store {
            val store = Gson().fromJson(File(path).readText(), Store::class.java)
            val today = LocalDate.now()
            store.orders.forEach { it.createTime = "${today.minusDays(it.day.toLong())} ${it.time}" }
            store.orders.sortByDescending { it.createTime }
            store.sessions.forEachIndexed { i, s -> s.id = i + 1 }
            return store
        }
    }
}
