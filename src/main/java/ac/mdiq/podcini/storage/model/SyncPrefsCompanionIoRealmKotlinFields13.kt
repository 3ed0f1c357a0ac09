/*
 * Property reference for SyncPrefs.LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP that reads the field
 * directly and stores any Number after converting it to Long, so an Int 5 becomes 5L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields13 : MutablePropertyReference1Impl(SyncPrefs::class.java, "LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP", "getLAST_EPISODE_ACTIONS_SYNC_TIMESTAMP()J", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP = (value as Number).toLong() }
}
