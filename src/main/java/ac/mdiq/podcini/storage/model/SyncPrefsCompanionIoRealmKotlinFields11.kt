/*
 * Property reference for SyncPrefs.SELECTED_SYNC_PROVIDER that reads and writes the field
 * directly. Writes accept null, and a non-String value fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields11 : MutablePropertyReference1Impl(SyncPrefs::class.java, "SELECTED_SYNC_PROVIDER", "getSELECTED_SYNC_PROVIDER()Ljava/lang/String;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).SELECTED_SYNC_PROVIDER
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).SELECTED_SYNC_PROVIDER = value as String? }
}
