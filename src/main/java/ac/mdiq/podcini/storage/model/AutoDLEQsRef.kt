/*
 * Exposes Feed's autoDLEQs list as a mutable property reference. Its setter branches on whether
 * the Feed is managed: it either rewrites the stored list's contents or assigns the value to an
 * unmanaged Feed.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AutoDLEQsRef : MutablePropertyReference1Impl(Feed::class.java, "autoDLEQs", "getAutoDLEQs()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    @Suppress("UNCHECKED_CAST")
    override public fun set(`receiver`: kotlin.Any?, `value`: kotlin.Any?) {
        val feed = `receiver` as Feed
        val list = `value` as RealmList<AutoDLEQ>
        // A non-null object reference marks a managed Feed, so the new contents go into its stored
        // list.
        feed.io_realm_kotlin_objectReference?.also { reference ->
            val objUpdates = linkedMapOf<BaseRealmObject, BaseRealmObject>()
            val elementClass = AutoDLEQ::class
            val companion = elementClass.realmObjectCompanionOrNull()
            // With a companion, an embedded class kind gives EMBEDDED_OBJECT and any other kind
            // gives REALM_OBJECT.
            val operatorType = when {
                companion == null -> if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED -> CollectionOperatorType.EMBEDDED_OBJECT
                else -> CollectionOperatorType.REALM_OBJECT
            }
            // getOrThrow fails if the metadata has no autoDLEQs property.
            val managedList: ManagedRealmList<AutoDLEQ> = RealmObjectHelper.getListByKey(reference, reference.metadata.getOrThrow("autoDLEQs"), elementClass, operatorType, false)
            // Nothing to do when the value already is this managed list
            if (list is ManagedRealmList<*>) {
                // The native pointers show whether the value is this same managed list, because
                // clearing it first would empty the source.
                val pointer = (managedList.nativePointer as LongPointerWrapper<*>).ptr
                val otherPointer = (list.nativePointer as LongPointerWrapper<*>).ptr
                if (realmcJNI.realm_equals(pointer, otherPointer)) return@also
            }
            // Clearing first makes this a full replacement: a two-item value on a five-item list
            // leaves two.
            managedList.clear()
            managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, objUpdates)
        } ?: run {
            // An unmanaged Feed has no stored list, so the value is assigned directly.
            feed.autoDLEQs = list
        }
    }

    override public fun `get`(`receiver`: kotlin.Any?): kotlin.Any? {
        return (`receiver` as Feed).autoDLEQs
    }
}
