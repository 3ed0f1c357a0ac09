/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The realm file:
 * a log of committed changes (put a record under a class and key, or delete one) in a small tagged
 * binary format. Opening replays the log, dropping a torn last entry; when the log holds far more
 * entries than live records it is rewritten with one put per record.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.types.RealmInstant
import io.github.zentelin.krdb.types.RealmUUID
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

internal typealias Tables = Map<String, Map<Any, Record>>

/** One committed change: a record put under (cls, key), or a delete when record is null. */
internal class Change(val cls: String, val key: Any, val record: Record?)

internal class StoreFile(private val file: File) {
    private var out: DataOutputStream? = null
    private var entries = 0L

    /** Reads the file into tables; a missing file gives empty tables. */
    fun load(): Tables {
        val tables = LinkedHashMap<String, LinkedHashMap<Any, Record>>()
        if (file.exists()) {
            var torn = false
            DataInputStream(BufferedInputStream(FileInputStream(file))).use { input ->
                try {
                    if (input.readInt() != MAGIC) error("${file.path} is not a realm file of this store")
                    while (true) {
                        val op = try { input.readByte().toInt() } catch (_: EOFException) { break }
                        val cls = input.readUTF()
                        val key = readValue(input)!!
                        if (op == PUT) tables.getOrPut(cls) { LinkedHashMap() }[key] = @Suppress("UNCHECKED_CAST") (readValue(input) as Record)
                        else tables[cls]?.remove(key)
                        entries++
                    }
                } catch (_: EOFException) { torn = true }
            }
            if (torn || entries > 2 * tables.values.sumOf { it.size } + 64) rewrite(tables)
        } else {
            file.parentFile?.mkdirs()
            rewrite(tables)
        }
        return tables
    }

    /** Appends a commit's changes and flushes them to the file. */
    fun append(changes: List<Change>, tables: Tables) {
        if (entries > 4 * tables.values.sumOf { it.size } + 1000) { rewrite(tables); return }
        val o = out ?: DataOutputStream(BufferedOutputStream(FileOutputStream(file, true))).also { out = it }
        for (c in changes) writeChange(o, c)
        o.flush()
        entries += changes.size
    }

