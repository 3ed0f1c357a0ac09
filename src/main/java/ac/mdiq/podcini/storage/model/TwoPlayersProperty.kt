/*
 * Exposes AppPrefs.twoPlayers as a property reference that takes its receiver as Any? and casts it
 * to AppPrefs. Reading an object with no database reference returns the in-memory field. Reading a
 * managed object fetches the column value straight from the native store. Writing always uses the
 * ordinary setter.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TwoPlayersProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "twoPlayers", "getTwoPlayers()Z", 0) {

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).run {
        when (val ref = io_realm_kotlin_objectReference) {
            null -> twoPlayers
            else -> {
                // The column key is looked up by name in the object's metadata, and getOrThrow
                // fails if no twoPlayers column exists.
                val key = ref.metadata.getOrThrow("twoPlayers").key.key
                val transport = realm_value_t()
                realmcJNI.realm_get_value(ref.objectPointer.ptr, key, realm_value_t.getCPtr(transport), transport)
                // a stored value of type 0 is null
                val value: realm_value_t? =
                    if (realmcJNI.realm_value_t_type_get(realm_value_t.getCPtr(transport), transport) == 0) null else transport
                val stored: Boolean? = value?.let { realmcJNI.realm_value_t__boolean_get(realm_value_t.getCPtr(it), it) }
                // A stored value of type 0 leaves stored null, so this line throws instead of
                // returning.
                stored!!
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).twoPlayers = value as Boolean
    }
}
