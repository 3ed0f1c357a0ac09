/*
 * Gives reflective get and set access to the Boolean useMuxedVideo field of AppPrefs. Reads return
 * the Kotlin property directly. Writes first check whether the object holds a database object
 * reference. Unmanaged objects get the field assigned. Managed ones are written through the native
 * layer after a primary-key check.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.createAllocator
import ac.mdiq.podcini.lyrics.getPropertyKeyValue
import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl
import okio.`Buffer$$ExternalSyntheticBUOutline1`
import org.slf4j.event.`Level$EnumUnboxingLocalUtility`

object UseMuxedVideoProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "useMuxedVideo", "getUseMuxedVideo()Z", 0) {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).useMuxedVideo

    override fun set(receiver: Any, value: Any?) {
        val thisObject: AppPrefs = receiver as AppPrefs
        // A null reference means the object is not managed by the database, so only its in-memory
        // field changes.
        val maybeRealmObject: RealmObjectReference<AppPrefs>? = thisObject.io_realm_kotlin_objectReference
        if (maybeRealmObject == null) {
            thisObject.useMuxedVideo = value as Boolean
        } else {
            val metadata: ClassMetadata = maybeRealmObject.metadata
            val realmPointer: LongPointerWrapper = maybeRealmObject.objectPointer
            val container: Long = getPropertyKeyValue(maybeRealmObject, metadata, "useMuxedVideo")
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.let {
                it.key
            }
            // Writing the primary key is refused. When the looked-up key matches it, only an error
            // message naming the class and property is built, and no value is written.
            if (primaryKey != null && container == primaryKey.key) {
                val propertyName = `Level$EnumUnboxingLocalUtility`.m(metadata, primaryKey.key)
                `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${maybeRealmObject.className}.$propertyName'")
            } else {

                val arena: JvmMemTrackingAllocator = createAllocator()
                try {
                // A Boolean becomes a boolean transport: for example, true gives
                // booleanTransport(true). Any value other than a Boolean or a ByteArray, including
                // null, fails the cast.
                val realmValue = when (value) {
                    is Boolean -> arena.booleanTransport(value)
                    is ByteArray -> arena.byteArrayTransport(value)
                    else -> arena.booleanTransport(value as Boolean)
                }
                realmcJNI.realm_set_value(realmPointer.ptr, container, realmValue.swigCPtr, realmValue, false)
                // The transport lives in the arena's memory, so the arena is freed only after
                // realm_set_value has used it.
                } finally {
                    arena.free()
                }
            }
        }
    }
}
