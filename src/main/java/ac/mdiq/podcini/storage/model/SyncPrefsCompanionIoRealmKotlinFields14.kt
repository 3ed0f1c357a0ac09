/*
 * Property reference for SyncPrefs.LAST_SUBSCRIPTION_SYNC_TIMESTAMP that reads the field directly
 * and writes any Number through toLong, so a Double 2.9 stores 2.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields14 : MutablePropertyReference1Impl(SyncPrefs::class.java, "LAST_SUBSCRIPTION_SYNC_TIMESTAMP", "getLAST_SUBSCRIPTION_SYNC_TIMESTAMP()J", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).LAST_SUBSCRIPTION_SYNC_TIMESTAMP
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).LAST_SUBSCRIPTION_SYNC_TIMESTAMP = (value as Number).toLong() }
}
