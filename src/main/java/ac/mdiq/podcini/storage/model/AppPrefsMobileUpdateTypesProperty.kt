/*
 * Mutable property reference to AppPrefs.mobileUpdateTypes, a RealmSet of strings.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsMobileUpdateTypesProperty : MutablePropertyReference1Impl(AppPrefs::class, "mobileUpdateTypes", "getMobileUpdateTypes()Lio/github/zentelin/krdb/types/RealmSet;") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).mobileUpdateTypes
    /**
     * The element type is erased at runtime, so this cast checks only that the value is a
     * RealmSet, not that its members are strings.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).mobileUpdateTypes = value as RealmSet<String>
    }
}
