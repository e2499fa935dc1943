/*
 * Exercises the unrelated behaviours reached through MaterialColorRole: keystore-backed item
 * encryption, centred arrangement, value conversion by kind, packed content scaling, padding from
 * window insets, Content-Range parsing, span deletion around the cursor, touch event dispatch,
 * curve interpolation, pass-through helpers and icon drawing. Instance tests share one role built
 * with kind 16, and the static helpers are called on the class itself. Everything runs under
 * Robolectric.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import com.facebook.react.uimanager.events.EventDispatcher
import com.swmansion.reanimated.NodesManager
import expo.modules.securestore.SecureStoreOptions
import java.io.File
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.Executor
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MaterialColorRoleTest {
    private val role = MaterialColorRole(16)

    /**
     * Runs a suspending block to completion on the current thread inside assertThrows and returns
     * the thrown exception of the expected type.
     */
    private fun <T : Throwable> fails(type: Class<T>, block: suspend () -> Unit): T =
        assertThrows(type) { runBlocking { block() } }

    /**
     * Puts the first float's raw bits in the high 32 bits and the second's in the low 32. The mask
     * stops the sign extension of the second float from overwriting the high half.
     */
    private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test
    fun secureStore() {
        // Registers the provider so that the "AndroidKeyStore" keystore type can be looked up in
        // this test.
        Security.addProvider(AndroidKeyStoreProvider())
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val options = SecureStoreOptions(keychainService = "svc")
        val authenticator = CipherAuthenticator(BiometricPrompt())
        val entry = role.generateKeyEntry(store, options) as KeyStore.SecretKeyEntry
        assertEquals(32, entry.secretKey.encoded.size)
        // The alias joins the cipher transformation, the keychain service and an unauthenticated
        // suffix. Options that require authentication produce a separate alias.
        assertTrue(store.containsAlias("AES/GCM/NoPadding:svc:keystoreUnauthenticated"))
        val item = runBlocking { role.encryptItem("secret", entry, options, authenticator) }
        suspend fun decrypt(field: String, value: Any) =
            role.decryptItem("k", JSONObject(item.toString()).put(field, value), entry, options, authenticator)
        // tlen records the GCM tag length in bits. Decrypting with the recorded 128 gives back the
        // plaintext.
        assertEquals(128, item.getInt("tlen"))
        assertEquals("secret", runBlocking { decrypt("tlen", 128) })
        // Flipping the low bit of the first byte of either the ciphertext or the IV must make the
        // GCM tag check fail with AEADBadTagException. Flag 2 re-encodes the bytes without line
        // wraps.
        for (field in listOf("ct", "iv")) {
            val bytes = Base64.decode(item.getString(field), 0).also { it[0] = (it[0].toInt() xor 1).toByte() }
            fails(AEADBadTagException::class.java) { decrypt(field, Base64.encodeToString(bytes, 2)) }
        }
        // A stored tag length other than the one used at encryption, here 64, is rejected as an
        // EncryptionException with code 7.
        assertEquals(7, fails(EncryptionException::class.java) { decrypt("tlen", 64) }.code)
        val authOptions = SecureStoreOptions(keychainService = "svc", requireAuthentication = true)
        val authEntry = role.generateKeyEntry(store, authOptions) as KeyStore.SecretKeyEntry
        assertTrue(store.containsAlias("AES/GCM/NoPadding:svc:keystoreAuthenticated"))
        // With a key that requires authentication, encryption through this authenticator fails
        // with AuthenticationError.
        fails(AuthenticationError::class.java) { role.encryptItem("secret", authEntry, authOptions, authenticator) }
    }

    @Test
    fun centreArrangement() {
        val (out, sizes, d) = Triple(IntArray(2), intArrayOf(10, 20), MaterialColorRole.DENSITY)
        // Centring: 30 px of children in 100 px leaves 70 px free, so the first child starts at 35
        // and the second follows at 45.
        role.arrangeHorizontal(d, 100, sizes, out)
        assertArrayEquals(intArrayOf(35, 45), out)
        role.arrangeWithDirection(d, 100, sizes, LayoutDirection.Ltr, out)
        assertArrayEquals(intArrayOf(35, 45), out)
        // Right-to-left mirrors the positions. The 10 px child ends at 100 - 35 = 65, so it starts
        // at 55, and the 20 px child starts at 35.
        role.arrangeWithDirection(d, 100, sizes, LayoutDirection.Rtl, out)
        assertArrayEquals(intArrayOf(55, 35), out)
        assertEquals(0f, role.getMainAxisSpacing(), 0f)
        assertEquals("Arrangement#Center", role.toString())
    }

    @Test
    fun valueConversion() {
        val (five, six, other) = listOf(MaterialColorRole.KIND_5, MaterialColorRole.KIND_6, MaterialColorRole.KIND_7)
        val file = File("data.bin")
        // KIND_6 turns a File into its absolute path, KIND_5 turns a list of numbers into a
        // DoubleArray, and KIND_7 returns whatever the ValueProvider's provide gives.
        assertEquals(file.absolutePath, six.convertValue(file))
        assertArrayEquals(doubleArrayOf(1.0, 2.5), five.convertValue(listOf(1, 2.5)) as DoubleArray, 0.0)
        assertEquals("typed", other.convertValue(object : ValueProvider {
            override fun provide() = "typed"
        }))
        // Each kind also reports its own return type, and all three kinds pass null straight
        // through.
        assertEquals(listOf(ReturnType.UNKNOWN, ReturnType.STRING, ReturnType.JS_TYPED_ARRAY), listOf(five, six, other).map { it.returnType })
        assertEquals(listOf(null, null, null), listOf(five, six, other).map { it.convertValue(null) })
        assertThrows(IllegalStateException::class.java) { role.getType() }
    }

    @Test
    fun contentScale() {
        // The result is the smaller of the two per-axis ratios, placed in both halves. 30/10 = 3
        // and 20/20 = 1 give 1, while 30/40 = 0.75 and 5/20 = 0.25 give 0.25.
        assertEquals(pack(1f, 1f), role.maxPackedSize(pack(10f, 20f), pack(30f, 20f)))
        assertEquals(pack(0.25f, 0.25f), role.maxPackedSize(pack(40f, 20f), pack(30f, 5f)))
        // The packed infinity is two NaN floats, matching the layout that pack builds.
        assertEquals(pack(Float.NaN, Float.NaN), role.getPackedInfinity())
    }

    @Test
    fun insets() {
        val context = RuntimeEnvironment.getApplication()
        val insets = InsetsSnapshot(
            WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 0, 20, 30)).build()
        )
        for (rtl in listOf(false, true)) {
            val view = View(context)
            view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            val p = RelativePaddingState(5, 1, 2, 3)
            // applyInsets returns the very insets object it was given and writes the new padding
            // both into the RelativePaddingState and onto the view.
            assertSame(insets, role.applyInsets(view, insets, p))
            // The start side takes the left inset in LTR and the right inset in RTL. So start 5
            // becomes 15 or 25, and end 2 becomes 22 or 12. The top inset is 0, so top stays 1,
            // and bottom 3 plus 30 becomes 33.
            val expected = if (rtl) listOf(25, 1, 12, 33) else listOf(15, 1, 22, 33)
            assertEquals(expected, listOf(p.start, p.top, p.end, p.bottom))
            assertEquals(expected, listOf(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom))
        }
    }

    @Test
    fun contentRange() {
        // An end of length - 1, here 99 of 100, is stored as Int.MAX_VALUE, meaning it runs to the
        // end. A shorter range keeps its own end.
        assertEquals(ContentRange(0, Int.MAX_VALUE), MaterialColorRole.parseContentRange("bytes 0-99/100"))
        assertEquals(ContentRange(0, 49), MaterialColorRole.parseContentRange("bytes 0-49/100"))
        assertNull(MaterialColorRole.parseContentRange(null))
        // Each header breaks one rule: it has no total, uses a unit other than bytes, starts after
        // it ends, or has a non-numeric start. All four share one message format that quotes the
        // header.
        for (header in listOf("bytes 0-99", "items 0-49/100", "bytes 50-49/100", "bytes a-49/100")) {
            val e = assertThrows(IllegalArgumentException::class.java) { MaterialColorRole.parseContentRange(header) }
            assertEquals("Invalid Content-Range header value: \"$header\"", e.message)
        }
        // formatOptionalInt turns the open-ended Int.MAX_VALUE back into an empty string.
        assertEquals("", MaterialColorRole.formatOptionalInt(Int.MAX_VALUE))
        assertEquals("49", MaterialColorRole.formatOptionalInt(49))
    }

    @Test
    fun spansAroundCursor() {
        val batches = ArrayList<String>()
        fun text(value: String, cursor: Int, from: Int, to: Int) = SpannableStringBuilder(value).apply {
            setSpan(MarkerSpan(), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Selection.setSelection(this, cursor)
        }
        // The marker span covers "llo" (indices 2 to 5), and the cursor at 4 sits inside it.
        val editable = text("hello world", 4, 2, 5)
        val editor = object : BatchEditor {
            override fun beginBatchEdit() = batches.add("begin " + editable)
            override fun endBatchEdit() = batches.add("end " + editable)
        }
        fun delete(text: Editable?, before: Int, points: Boolean = false) =
            MaterialColorRole.deleteSpansAroundCursor(editor, text, before, 0, points)
        assertTrue(delete(editable, 1))
        // Deleting one character before a cursor inside the span removes the whole span text,
        // "llo", wrapped in one begin/end batch pair.
        assertEquals(listOf("begin hello world", "end he world"), batches)
        // Here the span covers the surrogate pair at indices 1 to 3. With points set, the one code
        // point before cursor 3 is that whole pair, so the span goes and "ab" remains.
        val emoji = text("a\uD83D\uDE00b", 3, 1, 3)
        assertTrue(delete(emoji, 1, true))
        assertEquals("ab", emoji.toString())
        // Each false case opens no batch: null text, a negative count, a selection range instead
        // of a cursor, a cursor between the two surrogates, and a span that does not reach the
        // character before the cursor. A final batch count of four shows that only the two
        // successful calls batched.
        assertFalse(delete(null, 1))
        assertFalse(delete(text("abc", 1, 0, 1), -1))
        assertFalse(delete(text("abc", 1, 0, 1).apply { Selection.setSelection(this, 0, 2) }, 1))
        assertFalse(delete(text("a\uD83D\uDE00b", 2, 1, 3), 1, true))
        assertFalse(delete(text("abcdef", 5, 0, 1), 1))
        assertEquals(4, batches.size)
    }

    @Test
    fun touchEvents() {
        val context = RuntimeEnvironment.getApplication()
        val (target, root) = Pair(TouchTarget(), TouchTarget())
        // Each view's tag is the set of touch targets listening on it: view 1 holds root, view 3
        // holds target, and the other views hold none.
        val views = listOf(setOf(), setOf(root), setOf(), setOf(target), setOf<TouchTarget>()).mapIndexed { i, listens ->
            ViewTarget(i, View(context).apply { tag = listens })
        }
        val motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        val sent = ArrayList<TouchEvent>()
        val recorder = object : EventDispatcher {
            override fun dispatchEvent(event: TouchEvent) {
                sent.add(event)
            }
            override fun registerListener(listener: DispatchListener) {}
        }
        // The recording dispatcher receives one event per listed view, in list order, each
        // carrying the event name and the original motion.
        MaterialColorRole.dispatchTouchEvent("topTouchStart", TouchEventKind.START, motion, ArrayList(views.take(2)), recorder)
        assertEquals(listOf(0, 1), sent.map { it.viewId })
        assertTrue(sent.all { it.eventName == "topTouchStart" && it.motionEvent!!.x == 1f })
        // With the role as dispatcher, each of the five views produces one log entry under the
        // BlackHoleEventDispatcher tag.
        MaterialColorRole.dispatchTouchEvent("topTouchStart", TouchEventKind.START, motion, ArrayList(views), role)
        assertEquals(5, ShadowLog.getLogsForTag("BlackHoleEventDispatcher").size)
        assertEquals(listOf(0, 1, 3), MaterialColorRole.filterTargetViews(views, target, root, false).map { (it as ViewTarget).viewId })
        assertEquals(views, MaterialColorRole.filterTargetViews(views, target, root, true))
        // containsAnyTarget is true when some view's tag set holds target or root. View 3 holds
        // target, while views 0 and 4 hold neither.
        assertTrue(MaterialColorRole.containsAnyTarget(views.subList(2, 4), target, root))
        assertFalse(MaterialColorRole.containsAnyTarget(listOf(views[0], views[4]), target, root))
    }

    @Test
    fun curve() {
        val xs = floatArrayOf(1f, 2f)
        val ys = floatArrayOf(10f, 30f)
        // The three inputs fall below the first x, above the last x, and between 0 and the first
        // x, so each one checks a different out-of-range branch.
        assertEquals(-20f, MaterialColorRole.interpolateCurve(-1.5f, xs, ys), 0f)
        assertEquals(60f, MaterialColorRole.interpolateCurve(4f, xs, ys), 0f)
        assertEquals(5f, MaterialColorRole.interpolateCurve(0.5f, xs, ys), 0f)
    }

    @Test
    fun convertKeysAndPassThrough() {
        val executor = Executor { it.run() }
        // The resolver maps this type pair to the executor, and convertKeys wraps that same
        // executor in an ExecutorComponent.
        val resolver = DependencyResolver(mapOf(TypeToken(BiometricPromptInfo::class.java, Executor::class.java) to executor))
        assertSame(executor, (role.convertKeys(resolver) as ExecutorComponent).executor)
        // resolve returns its first argument and transform returns the state unchanged. accept,
        // initNodesManager and registerListener only need to complete without throwing.
        assertEquals(3, role.resolve(3, 4))
        val state = object : StateValue {}
        assertSame(state, role.transform(state, object : StateContext {}))
        role.accept("ignored")
        role.initNodesManager(NodesManager())
        role.registerListener(object : DispatchListener {})
        // getInstance returns one shared instance of kind 0, while the two-context constructor
        // sets kind 28.
        assertTrue(MaterialColorRole.getInstance().let { it === MaterialColorRole.getInstance() && it.kind == 0 })
        assertEquals(28, MaterialColorRole(object : OwnerContext {}, object : BindingContext {}).kind)
        assertEquals(LayoutDirection.Ltr, role.layoutDirection)
        assertEquals(listOf(1f, 1f), role.getDefaultSpacing().let { listOf(it.density, it.fontScale) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawIcon() {
        val composer = ComposerState()
        val drawable = ColorDrawable(Color.RED)
        val content = ComposableContent { c, _ -> role.drawIcon(drawable, c, 0) }
        composer.compose(content)
        val node = composer.nodes.single() as ContentNode
        // NATIVE graphics mode lets the canvas draw real pixels. Red in both corners shows the
        // drawable filled the whole 4x4 bitmap.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        node.draw(Canvas(bitmap))
        assertEquals(listOf(Color.RED, Color.RED), listOf(bitmap.getPixel(0, 0), bitmap.getPixel(3, 3)))
        // Composing the same content again keeps the node's modifier instance. recompose builds a
        // new modifier but still leaves the single node in place.
        val drawn = node.modifier
        composer.compose(content)
        assertSame(drawn, node.modifier)
        composer.recompose()
        assertNotSame(drawn, node.modifier)
        assertEquals(listOf(node), composer.nodes)
    }
}
