/*
 * Turns AppPrefs.backButtonOpensDrawer into a mutable property-reference object. The getter casts
 * and reads. The setter branches on the object reference: with none, it assigns the property.
 * Otherwise it looks up the column key by name, rejects a primary-key write, and sends the boolean
 * to native storage through a tracked allocation that is freed at the end.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RemoveRedundantQualifierName")
object BackButtonOpensDrawerProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.AppPrefs::class.java, "backButtonOpensDrawer", "getBackButtonOpensDrawer()Z", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as ac.mdiq.podcini.storage.model.AppPrefs).backButtonOpensDrawer
    /**
     * Both receiver and value are cast unchecked, so a wrong type throws ClassCastException right
     * away.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as ac.mdiq.podcini.storage.model.AppPrefs
        val newValue: Any? = value as Boolean
        val booleanValue = newValue as Boolean

        // Unmanaged objects keep the value in their backing field
        val ref = prefs.`io_realm_kotlin_objectReference`
        if (ref == null) {
            prefs.backButtonOpensDrawer = booleanValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        ref.checkValid()
        // Lookup is by the column name string, which must match the persisted schema.
        val propertyKey = metadata.getOrThrow("backButtonOpensDrawer").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // A matching key is refused before any native memory is allocated, so throwing here leaves
        // nothing to free.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyPropertyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + ref.className + "." + primaryKeyPropertyName + "'")
        }
        val memTrackingAllocator = JvmMemTrackingAllocator()
        try {
        if (newValue is ByteArray) {
            val x = memTrackingAllocator.byteArrayTransport(newValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x.swigCPtr, x, false)
        } else {
            val x1 = memTrackingAllocator.booleanTransport(booleanValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x1.swigCPtr, x1, false)
        }
        } finally {
            memTrackingAllocator.free()
        }
    }
}
