/*
 * Holds one jump target made of a path, name, parent, search text and item count. Equality and
 * hashing are value-based over all five fields.
 */
package ac.mdiq.podcini.ui.compose

class JumpFolder(val count: Int, val path: String, val name: String, val parent: String, val searchText: String) {
    override fun equals(other: Any?): Boolean {
        return (this===other || (other is JumpFolder && path == other.path && name == other.name && parent == other.parent && searchText == other.searchText && count == other.count))
    }
    /**
     * The fields are combined with the usual multiplier of 31, in the same set equals compares.
     * This keeps equal folders at equal hashes, so they work as map or set keys.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + searchText.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
    override fun toString(): String {
        return "JumpFolder(path=$path, name=$name, parent=$parent, searchText=$searchText, count=$count)"
    }
}
