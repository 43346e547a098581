/*
 * Pairs a stored payload with its queue id; two items are equal only when both id and payload
 * match, and a null payload hashes as 0.
 */
package logsync

class QueueItem<T>(val payload: T, val itemId: Long) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QueueItem<*>) return false

    if (itemId != other.itemId) return false
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemId.hashCode()
    result = 31 * result + (payload?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Item(id=$itemId, data=$payload)"
  }
}
