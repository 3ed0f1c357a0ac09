/*
 * Provides a reflective get and set for the removeFromQueueMarkPlayed Boolean on AppPrefs. Get
 * simply returns the Kotlin property. Set stores into the object's field when it has no database
 * link. Otherwise it checks validity and looks up the column key from the class metadata. It
 * rejects a write aimed at the primary key, then writes the Boolean natively through a tracking
 * allocator that it frees afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.RealmObjectPointer
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsRemoveFromQueueMarkPlayedField:
    MutablePropertyReference1Impl(
        AppPrefs::class.java,
        "removeFromQueueMarkPlayed",
        "getRemoveFromQueueMarkPlayed()Z",
        0
    ) {
        /**
         * Any receiver other than an AppPrefs makes the cast throw.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as AppPrefs).`removeFromQueueMarkPlayed`
        }

        override fun set(
            receiver: Any?,
            `value`: Any?
        ) {
            // Both arguments are cast first, so a wrong receiver or a null or non-Boolean value
            // throws before any state changes.
            val targetObject = receiver as AppPrefs
            val booleanValue = `value` as Boolean
            val property = targetObject.io_realm_kotlin_objectReference
            // A missing object reference marks a detached object, whose value lives only in the
            // Kotlin field.
            if (property == null) {
                targetObject.removeFromQueueMarkPlayed = booleanValue
                return
            }

            val  `io_realm_kotlin_schema`: ClassMetadata = property.metadata
            val  `io_realm_kotlin_objectPointer`: RealmObjectPointer =
                property.
            objectPointer

            // Validation comes before anything touches the native object pointer, so writes to
            // deleted or closed objects stop here.
            property.checkValid()
            val  `io_realm_kotlin_columnKey`: PropertyKey =
                `io_realm_kotlin_schema`.getOrThrow(
                    "removeFromQueueMarkPlayed"
                ).key

            val  `io_realm_kotlin_primaryKey`: PropertyKey? =
                `io_realm_kotlin_schema`.
            primaryKeyProperty?.key

            // The guard compares column keys, and it throws with the class name and primary key
            // name when this column is the key.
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
            // Memory taken from this allocator for the transport is held only until the free call
            // that ends the method.
            val  `io_realm_kotlin_memScope`: JvmMemTrackingAllocator =
                JvmMemTrackingAllocator()
            val  `io_realm_kotlin_realmValue`: Any = booleanValue
            try {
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
