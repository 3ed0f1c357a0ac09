/*
 * Holds the port, address, name and identifier of a receiver found during discovery, and stamps
 * each instance with the time it was created.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.shared.nowInMillis

/** One discovered receiver. */
class DiscoveredReceiver(
    @JvmField
    val port: Int,
    @JvmField
    val ip: String,
    @JvmField
    val name: String,
    @JvmField
    val uid: String,
) {
    /**
     * This is set once at construction, so every new instance for the same receiver gets a new
     * time.
     */
    @JvmField
    val lastSeen: Long = nowInMillis()
    override fun hashCode(): Int {
        val prime: Int = 31
        var result: Int = ip.hashCode()
        result = prime * result + port
        result = prime * result + name.hashCode()
        result = prime * result + uid.hashCode()
        result = prime * result + lastSeen.hashCode()
        return result
    }

    /**
     * All five fields must match, including lastSeen, so the same ip, port, name and uid seen in
     * different milliseconds compare unequal; hashCode combines the same fields so it stays
     * consistent with this check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoveredReceiver) return false
        if (ip != other.ip) return false
        if (port != other.port) return false
        if (name != other.name) return false
        if (uid != other.uid) return false
        if (lastSeen != other.lastSeen) return false
        return true
    }

    override fun toString(): kotlin.String {
        return "DiscoveredReceiver(ip=" + ip + ", port=" + port + ", name=" + name + ", uid=" + uid + ", lastSeen=" + lastSeen + ")"
    }
}
