/*
 * Exposes Feed's langSet of strings as a mutable property reference. For a Feed bound to a realm,
 * the setter replaces the contents of the stored set. For an unmanaged Feed it assigns the given
 * set. The getter returns the current set.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LangSetRef : MutablePropertyReference1Impl(Feed::class.java, "langSet", "getLangSet()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    @Suppress("UNCHECKED_CAST")
    override public fun set(`receiver`: kotlin.Any?, `value`: kotlin.Any?) {
        val feed = `receiver` as Feed
        val set = `value` as RealmSet<kotlin.String>
        // A non-null object reference means the Feed is managed, so the strings are written into
        // its stored set rather than the field being replaced.
        feed.io_realm_kotlin_objectReference?.also { reference ->
            val objUpdates = linkedMapOf<BaseRealmObject, BaseRealmObject>()
            val elementClass = kotlin.String::class
            // Without a realm companion, RealmAny maps to REALM_ANY and any other class maps to
            // PRIMITIVE, while a class that has a companion maps to REALM_OBJECT.
            val operatorType = if (elementClass.realmObjectCompanionOrNull() == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // getOrThrow fails when the metadata has no langSet property.
            val managedSet: ManagedRealmSet<kotlin.String> = RealmObjectHelper.getSetByKey(reference, reference.metadata.getOrThrow("langSet"), elementClass, operatorType, false)
            // Nothing to do when the value already is this managed set
            if (set is ManagedRealmSet<*>) {
                // realm_equals on the native pointers detects a value that is this same managed
                // set, which would otherwise be cleared before being read.
                val pointer = (managedSet.nativePointer as LongPointerWrapper<*>).ptr
                val otherPointer = (set.nativePointer as LongPointerWrapper<*>).ptr
                if (realmcJNI.realm_equals(pointer, otherPointer)) return@also
            }
            // Clearing before addAll replaces the contents, so a value of two strings leaves
            // exactly those two.
            managedSet.clear()
            // Because the target is a set, a string that appears twice in the value is stored
            // once.
            managedSet.operator.addAll(set, UpdatePolicy.ALL, objUpdates)
        } ?: run {
            // An unmanaged Feed has no stored set, so the value is assigned to the field.
            feed.langSet = set
        }
    }

    override public fun `get`(`receiver`: kotlin.Any?): kotlin.Any? {
        return (`receiver` as Feed).langSet
    }
}
