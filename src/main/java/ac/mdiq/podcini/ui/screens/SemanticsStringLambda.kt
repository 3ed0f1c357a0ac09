/*
 * Mode 0 returns its argument unchanged as a String and fails with ClassCastException for
 * non-String input. Other modes ignore the argument and return Unit.
 */
package ac.mdiq.podcini.ui.screens

// Two merged lambda bodies: a string identity mapping (0) and an empty semantics block (1).
class SemanticsStringLambda : Function1<Any?, Any> {
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte

    constructor(switchingField: Byte) {
        this.switchingField = switchingField
    }

    override fun invoke(value: Any?): Any = when (this.switchingField) {
        0.toByte() -> value as String
        else -> Unit
    }
}
