/*
 * Lets remember treat a newly built but equal object as a changed key.
 */
package ac.mdiq.podcini.ui.compose

/**
 * Key that compares and hashes its wrapped value by identity rather than by `equals()`,
 * for use as a `remember` key.
 */
class ReferenceKey(val value: Any?) {
    /**
     * Two null values count as the same key.
     */
    override fun equals(other: Any?): Boolean = other is ReferenceKey && value === other.value
    override fun hashCode(): Int = System.identityHashCode(value)
}
