/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Remembers, without
 * keeping them alive, which object instances a realm handed out and under which class and key
 * they are stored; isManaged, findLatest and delete look objects up here.
 */
package io.github.zentelin.krdb.internal

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

internal object ManagedObjects {
    private class IdRef(obj: Any, queue: ReferenceQueue<Any>?) : WeakReference<Any>(obj, queue) {
        val hash = System.identityHashCode(obj)
        override fun hashCode(): Int = hash
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IdRef) return false
            val mine = get()
            return mine != null && mine === other.get()
        }
    }

    private val queue = ReferenceQueue<Any>()
    private val keys = HashMap<IdRef, Ref>()

    @Synchronized
    fun register(obj: Any, ref: Ref) {
        expunge()
        keys[IdRef(obj, queue)] = ref
    }

    @Synchronized
    fun keyOf(obj: Any): Ref? = keys[IdRef(obj, null)]

    private fun expunge() {
        while (true) keys.remove(queue.poll() ?: return)
    }
}
