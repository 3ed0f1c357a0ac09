/*
 * The name a queue is shown under: its own name, or for an unnamed queue "Default" (id 0) or
 * "Queue <id>".
 */
package ac.mdiq.podcini.storage.model

fun queueDisplayName(queueId: Long, name: String): String = when {
    name.isNotBlank() -> name
    queueId == 0L -> "Default"
    else -> "Queue $queueId"
}

fun getDisplayName(queue: PlayQueue): String = queueDisplayName(queue.id, queue.name)

val PlayQueue.displayName: String
    @JvmName("displayNameOf") get() = getDisplayName(this)
