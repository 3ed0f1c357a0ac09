/*
 * Rebases a tag state onto values read from the file. Those values become the baseline and the
 * base of a new desired state, and the result is mirrored onto every episode sharing the key.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.canonicalTags
import io.github.zentelin.krdb.MutableRealm

internal class ResolveDesiredLambda(
    private val stateKey: String,
    private val values: FileTagValues,
    private val previousState: MediaTagState,
    private val replaceMetadata: Boolean,
    private val paths: Collection<String>
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val current = realm.query(MediaTagState::class, "key == $0", stateKey).first().find() ?: return Unit
        current.baseline = MediaTagRepository.encoded(values)
        current.external = ""
        current.error = ""

        val currentDesired = MediaTagRepository.values(current.desired)
        val previousBaseline = MediaTagRepository.values(previousState.baseline)
        // Metadata entries the user changed relative to the previous baseline
        val edits = currentDesired.metadata.filterNot {
            it.value == previousBaseline.metadata[it.key]
        }
        // Unless replacing, the user's edits win over file values because the right operand of +
        // wins on equal keys.
        val metadata = if (replaceMetadata) values.metadata else values.metadata + edits
        current.previous = current.desired
        current.desired = MediaTagRepository.encoded(
            values.withPaths(paths).copy(metadata = metadata)
        )
        // The revision bump makes an in-flight save compare unequal and stay PENDING.
        current.revision++
        current.status = "PENDING"

        realm.query(Episode::class, "TRUEPREDICATE").find()
            .filter { MediaTagRepository.key(it) == current.key }
            .forEach {
                // Episode tags are replaced wholesale with the canonical paths, not merged.
                it.tags.clear()
                it.tags.addAll(canonicalTags(paths))
                MediaTagRepository.applyMetadata(it, metadata)
            }
        return Unit
    }
}
