/*
 * Maps the deleteRemovesFromQueue Boolean of AppPrefs onto a mutable property reference. Get
 * forwards to the property. Set either assigns the field of an object without a database link, or,
 * for a linked object, does four steps in order: validate, resolve the column key, reject the
 * primary key, and write. The write sends the Boolean through RealmInterop from a
 * JvmMemTrackingAllocator that is freed once the call returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.RealmObjectPointer
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsDeleteRemovesFromQueueField:
    MutablePropertyReference1Impl(
        AppPrefs::class.java,
        "deleteRemovesFromQueue",
        "getDeleteRemovesFromQueue()Z",
        0
    ) {
        /**
         * The receiver must be an AppPrefs, or the cast throws.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as AppPrefs).`deleteRemovesFromQueue`
        }

        override fun set(
            receiver: Any?,
            `value`: Any?
        ) {
            // The casts reject a null value or a non-Boolean value, and a foreign receiver, before
            // either storage path is chosen.
            val targetObject = receiver as AppPrefs
            val booleanValue = `value` as Boolean
            val property = targetObject.io_realm_kotlin_objectReference
            // When there is no object reference, the object is not in the database, so setting the
            // field is the whole write.
            if (property == null) {
                targetObject.deleteRemovesFromQueue = booleanValue
                return
            }

            val  `io_realm_kotlin_schema`: ClassMetadata = property.metadata
            val  `io_realm_kotlin_objectPointer`: RealmObjectPointer =
                property.
            objectPointer

            // The object must still be valid before its metadata key and pointer are used for the
            // native write.
            property.checkValid()
            val  `io_realm_kotlin_columnKey`: PropertyKey =
                `io_realm_kotlin_schema`.getOrThrow(
                    "deleteRemovesFromQueue"
                ).key

            val  `io_realm_kotlin_primaryKey`: PropertyKey? =
                `io_realm_kotlin_schema`.
            primaryKeyProperty?.key

            // The write is refused when the schema marks this column as the primary key; the error
            // then lists the class and key property names.
            if (`io_realm_kotlin_primaryKey` != null &&
                `io_realm_kotlin_columnKey` ==
                `io_realm_kotlin_primaryKey`
            ) {
                throw IllegalArgumentException(
                    "Cannot update primary key property '" +
                        property.className +
                        "." +
                        `io_realm_kotlin_schema`[
                            `io_realm_kotlin_primaryKey`
                        ]?.name + "'"
                )
            }
            // The allocator backs the booleanTransport argument and is freed after realm_set_value
            // completes.
            val  `io_realm_kotlin_memScope`: JvmMemTrackingAllocator =
                JvmMemTrackingAllocator()
            try {
            val  `io_realm_kotlin_realmValue`: Any = booleanValue
            when (`io_realm_kotlin_realmValue`) {
                is ByteArray -> RealmInterop.realm_set_value(
                    `io_realm_kotlin_objectPointer`,
                    `io_realm_kotlin_columnKey`,
                    `io_realm_kotlin_memScope`.byteArrayTransport(`io_realm_kotlin_realmValue`),
                    false
                )

                else -> RealmInterop.realm_set_value(
                    `io_realm_kotlin_objectPointer`,
                    `io_realm_kotlin_columnKey`,
                    `io_realm_kotlin_memScope`.booleanTransport(booleanValue),
                    false
                )
            }
            } finally {
            `io_realm_kotlin_memScope`.
            free()
            }
        }
    }
