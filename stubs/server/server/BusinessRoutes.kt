// Stands in for the app's backend: choosing a merchant or shop, their home dashboards, details and
// edits, phone changes, terminals and their receipt links, and transaction details.
package server

import java.time.LocalDate
import java.time.LocalDateTime

private fun Ctx.merchantOrNull(): Merchant? {
    val id = session!!.merchantId ?: return null
    return store.visibleMerchants(user).firstOrNull { it.first.id == id }?.first ?: fail("无权访问该商户")
}

private fun Ctx.shopOrNull(): Shop? {
    val id = session!!.shopId ?: return null
    return store.visibleShops(user).firstOrNull { it.first.id == id }?.first ?: fail("无权访问该门店")
}

fun Ctx.merchant(): Merchant = merchantOrNull() ?: fail("请先选择商户")
fun Ctx.shop(): Shop = shopOrNull() ?: fail("请先选择门店")

private fun Ctx.merchantShop(id: String?): Shop {
    val m = merchant()
    return store.shops.find { it.id == id && it.merchantId == m.id } ?: fail("门店不存在")
}

// Today's successful sales give the counts; the latest five of today's orders make the live ledger.
private fun today(orders: List<Order>): Map<String, Any?> {
    val day = LocalDate.now().toString()
    val list = orders.filter { it.createTime.startsWith(day) }
    val sales = list.filter { it.transactionMark == "S" && it.orderStatus == "01" }
    return mapOf("sumFee" to sales.sumOf { it.totalFee }, "sumCount" to sales.size, "transList" to list.filter { it.transactionMark == "S" }.take(5).map {
        mapOf("orderId" to it.orderId, "payType" to it.payType, "totalFee" to it.totalFee, "orderStatus" to it.orderStatus, "createTime" to it.createTime)
    })
}

private fun Store.merchantHome(m: Merchant, isGrant: Int) = mapOf("merchantId" to m.id, "merchantNo" to m.merchantNo,
    "merchantName" to m.merchantName, "merchantAlias" to m.merchantAlias, "isGrant" to isGrant) + today(orders.filter { it.merchantId == m.id })

private fun Store.shopHome(s: Shop, isGrant: Int): Map<String, Any?> {
    val m = merchant(s.merchantId)
    return mapOf("shopId" to s.id, "shopCode" to s.code, "shopName" to s.name, "shopAlias" to s.alias, "merchantId" to s.merchantId,
        "merchantNo" to m?.merchantNo, "merchantName" to m?.merchantName, "isGrant" to isGrant) + today(orders.filter { it.shopId == s.id })
}

private fun Store.terms(list: List<Terminal>) = list.map {
    mapOf("id" to it.id, "type" to it.type, "termNo" to it.termNo, "termAlias" to it.termAlias, "status" to it.status, "shopId" to it.shopId,
        "shopName" to shop(it.shopId)?.name, "cmfSn" to it.cmfSn, "qrCodeSn" to it.qrCodeSn, "broadcastSn" to it.broadcastSn)
}

// Terminals in scope: the chosen shop's when a shop is chosen, else the chosen merchant's.
private fun Ctx.terminals(): List<Terminal> {
    val s = shopOrNull()
    if (s != null) return store.terminals.filter { it.shopId == s.id }
    val m = merchant()
    return store.terminals.filter { it.merchantId == m.id }
}

private fun Ctx.edit(value: String, max: Int, what: String): String {
    val v = value.trim()
    if (v == "") fail("请输入$what")
    if (v.length > max) fail("${what}不能超过${max}个字符")
    return v
}

