/*
 * Property reference for SyncPrefs.LAST_SYNC_ATTEMPT_TIMESTAMP that reads the field directly.
 * Writes take any Number converted to Long, and a null fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields15 : MutablePropertyReference1Impl(SyncPrefs::class.java, "LAST_SYNC_ATTEMPT_TIMESTAMP", "getLAST_SYNC_ATTEMPT_TIMESTAMP()J", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).LAST_SYNC_ATTEMPT_TIMESTAMP
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).LAST_SYNC_ATTEMPT_TIMESTAMP = (value as Number).toLong() }
}
