/*
 * Gives reflective get and set access to the nullable String content_country field of AppPrefs.
 * Reads return the property directly. On an unmanaged object, a write assigns the field. On a
 * database-managed object, a write looks up the property key and refuses the primary key.
 * Otherwise it sends the value through a per-call allocator to the native set call.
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

object ContentCountryProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "content_country", "getContent_country()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as AppPrefs).content_country

    override fun set(receiver: Any, value: Any?) {
        val thisObject: AppPrefs = receiver as AppPrefs
        val maybeRealmObject: RealmObjectReference<AppPrefs>? = thisObject.io_realm_kotlin_objectReference
        // With no object reference the object is unmanaged, and a null value is stored as a plain
        // null field.
        if (maybeRealmObject == null) {
            thisObject.content_country = value as String?
        } else {
            val realmPointer: LongPointerWrapper = maybeRealmObject.objectPointer
            val metadata: ClassMetadata = maybeRealmObject.metadata
            val container: Long = getPropertyKeyValue(maybeRealmObject, metadata, "content_country")
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.let {
                it.key
            }
            // When the resolved key equals the primary key, only an error message is built and the
            // stored value stays unchanged.
            if (primaryKey != null && container == primaryKey.key) {
                val propertyName = `Level$EnumUnboxingLocalUtility`.m(metadata, primaryKey.key)
                `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${maybeRealmObject.className}.$propertyName'")
            } else {

                val arena: JvmMemTrackingAllocator = createAllocator()
                try {
                // A non-null value must be a String: for example, "US" becomes
                // stringTransport("US"). Null becomes a null transport, so the stored property is
                // set to null.
                val realmValue = value?.let { v ->
                    arena.stringTransport(v as String)
                } ?: arena.nullTransport()
                realmcJNI.realm_set_value(realmPointer.ptr, container, realmValue.swigCPtr, realmValue, false)
                // The arena is freed only after the native call, because the transport was
                // allocated from it.
                } finally {
                    arena.free()
                }
            }
        }
    }
}
