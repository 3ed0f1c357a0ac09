/*
 * Singleton property reference that reads and writes the String QUEUED_FEEDS_ADDED on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsQueuedFeedsAddedProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "QUEUED_FEEDS_ADDED", "getQUEUED_FEEDS_ADDED()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`QUEUED_FEEDS_ADDED`
    /**
     * Only a non-null String is accepted; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`QUEUED_FEEDS_ADDED` = value as String
    }
}
