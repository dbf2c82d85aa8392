/*
 * Inbox message record whose equals, hashCode and toString cover all seven stored values,
 * including the mutable clicked count. Because clicked is part of hashCode, changing it while an
 * instance is a key in a hash-based map or set leaves it filed under its old hash.
 */
package inbox

class InboxEntity(
    val id: Long,
    val campaignId: String,
    isClicked: Int,
    val tag: String,
    val receivedTime: Long,
    val expiry: Long,
    val payload: String
) {
    /**
     * Starts at zero, but init overwrites it with the isClicked argument.
     */
    var clicked: Int = 0

    init {
        this.clicked = isClicked
    }

    /**
     * Compares field by field and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxEntity) return false

        if (id != other.id) return false
        if (campaignId != other.campaignId) return false
        if (clicked != other.clicked) return false
        if (tag != other.tag) return false
        if (receivedTime != other.receivedTime) return false
        if (expiry != other.expiry) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold, starting from id and then the remaining fields in
        // declaration order.
        var result = id.hashCode()
        result = 31 * result + campaignId.hashCode()
        result = 31 * result + clicked.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + receivedTime.hashCode()
        result = 31 * result + expiry.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    /**
     * Prints clicked under the label isClicked, the constructor parameter's name.
     */
    override fun toString(): String {
        return "InboxEntity(" +
            "id=$id, " +
            "campaignId=$campaignId, " +
            "isClicked=$clicked, " +
            "tag=$tag, " +
            "receivedTime=$receivedTime, " +
            "expiry=$expiry, " +
            "payload=$payload" +
            ")"
    }
}
