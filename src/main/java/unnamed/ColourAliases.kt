/*
 * Gives NeutralToneFactory and SchemeConfig second names for Kotlin callers.
 */
package unnamed

typealias DimToneFactory = NeutralToneFactory

typealias SchemeSpec = SchemeConfig
