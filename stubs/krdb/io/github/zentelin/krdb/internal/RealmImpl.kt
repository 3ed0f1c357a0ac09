/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The realm: the
 * committed state (tables of records per class, with a version per class) loaded from the realm
 * file, one write transaction at a time under a lock, and the change flows. A commit saves its
 * changes to the file and then publishes the new state; flows re-run their query when a commit
 * changed their class and emit what changed.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.RealmConfiguration
import io.github.zentelin.krdb.internal.query.ObjectQuery
import io.github.zentelin.krdb.internal.query.QueryOwner
import io.github.zentelin.krdb.internal.query.QuerySource
import io.github.zentelin.krdb.internal.query.Row
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.notifications.SingleQueryChange
import io.github.zentelin.krdb.notifications.internal.DeletedObjectImpl
import io.github.zentelin.krdb.notifications.internal.InitialObjectImpl
import io.github.zentelin.krdb.notifications.internal.InitialResultsImpl
import io.github.zentelin.krdb.notifications.internal.PendingObjectImpl
import io.github.zentelin.krdb.notifications.internal.UpdatedObjectImpl
import io.github.zentelin.krdb.notifications.internal.UpdatedResultsImpl
import io.github.zentelin.krdb.query.RealmQuery
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.TypedRealmObject
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

/** One committed state. Not a data class: every commit is a new state for the flows. */
internal class Snapshot(val tables: Tables, val versions: Map<String, Long>) {
    fun version(cls: String): Long = versions[cls] ?: 0L
}

/** Reads a committed state; each result list builds its objects once and marks them managed. */
internal class ReadView(private val snapshot: Snapshot) : QuerySource {
    override fun table(cls: String): Map<Any, Record> = snapshot.tables[cls] ?: emptyMap()
    override fun record(ref: Ref): Record? = table(ref.cls)[ref.key]

    override fun newMaterializer(): (ClassInfo, Any, Record) -> Any {
        val built = HashMap<Ref, Any>()
        fun build(info: ClassInfo, ref: Ref, rec: Record): Any = built[ref] ?: info.newInstance().also { obj ->
            built[ref] = obj
            ManagedObjects.register(obj, ref)
            fill(obj, info, rec) { link -> record(link)?.let { r -> ClassInfo.named(link.cls)?.let { build(it, link, r) } } }
        }
        return { info, key, rec -> build(info, Ref(info.name, key), rec) }
    }
}

class RealmImpl(val configuration: RealmConfiguration) : Realm {
    private val file = StoreFile(File(configuration.directory, configuration.name))
    internal val state: MutableStateFlow<Snapshot>
    private val writeLock = ReentrantLock()
    private val writer = Executors.newSingleThreadExecutor { r -> Thread(r, "krdb-writer").apply { isDaemon = true } }
    private val writerDispatcher = writer.asCoroutineDispatcher()
    private var nextSynthetic: Long

    init {
        for (c in configuration.schema) ClassInfo.of(c.java)
        val tables = file.load()
        nextSynthetic = tables.values.flatMap { it.keys }.filterIsInstance<SyntheticKey>().maxOfOrNull { it.n + 1 } ?: 1L
        state = MutableStateFlow(Snapshot(tables, emptyMap()))
    }

    /** Queries outside a write run on the last committed state. */
    private val owner = object : QueryOwner {
        override val flowRealm: RealmImpl get() = this@RealmImpl
        override fun view(): QuerySource = ReadView(state.value)
    }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        ObjectQuery<T>(owner, ClassInfo.of(clazz.java), null, emptyList()).query(query, *args)

    @Suppress("UNCHECKED_CAST")
    override fun <T : TypedRealmObject> copyFromRealm(obj: T): T = deepCopy(obj) as T

    override suspend fun <R> write(block: MutableRealm.() -> R): R = withContext(writerDispatcher) { writeBlocking(block) }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R = writeLock.withLock {
        val base = state.value
        val tx = MutableRealmImpl(this, base)
        val result = tx.block()
        val changes = tx.commitChanges()
        if (changes.isNotEmpty()) {
            val tables = LinkedHashMap(base.tables)
            val versions = HashMap(base.versions)
            for (cls in changes.mapTo(LinkedHashSet()) { it.cls }) {
                tables[cls] = tx.table(cls)
                versions[cls] = base.version(cls) + 1
            }
            file.append(changes, tables)
            state.value = Snapshot(tables, versions)
        }
        result
    }

    internal fun newSyntheticKey(): SyntheticKey = SyntheticKey(nextSynthetic++)

