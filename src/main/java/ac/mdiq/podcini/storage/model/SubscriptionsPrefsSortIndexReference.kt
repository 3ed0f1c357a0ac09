/*
 * Singleton mutable property reference that reads and writes the Int sortIndex of a
 * SubscriptionsPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsSortIndexReference: MutablePropertyReference1Impl(
	SubscriptionsPrefs::class.java, "sortIndex", "getSortIndex()I", 0) {
	override fun get(receiver: Any): Any? {
		return (receiver as SubscriptionsPrefs).sortIndex
	}

	/**
	 * Any Number is accepted and truncated by toInt, so a Double of 3.9 stores 3.
	 */
	override fun set(receiver: Any, value: Any?) {
		(receiver as SubscriptionsPrefs).sortIndex = (value as Number).toInt()
	}
}
