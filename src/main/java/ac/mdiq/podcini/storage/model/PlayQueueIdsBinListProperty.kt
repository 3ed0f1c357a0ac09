/*
 * Replaces the contents of PlayQueue.idsBinList, a list of Long ids. An unmanaged object simply
 * takes the given list as its field. A managed one fetches its stored list by column name and
 * returns early if the incoming list is that same native list. Otherwise it clears the stored list
 * and inserts every element of the incoming one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList
import java.util.LinkedHashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Realm property accessor for PlayQueue.idsBinList
object PlayQueueIdsBinListProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "idsBinList", "getIdsBinList()Lio/github/zentelin/krdb/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).idsBinList
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        val p = receiver as PlayQueue
        val managedVal = value as RealmList<Long>
        val realmRef = p.io_realm_kotlin_objectReference
        if (realmRef == null) {
            p.idsBinList = managedVal
            return
        }
        val mutableConfig = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val kClass = Long::class
        val rc = kClass.realmObjectCompanionOrNull()
        // Long has no Realm companion and is not RealmAny, so this resolves to PRIMITIVE.
        val operatorType = when {
            rc == null -> if (kClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            rc.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED -> CollectionOperatorType.EMBEDDED_OBJECT
            else -> CollectionOperatorType.REALM_OBJECT
        }
        val combinedValue = RealmObjectHelper.getListByKey(
            realmRef,
            realmRef.metadata.getOrThrow("idsBinList"),
            kClass,
            operatorType,
            false
        )
        // Assigning the same managed list to itself is a no-op
        if (managedVal is ManagedRealmList<*>) {
            // Without this check, clearing would also empty the source, leaving nothing to copy
            // back.
            if (realmc.realm_equals(combinedValue.nativePointer.ptr, managedVal.nativePointer.ptr)) return
        }
        combinedValue.clear()
        // After clear the size is 0, so elements are appended from the start in the incoming
        // order; the map passed along starts empty.
        combinedValue.operator.insertAll(combinedValue.size, managedVal, UpdatePolicy.ALL, mutableConfig)
    }
}
