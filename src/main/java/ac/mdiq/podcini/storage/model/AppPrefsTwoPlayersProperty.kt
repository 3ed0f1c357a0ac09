/*
 * Gives reflective read and write access to the Boolean twoPlayers setting of AppPrefs through one
 * shared INSTANCE. get reads the stored value straight from native Realm memory when the object
 * has a Realm reference, and set always goes through the Kotlin property setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AppPrefsTwoPlayersProperty(c: Class<*>, s: String, s1: String, i: Int) : MutablePropertyReference1Impl(c, s, s1, i) {
        override fun get(receiver: Any?): Any? {
            val prefs = receiver as AppPrefs
            val objectReference: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
            // With no object reference, the value comes from the property getter instead of native
            // memory.
            return if (objectReference == null) prefs.twoPlayers else {
                // Looks up the column key for twoPlayers in the object's metadata, failing if the
                // schema lacks it.
                val key = objectReference.metadata.getOrThrow("twoPlayers").key.key
                val objectPointer: LongPointerWrapper = objectReference.objectPointer
                val value = realm_value_t()
                // Fills the realm_value_t in place with the field's stored value.
                realmcJNI.realm_get_value(objectPointer.ptr, key, value.swigCPtr, value)
                // Value type 0 means the stored value is null
                if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) null
                else realmcJNI.realm_value_t__boolean_get(value.swigCPtr, value)
            }
        }

        override fun set(receiver: Any?, value: Any?) {
            val prefs = receiver as AppPrefs
            // The cast throws on null or a non-Boolean value.
            prefs.twoPlayers = value as Boolean
        }

        companion object {
            @JvmField
            public val INSTANCE = AppPrefsTwoPlayersProperty(AppPrefs::class.java, "twoPlayers", "getTwoPlayers()Z", 0)
        }
    }
