package unnamed

import java.util.regex.Pattern

/** A byte range read from a Content-Range header; end Int.MAX_VALUE runs to the end. */
data class ContentRange(val start: Int, val end: Int) {
    companion object {
        /** Splits "bytes 0-99/100" into "bytes", "0", "99" and "100". */
        val rangePattern: Lazy<Pattern> = lazy { Pattern.compile("[ -/]") }
    }
}

object StringUtils {
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** What an editor offers to group edits: Android's InputConnection has both. */
interface BatchEditor {
    fun beginBatchEdit(): Boolean

    fun endBatchEdit(): Boolean
}

/** Marks text that deleteSpansAroundCursor removes whole. */
class MarkerSpan
