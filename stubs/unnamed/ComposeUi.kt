// Stand-in for Compose's Kotlin side: the runtime's Kotlin names, modifiers (fill, draw) and a
// layout that emits a node drawn on an android.graphics.Canvas.
package unnamed

import android.graphics.Canvas

typealias Composer = ComposerApi
typealias ComposerImpl = ComposerState
typealias RecomposeScope = ScopeUpdate

/** A chain of elements, applied in order by the node that carries it. */
class Modifier(val elements: List<Any>)

object ModifierFactory {
    /** The empty modifier that chains start from. */
    val base = Modifier(emptyList())
}

/** DEFAULT fills the whole of what the node is drawn on. */
enum class FillOptions { DEFAULT }

object ModifierFactoryHolder {
    fun fill(modifier: Modifier, options: FillOptions) = Modifier(modifier.elements + options)
}

object DrawModifiers {
    /** The block is handed the Canvas the node draws on. */
    fun drawWith(modifier: Modifier, block: Function1<Any?, Unit>) = Modifier(modifier.elements + block)
}

/** An emitted node: filled, it runs its draw blocks on the canvas; otherwise it has no size. */
class ContentNode(private val nodes: MutableList<Any>) : ComposerState.RememberObserver {
    var modifier = ModifierFactory.base

    fun draw(canvas: Canvas) {
        if (modifier.elements.any { it is FillOptions }) {
            @Suppress("UNCHECKED_CAST")
            modifier.elements.forEach { (it as? Function1<Any?, Unit>)?.invoke(canvas) }
        }
    }

    override fun onRemembered() {
        nodes.add(this)
    }

    override fun onForgotten() {
        nodes.remove(this)
    }
}

object ContentWrapper {
    /** Emits one node carrying modifier; its group keeps the node from one pass to the next. */
    fun render(modifier: Modifier, composer: Composer, changed: Int) {
        val state = composer as ComposerImpl
        state.startReusableGroup(ContentWrapper)
        var node = state.rememberedValue()
        if (node !is ContentNode) {
            node = ContentNode(state.nodes)
            state.updateRememberedValue(node)
        }
        node.modifier = modifier
        state.end(true)
    }
}
