/*
 * Pairs an extractor factory that returns a single AC-3 extractor with a static helper that runs a
 * typed Realm query and returns its first match as an internal object.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ts.Ac3Extractor
import io.github.zentelin.krdb.internal.RealmImpl
import io.github.zentelin.krdb.internal.RealmObjectInternal
import io.github.zentelin.krdb.types.TypedRealmObject
import kotlin.reflect.KClass

class LyricsRepositoryQueries : ExtractorsFactory {
    override fun createExtractors(): Array<Extractor> = arrayOf(Ac3Extractor())

    companion object {
        // args are spread into the query's positional parameters. When nothing matches, find()
        // yields null, and the nullable cast passes that null through.
        @JvmStatic
        fun <T : TypedRealmObject> queryFirstObject(
            realm: RealmImpl,
            clazz: KClass<T>,
            query: String,
            args: Array<Any?>,
        ): RealmObjectInternal? = realm.query(
            clazz,
            query,
            *args
        ).first().find() as RealmObjectInternal?
    }
}
