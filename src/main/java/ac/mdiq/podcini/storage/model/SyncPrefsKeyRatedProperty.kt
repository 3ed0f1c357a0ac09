/*
 * Singleton property reference that reads and writes the boolean KEY_RATED on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsKeyRatedProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_RATED", "getKEY_RATED()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`KEY_RATED`
    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`KEY_RATED` = value as Boolean
    }
}