    override fun close() {
        writeLock.withLock { file.close() }
        writer.shutdown()
    }

    /** Emits the size of the query's results now and after each commit to its class. */
    internal fun countFlow(query: ObjectQuery<*>): Flow<Long> = flow {
        var version = -1L
        state.collect { snap ->
            val v = snap.version(query.info.name)
            if (v != version) { version = v; emit(query.evaluate(ReadView(snap)).size.toLong()) }
        }
    }

    internal fun <T : BaseRealmObject> resultsFlow(query: ObjectQuery<T>, keyPaths: List<String>?): Flow<ResultsChange<T>> = flow {
        var version = -1L
        var previous: List<Row>? = null
        state.collect { snap ->
            val v = snap.version(query.info.name)
            if (v == version) return@collect
            version = v
            val view = ReadView(snap)
            val rows = query.evaluate(view)
            val before = previous
            previous = rows
            if (before == null) emit(InitialResultsImpl(query.results(view, rows)))
            else diff(before, rows, keyPaths)?.let { (deletions, insertions, changes) ->
                emit(UpdatedResultsImpl(query.results(view, rows), deletions, insertions, changes))
            }
        }
    }

    internal fun <T : BaseRealmObject> singleFlow(query: ObjectQuery<T>, keyPaths: List<String>?): Flow<SingleQueryChange<T>> = flow {
        var version = -1L
        var previous: Row? = null
        var first = true
        state.collect { snap ->
            val v = snap.version(query.info.name)
            if (v == version) return@collect
            version = v
            val view = ReadView(snap)
            val row = query.evaluate(view).firstOrNull()
            val before = previous
            previous = row
            @Suppress("UNCHECKED_CAST")
            fun obj(r: Row) = view.newMaterializer()(query.info, r.first, r.second) as T
            when {
                row == null && before == null -> if (first) emit(PendingObjectImpl())
                row == null -> emit(DeletedObjectImpl())
                before == null || before.first != row.first -> emit(InitialObjectImpl(obj(row)))
                else -> changedFields(before.second, row.second, keyPaths).takeIf { it.isNotEmpty() }
                    ?.let { emit(UpdatedObjectImpl(obj(row), it.toTypedArray())) }
            }
            first = false
        }
    }

    private fun changedFields(old: Record, new: Record, keyPaths: List<String>?): List<String> {
        val names = keyPaths?.map { it.substringBefore('.') } ?: (old.keys + new.keys)
        return names.distinct().filter { old[it] != new[it] }
    }

    /** Deleted indices (old list), inserted and changed indices (new list); a moved object counts as deleted and inserted. Null when nothing changed. */
    private fun diff(old: List<Row>, new: List<Row>, keyPaths: List<String>?): Triple<IntArray, IntArray, IntArray>? {
        val oldIndex = HashMap<Any, Int>(old.size * 2)
        old.forEachIndexed { i, row -> oldIndex[row.first] = i }
        val common = new.indices.filter { oldIndex.containsKey(new[it].first) }
        val kept = HashSet<Int>()
        longestIncreasing(common.map { oldIndex.getValue(new[it].first) }).forEach { kept.add(common[it]) }
        val keptOld = kept.mapTo(HashSet()) { oldIndex.getValue(new[it].first) }
        val deletions = old.indices.filter { it !in keptOld }
        val insertions = new.indices.filter { it !in kept }
        val changes = kept.sorted().filter { i ->
            changedFields(old[oldIndex.getValue(new[i].first)].second, new[i].second, keyPaths).isNotEmpty()
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) return null
        return Triple(deletions.toIntArray(), insertions.toIntArray(), changes.toIntArray())
    }

    /** Positions in [seq] of one longest strictly increasing subsequence. */
    private fun longestIncreasing(seq: List<Int>): List<Int> {
        val tails = ArrayList<Int>()
        val prev = IntArray(seq.size) { -1 }
        for (i in seq.indices) {
            var lo = 0
            var hi = tails.size
            while (lo < hi) { val mid = (lo + hi) / 2; if (seq[tails[mid]] < seq[i]) lo = mid + 1 else hi = mid }
            if (lo > 0) prev[i] = tails[lo - 1]
            if (lo == tails.size) tails.add(i) else tails[lo] = i
        }
        val out = ArrayList<Int>()
        var k = tails.lastOrNull() ?: -1
        while (k >= 0) { out.add(k); k = prev[k] }
        return out.asReversed()
    }
}