    private fun rewrite(tables: Tables) {
        out?.close(); out = null
        val tmp = File(file.path + ".tmp")
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp))).use { o ->
            o.writeInt(MAGIC)
            for ((cls, table) in tables) for ((key, rec) in table) writeChange(o, Change(cls, key, rec))
        }
        if (!tmp.renameTo(file)) { file.delete(); tmp.renameTo(file) }
        entries = tables.values.sumOf { it.size }.toLong()
    }

    fun close() { out?.close(); out = null }

    private fun writeChange(o: DataOutputStream, c: Change) {
        o.writeByte(if (c.record != null) PUT else DELETE)
        o.writeUTF(c.cls)
        writeValue(o, c.key)
        if (c.record != null) writeValue(o, c.record)
    }

    private fun writeString(o: DataOutputStream, s: String) {
        val b = s.toByteArray(Charsets.UTF_8)
        o.writeInt(b.size); o.write(b)
    }

    private fun readString(i: DataInputStream): String = String(ByteArray(i.readInt()).also { i.readFully(it) }, Charsets.UTF_8)

    private fun writeValue(o: DataOutputStream, v: Any?) {
        when (v) {
            null -> o.writeByte(T_NULL)
            is Boolean -> { o.writeByte(T_BOOL); o.writeBoolean(v) }
            is Byte -> { o.writeByte(T_BYTE); o.writeByte(v.toInt()) }
            is Short -> { o.writeByte(T_SHORT); o.writeShort(v.toInt()) }
            is Int -> { o.writeByte(T_INT); o.writeInt(v) }
            is Long -> { o.writeByte(T_LONG); o.writeLong(v) }
            is Float -> { o.writeByte(T_FLOAT); o.writeFloat(v) }
            is Double -> { o.writeByte(T_DOUBLE); o.writeDouble(v) }
            is Char -> { o.writeByte(T_CHAR); o.writeChar(v.code) }
            is String -> { o.writeByte(T_STRING); writeString(o, v) }
            is ByteArray -> { o.writeByte(T_BYTES); o.writeInt(v.size); o.write(v) }
            is RealmInstant -> { o.writeByte(T_INSTANT); o.writeLong(v.epochSeconds); o.writeInt(v.nanosecondsOfSecond) }
            is RealmUUID -> { o.writeByte(T_UUID); o.write(v.bytes) }
            is Enum<*> -> { o.writeByte(T_ENUM); o.writeUTF(v.declaringJavaClass.name); o.writeUTF(v.name) }
            is Ref -> { o.writeByte(T_REF); o.writeUTF(v.cls); writeValue(o, v.key) }
            is SyntheticKey -> { o.writeByte(T_SYNTH); o.writeLong(v.n) }
            is EmbRec -> { o.writeByte(T_EMB); o.writeUTF(v.cls); writeValue(o, v.fields) }
            is Map<*, *> -> { o.writeByte(T_MAP); o.writeInt(v.size); for ((k, x) in v) { writeString(o, k as String); writeValue(o, x) } }
            is Set<*> -> { o.writeByte(T_SET); o.writeInt(v.size); for (x in v) writeValue(o, x) }
            is List<*> -> { o.writeByte(T_LIST); o.writeInt(v.size); for (x in v) writeValue(o, x) }
            is Serializable -> {
                val bytes = ByteArrayOutputStream().also { b -> ObjectOutputStream(b).use { it.writeObject(v) } }.toByteArray()
                o.writeByte(T_SERIAL); o.writeInt(bytes.size); o.write(bytes)
            }
            else -> error("The store cannot save a ${v.javaClass.name}; mark the field @Ignore or @Transient")
        }
    }

    private fun readValue(i: DataInputStream): Any? = when (val tag = i.readByte().toInt()) {
        T_NULL -> null
        T_BOOL -> i.readBoolean()
        T_BYTE -> i.readByte()
        T_SHORT -> i.readShort()
        T_INT -> i.readInt()
        T_LONG -> i.readLong()
        T_FLOAT -> i.readFloat()
        T_DOUBLE -> i.readDouble()
        T_CHAR -> i.readChar()
        T_STRING -> readString(i)
        T_BYTES -> ByteArray(i.readInt()).also { i.readFully(it) }
        T_INSTANT -> RealmInstantImpl(i.readLong(), i.readInt())
        T_UUID -> RealmUUIDImpl(ByteArray(16).also { i.readFully(it) })
        T_ENUM -> {
            val type = Class.forName(i.readUTF()); val name = i.readUTF()
            type.enumConstants.first { (it as Enum<*>).name == name }
        }
        T_REF -> Ref(i.readUTF(), readValue(i)!!)
        T_SYNTH -> SyntheticKey(i.readLong())
        T_EMB -> { val cls = i.readUTF(); @Suppress("UNCHECKED_CAST") EmbRec(cls, readValue(i) as Record) }
        T_MAP -> { val n = i.readInt(); LinkedHashMap<String, Any?>(n * 2).also { m -> repeat(n) { m[readString(i)] = readValue(i) } } }
        T_SET -> { val n = i.readInt(); LinkedHashSet<Any?>(n * 2).also { s -> repeat(n) { s.add(readValue(i)) } } }
        T_LIST -> { val n = i.readInt(); ArrayList<Any?>(n).also { l -> repeat(n) { l.add(readValue(i)) } } }
        T_SERIAL -> ObjectInputStream(ByteArrayInputStream(ByteArray(i.readInt()).also { i.readFully(it) })).use { it.readObject() }
        else -> error("Unknown value tag $tag in ${file.path}")
    }

    private companion object {
        const val MAGIC = 0x4b524442 // "KRDB"
        const val PUT = 1
        const val DELETE = 2
        const val T_NULL = 0; const val T_BOOL = 1; const val T_BYTE = 2; const val T_SHORT = 3; const val T_INT = 4
        const val T_LONG = 5; const val T_FLOAT = 6; const val T_DOUBLE = 7; const val T_CHAR = 8; const val T_STRING = 9
        const val T_BYTES = 10; const val T_INSTANT = 11; const val T_UUID = 12; const val T_ENUM = 13; const val T_REF = 14
        const val T_SYNTH = 15; const val T_EMB = 16; const val T_MAP = 17; const val T_SET = 18; const val T_LIST = 19
        const val T_SERIAL = 20
    }
}
