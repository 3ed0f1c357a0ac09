/*
 * Gives reflective access to the Int PlayQueue.binLimit. An unmanaged queue takes the value as a
 * plain field assignment. A managed one resolves the column key, refuses a primary-key target,
 * converts the Int to a Long transport value and writes it natively before freeing the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueCompanionIoRealmKotlinFields53 : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "binLimit",
    "getBinLimit()I",
    0
) {
    /**
     * The getter does not check whether the object is managed and reads the Kotlin property either
     * way.
     */
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).binLimit

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as PlayQueue
        // Casting to Number lets callers pass Long or Short as well as Int; toInt narrows each to
        // 32 bits.
        val value = (value as Number).toInt()
        target.`io_realm_kotlin_objectReference`.let {
            if (it == null) {
                target.binLimit = value
            } else {
                it.checkValid()
                val key = it.metadata.getOrThrow("binLimit").key
                val primaryKeyProperty = it.metadata.primaryKeyProperty
                // primaryKeyKey stays null when the class has no primary key, so the guard below
                // never fires.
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
                    (value.toLong() as Any)
                        .let {
                            // The value is always a boxed Long here, so the longTransport branch
                            // carries it, for example a binLimit of 10 sent as 10L.
                            when (it) {
                                is ByteArray -> allocator.byteArrayTransport(it)
                                else -> allocator.longTransport(it as Long)
                            }
                        }.also { realmValue ->
                            realmc.realm_set_value(it.objectPointer.ptr, key.key, realmValue.value, false)
                        }
                    // Freed only after realm_set_value has used the transport value.
                    } finally {
                        allocator.free()
                    }
                }
            }
        }
    }
}
