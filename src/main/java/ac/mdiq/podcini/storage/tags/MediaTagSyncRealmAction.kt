/*
 * Reconciles one media file's tags with the database inside a Realm write transaction. It loads
 * the episode and the MediaTagState for the file's key, then applies any queued request. It then
 * either adopts the file, folds the file's tags into a first request, or does a three-way merge
 * against the last synced baseline. Last it stores the file stat, can copy metadata onto the
 * episode, and gives the resulting tags to every episode with the same key and to the app-wide tag
 * set.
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

/**
 * The file has already been read into fileValues, stat and current, so invoke only touches Realm
 * objects; current becomes the baseline whenever the file is adopted or merged.
 */
internal class MediaTagSyncRealmAction(
    private val episodeId: Long,
    private val key: String,
    private val stateUpdate: MediaTagState?,
    private val fileValues: FileTagValues,
    private val current: String,
    private val stat: TagFileStat,
    private val updateMetadata: Boolean,
    private val uri: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val metadata = fileValues.metadata
        // A missing episode ends the action before any state row is created.
        val episode = realm.query(Episode::class, "id == $0", episodeId).first().find() ?: return
        var state = realm.query(MediaTagState::class, "key == $0", key).first().find()
        if (state == null) {
            state = realm.copyToRealm(MediaTagState().apply {
                this.key = this@MediaTagSyncRealmAction.key
                this.episodeId = this@MediaTagSyncRealmAction.episodeId
                this.uri = this@MediaTagSyncRealmAction.uri
            }, UpdatePolicy.ERROR)
        }
        // While a file write is in progress nothing is merged, but a row created just above still
        // persists.
        if (state.writing) return
        stateUpdate?.let {
            state.desired = it.desired
            state.previous = it.previous
            // Revision always moves past both counters: stored 3 with update 5 gives 6.
            state.revision = maxOf(state.revision, it.revision) + 1
            // A blank baseline sends a non-empty request to the branch that folds it into the
            // file's tags.
            state.baseline = ""
            state.external = ""
            state.status = "PENDING"
            // The queued row stored under the update's own key is removed once its values are
            // copied.
            realm.query(MediaTagState::class, "key == $0", it.key).first().find()?.let { queued -> realm.delete(queued) }
        }
        when {
            // Adopt the file; on first sync the episode's tags are added, so file {A} with episode
            // {B} gives {A,B}, which differs from the file and stays PENDING.
            state.desired.isBlank() || state.status == "SAVED" -> {
                val paths = if (state.baseline.isBlank()) (fileValues.paths(includeFtsTerms = false, includeSystem = false) + episode.tags).canonicalTags() else fileValues.paths(includeFtsTerms = false, includeSystem = false)
                state.baseline = current
                state.desired = MediaTagRepository.encoded(fileValues.withPaths(paths))
                state.status = if (paths.canonicalTags() == fileValues.paths(includeFtsTerms = false, includeSystem = false).canonicalTags()) "SAVED" else "PENDING"
            }
            state.baseline.isBlank() -> {
                // Drop file tags that were removed from the queued tags since the previous request
                val previousIdentities = MediaTagRepository.values(state.previous).paths(includeFtsTerms = false, includeSystem = false).map { it.tagIdentity() }.toSet()
                val queuedIdentities = MediaTagRepository.values(state.desired).paths(includeFtsTerms = false, includeSystem = false).map { it.tagIdentity() }.toSet()
                // Previous {A,B}, queued {A}, file {B,C}: B is subtracted, the file keeps {C}, and
                // desired becomes {A,C}.
                val subtractedIdentities = previousIdentities.minus(queuedIdentities)
                val mediaTags = fileValues.paths(includeFtsTerms = false, includeSystem = false).filter { it.tagIdentity() !in subtractedIdentities }
                // In Map plus the right side wins, so queued metadata overrides the file's on a
                // shared name.
                state.desired = MediaTagRepository.encoded(fileValues.withPaths((mediaTags + MediaTagRepository.values(state.desired).paths(includeFtsTerms = false, includeSystem = false)).canonicalTags()).copy(metadata = metadata + MediaTagRepository.values(state.desired).metadata))
                state.baseline = current
                state.status = "PENDING"
            }
            // A difference from the baseline means the file changed since the last sync; equality
            // leaves the state unchanged.
            MediaTagRepository.values(state.baseline).copy(metadata = metadata + MediaTagRepository.values(state.baseline).metadata) != fileValues -> {
                // Three-way merge of the file, the last synced baseline and the queued tags, per tag kind
                val base = MediaTagRepository.values(state.baseline)
                val target = MediaTagRepository.values(state.desired)
                // Paths group by the TagKind whose root matches the first segment, ignoring case,
                // when a subpath follows; other paths fall under a null key that the per-kind
                // checks never visit.
                fun groups(values: FileTagValues) = values.paths(includeFtsTerms = false, includeSystem = false).groupBy { it.decodeTagSegments()?.let { p -> TagKind.entries.firstOrNull { kind -> kind.root.equals(p.firstOrNull(), ignoreCase = true) }?.let { kind -> p.drop(1).takeIf(List<*>::isNotEmpty)?.let { sub -> TagPath(kind, sub) } } }?.kind }
                val baseByKind = groups(base)
                val targetByKind = groups(target)
                val currentByKind = groups(fileValues)
                // A kind conflicts only when the file and the request both left the baseline for
                // different lists; identical edits merge.
                val kindConflict = TagKind.entries.any { kind -> currentByKind[kind] != baseByKind[kind] && targetByKind[kind] != baseByKind[kind] && currentByKind[kind] != targetByKind[kind] }
                val changedMetadata = target.metadata.filter { (name, values) -> values != base.metadata[name] }
                val metadataConflict = changedMetadata.any { (name, values) -> metadata[name] != base.metadata[name] && metadata[name] != values }
                if (kindConflict || metadataConflict) {
                    state.external = current
                    state.status = "CONFLICT"
                } else {
                    // Per kind, the request wins where it changed, else the file's tags stay: base
                    // rock, request jazz, file rock gives jazz.
                    val mergedByKind = TagKind.entries.flatMap { kind -> if (targetByKind[kind] != baseByKind[kind]) targetByKind[kind].orEmpty() else currentByKind[kind].orEmpty() }
                    state.baseline = current
                    state.desired = MediaTagRepository.encoded(fileValues.withPaths(mergedByKind).copy(metadata = metadata + changedMetadata))
                    state.external = ""
                    state.status = "PENDING"
                }
            }
        }
        // Both encodings gain any file metadata they lack and keep their own values on shared
        // names; a blank baseline stays blank.
        state.baseline = if (state.baseline.isBlank()) state.baseline else MediaTagRepository.encoded(MediaTagRepository.values(state.baseline).copy(metadata = metadata + MediaTagRepository.values(state.baseline).metadata))
        state.desired = MediaTagRepository.encoded(MediaTagRepository.values(state.desired).copy(metadata = metadata + MediaTagRepository.values(state.desired).metadata))
        state.size = stat.size
        state.modified = stat.modified
        state.generation = stat.generation
        state.error = ""
        // SAVED means the file already holds the wanted tags; otherwise the queued tags are
        // published before the write.
        val syncedPaths = if (state.status == "SAVED") fileValues.paths(includeFtsTerms = false, includeSystem = false) else MediaTagRepository.values(state.desired).paths(includeFtsTerms = false, includeSystem = false)
        if (updateMetadata) {
            MediaTagRepository.applyMetadata(episode, MediaTagRepository.values(state.desired).metadata.filterValues { values -> values.any { it.isNotBlank() } })
            if (episode.contentKind == "audio" && (!episode.artist.isNullOrBlank() || !episode.album.isNullOrBlank() || !episode.albumArtist.isNullOrBlank())) episode.contentKind = "music"
        }
        val syncedTags = syncedPaths.toSet()
        // Every episode with a file that maps to this key gets the same tags; lists already equal
        // as sets stay untouched.
        realm.query(Episode::class, "fileUrl != nil AND fileUrl != ''").find().forEach {
            if (MediaTagRepository.key(it) == state.key && it.tags.toSet() != syncedTags) {
                it.tags.clear(); it.tags.addAll(syncedTags)
            }
        }
        (realm.query(AppAttribs::class).first().find())?.episodeTagSet?.addAll(syncedPaths)
    }
}
