/*
 * Gives reflective get and set access to the Boolean tintedColors field of AppPrefs. Getting reads
 * the property directly. Setting assigns the field when the object is not managed by the database.
 * Otherwise it resolves the property key from class metadata, rejects writes to the primary key,
 * and passes the value to the native layer through a short-lived allocator.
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

object TintedColorsProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "tintedColors", "getTintedColors()Z", 0) {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).tintedColors

    override fun set(receiver: Any, value: Any?) {
        val thisObject: AppPrefs = receiver as AppPrefs
        // Only database-managed objects carry this reference. When it is null, the plain Kotlin
        // setter is enough.
        val maybeRealmObject: RealmObjectReference<AppPrefs>? = thisObject.io_realm_kotlin_objectReference
        if (maybeRealmObject == null) {
            thisObject.tintedColors = value as Boolean
        } else {
            val metadata: ClassMetadata = maybeRealmObject.metadata
            val realmPointer: LongPointerWrapper = maybeRealmObject.objectPointer
            val container: Long = getPropertyKeyValue(maybeRealmObject, metadata, "tintedColors")
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.let {
                it.key
            }
            // A match with the primary key stops the write. Only a message naming the class and
            // property is produced.
            if (primaryKey != null && container == primaryKey.key) {
                val propertyName = `Level$EnumUnboxingLocalUtility`.m(metadata, primaryKey.key)
                `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${maybeRealmObject.className}.$propertyName'")
            } else {

                val arena: JvmMemTrackingAllocator = createAllocator()
                try {
                // Boolean values map to booleanTransport: for example, false gives
                // booleanTransport(false). A null or any unlisted type fails the Boolean cast in
                // the last branch.
                val realmValue = when (value) {
                    is Boolean -> arena.booleanTransport(value)
                    is ByteArray -> arena.byteArrayTransport(value)
                    else -> arena.booleanTransport(value as Boolean)
                }
                realmcJNI.realm_set_value(realmPointer.ptr, container, realmValue.swigCPtr, realmValue, false)
                // This must follow realm_set_value, since the transport passed to it was allocated
                // from this arena.
                } finally {
                    arena.free()
                }
            }
        }
    }
}
