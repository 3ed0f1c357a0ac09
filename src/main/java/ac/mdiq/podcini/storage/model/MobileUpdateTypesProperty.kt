/*
 * Mutable property reference over AppPrefs.mobileUpdateTypes, a RealmSet of Strings from the krdb
 * library, which is read and written through the shared INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

class MobileUpdateTypesProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = MobileUpdateTypesProperty(AppPrefs::class.java, "mobileUpdateTypes", "getMobileUpdateTypes()Lio/github/zentelin/krdb/types/RealmSet;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).mobileUpdateTypes
    }

    /**
     * Generics are erased, so the cast checks only that the value is a RealmSet, not its element
     * type, and null throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).mobileUpdateTypes = value as RealmSet<String>
    }
}
