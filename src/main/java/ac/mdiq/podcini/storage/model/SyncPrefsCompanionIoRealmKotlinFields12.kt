/*
 * Property reference for SyncPrefs.LAST_SYNC_ATTEMPT_SUCCESS that reads and writes the field
 * directly. The setter throws on a null or non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields12 : MutablePropertyReference1Impl(SyncPrefs::class.java, "LAST_SYNC_ATTEMPT_SUCCESS", "getLAST_SYNC_ATTEMPT_SUCCESS()Z", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).LAST_SYNC_ATTEMPT_SUCCESS
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).LAST_SYNC_ATTEMPT_SUCCESS = value as Boolean }
}
