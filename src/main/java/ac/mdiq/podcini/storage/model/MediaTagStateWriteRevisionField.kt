/*
 * Property-reference access to MediaTagState's writeRevision; set accepts any Number through
 * toLong, so an Int 12 is stored as 12L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateWriteRevisionField : MutablePropertyReference1Impl(MediaTagState::class.java, "writeRevision", "getWriteRevision()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).writeRevision

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).writeRevision = (value as Number).toLong()
    }
}
