/*
 * Pairs an optional name with a temporary flag as one immutable value.
 */
package ac.mdiq.podcini.storage.database

data class QueueSaveChoice(
    @JvmField val name: String?,
    @JvmField val temporary: Boolean,
)
