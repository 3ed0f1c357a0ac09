/*
 * Reconciles one media file's tags, as just read from the file, with the stored tag state and the
 * episode's tags inside one write transaction. invoke loads the episode and finds or creates the
 * state for the key, and folds in a pending state if one was given. It then picks one of three
 * merges, depending on whether desired and baseline are set and whether the file changed since the
 * baseline. Afterwards it fills in missing metadata keys from the file, records the file stat, and
 * copies the resulting paths to every episode sharing the key and to the app-wide tag set.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.tagIdentity

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy

internal class MediaTagRealmUpdate(
    private val episodeId: Long,
    private val key: String,
    private val pendingState: MediaTagState?,
    private val values: FileTagValues,
    private val fileEncoded: String,
    private val stat: TagFileStat,
    private val uri: String,
) : (MutableRealm) -> Unit {

    // Groups the paths by the tag kind named in their first segment; paths without a valid kind go under null.
    private fun sectionPaths(source: FileTagValues): Map<TagKind?, List<String>> =
        source.paths(false, false).groupBy { path ->
            val segments = decodeTagSegments(path) ?: return@groupBy null
            // The root is matched against the first segment ignoring case; a path made of only a
            // root segment also lands under null, since at least one segment must follow it.
            val kind = TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), ignoreCase = true) }
                ?: return@groupBy null
            segments.drop(1).ifEmpty { null }?.let { TagPath(kind, it) }?.kind
        }

    override fun invoke(realm: MutableRealm) {
        // With no episode for the id, the call returns before any state is created.
        val episode = realm.query(Episode::class, "id == $0", episodeId).first().find() ?: return
        val state = realm.query(MediaTagState::class, "key == $0", key).first().find()
            ?: realm.copyToRealm(MediaTagState().also {
                it.key = key
                it.episodeId = episodeId
                it.uri = uri
            }, UpdatePolicy.ERROR)
        // While writing is set, neither the pending state nor the file's tags are applied.
        if (state.writing) return
        pendingState?.let { pending ->
            state.desired = pending.desired
            state.previous = pending.previous
            // The revision always moves past both values: stored 3 and pending 5 give 6.
            state.revision = maxOf(state.revision, pending.revision) + 1
            // With baseline cleared, the merge below treats the state as having no known file
            // tags.
            state.baseline = ""
            state.external = ""
            state.status = MediaTagStatus.PENDING.name
            // The pending state's own stored row is removed once its values are copied.
            realm.query(MediaTagState::class, "key == $0", pending.key).first().find()?.let { realm.delete(it) }
        }
        // Reconcile the file's tags with the stored state: adopt them, merge three ways, or merge against the previous tags.
        when {
            // With no baseline, file tags [a] and episode tags [b] give [a, b], which differs from
            // the file's [a], so the status becomes PENDING; with a baseline, only the file's tags
            // are kept.
            state.desired.isBlank() || state.status == MediaTagStatus.SAVED.name -> {
                val paths =
                    if (state.baseline.isBlank()) (values.paths(false, false) + episode.tags).canonicalTags()
                    else values.paths(false, false)
                episode.tags.clear()
                episode.tags.addAll(paths)
                state.baseline = fileEncoded
                val union = values.withPaths(paths)
                state.desired = MediaTagRepository.encoded(union)
                state.status = if (paths.canonicalTags() == values.paths(false, false).canonicalTags()) MediaTagStatus.SAVED.name else MediaTagStatus.PENDING.name
            }
            // Baseline metadata is first filled with file keys it lacks, so a key present only in
            // the file does not count as a change to the file.
            state.baseline.isNotBlank() && state.baseline.let(MediaTagRepository::values).copy(
                metadata = values.metadata + state.baseline.let(MediaTagRepository::values).metadata) != values -> {
                val base = state.baseline.let(MediaTagRepository::values)
                val episodeValues = state.desired.let(MediaTagRepository::values)
                val basePaths = sectionPaths(base)
                val episodePaths = sectionPaths(episodeValues)
                val currentPaths = sectionPaths(values)
                // A section conflicts only when the episode and the file both moved away from the
                // base to different paths, e.g. base [x], episode [y], file [z].
                val conflict = TagKind.entries.any { kind ->
                    episodePaths[kind] != basePaths[kind] && currentPaths[kind] != basePaths[kind] &&
                            episodePaths[kind] != currentPaths[kind]
                }
                val baseMetadata = base.metadata
                // Keeps only the metadata entries the episode changed from the base.
                val episodeMetadata = episodeValues.metadata.filter { it.value != baseMetadata[it.key] }
                if (conflict || episodeMetadata.any { (key, value) ->
                        values.metadata[key] != baseMetadata[key] && values.metadata[key] != value }) {
                    // On conflict the file's encoding is kept in external, while baseline and
                    // desired are left as they were.
                    state.external = fileEncoded
                    state.status = MediaTagStatus.CONFLICT.name
                } else {
                    // Each kind takes the episode's section if the episode changed it, otherwise
                    // the file's; paths grouped under null belong to no kind and are not carried
                    // into merged.
                    val merged = TagKind.entries.flatMap {
                        if (episodePaths[it] != basePaths[it]) episodePaths[it].orEmpty() else currentPaths[it].orEmpty()
                    }
                    state.baseline = fileEncoded
                    state.desired = MediaTagRepository.encoded(values.withPaths(merged).copy(
                        metadata = values.metadata + episodeMetadata))
                    state.external = ""
                    state.status = MediaTagStatus.PENDING.name
                }
            }
            state.baseline.isBlank() -> {
                // Drop file tags that were removed from the episode since its previous state; other file tags stay.
                val episodeTags = MediaTagRepository.values(state.previous)
                    .paths(false, false).map { tagIdentity(it) }.toSet()
                // With previous {a, b}, desired {a} and file {b, c}, the deleted set is {b}, the
                // kept file tags are {c}, and the merged result is {a, c}.
                val deletedTags = episodeTags - MediaTagRepository.values(state.desired).paths(false, false)
                    .map { tagIdentity(it) }.toSet()
                val safePaths = values.paths(false, false).filterNot { tagIdentity(it) in deletedTags }
                val mergedPaths = (safePaths + MediaTagRepository.values(state.desired).paths(false, false))
                    .canonicalTags()
                val merged = values.withPaths(mergedPaths).copy(
                    metadata = values.metadata + MediaTagRepository.values(state.desired).metadata)
                state.desired = MediaTagRepository.encoded(merged)
                state.baseline = fileEncoded
                state.status = MediaTagStatus.PENDING.name
                episode.tags.clear()
                episode.tags.addAll(mergedPaths)
            }
        }
        // Map plus lets the right-hand side win, so baseline and desired keep their own metadata
        // values and only gain the file keys they lack; a blank baseline stays blank.
        state.baseline = if (state.baseline.isBlank()) state.baseline else MediaTagRepository.encoded(
            MediaTagRepository.values(state.baseline).copy(
                metadata = values.metadata + MediaTagRepository.values(state.baseline).metadata))
        state.desired = MediaTagRepository.encoded(MediaTagRepository.values(state.desired).copy(
            metadata = values.metadata + MediaTagRepository.values(state.desired).metadata))
        // Each pass that gets this far stores the file's size, modified time and generation, and
        // clears any earlier error.
        state.size = stat.size
        state.modified = stat.modified
        state.generation = stat.generation
        state.error = ""
        // Apply the resulting tags to every episode that refers to the same file.
        // A pending change keeps the desired tags rather than the file's.
        val related = if (state.status == MediaTagStatus.SAVED.name) values.paths(false, false)
        else MediaTagRepository.values(state.desired).paths(false, false)
        // All episodes are scanned and matched by MediaTagRepository.key, so any episode whose key
        // equals state.key is overwritten with the same paths.
        val relatedIds = realm.query(Episode::class).find()
            .filter { MediaTagRepository.key(it) == state.key }
        relatedIds.forEach {
            it.tags.clear(); it.tags.addAll(related)
        }
        // Tags are only added to the app-wide set here, never removed.
        realm.query(AppAttribs::class).first().find()?.episodeTagSet?.addAll(related)
    }
}
