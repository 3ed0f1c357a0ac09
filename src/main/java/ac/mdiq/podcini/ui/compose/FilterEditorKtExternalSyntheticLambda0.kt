/*
 * Adapts a stored target to a no-argument call: classId 0 passes an empty set to the target
 * function and returns Unit, and any other id returns the target cast to FrozenRealmReference.
 */
package ac.mdiq.podcini.ui.compose

import io.github.zentelin.krdb.internal.FrozenRealmReference

// Shared lambda body; classId selects which of the merged lambdas runs.
class FilterEditorKtExternalSyntheticLambda0(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val b = classId
        val obj = target
        when (b) {
            0.toByte() -> {
                (obj as Function1<Any?, Any?>).invoke(emptySet<Any?>())
                return Unit
            }
            else -> return obj as FrozenRealmReference
        }
    }
}