// The four steps of a phone change: code to the old phone, its check, code to the new phone, change.
private fun phoneRoutes(srv: ApiServer, prefix: String, target: (Ctx) -> Pair<String, String>, set: (Ctx, String) -> Unit) {
    srv.route("POST", "$prefix/sendOldSms") { c -> val (key, phone) = target(c); srv.sendSms(phone, "$key:old"); null }
    srv.route("POST", "$prefix/verifyOldSms") { c ->
        val (key, phone) = target(c)
        srv.checkSms(phone, "$key:old", c.str("smsCode"))
        c.session!!.verified.add(key)
        null
    }
    srv.route("POST", "$prefix/sendNewSms") { c ->
        val (key, old) = target(c)
        if (key !in c.session!!.verified) fail("请先验证当前手机号")
        val phone = c.need("phone")
        if (!Regex("^1[3-9]\\d{9}$").matches(phone)) fail("请输入正确的手机号")
        if (phone == old) fail("新手机号不能与当前手机号相同")
        srv.sendSms(phone, "$key:new")
        null
    }
    srv.route("POST", "$prefix/change") { c ->
        val (key, _) = target(c)
        if (key !in c.session!!.verified) fail("请先验证当前手机号")
        val phone = c.need("phone")
        srv.checkSms(phone, "$key:new", c.str("smsCode"))
        set(c, phone)
        c.session.verified.remove(key)
        null
    }
}

