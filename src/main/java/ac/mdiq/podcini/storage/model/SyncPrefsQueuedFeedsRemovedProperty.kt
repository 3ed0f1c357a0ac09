/*
 * Singleton property reference that reads and writes the String QUEUED_FEEDS_REMOVED on a
 * SyncPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsQueuedFeedsRemovedProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "QUEUED_FEEDS_REMOVED", "getQUEUED_FEEDS_REMOVED()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`QUEUED_FEEDS_REMOVED`
    /**
     * Casting to non-null String makes a null value throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`QUEUED_FEEDS_REMOVED` = value as String
    }
}
