/*
 * Gives reflective read and write access to the Boolean PlayQueue.launchAutoEQDlWhenEmpty. Reads
 * always use the Kotlin property, while writes check whether the object is bound to a realm: if
 * not, the field is assigned; if so, the value goes through the native set call after a
 * primary-key check.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The arguments name the owner class, the property and its JVM getter signature, where Z marks a
 * Boolean return.
 */
object PlayQueueCompanionIoRealmKotlinFields46 : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "launchAutoEQDlWhenEmpty",
    "getLaunchAutoEQDlWhenEmpty()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).launchAutoEQDlWhenEmpty

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as PlayQueue
        // A non-Boolean value fails this cast with a ClassCastException before anything is
        // written.
        val value = value as Boolean
        target.`io_realm_kotlin_objectReference`.let {
            if (it == null) {
                target.launchAutoEQDlWhenEmpty = value
            } else {
                it.checkValid()
                // getOrThrow fails when the schema has no column of this name, before any native
                // memory is allocated.
                val key = it.metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
                val primaryKeyProperty = it.metadata.primaryKeyProperty
                val primaryKeyKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                // A managed object may not change its primary key
                if (primaryKeyKey != null && key == primaryKeyKey) {
                    val primaryKeyName = it.metadata[primaryKeyKey]!!.name
                    throw IllegalArgumentException("Cannot update primary key property '${it.className}.$primaryKeyName'")
                }
                JvmMemTrackingAllocator().let { allocator ->
                    try {
                    when (val transportValue: Any = value) {
                        is ByteArray -> allocator.byteArrayTransport(transportValue)
                        else -> allocator.booleanTransport(value)
                    }.also { realmValue ->
                        realmc.realm_set_value(it.objectPointer.ptr, key.key, realmValue.value, false)
                    }
                    // The transport value lives in memory this allocator tracks, so it is released
                    // only after realm_set_value has used it.
                    } finally {
                        allocator.free()
                    }
                }
            }
        }
    }
}
