/*
 * Singleton mutable property reference that reads and replaces the queueSelIds set of any
 * SubscriptionsPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsQueueSelIdsReference: MutablePropertyReference1Impl(
	SubscriptionsPrefs::class.java, "queueSelIds", "getQueueSelIds()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
	override fun get(receiver: Any): Any? {
		return (receiver as SubscriptionsPrefs).queueSelIds
	}

	/**
	 * Only the RealmSet cast is checked at runtime, because the Long element type is erased.
	 */
	override fun set(receiver: Any, value: Any?) {
		(receiver as SubscriptionsPrefs).queueSelIds = (value as RealmSet<Long>)
	}
}
