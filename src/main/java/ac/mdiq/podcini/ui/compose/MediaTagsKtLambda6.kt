/*
 * classId 0 returns Unit. Any other value returns a new empty LinkedHashMap on each call, so no
 * map is shared between callers.
 */
package ac.mdiq.podcini.ui.compose

class MediaTagsKtLambda6(private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return Unit
            }
            else -> {
                return LinkedHashMap<Any?, Any?>()
            }
        }
    }
}
