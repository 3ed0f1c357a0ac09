/*
 * A one-argument function that writes its Int argument at the captured index of the mutable list
 * held in ref; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.jvm.internal.Ref

class EpisodesKtExternalSyntheticLambda121(private val ref: Ref.ObjectRef<Any?>, private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val number = p1 as Int
        (ref.element as MutableList<Any?>)[index] = number
        return Unit
    }
}
