/*
 * Singleton mutable property reference that reads and replaces the tagsSel set of any
 * SubscriptionsPrefs receiver.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsTagsSelReference: MutablePropertyReference1Impl(
	SubscriptionsPrefs::class.java, "tagsSel", "getTagsSel()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
	override fun get(receiver: Any): Any? {
		return (receiver as SubscriptionsPrefs).tagsSel
	}

	/**
	 * A receiver that is not a SubscriptionsPrefs, or a value that is not a RealmSet, throws
	 * ClassCastException; the String element type goes unchecked.
	 */
	override fun set(receiver: Any, value: Any?) {
		(receiver as SubscriptionsPrefs).tagsSel = (value as RealmSet<String>)
	}
}
