/*
 * Declares narrow, mostly single-method contracts that layout, state, key storage and reanimated
 * node code can call through without depending on the implementing class.
 */
package unnamed

import android.view.View
import com.swmansion.reanimated.NodesManager
import expo.modules.securestore.SecureStoreOptions
import java.security.KeyStore

// The roles MaterialColorRole plays, one interface each.

interface ValueConverter {
    fun convertValue(value: Any?): Any?
}

interface ReturnTypeProvider {
    val returnType: ReturnType
}

interface DescriptorProvider {
    fun getType(): TypeDescriptor
}

interface VerticalArrangement {
    /**
     * Callers supply outPositions with one slot per entry of sizes, the same shape that
     * ArrangementUtils.placeCenter fills with centred offsets.
     */
    fun arrangeHorizontal(density: LayoutNode, totalSize: Int, sizes: IntArray, outPositions: IntArray)

    fun getMainAxisSpacing(): Float
}

interface HorizontalArrangement {
    fun arrangeWithDirection(
        density: LayoutNode,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirection,
        outPositions: IntArray
    )
}

interface DensityHolder {
    fun getDefaultSpacing(): LayoutNode
}

interface ScaleComputer {
    /**
     * Takes two packed sizes; ScaleMath.fitScale reads such longs as a float width in the high 32
     * bits and a float height in the low 32 bits.
     */
    fun maxPackedSize(source: Long, target: Long): Long
}

interface DependencyFactory {
    fun convertKeys(resolver: DependencyResolver): Any
}

interface NodesManagerListener {
    fun initNodesManager(manager: NodesManager)
}

interface KeystoreEncryptor {
    fun buildKeyPrefix(options: SecureStoreOptions): String

    fun buildKeyAlias(options: SecureStoreOptions, requireAuthentication: Boolean): String

    fun generateKeyEntry(store: KeyStore, options: SecureStoreOptions): KeyStore.Entry
}

interface ValueResolver {
    fun resolve(first: Int, second: Int): Int
}

interface InsetsApplier {
    /**
     * Returns an InsetsSnapshot and may also change padding in place, since RelativePaddingState's
     * fields are mutable vars.
     */
    fun applyInsets(view: View, insets: InsetsSnapshot, padding: RelativePaddingState): InsetsSnapshot
}

interface ValueConsumer {
    fun accept(value: Any?)
}

interface StateTransformer {
    fun transform(state: StateValue, context: StateContext): StateValue
}

interface SizeSource {
    fun getPackedInfinity(): Long
}

interface LayoutDirectionSource {
    val layoutDirection: LayoutDirection
}
