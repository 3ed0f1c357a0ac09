/*
 * Singleton property reference that reads and writes the String PREF_PASSWORD on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsPrefPasswordProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_PASSWORD", "getPREF_PASSWORD()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`PREF_PASSWORD`
    /**
     * A null value throws, because the cast targets non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`PREF_PASSWORD` = value as String
    }
}
