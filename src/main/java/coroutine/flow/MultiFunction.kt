/*
 * Packs several small conversions into one function type, with the kind given at construction
 * picking the branch; the companion holds ready instances for kinds 1 to 7 and 9.
 */
package coroutine.flow

import concurrency.ErrorElement
import concurrency.StateElement
import coroutines.Element
import layout.LayoutInfo

// One function object whose behaviour is selected by kind
class MultiFunction(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return toFloat(p1 as LayoutInfo)
      1 -> {
        val list = p1 as List<*>
        return FlowSource(list[0] as Int)
      }
      // toFloat only measures the extent for kind 0, so kind 2 always yields Float.MAX_VALUE and
      // ignores the layout.
      2 -> return toFloat(p1 as LayoutInfo)
      3 -> return p1 == null
      4 -> return p1 as String
      // The safe cast returns null, rather than throwing, when the element is some other type.
      5 -> return (p1 as Element?) as? StateElement
      6 -> return (p1 as Element?) as? ErrorElement
      7 -> return p1
      8 -> return null
      else -> return String.format("%02x", (p1 as Number).toByte())
    }
  }

  /**
   * Branches on the instance's kind, not on the argument.
   */
  fun toFloat(layoutInfo: LayoutInfo): Float {
    return when (kind) {
      0 -> layoutInfo.extent().toFloat()
      else -> Float.MAX_VALUE
    }
  }

  companion object {
    val listToValue = MultiFunction(1)
    val layoutToMaxFloat = MultiFunction(2)
    val isNull = MultiFunction(3)
    val identity = MultiFunction(7)
    val lineIdentity = MultiFunction(4)
    val asStateArray = MultiFunction(5)
    val asErrorArray = MultiFunction(6)
    val byteToHex = MultiFunction(9)
  }
}
