/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). How the store
 * sees a model class, by plain Java reflection: its persisted fields (all instance fields except
 * transient, @Ignore and delegate fields), its @PrimaryKey field and its no-arg constructor. An
 * object is saved as a record (field name to stored value): links to other stored objects become
 * Refs by primary key, embedded objects nested records, collections plain lists, sets and maps.
 * Loading fills a new instance from a record; links are resolved by the caller.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.EmbeddedRealmObject
import io.github.zentelin.krdb.types.RealmDictionary
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.Ignore
import io.github.zentelin.krdb.types.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

internal typealias Record = Map<String, Any?>

/** A stored link: the linked object's class name and key. */
internal data class Ref(val cls: String, val key: Any)

/** An embedded object inside a record. */
internal data class EmbRec(val cls: String, val fields: Record)

/** Key of an object whose class has no @PrimaryKey. */
internal data class SyntheticKey(val n: Long)

internal class ClassInfo private constructor(val type: Class<*>) {
    val name: String = type.simpleName
    val embedded: Boolean = EmbeddedRealmObject::class.java.isAssignableFrom(type)
    val fields: List<Field> = generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { f ->
            !Modifier.isStatic(f.modifiers) && !Modifier.isTransient(f.modifiers) && !f.isSynthetic &&
                !f.name.endsWith("\$delegate") && f.getAnnotation(Ignore::class.java) == null
        }
        .onEach { it.isAccessible = true }
        .toList()
    val fieldsByName: Map<String, Field> = fields.associateBy { it.name }
    val pk: Field? = fields.firstOrNull { it.getAnnotation(PrimaryKey::class.java) != null }
    private val ctor = type.getDeclaredConstructor().apply { isAccessible = true }

    fun newInstance(): Any = ctor.newInstance()

    companion object {
        private val byClass = ConcurrentHashMap<Class<*>, ClassInfo>()
        private val byName = ConcurrentHashMap<String, ClassInfo>()

        fun of(type: Class<*>): ClassInfo = byClass.getOrPut(type) { ClassInfo(type).also { byName[it.name] = it } }
        fun named(name: String): ClassInfo? = byName[name]
    }
}

/** Turns a stored object into the Ref a record keeps for it. */
internal fun interface LinkHandler {
    fun link(obj: BaseRealmObject): Ref
}

internal fun recordOf(obj: Any, info: ClassInfo, links: LinkHandler): Record {
    val rec = LinkedHashMap<String, Any?>(info.fields.size * 2)
    for (f in info.fields) rec[f.name] = toStored(f.get(obj), links)
    return rec
}

internal fun toStored(v: Any?, links: LinkHandler): Any? = when (v) {
    null -> null
    is EmbeddedRealmObject -> ClassInfo.of(v.javaClass).let { EmbRec(it.name, recordOf(v, it, links)) }
    is BaseRealmObject -> links.link(v)
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> for ((k, x) in v) m[k as String] = toStored(x, links) }
    is Set<*> -> v.mapTo(LinkedHashSet()) { toStored(it, links) }
    is Collection<*> -> v.mapTo(ArrayList(v.size)) { toStored(it, links) }
    else -> v
}

/** Sets the fields of [obj] from [rec]; fields the record lacks (or can't fit) keep their defaults. */
internal fun fill(obj: Any, info: ClassInfo, rec: Record, resolve: (Ref) -> Any?) {
    for (f in info.fields) {
        if (!rec.containsKey(f.name)) continue
        val value = fromStored(rec[f.name], f.genericType, resolve)
        if (value == null && f.type.isPrimitive) continue
        try { f.set(obj, value) } catch (_: IllegalArgumentException) { }
    }
}

private fun rawOf(t: Type?): Class<*>? = when (t) {
    is Class<*> -> t
    is ParameterizedType -> t.rawType as Class<*>
    else -> null
}

private fun argOf(t: Type?, i: Int): Type? = (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i)

internal fun fromStored(v: Any?, target: Type?, resolve: (Ref) -> Any?): Any? {
    val raw = rawOf(target)
    return when (v) {
        null -> null
        is Ref -> resolve(v)
        is EmbRec -> ClassInfo.named(v.cls)?.let { info -> info.newInstance().also { fill(it, info, v.fields, resolve) } }
        is Map<*, *> -> {
            val m: MutableMap<String, Any?> = if (raw == null || raw.isAssignableFrom(UnmanagedRealmDictionary::class.java)) UnmanagedRealmDictionary() else LinkedHashMap()
            for ((k, x) in v) m[k as String] = fromStored(x, argOf(target, 1), resolve)
            m
        }
        is Set<*> -> {
            val s: MutableSet<Any?> = if (raw == null || raw.isAssignableFrom(UnmanagedRealmSet::class.java)) UnmanagedRealmSet() else LinkedHashSet()
            for (x in v) fromStored(x, argOf(target, 0), resolve).let { if (it != null || x == null) s.add(it) }
            s
        }
        is List<*> -> {
            val l: MutableList<Any?> = if (raw == null || raw.isAssignableFrom(UnmanagedRealmList::class.java)) UnmanagedRealmList(v.size) else ArrayList(v.size)
            // A link to a deleted object drops out of the collection.
            for (x in v) fromStored(x, argOf(target, 0), resolve).let { if (it != null || x == null) l.add(it) }
            l
        }
        else -> v
    }
}

/** A detached copy of [v]: new instances for objects and collections, shared immutable values. */
internal fun deepCopy(v: Any?, seen: IdentityHashMap<Any, Any> = IdentityHashMap()): Any? = when (v) {
    null -> null
    is BaseRealmObject -> seen[v] ?: ClassInfo.of(v.javaClass).let { info ->
        info.newInstance().also { c -> seen[v] = c; for (f in info.fields) f.set(c, deepCopy(f.get(v), seen)) }
    }
    is RealmDictionary<*> -> UnmanagedRealmDictionary<Any?>().also { m -> for ((k, x) in v) m[k] = deepCopy(x, seen) }
    is Map<*, *> -> LinkedHashMap<Any?, Any?>().also { m -> for ((k, x) in v) m[k] = deepCopy(x, seen) }
    is RealmSet<*> -> v.mapTo(UnmanagedRealmSet()) { deepCopy(it, seen) }
    is Set<*> -> v.mapTo(LinkedHashSet()) { deepCopy(it, seen) }
    is RealmList<*> -> v.mapTo(UnmanagedRealmList(v.size)) { deepCopy(it, seen) }
    is List<*> -> v.mapTo(ArrayList(v.size)) { deepCopy(it, seen) }
    else -> v
}
