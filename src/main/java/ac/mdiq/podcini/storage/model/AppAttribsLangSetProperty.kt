/*
 * Exposes the langSet string set of AppAttribs as a mutable property reference. An unmanaged
 * object just gets the incoming set assigned. For a managed object, the managed set behind the
 * column is fetched and refilled in place, so the stored column ends up holding exactly the
 * incoming elements.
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

object AppAttribsLangSetProperty : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "langSet",
    "getLangSet()Lio/github/zentelin/krdb/types/RealmSet;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppAttribs).langSet
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = (receiver as AppAttribs)
        val newSet = value as RealmSet<String>
        val objRef: RealmObjectReference<AppAttribs>? = obj.`io_realm_kotlin_objectReference`
        if (objRef == null) {
            obj.langSet = newSet
            return
        }
        val elementClass = String::class
        // String has no realm object companion and is not RealmAny, so this picks PRIMITIVE.
        val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managedSet = RealmObjectHelper.getSetByKey(
            objRef,
            objRef.metadata.getOrThrow("langSet"),
            elementClass,
            operatorType,
            false
        )
        // Assigning the same managed set to itself is a no-op
        if (newSet is ManagedRealmSet<*>) {
            // If both sets point at the same native set, clearing managedSet would also empty
            // newSet, and addAll would then copy nothing.
            if (realmcJNI.realm_equals(managedSet.nativePointer.ptr, newSet.nativePointer.ptr)) {
                return
            }
        }
        // Clearing before addAll makes this a replacement rather than a merge. For example, stored
        // {en, fr} assigned {de} becomes {de}.
        managedSet.clear()
        managedSet.operator.addAll(newSet, UpdatePolicy.ALL, mutableMapOf())
    }
}
