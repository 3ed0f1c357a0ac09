/*
 * A zero-argument callback whose three captured values are read according to classId. With 0 it
 * toggles one property in a set and passes the new set on. With any other value it invokes the
 * captured action once for each entry beyond the scene's previous entries.
 */
package ac.mdiq.podcini.ui.compose

import androidx.navigation3.scene.Scene

class FilterEditorKtExternalSyntheticLambda5(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val onChange = this.first as Function1<Set<String>, Unit?>
                val set = this.second as Set<String>
                val property: String = this.third as String
                // The captured set itself is not changed, because minus and plus build a new set.
                // For example, {a, b} with property a gives {b}, and with property c gives {a, b,
                // c}.
                onChange.invoke(
                    if (set.contains(property)) set.minus(property) else set.plus(property)
                )
                return Unit
            }
            else -> {
                val arrayList = this.first as ArrayList<*>
                val scene = this.second as Scene<*>
                val action = this.third as Function0<*>
                // For example, a list of 5 entries against 3 previous entries runs the action
                // twice. A difference of zero or less runs it no times.
                val intValue: Int = arrayList.size - scene.previousEntries.size
                for (i in 0 until intValue) {
                    action.invoke()
                }
                return Unit
            }
        }
    }
}
