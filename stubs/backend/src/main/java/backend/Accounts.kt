/*
 * Serves the account, security and message-centre routes, seeding three users and three notices
 * and keeping codes, keys and web login codes in maps of this object. sendCode only stores a code
 * and writes it to Backend.log; nothing here sends a message to a phone or mailbox.
 */
package backend

import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A user as the app reads it (the JSON names of com.elteto.app.account.User); transient fields stay here. */
class UserRecord(
    val uuid: Long,
    var mobile: String?,
    var nickName: String?,
    @Transient var password: String?,
) {
    var name: String? = mobile
    var avatar: String? = null
    var signature: String? = null
    var email: String? = null
    var ismobile = mobile != null
    var isemail = false
    var ispsw = password != null
    var istradepsw = false
    var isGoogleAuth = false
    var tradePswAging = 0
    /** -1 while an application to be a master is under review, 1 for a master, 0 otherwise. */
    var master = 0
    var token: String? = null

    @Transient var tradePassword: String? = null
    @Transient var googleSecret: String? = null
    @Transient var pendingGoogleSecret: String? = null
    @Transient var push = intArrayOf(1, 1, 1)
}

/** A notice of the message centre: a system notice to everyone (user 0) or to one user. */
class SysNoticeRecord(val id: Long, val to: Long, val title: String, val content: String, val addTime: Long) {
    @Transient val readBy = HashSet<Long>()
}

/**
 * A comment notice: a comment (commentType 1) on a thread, or a reply (2) to a comment, of kind 1 (master
 * article), 2 (discussion) or 3 (hot article); sent by [uuid], received by [toUuid].
 */
class CommentNotice(
    val kind: Int, val tid: Long, val subject: String, val releaseName: String?, val commentId: Long, val replyId: Long,
    val commentType: Int, val message: String, val addtime: Long, val uuid: Long, val toUuid: Long, val fname: String?,
) {
    var read = false
}

/** Users, sign-in and security, SMS codes, Google authenticator, web QR login and the message centre. */
object Accounts : Area {
    private val random = SecureRandom()

    /** The last SMS code sent to each mobile (or e-mail), used once. */
    private val codes = HashMap<String, String>()

    /** Retrieve-password keys (authKey → uuid) and reset keys handed out after a code was checked. */
    private val authKeys = HashMap<String, Long>()
    private val resetKeys = HashMap<String, Long>()

    /** Web QR login codes issued to a browser: code → (issued at, confirmed by uuid). */
    private val webLogins = HashMap<String, Pair<Long, Long?>>()

    val notices = ArrayList<SysNoticeRecord>()
    val commentNotices = ArrayList<CommentNotice>()

    override fun seed() {
        listOf("13800000001" to "链上观察", "13800000002" to "币圈老王", "13800000003" to "量化小李").forEach { (mobile, nick) ->
            val user = UserRecord(Store.nextId(), mobile, nick, "abc12345")
            user.avatar = Files.picture("avatar-$mobile")
            user.signature = "$nick 的个人简介"
            Users.all[user.uuid] = user
        }
        Users.all.values.drop(1).forEach { it.master = 1 }
        listOf(
            "系统维护通知" to "本周六凌晨 2:00-4:00 系统维护，期间行情可能延迟。",
            "新功能上线" to "价格预警支持按涨跌幅设置，欢迎体验。",
            "安全提醒" to "请勿向任何人透露验证码与资金密码。",
        ).forEachIndexed { i, (title, content) ->
            notices += SysNoticeRecord(Store.nextId(), 0, title, content, Store.ago(60L * 24 * i + 30))
        }
    }

    /** Records a comment or reply for the message centre of both sides (see [CommentNotice]). */
    fun commentPosted(notice: CommentNotice) {
        commentNotices += notice
    }

    fun sendCode(target: String) {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[target] = code
        Backend.log("SMS code for $target: $code")
    }

    /** Checks and uses the code last sent to [target]. */
    fun checkCode(target: String?, code: String?) {
        if (code.isNullOrBlank()) fail(104, "请输入验证码")
        if (target == null || codes[target] != code) refuse("验证码错误")
        codes.remove(target)
    }

    private fun checkMobile(mobile: String?): String =
        mobile?.takeIf { it.matches(Regex("1\\d{10}")) } ?: refuse("请输入正确的手机号")

    private fun checkPassword(password: String?): String =
        password?.takeIf { it.length in 6..24 } ?: refuse("密码长度为6-24位")

    /** Logs [user] in: a new token, handed back in the `Autho_token` header and in the user. */
    private fun login(user: UserRecord) =
        Router.ok(user).setHeader("Autho_token", Users.issueToken(user))

    private fun newKey() = java.util.UUID.randomUUID().toString().replace("-", "")

    private fun mask(mobile: String?) = mobile?.let { if (it.length == 11) it.take(3) + "****" + it.takeLast(4) else it }

