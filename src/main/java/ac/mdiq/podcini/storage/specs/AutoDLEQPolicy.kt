/*
 * The policy of a feed's auto-download / auto-enqueue rule as the feed settings edit it: replace
 * tells whether the episodes a refresh brings in replace the ones the rule put in before, rather
 * than being added to them. The settings switch sets it on the download and the enqueue policy
 * together.
 */
package ac.mdiq.podcini.storage.specs

class AutoDLEQPolicy(var replace: Boolean = false)