fun businessRoutes(srv: ApiServer) {
    val store = srv.store
    srv.route("GET", "/app/merchant/info/page") { c -> srv.page(c, store.visibleMerchants(c.user)) { store.merchantHome(it.first, it.second) } }
    srv.route("GET", "/app/shop/info/page") { c -> srv.page(c, store.visibleShops(c.user)) { store.shopHome(it.first, it.second) } }
    srv.route("POST", "/app/merchant/info/choose") { c ->
        val id = c.need("merchantId")
        if (store.visibleMerchants(c.user).none { it.first.id == id }) fail("无权访问该商户")
        c.session!!.merchantId = id
        c.session.shopId = null
        null
    }
    srv.route("POST", "/app/shop/info/choose") { c ->
        val id = c.need("shopId")
        if (store.visibleShops(c.user).none { it.first.id == id }) fail("无权访问该门店")
        c.session!!.shopId = id
        c.session.merchantId = null
        null
    }
    srv.route("GET", "/app/merchant/info/home") { c ->
        c.merchantOrNull()?.let { m -> store.merchantHome(m, store.visibleMerchants(c.user).first { it.first === m }.second) }
    }
    srv.route("GET", "/app/shop/info/home") { c ->
        c.shopOrNull()?.let { s -> store.shopHome(s, store.visibleShops(c.user).first { it.first === s }.second) }
    }
    srv.route("POST", "/app/merchant/info/alias") { c ->
        val m = store.visibleMerchants(c.user).find { it.first.id == c.str("id") }?.first ?: fail("无权访问该商户")
        m.merchantAlias = c.edit(c.str("alias") ?: "", 20, "商户识别名")
        null
    }
    srv.route("POST", "/app/shop/info/alias") { c ->
        // The shop edit and the merchant's shop-detail page (EditShopAlias) both send here.
        val s = store.visibleShops(c.user).find { it.first.id == c.str("id") }?.first
            ?: c.session!!.merchantId?.let { c.merchantShop(c.str("id")) } ?: fail("无权访问该门店")
        s.alias = c.edit(c.str("alias") ?: "", 20, "门店识别名")
        null
    }
    srv.route("GET", "/app/merchant/info/info") { c ->
        val m = c.merchant()
        mapOf("merchantInfo" to m, "payChannelList" to store.channels.filter { it.merchantId == m.id })
    }
    srv.route("POST", "/app/merchant/info/contacts") { c ->
        val m = c.merchant()
        m.contacts = c.edit(c.str("contacts") ?: "", 20, "联系人")
        m.updateTime = now()
        null
    }
    srv.route("GET", "/app/merchant/channel/info") { c ->
        val m = c.merchant()
        store.channels.find { it.id == c.str("id") && it.merchantId == m.id } ?: fail("通道不存在")
    }
    srv.route("GET", "/app/merchant/shop/list") { c -> val m = c.merchant(); store.shops.filter { it.merchantId == m.id } }
    srv.route("GET", "/app/merchant/shop/info") { c ->
        val s = c.merchantShop(c.str("id"))
        mapOf("shopInfo" to s, "termList" to store.terms(store.terminals.filter { it.shopId == s.id }))
    }
    srv.route("POST", "/app/merchant/shop/contacts") { c ->
        val s = c.merchantShop(c.str("id"))
        s.contacts = c.edit(c.str("contacts") ?: "", 20, "联系人")
        s.updateTime = now()
        null
    }
    srv.route("GET", "/app/shop/info/info") { c ->
        val s = c.shop()
        val m = store.merchant(s.merchantId)
        val info = srv.gson.toJsonTree(s).asJsonObject.apply {
            addProperty("merchantName", m?.merchantName)
            addProperty("merchantNo", m?.merchantNo)
        }
        mapOf("shopInfo" to info, "termList" to store.terms(store.terminals.filter { it.shopId == s.id }))
    }
    srv.route("POST", "/app/shop/info/contacts") { c ->
        val s = c.shop()
        s.contacts = c.edit(c.str("contacts") ?: "", 20, "联系人")
        s.updateTime = now()
        null
    }
    phoneRoutes(srv, "/app/merchant/phone", { c -> c.merchant().let { "merchant:${it.id}" to it.phone } }) { c, p ->
        c.merchant().apply { phone = p; updateTime = now() }
    }
    phoneRoutes(srv, "/app/shop/phone", { c -> c.shop().let { "shop:${it.id}" to it.phone } }) { c, p ->
        c.shop().apply { phone = p; updateTime = now() }
    }
    phoneRoutes(srv, "/app/merchant/shop/phone", { c -> c.merchantShop(c.str("id")).let { "shop:${it.id}" to it.phone } }) { c, p ->
        c.merchantShop(c.str("id")).apply { phone = p; updateTime = now() }
    }
    srv.route("GET", "/app/terminal/info/page") { c ->
        val type = c.int("type")
        val shopId = c.str("shopId")?.takeIf { it != "" }
        val list = c.terminals().filter { (type == null || it.type == type) && (shopId == null || it.shopId == shopId) }
        srv.page(c, store.terms(list))
    }
    srv.route("POST", "/app/terminal/info/alias") { c ->
        val t = c.terminals().find { it.id == c.str("id") } ?: fail("终端不存在")
        if (t.status == 2) fail("该终端不可编辑")
        t.termAlias = c.edit(c.str("alias") ?: "", 50, "终端名")
        null
    }
    srv.route("GET", "/app/terminal/info/payLink") { c ->
        val id = c.str("id")?.takeIf { it != "" }
        val t = c.terminals().find { if (id == null) it.qrCodeSn != null else it.id == id } ?: fail("未找到收款码终端")
        val url = t.payUrl ?: fail("该终端没有收款码")
        val owner = store.shop(t.shopId)?.name ?: store.merchant(t.merchantId)?.merchantName
        mapOf("name" to owner, "sn" to t.qrCodeSn, "url" to url)
    }
    srv.route("GET", "/app/trade/order/info") { c ->
        val u = c.user
        val o = store.orders.find { it.orderId == c.str("orderId") } ?: fail("未找到交易记录")
        if (store.visibleMerchants(u).none { it.first.id == o.merchantId } && store.visibleShops(u).none { it.first.id == o.shopId }) fail("无权查看该交易")
        val m = store.merchant(o.merchantId)
        val s = store.shop(o.shopId)
        val from = LocalDateTime.parse(o.createTime, TIME).minusDays(30).format(TIME)
        val payerSales = store.orders.filter { o.userId != null && it.userId == o.userId && it.transactionMark == "S" && it.orderStatus == "01" && it.createTime in from..o.createTime }
        fun detail(x: Order) = mapOf("orderId" to x.orderId, "payType" to x.payType, "totalFee" to x.totalFee, "orderStatus" to x.orderStatus,
            "createTime" to x.createTime, "channelName" to x.channelName, "merchantNo" to m?.merchantNo, "merchantName" to m?.merchantName,
            "businessName" to m?.businessName, "shopCode" to s?.code, "shopName" to s?.name, "remarks" to x.remarks,
            "transactionMark" to x.transactionMark, "userId" to x.userId, "sumCount" to 0, "sumFee" to 0, "refundPerm" to 0)
        detail(o) + mapOf("sumCount" to payerSales.size, "sumFee" to payerSales.sumOf { it.totalFee }, "refundPerm" to store.refundPerm(u, o),
            "refundList" to store.orders.filter { it.refundOf == o.orderId }.map { detail(it) })
    }
}
