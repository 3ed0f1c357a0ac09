/*
 * A one-argument callback over two captured values: classId 0 maps an index to an episode id, and
 * any other value passes its argument to both captured callbacks, first then second.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.episodeIdAt

class EpisodesVMKtLambda82(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val loaded = first as List<Long>?
                val ordered = second as List<Long>
                val index = arg as Int
                // Prefer the loaded id at this index, else fall back to the ordered list
                val res = loaded?.getOrNull(index)
                val tmp0_elvis_lhs = res ?: episodeIdAt(ordered, index)
                return tmp0_elvis_lhs
            }
            else -> {
                val firstCallback = first as (Any?) -> Unit
                val secondCallback = second as (Any?) -> Unit
                firstCallback.invoke(arg)
                secondCallback.invoke(arg)
                return Unit
            }
        }
    }
}
