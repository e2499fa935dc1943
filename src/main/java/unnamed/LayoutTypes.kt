package unnamed

import kotlin.math.roundToInt

/** The density that arrangements are given. */
interface LayoutNode {
    val density: Float
    val fontScale: Float
}

class LayoutNodeImpl(override val density: Float, override val fontScale: Float) : LayoutNode

enum class LayoutDirection { Ltr, Rtl }

object ArrangementUtils {
    /**
     * Places the children one after another, centred in totalSize; reverse places them from the
     * last child on.
     */
    fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        var current = (totalSize - sizes.sum()).toFloat() / 2
        for (i in if (reverse) sizes.indices.reversed() else sizes.indices) {
            outPositions[i] = current.roundToInt()
            current += sizes[i]
        }
    }

    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }
}

object ScaleMath {
    /** Both sizes pack width in the high 32 bits and height in the low 32 bits. */
    fun fitScale(source: Long, target: Long): Float =
        Math.min(width(target) / width(source), height(target) / height(source))

    private fun width(size: Long) = java.lang.Float.intBitsToFloat((size shr 32).toInt())

    private fun height(size: Long) = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())
}

/** Padding in relative terms, changed in place as insets arrive. */
class RelativePaddingState(var start: Int, var top: Int, var end: Int, var bottom: Int)
