/*
 * Singleton property reference that reads and writes the String QUEUED_EPISODE_ACTIONS on a
 * SyncPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsQueuedEpisodeActionsProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "QUEUED_EPISODE_ACTIONS", "getQUEUED_EPISODE_ACTIONS()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not SyncPrefs fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`QUEUED_EPISODE_ACTIONS`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`QUEUED_EPISODE_ACTIONS` = value as String
    }
}
