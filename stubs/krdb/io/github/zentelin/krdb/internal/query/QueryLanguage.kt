/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Parses the subset
 * of the query language the app's strings use and evaluates it on stored records:
 *   field == != < <= > >= value, field IN $n, field CONTAINS[c] 'text', AND && OR || NOT !,
 *   parentheses, TRUEPREDICATE/FALSEPREDICATE, values $n, nil/NULL, true/false, numbers, 'text'
 *   or "text", dotted paths through links and embedded objects (feed.id), and trailing
 *   SORT(field ASC|DESC, ...) and LIMIT(n) clauses. Keywords are case-insensitive.
 */
package io.github.zentelin.krdb.internal.query

import io.github.zentelin.krdb.internal.EmbRec
import io.github.zentelin.krdb.internal.ManagedObjects
import io.github.zentelin.krdb.internal.Record
import io.github.zentelin.krdb.internal.Ref
import io.github.zentelin.krdb.internal.ClassInfo
import io.github.zentelin.krdb.query.Sort
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmInstant

/** Looks up a linked record while a path is followed. */
internal fun interface RecordLookup {
    fun record(ref: Ref): Record?
}

internal sealed interface Predicate {
    fun test(rec: Record, db: RecordLookup): Boolean
}

private class Const(val value: Boolean) : Predicate {
    override fun test(rec: Record, db: RecordLookup) = value
}

private class And(val l: Predicate, val r: Predicate) : Predicate {
    override fun test(rec: Record, db: RecordLookup) = l.test(rec, db) && r.test(rec, db)
}

private class Or(val l: Predicate, val r: Predicate) : Predicate {
    override fun test(rec: Record, db: RecordLookup) = l.test(rec, db) || r.test(rec, db)
}

private class Not(val p: Predicate) : Predicate {
    override fun test(rec: Record, db: RecordLookup) = !p.test(rec, db)
}

private class Comparison(val path: List<String>, val op: String, val ignoreCase: Boolean, val value: Any?) : Predicate {
    override fun test(rec: Record, db: RecordLookup): Boolean {
        val left = normalize(valueAt(rec, path, db))
        return when (op) {
            "==" -> same(left, value)
            "!=" -> !same(left, value)
            "<" -> order(left, value)?.let { it < 0 } ?: false
            "<=" -> order(left, value)?.let { it <= 0 } ?: false
            ">" -> order(left, value)?.let { it > 0 } ?: false
            ">=" -> order(left, value)?.let { it >= 0 } ?: false
            "IN" -> (value as List<*>).any { same(left, it) }
            "CONTAINS" -> left is String && value is String && left.contains(value, ignoreCase)
            else -> error("Unsupported operator $op")
        }
    }
}

/** A parsed query string: its predicate and the SORT/LIMIT clauses that follow it. */
internal class ParsedQuery(val predicate: Predicate, val sorts: List<Pair<String, Sort>>?, val limit: Int?)

/** Follows [path] from [rec]: through links (Refs) and embedded objects. */
internal fun valueAt(rec: Record, path: List<String>, db: RecordLookup): Any? {
    var current: Record = rec
    for ((i, name) in path.withIndex()) {
        val v = current[name]
        if (i == path.size - 1) return v
        current = when (v) {
            is Ref -> db.record(v) ?: return null
            is EmbRec -> v.fields
            else -> return null
        }
    }
    return null
}

/** Brings stored and argument values to comparable forms: whole numbers to Long, fractions to Double. */
internal fun normalize(v: Any?): Any? = when (v) {
    is Byte, is Short, is Int, is Long -> (v as Number).toLong()
    is Float, is Double -> (v as Number).toDouble()
    is Char -> v.toString()
    is Enum<*> -> v.name
    is Ref -> normalize(v.key)
    is BaseRealmObject -> normalize(ManagedObjects.keyOf(v)?.key ?: ClassInfo.of(v.javaClass).pk?.get(v))
    is Collection<*> -> v.map { normalize(it) }
    is Array<*> -> v.map { normalize(it) }
    is IntArray -> v.map { it.toLong() }
    is LongArray -> v.toList()
    else -> v
}