    override fun routes(router: Router) = with(router) {
        get("commonSsm/sendSsm") { call ->
            val type = call.int("type") ?: refuse("缺少参数 type")
            val mobile = call["mobile"]
            when (type) {
                1 -> sendCode(checkMobile(mobile))
                2 -> sendCode(checkMobile(mobile).also { if (Users.byMobile(it) != null) refuse("该手机号已注册") })
                3 -> sendCode(Users.all[authKeys[call["authKey"]]]?.mobile ?: refuse("请重新验证账号"))
                4 -> sendCode(checkMobile(mobile).also { if (Users.byMobile(it) != null) refuse("该手机号已被绑定") })
                999 -> sendCode(mobile ?: call.user().email ?: refuse("请输入邮箱地址"))
                else -> sendCode(call.user().mobile ?: refuse("请先绑定手机号"))
            }
            null
        }
        post("user/registerByMobile") { call ->
            val mobile = checkMobile(call["mobile"])
            if (Users.byMobile(mobile) != null) refuse("该手机号已注册")
            val password = checkPassword(call["passWord"])
            checkCode(mobile, call["code"])
            val user = UserRecord(Store.nextId(), mobile, "用户" + mobile.takeLast(4), password)
            Users.all[user.uuid] = user
            login(user)
        }
        post("user/doLoginWithPassword") { call ->
            val user = Users.byName(call["userName"])
            if (user == null || user.password == null || user.password != call["passWord"]) refuse("账号或密码错误")
            login(user)
        }
        post("user/doLoginWithDynamicCode") { call ->
            val mobile = checkMobile(call["mobile"])
            checkCode(mobile, call["code"])
            // A mobile seen for the first time signs up.
            val user = Users.byMobile(mobile) ?: UserRecord(Store.nextId(), mobile, "用户" + mobile.takeLast(4), null)
                .also { Users.all[it.uuid] = it }
            login(user)
        }
        get("user/getInfo") { call -> call.user() }
        post("user/logout") { call ->
            Users.revoke(call.token)
            null
        }
        put("userInfoUpdate/upAvatar") { call ->
            val user = call.user()
            Files.keepUpload(call).also { user.avatar = it }
        }
        put("userInfoUpdate/upInfo") { call ->
            val user = call.user()
            call["nickName"]?.let { user.nickName = it }
            if (call.int("isSignEmpty") == 1) user.signature = null
            call["signature"]?.let { user.signature = it }
            call.int("tradePswAging")?.let { aging ->
                if (aging !in 0..2) refuse("参数错误")
                // Never asking for the fund password needs an SMS code.
                if (aging == 2) checkCode(user.mobile, call["code"])
                user.tradePswAging = aging
            }
            null
        }
        get("retrievePassWord/authInfo") { call ->
            val user = Users.byName(call["useracount"]) ?: refuse("账号不存在")
            val key = newKey().also { authKeys[it] = user.uuid }
            mapOf("authKey" to key, "ismobile" to user.ismobile, "isemail" to user.isemail,
                "mobile" to mask(user.mobile), "email" to user.email)
        }
        post("retrievePassWord/checkMobileCode") { call ->
            val uuid = authKeys[call["authKey"]] ?: refuse("请重新验证账号")
            checkCode(Users.all[uuid]?.mobile, call["code"])
            authKeys.remove(call["authKey"])
            newKey().also { resetKeys[it] = uuid }
        }
        put("retrievePassWord/resetPassWord") { call ->
            val user = Users.all[resetKeys[call["resetKey"]]] ?: refuse("验证已失效，请重新获取验证码")
            user.password = checkPassword(call["password"])
            user.ispsw = true
            resetKeys.remove(call["resetKey"])
            null
        }
        post("commonSsm/authInfoByCode") { call ->
            val user = call.user()
            checkCode(user.mobile ?: user.email, call["code"])
            newKey().also { resetKeys[it] = user.uuid }
        }
        put("userSecurityCenter/upMobile") { call ->
            val user = call.user()
            val mobile = checkMobile(call["mobile"])
            Users.byMobile(mobile)?.takeIf { it !== user }?.let { refuse("该手机号已被绑定") }
            checkCode(mobile, call["code"])
            user.mobile = mobile
            user.name = mobile
            user.ismobile = true
            null
        }
        post("userSecurityCenter/{path}") { call ->
            val user = call.user()
            when (call["path"]) {
                "settingPassword" -> if (user.ispsw) refuse("已设置登录密码")
                "upPassword" -> if (resetKeys.remove(call["resetKey"]) != user.uuid) refuse("验证已失效，请重新获取验证码")
                else -> return@post notFound()
            }
            user.password = checkPassword(call["password"])
            user.ispsw = true
            null
        }
        post("userSecurityCenter/settingTradePassword") { call ->
            val user = call.user()
            val password = call["tradePassword"]?.takeIf { it.matches(Regex("\\d{6}")) } ?: refuse("资金密码为6位数字")
            checkCode(user.mobile, call["code"])
            user.tradePassword = password
            user.istradepsw = true
            null
        }
        get("app/safe/getGoogleSecret") { call ->
            val user = call.user()
            Totp.newSecret(random).also { user.pendingGoogleSecret = it }
        }
        get("app/safe/getGoogleQrcode/{secret}/{width}/{height}") { call ->
            val secret = call["secret"] ?: ""
            val owner = Users.all.values.firstOrNull { it.pendingGoogleSecret == secret || it.googleSecret == secret }
            val label = owner?.mobile ?: owner?.uuid?.toString() ?: "user"
            bytes(Files.qr("otpauth://totp/$label?secret=$secret", call.int("width") ?: 200), "image/png")
        }
        post("app/safe/doSetGoogleAuth") { call ->
            val user = call.user()
            // Type 1 turns the authenticator on with the secret handed out before; type 0 turns it off.
            val on = call.int("type") == 1
            val secret = if (on) call["googleSecret"]?.takeIf { it == user.pendingGoogleSecret } ?: refuse("密钥已失效，请刷新")
                else user.googleSecret ?: refuse("未绑定谷歌验证器")
            if (!Totp.check(secret, call["googleCode"])) refuse("谷歌验证码错误")
            checkCode(user.mobile, call["dynamicCode"])
            user.googleSecret = if (on) secret else null
            user.pendingGoogleSecret = null
            user.isGoogleAuth = on
            null
        }
        get("auth/qrcode/login/code") { _ ->
            newKey().also { webLogins[it] = Store.now() to null }
        }
        post("auth/qrcode/login/confirm") { call ->
            val user = call.user()
            val code = call["loginCode"]
            val issued = webLogins[code]
            if (issued == null || issued.second != null || Store.now() - issued.first > 5 * 60_000) refuse("二维码已失效，请刷新后重试")
            webLogins[code!!] = issued.first to user.uuid
            Router.ok(null, "登录成功")
        }
        get("myMessageCenter/unreadTotal") { call ->
            val user = call.user()
            fun unread(kind: Int) = commentNotices.count { it.kind == kind && it.toUuid == user.uuid && !it.read }
            mapOf("masterTotal" to unread(1), "discussTotal" to unread(2), "hotTotal" to unread(3),
                "sysMessTotal" to noticesOf(user).count { user.uuid !in it.readBy })
        }
        get("myMessageCenter/noticeList") { call ->
            val user = call.user()
            call.afterTs(noticesOf(user)) { it.addTime }.map {
                mapOf("id" to it.id, "title" to it.title, "content" to it.content, "addTime" to it.addTime,
                    "addTimeStr" to formatTime(it.addTime), "isRead" to (user.uuid in it.readBy), "isExpend" to false)
            }
        }
        put("myMessageCenter/noticeRead") { call ->
            val user = call.user()
            val id = call.long("id")
            // Type 1 marks every notice read; otherwise the one of this id.
            noticesOf(user).filter { call.int("type") == 1 || it.id == id }.forEach { it.readBy += user.uuid }
            null
        }
        get("myMessageCenter/commentsList") { call ->
            val user = call.user()
            val kind = call.int("type")
            // navType 1 lists what the user sent, 2 what the user received, 0 both.
            val navType = call.int("navType") ?: 0
            val mine = commentNotices.filter { it.kind == kind &&
                ((navType != 2 && it.uuid == user.uuid) || (navType != 1 && it.toUuid == user.uuid)) }
            call.afterTs(mine) { it.addtime }.map { notice ->
                if (notice.toUuid == user.uuid) notice.read = true
                val author = Users.all[notice.uuid]
                mapOf("message" to notice.message, "tid" to notice.tid, "commentId" to notice.commentId,
                    "replyId" to notice.replyId, "type" to notice.kind, "subject" to notice.subject,
                    "releaseName" to notice.releaseName, "commentType" to notice.commentType,
                    "addtime" to notice.addtime, "addtimestr" to formatTime(notice.addtime), "uuid" to notice.uuid,
                    "name" to (author?.nickName ?: ""), "fname" to notice.fname, "avatar" to author?.avatar,
                    "isReceive" to (notice.toUuid == user.uuid))
            }
        }
    }

    private fun noticesOf(user: UserRecord) = notices.filter { it.to == 0L || it.to == user.uuid }
}

/** Time-based one-time codes (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits) for the Google authenticator. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(random: SecureRandom) = String(CharArray(16) { ALPHABET[random.nextInt(32)] })

    /** Accepts the code of this step or of the one before or after it. */
    fun check(secret: String, code: String?): Boolean {
        val step = System.currentTimeMillis() / 30_000
        return code != null && (-1..1).any { code(secret, step + it) == code }
    }

    fun code(secret: String, step: Long): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(decode(secret), "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash.last().toInt() and 0xf
        val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return (value % 1_000_000).toString().padStart(6, '0')
    }

    private fun decode(secret: String): ByteArray {
        var buffer = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        secret.uppercase().filter { it in ALPHABET }.forEach { c ->
            buffer = (buffer shl 5) or ALPHABET.indexOf(c)
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
