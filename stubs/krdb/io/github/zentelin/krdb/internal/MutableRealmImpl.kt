/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). A write
 * transaction. It starts from the last committed state and copies a class's table the first time
 * it changes. Objects it hands out are live: one instance per stored object, whose fields are
 * saved back into the tables before each query and at commit, so the transaction's queries see
 * its own changes. Unmanaged objects linked from stored ones are stored along with them.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.Deleteable
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.query.ObjectQuery
import io.github.zentelin.krdb.internal.query.QueryOwner
import io.github.zentelin.krdb.internal.query.QuerySource
import io.github.zentelin.krdb.internal.query.asDeleteList
import io.github.zentelin.krdb.query.RealmQuery
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.TypedRealmObject
import java.util.IdentityHashMap
import kotlin.reflect.KClass

internal class MutableRealmImpl(private val realm: RealmImpl, private val base: Snapshot) : MutableRealm, QueryOwner, QuerySource {
    private val tables = HashMap<String, LinkedHashMap<Any, Record>>()
    private val dirty = HashMap<String, MutableSet<Any>>()
    private val live = LinkedHashMap<Ref, Any>()
    private val liveRefs = IdentityHashMap<Any, Ref>()
    private val importing = IdentityHashMap<Any, Ref>()
    /** The policy linked unmanaged objects are stored with: that of the copyToRealm in progress. */
    private var policy = UpdatePolicy.ALL

    override val flowRealm: RealmImpl? get() = null

    override fun table(cls: String): Map<Any, Record> = tables[cls] ?: base.tables[cls] ?: emptyMap()
    override fun record(ref: Ref): Record? = table(ref.cls)[ref.key]

    override fun view(): QuerySource = also { flush() }
    override fun newMaterializer(): (ClassInfo, Any, Record) -> Any = { info, key, rec -> liveFor(info, Ref(info.name, key), rec) }

    private fun writable(cls: String) = tables.getOrPut(cls) { LinkedHashMap(base.tables[cls] ?: emptyMap()) }

    private fun put(ref: Ref, rec: Record) {
        if (table(ref.cls)[ref.key] == rec) return
        writable(ref.cls)[ref.key] = rec
        dirty.getOrPut(ref.cls) { HashSet() }.add(ref.key)
    }

    private fun liveFor(info: ClassInfo, ref: Ref, rec: Record): Any = live[ref] ?: info.newInstance().also { obj ->
        live[ref] = obj
        liveRefs[obj] = ref
        ManagedObjects.register(obj, ref)
        fill(obj, info, rec, ::resolve)
    }

    private fun resolve(ref: Ref): Any? =
        live[ref] ?: record(ref)?.let { rec -> ClassInfo.named(ref.cls)?.let { liveFor(it, ref, rec) } }

    private val links = LinkHandler { obj ->
        liveRefs[obj] ?: importing[obj] ?: ManagedObjects.keyOf(obj)?.takeIf { record(it) != null }
            ?: liveRefs.getValue(copyToRealm(obj as TypedRealmObject, policy))
    }

    /** Saves the fields of every live object into the tables. */
    private fun flush() {
        for ((ref, obj) in live.entries.toList()) {
            if (live[ref] === obj) put(ref, recordOf(obj, ClassInfo.of(obj.javaClass), links))
        }
    }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        ObjectQuery<T>(this, ClassInfo.of(clazz.java), null, emptyList()).query(query, *args)

    @Suppress("UNCHECKED_CAST")
    override fun <T : TypedRealmObject> copyFromRealm(obj: T): T = deepCopy(obj) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseRealmObject> findLatest(obj: T?): T? {
        if (obj == null || liveRefs.containsKey(obj)) return obj
        val info = ClassInfo.of(obj.javaClass)
        val ref = ManagedObjects.keyOf(obj) ?: info.pk?.get(obj)?.let { Ref(info.name, it) } ?: return null
        return resolve(ref) as T?
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        if (liveRefs.containsKey(instance)) return instance
        val info = ClassInfo.of(instance.javaClass)
        val ref = Ref(info.name, info.pk?.get(instance) ?: realm.newSyntheticKey())
        if (updatePolicy == UpdatePolicy.ERROR && (live.containsKey(ref) || record(ref) != null))
            throw IllegalArgumentException("Attempting to create an object of type '${info.name}' with an existing primary key value '${ref.key}'.")
        val outer = policy
        policy = updatePolicy
        importing[instance] = ref
        try {
            val rec = recordOf(instance, info, links)
            put(ref, rec)
            live[ref]?.let { fill(it, info, rec, ::resolve) } ?: liveFor(info, ref, rec)
        } finally {
            importing.remove(instance)
            policy = outer
        }
        return live.getValue(ref) as T
    }

    override fun delete(deleteable: Deleteable) {
        if (deleteable !is BaseRealmObject) {
            for (item in deleteable.asDeleteList()) if (item is BaseRealmObject) delete(item)
            return
        }
        val info = ClassInfo.of(deleteable.javaClass)
        val ref = liveRefs[deleteable] ?: ManagedObjects.keyOf(deleteable) ?: info.pk?.get(deleteable)?.let { Ref(info.name, it) }
            ?: throw IllegalArgumentException("Cannot delete an object that is not stored")
        live.remove(ref)?.let { liveRefs.remove(it) }
        if (record(ref) != null) {
            writable(ref.cls).remove(ref.key)
            dirty.getOrPut(ref.cls) { HashSet() }.add(ref.key)
        }
    }

    /** Saves the live objects and lists what differs from the state the transaction started on. */
    internal fun commitChanges(): List<Change> {
        flush()
        val changes = ArrayList<Change>()
        for ((cls, keys) in dirty) for (key in keys) {
            val now = tables[cls]?.get(key)
            if (now != base.tables[cls]?.get(key)) changes.add(Change(cls, key, now))
        }
        return changes
    }
}
