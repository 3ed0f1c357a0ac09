/*
 * Acts as a one-argument callback that either mirrors a Boolean switch into state and two
 * AutoDLEQPolicy objects, or parses typed text into a number and stores an encoded copy of a
 * LibraryFilter. The private constructor keeps the variant and two captured objects in untyped
 * fields. The public constructors fix both the variant and the field order, so invoke can cast the
 * fields back. Both branches write the raw input to state first.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.specs.AutoDLEQPolicy

import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda165 private constructor(
    private val variant: Byte,
    private val first: Any?,
    private val second: Any?,
    private val state: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * The order is swapped: the filter state goes into second and the text state into state, the
     * reverse of the parameter order.
     */
    constructor(filter: LibraryFilter, textState: MutableState<*>, filterState: MutableState<*>) : this(1, filter, filterState, textState)

    constructor(policy: AutoDLEQPolicy, otherPolicy: AutoDLEQPolicy, state: MutableState<*>) : this(0, policy, otherPolicy, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val policy = first as AutoDLEQPolicy
                val otherPolicy = second as AutoDLEQPolicy
                val value = p1 as Boolean
                (state as MutableState<Any?>).value = value
                // Both policies get the same flag, so they always stay in step with each other and
                // with the switch state.
                policy.replace = value
                otherPolicy.replace = value
            }
            else -> {
                // The captured filter is never mutated. Each call copies this same original, and
                // filterState receives the encoded copy, not a LibraryFilter.
                val filter = first as LibraryFilter
                val filterState = second as MutableState<Any?>
                val text = p1 as String
                (state as MutableState<Any?>).value = text
                // For example "12" yields 12, while "", "abc" or "1.5" yield null.
                val number = text.toIntOrNull()
                // Copy the filter unchanged except for its sixth field, which takes the parsed number (0 if not a number)
                filterState.value = filter.copy(
                    filter.component1(),
                    filter.component2(),
                    filter.component3(),
                    filter.component4(),
                    filter.component5(),
                    number ?: 0,
                    filter.component7(),
                    filter.component8(),
                    filter.component9(),
                    filter.component10(),
                    filter.component11(),
                    filter.component12(),
                    filter.component13(),
                    filter.component14(),
                    filter.component15()
                ).encode()
            }
        }
        return Unit
    }
}
