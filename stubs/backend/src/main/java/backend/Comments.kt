/*
 * Keeps every comment and reply in memory in the list all. Creating a comment or a reply first
 * checks that its thread exists through Threads.lookup and refuses if not; a reply must also name
 * a top-level comment, and any parent it gives must be a reply to that same comment. Each new
 * record is added and passed to Accounts.commentPosted as a CommentNotice. Only top-level comments
 * raise Threads.comments; replies leave that count as it is. A like adds the caller's uuid to the
 * record's set when status is 1 and removes it for any other status.
 */
package backend

/**
 * A comment on the thread [tid] of [kind] (1 master article, 2 discussion, 3 hot article), or, where
 * [commentId] is set, a reply to that comment answering the reply [parentId] (if any).
 */
class CommentRecord(
    val id: Long, val kind: Int, val tid: Long, val commentId: Long, val parentId: Long?, val uuid: Long,
    val message: String, val addtime: Long,
) {
    val likedBy = HashSet<Long>()
}

/** Comments and replies of every kind of thread; the threads come from [Threads.lookup], the counts go to [Threads.comments]. */
object Comments {
    val all = ArrayList<CommentRecord>()

    private fun threadOf(kind: Int?, tid: Long?): Threads.Info =
        kind?.let { Threads.lookup[it] }?.invoke(tid ?: 0) ?: refuse("内容不存在或已删除")

    private fun find(id: Long?) = all.firstOrNull { it.id == id }

    private fun repliesOf(comment: CommentRecord) = all.filter { it.commentId == comment.id }

    fun comment(kind: Int?, tid: Long?, uuid: Long, message: String, time: Long): CommentRecord {
        val thread = threadOf(kind, tid)
        val comment = CommentRecord(Store.nextId(), kind!!, tid!!, 0, null, uuid, message, time)
        all += comment
        Threads.comments[kind to tid] = Threads.commentCount(kind, tid) + 1
        Accounts.commentPosted(CommentNotice(kind, tid, thread.subject, thread.ownerName, comment.id, 0, 1, message, time,
            uuid, thread.ownerUuid, null))
        return comment
    }

    /** A reply to [commentId]; it goes to the author of the reply it answers, or else of the comment. */
    fun reply(commentId: Long?, parentId: Long?, uuid: Long, message: String, time: Long): CommentRecord {
        val comment = find(commentId)?.takeIf { it.commentId == 0L } ?: refuse("评论不存在或已删除")
        val parent = parentId?.let { id -> find(id)?.takeIf { it.commentId == comment.id } ?: refuse("回复不存在或已删除") }
        val thread = threadOf(comment.kind, comment.tid)
        val reply = CommentRecord(Store.nextId(), comment.kind, comment.tid, comment.id, parentId, uuid, message, time)
        all += reply
        val to = (parent ?: comment).uuid
        Accounts.commentPosted(CommentNotice(comment.kind, comment.tid, thread.subject, thread.ownerName, comment.id, reply.id, 2,
            message, time, uuid, to, Square.nameOf(to)))
        return reply
    }

    private fun sub(c: CommentRecord) = mapOf("message" to c.message, "name" to Square.nameOf(c.uuid))

    /** As the app reads it (com.elteto.app.square.Comment): a comment with its first replies, or a reply with what it answers. */
    private fun json(c: CommentRecord, viewer: Long?): Map<String, Any?> {
        val replies = repliesOf(c)
        return mapOf(
            "id" to c.id, "message" to c.message, "tid" to c.tid, "type" to c.kind, "addtime" to c.addtime,
            "addtimestr" to formatTime(c.addtime), "uuid" to c.uuid, "name" to Square.nameOf(c.uuid),
            "avatar" to Users.all[c.uuid]?.avatar, "likes" to c.likedBy.size, "islike" to (viewer in c.likedBy),
            "parent" to c.parentId?.let { find(it) }?.let { sub(it) },
            "childrencount" to replies.size, "children" to replies.sortedBy { it.addtime }.take(3).map { sub(it) },
        )
    }

    private fun message(call: Call) = call["message"]?.trim()?.takeIf { it.isNotEmpty() } ?: refuse("请输入评论内容")

    fun routes(router: Router) = with(router) {
        post("comment/createComment") { call ->
            val me = call.user()
            comment(call.int("type"), call.long("tid"), me.uuid, message(call), Store.now())
            Router.ok(null, "评论成功")
        }
        get("comment/findComments") { call ->
            val viewer = call.userOrNull()?.uuid
            val kind = call.int("type")
            val tid = call.long("tid")
            call.afterTs(all.filter { it.commentId == 0L && it.kind == kind && it.tid == tid }) { it.addtime }.map { json(it, viewer) }
        }
        post("comment/createReply") { call ->
            val me = call.user()
            reply(call.long("commentid"), call.long("parentid"), me.uuid, message(call), Store.now())
            Router.ok(null, "回复成功")
        }
        get("comment/findReplyAlls") { call ->
            val comment = find(call.long("commentid")) ?: refuse("评论不存在或已删除")
            val replies = repliesOf(comment)
            val viewer = call.userOrNull()?.uuid
            mapOf("total" to replies.size, "data" to call.afterTs(replies) { it.addtime }.map { json(it, viewer) })
        }
        get("comment/detail") { call ->
            json(find(call.long("commentid")) ?: refuse("评论不存在或已删除"), call.userOrNull()?.uuid)
        }
        listOf("operaCommentLikes" to "commentid", "operaReplyLikes" to "rid").forEach { (path, idName) ->
            put("comment/$path") { call ->
                val me = call.user()
                val c = find(call.long(idName)) ?: refuse("评论不存在或已删除")
                if (call.int("status") == 1) c.likedBy += me.uuid else c.likedBy -= me.uuid
                null
            }
        }
    }
}
