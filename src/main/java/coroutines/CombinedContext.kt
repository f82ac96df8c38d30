/*
 * Models a coroutine context as a left-leaning chain of nodes, each holding one element and a left
 * context that ends in a plain Element. Lookups walk leftwards, removal rebuilds only the changed
 * part, and equality compares contents regardless of order.
 */
package coroutines

import java.io.Serializable

class CombinedContext(val element: Element, val left: CoroutineContext) : CoroutineContext,
  Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Because the sizes are equal, finding every element of this context in the other one is
    // enough to prove equality.
    if (other !is CombinedContext || other.size() != size()) return false
    // every element of this context has to be found in the other one
    var cur = this
    while (true) {
      if (other[cur.element.key] != cur.element) {
        return false
      }
      val next = cur.left
      if (next !is CombinedContext) {
        val element = next as Element
        return other[element.key] == element
      }
      cur = next
    }
  }

  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override operator fun <E : Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) cur = next else return next[key]
    }
  }

  override fun minusKey(key: Key<*>): CoroutineContext {
    // If this node holds the key, dropping it leaves exactly the left context.
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // A single remaining element is returned bare instead of being wrapped around an empty
      // context.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(
        element,
        newLeft
      )
    }
  }

  private fun size(): Int {
    var cur = this
    // Starts at 2 because this node and the final non-combined left each count as one.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  override fun toString(): String =
    "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"

}
