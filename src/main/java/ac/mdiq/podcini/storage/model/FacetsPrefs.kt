/*
 * Preferences of the facets screens: each facet's episode filter, serialized, by facet name.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.ext.realmDictionaryOf
import io.github.zentelin.krdb.types.RealmDictionary
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class FacetsPrefs : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var filtersMap: RealmDictionary<String> = realmDictionaryOf()
}
