package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/** A part of the replacement: its share of the store (filled by [seed]) and the routes that answer from it. */
interface Area {
    fun seed()
    fun routes(router: Router)
}

/** The in-memory store: ids, time, users and their tokens, uploaded files; each area keeps its own records. */
object Store {
    /** The areas, seeded and routed in this order (later ones may read what earlier ones seeded). */
    private val areas: List<Area> = listOf(Accounts, Settings, Market, QuoteUser, Hot, Square, Trade)

    val startedAt = System.currentTimeMillis()
    private val ids = AtomicLong(1000)

    fun nextId(): Long = ids.incrementAndGet()

    fun now(): Long = System.currentTimeMillis()

    /** A time [minutes] before the replacement started, for seeded records. */
    fun ago(minutes: Long): Long = startedAt - minutes * 60_000

    fun seed() {
        areas.forEach { it.seed() }
        areas.forEach { it.routes(Router) }
        Files.routes(Router)
    }
}

/** The users, by uuid; the tokens handed out at login point to them. */
object Users {
    val all = LinkedHashMap<Long, UserRecord>()
    private val tokens = HashMap<String, Long>()

    fun byMobile(mobile: String?): UserRecord? = all.values.firstOrNull { it.mobile == mobile }

    fun byName(name: String?): UserRecord? = all.values.firstOrNull { it.mobile == name || it.email == name || it.name == name }

    private fun newToken() = java.util.UUID.randomUUID().toString().replace("-", "")

    fun issueToken(user: UserRecord): String = newToken().also { tokens[it] = user.uuid; user.token = it }

    fun revoke(token: String?) {
        tokens.remove(token)
    }

    fun byToken(token: String?): UserRecord? = token?.let { tokens[it] }?.let { all[it] }

    /** The tokens handed to devices with no user, each to a record of its own (uuid below 0) for its watch list and stares. */
    private val devices = HashMap<String, UserRecord>()

    fun issueDeviceToken(): String = newToken().also { devices[it] = UserRecord(-1L - devices.size, null, null, null) }

    fun device(token: String?): UserRecord? = devices[token]
}

/** The user the request's `Autho_Token` names, or 302. */
fun Call.user(): UserRecord = Users.byToken(token) ?: needLogin()

/**
 * The user, or else the device with no user, that the request's `Autho_Token` names (for the watch list and stares),
 * or 302. A request without a token comes from a new device: it is handed a token of its own.
 */
fun Call.owner(): UserRecord {
    if (token == null) token = Users.issueDeviceToken().also { handedToken = it }
    return userOrNull() ?: Users.device(token) ?: needLogin()
}

fun Call.userOrNull(): UserRecord? = Users.byToken(token)

/**
 * A page of [items] (newest first) older than the `afterTs` the app sends (the time of the last item it has;
 * none or 0 for the first page).
 */
fun <T> Call.afterTs(items: List<T>, size: Int = 10, time: (T) -> Long): List<T> {
    val after = long("afterTs")?.takeIf { it > 0 }
    return items.sortedByDescending(time).filter { after == null || time(it) < after }.take(size)
}

/** A page by `start` (1 for the first page) and `size`. */
fun <T> Call.startPage(items: List<T>, size: Int = int("size") ?: 20): List<T> {
    val start = (int("start") ?: 1).coerceAtLeast(1)
    return items.drop((start - 1) * size).take(size)
}

private val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

fun formatTime(ms: Long): String = synchronized(dateTime) { dateTime.format(Date(ms)) }

/**
 * Comment threads of every kind (1 master article, 2 discussion, 3 hot article): the area owning a kind says
 * what its threads are; the comments keep the counts.
 */
object Threads {
    class Info(val subject: String, val ownerUuid: Long, val ownerName: String?)

    /** Set by the area owning a kind: the thread of an id, or null where there is none. */
    val lookup = HashMap<Int, (Long) -> Info?>()

    /** Comments per thread (kind to id), kept by the comments. */
    val comments = HashMap<Pair<Int, Long>, Int>()

    fun commentCount(kind: Int, tid: Long) = comments[kind to tid] ?: 0
}
