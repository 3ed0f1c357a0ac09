/*
 * Singleton mutable property reference that reads and writes the Long id of a SubscriptionsPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsIdReference: MutablePropertyReference1Impl(
	SubscriptionsPrefs::class.java, "id", "getId()J", 0) {
	override fun get(receiver: Any): Any? {
		return (receiver as SubscriptionsPrefs).id
	}

	/**
	 * Any Number is converted by toLong, so an Int 7 is stored as 7L.
	 */
	override fun set(receiver: Any, value: Any?) {
		(receiver as SubscriptionsPrefs).id = (value as Number).toLong()
	}
}
