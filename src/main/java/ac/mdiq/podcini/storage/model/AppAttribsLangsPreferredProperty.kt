/*
 * Exposes the langsPreferred string set of AppAttribs as a mutable property reference. Unmanaged
 * objects take a plain field assignment. Managed objects keep their existing managed set, whose
 * contents are swapped for the incoming elements, so references to that set stay attached to the
 * column.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsLangsPreferredProperty : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "langsPreferred",
    "getLangsPreferred()Lio/github/zentelin/krdb/types/RealmSet;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppAttribs).langsPreferred
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = (receiver as AppAttribs)
        val newSet = value as RealmSet<String>
        val objRef: RealmObjectReference<AppAttribs>? = obj.`io_realm_kotlin_objectReference`
        if (objRef == null) {
            obj.langsPreferred = newSet
            return
        }
        val elementClass = String::class
        // For String, neither a realm object companion nor RealmAny applies, so operatorType
        // becomes PRIMITIVE.
        val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managedSet = RealmObjectHelper.getSetByKey(
            objRef,
            objRef.metadata.getOrThrow("langsPreferred"),
            elementClass,
            operatorType,
            false
        )
        // Assigning the same managed set to itself is a no-op
        if (newSet is ManagedRealmSet<*>) {
            // The sets are compared by native identity. When they match, clearing would wipe the
            // source before it is copied, so the method returns early.
            if (realmcJNI.realm_equals(managedSet.nativePointer.ptr, newSet.nativePointer.ptr)) {
                return
            }
        }
        // Clear-then-addAll replaces the contents. For example, stored {en} assigned {en, es} ends
        // as {en, es}, with no leftover entries.
        managedSet.clear()
        managedSet.operator.addAll(newSet, UpdatePolicy.ALL, mutableMapOf())
    }
}
