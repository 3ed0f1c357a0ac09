/*
 * Singleton mutable property reference that reads and writes the Boolean propertyAscending flag of
 * a SubscriptionsPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsPropertyAscendingReference: MutablePropertyReference1Impl(
	SubscriptionsPrefs::class.java, "propertyAscending", "getPropertyAscending()Z", 0) {
	override fun get(receiver: Any): Any? {
		return (receiver as SubscriptionsPrefs).propertyAscending
	}

	/**
	 * A null or non-Boolean value throws, because the cast is to a non-nullable Boolean.
	 */
	override fun set(receiver: Any, value: Any?) {
		(receiver as SubscriptionsPrefs).propertyAscending = (value as Boolean)
	}
}