private fun same(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

/** Order of two values, or null when they can't be ordered (null or different kinds). */
internal fun order(a: Any?, b: Any?): Int? = when {
    a == null || b == null -> null
    a is Long && b is Long -> a.compareTo(b)
    a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
    a is String && b is String -> a.compareTo(b)
    a is Boolean && b is Boolean -> a.compareTo(b)
    a is RealmInstant && b is RealmInstant -> a.compareTo(b)
    else -> null
}

internal class QueryParser private constructor(private val text: String, private val args: Array<out Any?>) {
    private val tokens = tokenize(text)
    private var pos = 0

    private fun peek(): String? = tokens.getOrNull(pos)
    private fun next(): String = tokens.getOrNull(pos++) ?: fail("unexpected end")
    private fun peekIs(vararg words: String) = peek()?.let { t -> words.any { it.equals(t, ignoreCase = true) } } ?: false
    private fun expect(word: String) { if (!next().equals(word, ignoreCase = true)) fail("expected $word") }
    private fun fail(msg: String): Nothing = throw IllegalArgumentException("Invalid query '$text': $msg at token ${pos}")

    private fun parse(): ParsedQuery {
        val predicate = orExpr()
        var sorts: MutableList<Pair<String, Sort>>? = null
        var limit: Int? = null
        while (peek() != null) {
            when {
                peekIs("SORT") -> {
                    next(); expect("(")
                    sorts = sorts ?: mutableListOf()
                    while (true) {
                        val field = next()
                        val dir = if (peekIs("DESC", "DESCENDING")) Sort.DESCENDING else Sort.ASCENDING
                        if (peekIs("ASC", "ASCENDING", "DESC", "DESCENDING")) next()
                        sorts.add(field to dir)
                        if (peek() == ",") next() else break
                    }
                    expect(")")
                }
                peekIs("LIMIT") -> { next(); expect("("); limit = next().toIntOrNull() ?: fail("LIMIT needs a number"); expect(")") }
                else -> fail("unexpected '${peek()}'")
            }
        }
        return ParsedQuery(predicate, sorts, limit)
    }

    private fun orExpr(): Predicate {
        var left = andExpr()
        while (peekIs("OR", "||")) { next(); left = Or(left, andExpr()) }
        return left
    }

    private fun andExpr(): Predicate {
        var left = notExpr()
        while (peekIs("AND", "&&")) { next(); left = And(left, notExpr()) }
        return left
    }

    private fun notExpr(): Predicate =
        if (peekIs("NOT", "!")) { next(); Not(notExpr()) } else primary()

    private fun primary(): Predicate {
        if (peek() == "(") {
            next(); val inner = orExpr(); expect(")")
            return inner
        }
        if (peekIs("TRUEPREDICATE")) { next(); return Const(true) }
        if (peekIs("FALSEPREDICATE")) { next(); return Const(false) }
        val path = next().split('.')
        var op = next()
        if (op == "=") op = "=="
        if (op.equals("IN", true) || op.equals("CONTAINS", true)) op = op.uppercase()
        if (op !in setOf("==", "!=", "<", "<=", ">", ">=", "IN", "CONTAINS")) fail("unknown operator '$op'")
        var ignoreCase = false
        if (peek() == "[c]") { next(); ignoreCase = true }
        val value = normalize(literal())
        if (op == "IN" && value !is List<*>) fail("IN needs a list argument")
        return Comparison(path, op, ignoreCase, value)
    }

    private fun literal(): Any? {
        val t = next()
        return when {
            t.startsWith("$") -> {
                val i = t.substring(1).toIntOrNull() ?: fail("bad argument '$t'")
                if (i >= args.size) fail("missing argument $t")
                args[i]
            }
            t.startsWith("'") || t.startsWith("\"") -> t.substring(1)
            t.equals("nil", true) || t.equals("NULL", true) -> null
            t.equals("true", true) -> true
            t.equals("false", true) -> false
            else -> t.toLongOrNull() ?: t.toDoubleOrNull() ?: fail("bad value '$t'")
        }
    }

    companion object {
        fun parse(text: String, args: Array<out Any?>): ParsedQuery = QueryParser(text, args).parse()

        /** Splits into words, numbers, $n, operators, parentheses, commas, [c] and strings (kept with their opening quote). */
        private fun tokenize(s: String): List<String> {
            val out = ArrayList<String>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() -> i++
                    c == '\'' || c == '"' -> {
                        val sb = StringBuilder().append(c)
                        i++
                        while (i < s.length && s[i] != c) {
                            if (s[i] == '\\' && i + 1 < s.length) i++
                            sb.append(s[i]); i++
                        }
                        if (i >= s.length) throw IllegalArgumentException("Invalid query '$s': unterminated string")
                        i++
                        out.add(sb.toString())
                    }
                    c == '(' || c == ')' || c == ',' -> { out.add(c.toString()); i++ }
                    s.startsWith("[c]", i, ignoreCase = true) -> { out.add("[c]"); i += 3 }
                    s.startsWith("==", i) || s.startsWith("!=", i) || s.startsWith("<=", i) || s.startsWith(">=", i) ||
                        s.startsWith("&&", i) || s.startsWith("||", i) -> { out.add(s.substring(i, i + 2)); i += 2 }
                    c == '<' || c == '>' || c == '=' || c == '!' -> { out.add(c.toString()); i++ }
                    else -> {
                        val start = i
                        while (i < s.length && (s[i].isLetterOrDigit() || s[i] in "_.$-+@")) i++
                        if (i == start) throw IllegalArgumentException("Invalid query '$s': unexpected '${s[i]}'")
                        out.add(s.substring(start, i))
                    }
                }
            }
            return out
        }
    }
}
