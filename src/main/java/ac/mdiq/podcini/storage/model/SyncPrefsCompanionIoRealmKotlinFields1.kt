/*
 * Property reference for SyncPrefs.id that reads the field directly and writes any Number after
 * converting it to Long.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(SyncPrefs::class.java, "id", "getId()J", 0) {
	override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).id
	override fun set(receiver: Any?, value: Any?) { (receiver as SyncPrefs).id = (value as Number).toLong() }
}
