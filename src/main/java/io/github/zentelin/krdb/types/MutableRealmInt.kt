/*
 * Every conversion, comparison and hash re-reads get, so results follow whatever value it returns
 * at the moment of the call.
 */
package io.github.zentelin.krdb.types

/**
 * A [Number] whose value is read through [get]. Equality, hashing and ordering are based on that value.
 */
internal abstract class MutableRealmInt : Number(), Comparable<MutableRealmInt> {

    abstract fun get(): Long
    /**
     * Narrows through Int, keeping the low 8 bits: 300 becomes 44.
     */
    final override fun toByte(): Byte = get().toInt().toByte()
    final override fun compareTo(other: MutableRealmInt): Int = this.get().compareTo(other.get())
    final override fun toDouble(): Double = get().toDouble()

    /**
     * Only another MutableRealmInt can be equal; a plain Long with the same value is not.
     */
    final override fun equals(other: Any?): Boolean {
        return if (other === this) true
        else if (other == null || other !is MutableRealmInt) false
        else get() == other.get()
    }

    final override fun toFloat(): Float = get().toFloat()
    final override fun hashCode(): Int = get().hashCode()
    final override fun toInt(): Int = get().toInt()
    final override fun toLong(): Long = get()
    final override fun toShort(): Short = get().toInt().toShort()
    final override fun toString(): String = "RealmMutableInt{${get()}}"
}
