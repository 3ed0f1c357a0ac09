/*
 * Reads and writes MediaTagState's generation reflectively; set accepts any Number, converting
 * with toLong so a Short 4 stores 4L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateGenerationField : MutablePropertyReference1Impl(MediaTagState::class.java, "generation", "getGeneration()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).generation

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).generation = (value as Number).toLong()
    }
}
