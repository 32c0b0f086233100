// Stands in for the app's backend: logins (phone + SMS code, WeChat code), the account, its devices,
// WeChat bindings and refund password, uploads, dictionaries and the app's documents.
package server

import java.util.UUID

private val PHONE = Regex("^1[3-9]\\d{9}$")

// The WeChat stand-in's codes name the account: "wx-code:<openid>".
private fun openidOf(code: String?): String =
    code?.takeIf { it.startsWith("wx-code:") }?.removePrefix("wx-code:")?.takeIf { it != "" } ?: fail("微信授权失败")

private fun tokenOf(s: Session, phones: List<String>) = mapOf("token" to s.token, "phones" to phones)

private fun bind(c: Ctx, openid: String, phone: String) {
    if (c.store.wechat.any { it.openid == openid && it.phone == phone }) fail("该微信已关联")
    c.store.wechat.add(WechatBinding(c.store.newId(), openid, phone, c.header("X-Device-Brand") ?: "",
        c.header("X-Device-Model") ?: "", now(), now()))
}

fun authRoutes(srv: ApiServer) {
    val store = srv.store
    srv.route("POST", "/passport/sendSms", Auth.OPEN) { c ->
        val phone = c.need("phone")
        if (!PHONE.matches(phone)) fail("请填写正确的手机号格式")
        store.userByPhone(phone) ?: fail("手机号未在系统中注册，请联系管理员开通", 100007)
        srv.sendSms(phone, "login")
        null
    }
    srv.route("POST", "/passport/smsLogin", Auth.OPEN) { c ->
        val phone = c.need("phone")
        val u = store.userByPhone(phone) ?: fail("手机号未在系统中注册，请联系管理员开通", 100007)
        srv.checkSms(phone, "login", c.str("smsCode"))
        tokenOf(srv.newSession(u, c.ex), listOf(phone))
    }
    srv.route("POST", "/passport/wxLogin", Auth.OPEN) { c ->
        val openid = openidOf(c.str("code"))
        val phones = store.wechat.filter { it.openid == openid }.map { it.phone }.distinct().filter { store.userByPhone(it) != null }
        when (phones.size) {
            0 -> {
                val ticket = UUID.randomUUID().toString()
                srv.tickets[ticket] = openid to System.currentTimeMillis() + 10 * 60_000L
                mapOf("ticket" to ticket)
            }
            1 -> tokenOf(srv.newSession(store.userByPhone(phones[0]), c.ex), phones)
            else -> tokenOf(srv.newSession(null, c.ex, openid), phones)
        }
    }
    srv.route("POST", "/passport/choosePhone", Auth.TEMP) { c ->
        val phone = c.need("phone")
        val temp = c.session!!
        if (store.wechat.none { it.openid == temp.openid && it.phone == phone }) fail("该手机号未关联此微信")
        temp.revoked = true
        tokenOf(srv.newSession(store.userByPhone(phone) ?: fail("手机号未在系统中注册，请联系管理员开通", 100007), c.ex), listOf(phone))
    }
    srv.route("POST", "/passport/bindPhone", Auth.OPEN) { c ->
        val ticket = srv.tickets[c.need("ticket")]?.takeIf { it.second > System.currentTimeMillis() } ?: fail("登录凭证已失效，请重新登录")
        val phone = c.need("phone")
        val u = store.userByPhone(phone) ?: fail("手机号未在系统中注册，请联系管理员开通", 100007)
        srv.checkSms(phone, "login", c.str("smsCode"))
        srv.tickets.remove(c.need("ticket"))
        bind(c, ticket.first, phone)
        tokenOf(srv.newSession(u, c.ex), listOf(phone))
    }
    srv.route("POST", "/passport/logout") { c -> c.session!!.revoked = true; null }
    srv.route("GET", "/account/info") { c -> c.user }
    srv.route("POST", "/app/user/info/updatePerson") { c ->
        val u = c.user
        c.str("nickname")?.let { if (it.trim() == "") fail("昵称不能为空"); u.nickname = it.trim() }
        c.str("avatar")?.let { u.avatar = it }
        u.updateTime = now()
        null
    }
    srv.route("POST", "/app/user/realname/submit") { c ->
        val u = c.user
        val name = c.need("realName").trim()
        val idCard = c.need("idCard").trim()
        if (!Regex("^\\d{17}[\\dXx]$").matches(idCard)) fail("请输入正确的身份证号")
        u.realName = name
        u.idCard = idCard
        u.realAuth = 1
        u.updateTime = now()
        null
    }
    // Refund passwords come RSA-encrypted; without the private key only the ciphertext is kept, and an
    // old password can't be checked. The app's 512-bit key gives one 64-byte block: anything else isn't one.
    fun cipher(c: Ctx, name: String): String = c.need(name).also {
        if (runCatching { java.util.Base64.getDecoder().decode(it).size }.getOrNull() != 64) fail("密码格式错误")
    }
    fun refundPwd(path: String, byCode: Boolean, check: (User) -> Unit) = srv.route("POST", path) { c ->
        val u = c.user
        check(u)
        val pwd = cipher(c, "newPwd")
        if (byCode) srv.checkSms(u.phone, "user", c.str("smsCode")) else cipher(c, "oldPwd")
        u.refundPwd = pwd
        u.refundPwdSet = 1
        null
    }
    refundPwd("/app/user/refundPwd/set", true) { if (it.faceAuth != 1) fail("请先完成实名认证和人像认证") }
    refundPwd("/app/user/refundPwd/changeByPwd", false) { if (it.refundPwdSet != 1) fail("请先设置退款密码") }
    refundPwd("/app/user/refundPwd/changeBySms", true) { if (it.refundPwdSet != 1) fail("请先设置退款密码") }
    srv.route("GET", "/app/user/device/list") { c ->
        val me = c.session!!
        store.sessions.filter { it.userId == me.userId && !it.revoked }.sortedByDescending { it.lastActiveTime }.map {
            mapOf("id" to it.id, "deviceBrand" to it.deviceBrand, "deviceModel" to it.deviceModel,
                "lastActiveTime" to it.lastActiveTime, "isCurrent" to if (it === me) 1 else 0)
        }
    }
    srv.route("POST", "/app/user/device/kick") { c ->
        val id = c.int("id")
        val s = store.sessions.find { it.id == id && it.userId == c.user.id && !it.revoked } ?: fail("设备不存在")
        s.revoked = true
        null
    }
    srv.route("GET", "/app/user/wechat/list") { c -> store.wechat.filter { it.phone == c.user.phone } }
    srv.route("POST", "/app/user/wechat/bindSms") { c ->
        c.session!!.pendingOpenid = openidOf(c.str("code"))
        srv.sendSms(c.user.phone, "wechatBind")
        null
    }
    srv.route("POST", "/app/user/wechat/bind") { c ->
        val openid = c.session!!.pendingOpenid ?: fail("请先获取验证码")
        srv.checkSms(c.user.phone, "wechatBind", c.str("smsCode"))
        bind(c, openid, c.user.phone)
        c.session.pendingOpenid = null
        null
    }
    srv.route("POST", "/app/user/wechat/unbindSms") { c -> srv.sendSms(c.user.phone, "user"); null }
    srv.route("POST", "/app/user/wechat/unbind") { c ->
        val b = store.wechat.find { it.id == c.str("id") && it.phone == c.user.phone } ?: fail("关联记录不存在")
        srv.checkSms(c.user.phone, "user", c.str("smsCode"))
        store.wechat.remove(b)
        null
    }
    srv.route("POST", "/app/base/upload") { c -> c.need("path") }
    srv.route("GET", "/app/base/about", Auth.OPEN) { store.about }
    srv.route("GET", "/app/base/protocol", Auth.OPEN) { c -> store.protocols.find { it.code == c.str("code") } ?: fail("协议不存在") }
    srv.route("POST", "/app/dict/info/data") { c ->
        val types = c.body.get("types")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
        store.dicts.filterKeys { types == null || it in types }
    }
    srv.route("GET", "/app/dict/code/list") { c ->
        (store.dicts[c.need("type")] ?: listOf()).map { mapOf("name" to it.name, "value" to it.value) }
    }
}
