/*
 * Kind 0 returns its argument cast to String, throwing on any other type; every other kind ignores
 * the argument and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

/** Identity mapping for string keys, or an empty semantics block. */
internal class TitleSemanticsLambda(
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0.toByte() -> p as String
        else -> Unit
    }
}
