// Stands in for the app's backend: grants on owned merchants and shops, complaints with their
// negotiation history, and risk/violation records.
package server

private fun Ctx.grantList(type: String, id: String) = store.grants.filter { it.targetType == type && it.targetId == id }.map {
    mapOf("id" to it.id, "phone" to it.phone, "name" to it.name, "refundPerm" to it.refundPerm, "createTime" to it.createTime)
}

private fun Ctx.addGrant(type: String, id: String) {
    val phone = need("phone")
    if (!Regex("^1[3-9]\\d{9}$").matches(phone)) fail("请输入正确的手机号")
    if (phone == user.phone) fail("不能授权给自己")
    if (store.grants.any { it.targetType == type && it.targetId == id && it.phone == phone }) fail("该手机号已授权")
    store.grants.add(Grant(store.newId(), type, id, phone, str("name")?.trim()?.takeIf { it != "" }, if (int("refundPerm") == 1) 1 else 0, now()))
}

private fun Ctx.complaint(): Complaint {
    val m = merchant()
    return store.complaints.find { it.id == str("id") && it.merchantId == m.id } ?: fail("投诉单不存在")
}

private fun Ctx.history(c: Complaint, type: String, details: String, images: List<String> = listOf()) =
    store.complaintHistory.add(ComplaintHistory(c.id, now(), type, details, images))

fun serviceRoutes(srv: ApiServer) {
    val store = srv.store
    fun Ctx.ownMerchant(id: String?) = store.merchants.find { it.id == id && it.phone == user.phone } ?: fail("无权授权该商户")
    fun Ctx.ownShop(id: String?) = store.shops.find { it.id == id && it.phone == user.phone } ?: fail("无权授权该门店")
    fun Ctx.ownGrant(): Grant {
        val g = store.grants.find { it.id == str("id") } ?: fail("授权不存在")
        if (g.targetType == "merchant") ownMerchant(g.targetId) else ownShop(g.targetId)
        return g
    }
    srv.route("GET", "/app/auth/merchant/page") { c -> srv.page(c, store.merchants.filter { it.phone == c.user.phone }) }
    srv.route("GET", "/app/auth/merchant/info") { c ->
        val m = c.ownMerchant(c.str("merchantId"))
        mapOf("merchant" to m, "grantList" to c.grantList("merchant", m.id))
    }
    srv.route("POST", "/app/auth/merchant/add") { c -> c.addGrant("merchant", c.ownMerchant(c.str("merchantId")).id); null }
    srv.route("POST", "/app/auth/merchant/delete") { c -> store.grants.remove(c.ownGrant()); null }
    srv.route("GET", "/app/auth/shop/page") { c -> srv.page(c, store.shops.filter { it.phone == c.user.phone }) }
    srv.route("GET", "/app/auth/shop/info") { c ->
        val s = c.ownShop(c.str("shopId"))
        mapOf("shop" to s, "grantList" to c.grantList("shop", s.id))
    }
    srv.route("POST", "/app/auth/shop/add") { c -> c.addGrant("shop", c.ownShop(c.str("shopId")).id); null }
    srv.route("POST", "/app/auth/shop/delete") { c -> store.grants.remove(c.ownGrant()); null }

    srv.route("GET", "/app/complaint/info/page") { c ->
        val m = c.merchant()
        srv.page(c, store.complaints.filter { it.merchantId == m.id }.sortedByDescending { it.complaintTime })
    }
    srv.route("GET", "/app/complaint/info/info") { c -> c.complaint() }
    srv.route("GET", "/app/complaint/info/history") { c ->
        val cp = c.complaint()
        srv.page(c, store.complaintHistory.filter { it.complaintId == cp.id }.sortedByDescending { it.operateTime })
    }
    srv.route("POST", "/app/complaint/info/complete") { c ->
        val cp = c.complaint()
        if (cp.complaintState == "PROCESSED") fail("该投诉已处理完成")
        cp.complaintState = "PROCESSED"
        c.history(cp, "COMPLETE_COMPLAINT", "商户已处理完成")
        null
    }
    srv.route("POST", "/app/complaint/info/reply") { c ->
        val cp = c.complaint()
        if (cp.complaintState == "PROCESSED") fail("该投诉已处理完成")
        val content = c.need("content").trim()
        if (content.length > 200) fail("回复内容不能超过200字")
        val phone = c.need("servicePhone").trim()
        val pictures = c.body.get("pictures")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: listOf()
        if (pictures.size > 4) fail("回复图片最多4张")
        cp.servicePhone = phone
        cp.complaintState = "PROCESSING"
        c.history(cp, "MERCHANT_RESPONSE", "$content（客服电话：$phone）", pictures)
        null
    }
    srv.route("GET", "/app/violation/info/page") { c ->
        val m = c.merchant()
        srv.page(c, store.violations.filter { it.merchantId == m.id }.sortedByDescending { it.punishTime })
    }
}
