/*
 * Bundles many small, unrelated strategy implementations into one class whose integer kind changes
 * behaviour in only a few members: convertValue, returnType and toString branch on it, and the
 * other members act the same for any kind. The companion keeps shared instances for kinds 1
 * through 14 plus a lazily created kind-0 singleton. The largest parts are a keystore-backed
 * AES-GCM pair: generateKeyEntry and buildKeyAlias create the key that encryptItem and decryptItem
 * use, and the JSON that encryptItem writes is what decryptItem reads. The rest are ColorToken
 * factories, centring arrangements and static helpers for touch targets, Content-Range parsing,
 * curve interpolation and span-aware deletion around a cursor.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.facebook.react.uimanager.events.EventDispatcher
import com.swmansion.reanimated.NodesManager
import expo.modules.securestore.SecureStoreOptions
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.spec.InvalidParameterSpecException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONException
import org.json.JSONObject

class MaterialColorRole(@JvmField val kind: Int) : ValueConverter, EventDispatcher, VerticalArrangement,
    HorizontalArrangement, DensityHolder, ScaleComputer, DependencyFactory, NodesManagerListener,
    ReturnTypeProvider, KeystoreEncryptor, ValueResolver, InsetsApplier, ValueConsumer, StateTransformer,
    SizeSource, LayoutDirectionSource, DescriptorProvider {

    /**
     * Both arguments are ignored, and every instance built this way has kind 28, which
     * convertValue and returnType handle through their else branches.
     */
    constructor(owner: OwnerContext, binding: BindingContext) : this(28)

    /**
     * Kind 5 hands the value to ValueConversions with mode 2. Kind 6 expects a File and returns
     * its absolute path. Any other kind expects a ValueProvider. A null value gives null in the
     * last two branches, and a value of the wrong type fails the cast with ClassCastException.
     */
    override fun convertValue(value: Any?): Any? =
        when (kind) {
            5 -> ValueConversions.convert(2, value)
            6 -> (value as File?)?.absolutePath
            else -> (value as ValueProvider?)?.provide()
        }

    /**
     * Mirrors convertValue branch by branch, so the declared type for kinds 5, 6 and the fallback
     * matches what convertValue produces; changing one side without the other breaks that pairing.
     */
    override val returnType: ReturnType
        get() =
            when (kind) {
                5 -> ReturnType.UNKNOWN
                6 -> ReturnType.STRING
                else -> ReturnType.JS_TYPED_ARRAY
            }

    /**
     * Always throws, so callers must read returnType instead of asking for a descriptor.
     */
    override fun getType(): TypeDescriptor {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * Each ColorToken factory passes a name, two tone factories, a flag, the shared
     * PrimaryToneFactory(21, this), null, a ContrastLevels set and a ContainerToneFactory.
     * Primary, secondary, tertiary and error use levels 3.0, 4.5, 7.0, 7.0, while container and
     * fixed roles use 1.0, 1.0, 3.0, 4.5. Every call builds a new token.
     */
    fun createPrimaryToken(): ColorToken =
        ColorToken(
            "primary",
            AccentToneFactory(19),
            AccentToneFactory(20),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0),
            ContainerToneFactory(6, this)
        )

    fun createPrimaryContainerToken(): ColorToken =
        ColorToken(
            "primary_container",
            SurfaceToneFactory(4),
            SurfaceToneFactory(5, this),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(15, this)
        )

    fun createPrimaryFixedToken(): ColorToken =
        ColorToken(
            "primary_fixed",
            PrimaryToneFactory(10),
            PrimaryToneFactory(11),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(26, this)
        )

    fun createPrimaryFixedDimToken(): ColorToken =
        ColorToken(
            "primary_fixed_dim",
            PrimaryToneFactory(12),
            PrimaryToneFactory(14),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(27, this)
        )

    fun createSecondaryToken(): ColorToken =
        ColorToken(
            "secondary",
            PrimaryToneFactory(19),
            PrimaryToneFactory(20),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0),
            SecondaryToneFactory(0, this)
        )

    fun createSecondaryContainerToken(): ColorToken =
        ColorToken(
            "secondary_container",
            AccentToneFactory(29),
            SurfaceToneFactory(0, this),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(12, this)
        )

    fun createSecondaryFixedToken(): ColorToken =
        ColorToken(
            "secondary_fixed",
            SurfaceToneFactory(24),
            SurfaceToneFactory(25),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(17, this)
        )

    fun createSecondaryFixedDimToken(): ColorToken =
        ColorToken(
            "secondary_fixed_dim",
            PrimaryToneFactory(3),
            PrimaryToneFactory(5),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(25, this)
        )

    fun createTertiaryToken(): ColorToken =
        ColorToken(
            "tertiary",
            AccentToneFactory(25),
            AccentToneFactory(26),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0),
            ContainerToneFactory(10, this)
        )

    fun createTertiaryContainerToken(): ColorToken =
        ColorToken(
            "tertiary_container",
            PrimaryToneFactory(15),
            PrimaryToneFactory(16, this),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(28, this)
        )

    /**
     * Ignores the density argument and centres sizes within totalSize without reversing, whatever
     * the layout direction; arrangeWithDirection is the direction-aware variant.
     */
    override fun arrangeHorizontal(density: LayoutNode, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementUtils.placeCenter(totalSize, sizes, outPositions, false)
    }

    fun createTertiaryFixedToken(): ColorToken =
        ColorToken(
            "tertiary_fixed",
            AccentToneFactory(16),
            AccentToneFactory(18),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(5, this)
        )

    fun createTertiaryFixedDimToken(): ColorToken =
        ColorToken(
            "tertiary_fixed_dim",
            SurfaceToneFactory(28),
            SurfaceToneFactory(29),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(21, this)
        )

    /**
     * Returns the shared companion DENSITY object, built with 1.0 and 1.0, so every caller gets
     * the same instance.
     */
    override fun getDefaultSpacing(): LayoutNode {
        return DENSITY
    }

    override fun getMainAxisSpacing(): Float {
        return 0.0f
    }

    /**
     * The prefix names the cipher transformation used by encryptItem and decryptItem, followed by
     * the keychain service, so keys are kept apart per service.
     */
    override fun buildKeyPrefix(options: SecureStoreOptions): String =
        "AES/GCM/NoPadding:" + options.keychainService

    /**
     * Both longs pack two floats, the first in the high 32 bits and the second in the low 32 bits.
     * If neither source component exceeds its target component, the scale is 1.0; otherwise
     * ScaleMath.fitScale decides. For example, source 100 by 50 inside target 200 by 100 fits and
     * returns 1.0 packed twice.
     */
    override fun maxPackedSize(source: Long, target: Long): Long {
        val fits =
            java.lang.Float.intBitsToFloat((source shr 32).toInt()) <= java.lang.Float.intBitsToFloat((target shr 32).toInt()) &&
                java.lang.Float.intBitsToFloat((source and 0xFFFFFFFFL).toInt()) <= java.lang.Float.intBitsToFloat((target and 0xFFFFFFFFL).toInt())
        val scale = if (fits) 1.0f else ScaleMath.fitScale(source, target)
        // Raw bits keep the float's exact pattern. Masking the low copy stops sign extension from
        // overwriting the high half when the scale's sign bit is set.
        val rawBits = java.lang.Float.floatToRawIntBits(scale)
        return (rawBits.toLong() shl 32) or (rawBits.toLong() and 0xFFFFFFFFL)
    }

    override fun initNodesManager(manager: NodesManager) {}

    /**
     * Looks up an Executor registered under a TypeToken that pairs BiometricPromptInfo with
     * Executor and wraps it in an ExecutorComponent. A lookup result that is not an Executor fails
     * the cast.
     */
    override fun convertKeys(resolver: DependencyResolver): Any {
        val token = TypeToken(BiometricPromptInfo::class.java, Executor::class.java)
        val executor = resolver.get(token) as Executor
        return ExecutorComponent(executor)
    }

    override fun getPackedInfinity(): Long {
        return 9205357640488583168L
    }

    /**
     * Reports the shared LTR constant for every kind.
     */
    override val layoutDirection: LayoutDirection
        get() = LAYOUT_DIRECTION

    /**
     * Builds a 256-bit AES key for GCM without padding under the alias from buildKeyAlias,
     * requiring user authentication exactly when options.requireAuthentication is true. The
     * generator uses the keystore's own provider, so the key is created inside that store and then
     * read back by alias. A missing entry, or one that is not a secret-key entry, raises
     * UnrecoverableEntryException.
     */
    override fun generateKeyEntry(store: KeyStore, options: SecureStoreOptions): KeyStore.Entry {
        val alias = buildKeyAlias(options, options.requireAuthentication)
        // One key serves both directions.
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setUserAuthenticationRequired(options.requireAuthentication).build()
        val generator = KeyGenerator.getInstance("AES", store.provider)
        generator.init(spec)
        generator.generateKey()
        return store.getEntry(alias, null) as? KeyStore.SecretKeyEntry
            ?: throw UnrecoverableEntryException("Could not retrieve the newly generated secret key entry")
    }

    /**
     * For example, keychain service "auth" with authentication gives
     * "AES/GCM/NoPadding:auth:keystoreAuthenticated". Authenticated and unauthenticated items
     * therefore use separate keys, and the flag passed in decides which one, not the value held in
     * options.
     */
    override fun buildKeyAlias(options: SecureStoreOptions, requireAuthentication: Boolean): String {
        val suffix = if (requireAuthentication) "keystoreAuthenticated" else "keystoreUnauthenticated"
        return buildKeyPrefix(options) + ":" + suffix
    }

    /**
     * Ignores second and returns first unchanged.
     */
    override fun resolve(first: Int, second: Int): Int {
        return first
    }

    /**
     * Drops the event after logging its name, so nothing reaches JavaScript. registerListener
     * below does nothing, so this dispatcher holds no state.
     */
    override fun dispatchEvent(event: TouchEvent) {
        DebugLog.log(
            "BlackHoleEventDispatcher",
            "Trying to emit event to JS, but the React instance isn't ready. Event: " + event.eventName
        )
    }

    override fun registerListener(listener: DispatchListener) {}

    override fun arrangeWithDirection(
        density: LayoutNode,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirection,
        outPositions: IntArray
    ) {
        // Only LTR leaves the order as is; any other direction passes true to placeCenter and
        // reverses the placement. In LTR this matches arrangeHorizontal.
        if (direction == LayoutDirection.Ltr) {
            ArrangementUtils.placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementUtils.placeCenter(totalSize, sizes, outPositions, true)
    }

    /**
     * Adds the system insets to the stored padding state and applies the result. The state is
     * changed in place. In RTL, right feeds start and left feeds end. For
     * example, in LTR with left 10, right 20 and start 5, start becomes 15 and end grows by 20.
     */
    override fun applyInsets(view: View, insets: InsetsSnapshot, padding: RelativePaddingState): InsetsSnapshot {
        // Insets accumulate: each call adds to the values already held in padding, so applying the
        // same insets twice adds them twice.
        padding.bottom += insets.systemBottom()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.systemLeft()
        val right = insets.systemRight()
        padding.start += if (isRtl) right else left
        padding.end += if (isRtl) left else right
        // Top is passed through unchanged because no top inset is added. Relative padding lets the
        // view map start and end to its own left and right.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        // Returns the insets it received as they are, without consuming any of them.
        return insets
    }

    override fun accept(value: Any?) {}

    /**
     * Returns state unchanged and never reads context.
     */
    override fun transform(state: StateValue, context: StateContext): StateValue {
        return state
    }

    /**
     * A restartable composable: it opens a restart group, works out whether the drawable changed,
     * then either emits its content or skips to the group end. A changed drawable contributes bit
     * 4 and an unchanged one bit 2, merged with the caller's changedFlags.
     */
    fun drawIcon(drawable: Drawable, composer: Composer, changedFlags: Int) {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(257732500)
        val flags = (if (composerImpl.changed(drawable)) 4 else 2) or changedFlags
        // The second argument is true unless the low two bits of flags equal exactly 2, so whether
        // the body runs depends on both the drawable check and the caller's bits.
        if (composerImpl.shouldExecute(1 and flags, (3 and flags) != 2)) {
            val modifier: Modifier = ModifierFactoryHolder.fill(ModifierFactory.base, FillOptions.DEFAULT)
            val changed: Boolean = composerImpl.changed(drawable)
            // The draw lambda is remembered across recompositions and rebuilt only when the
            // drawable changed or nothing is stored yet, so an unchanged drawable reuses the same
            // lambda instance.
            var remembered: Any? = composerImpl.rememberedValue()
            if (changed || remembered === EmptyMarker.EMPTY) {
                remembered = DrawableDrawLambda(26, drawable)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            ContentWrapper.render(
                DrawModifiers.drawWith(modifier, remembered as Function1<Any?, Unit>),
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope gets a block holding changedFlags, this instance and the drawable, so a
        // restart of this group has the same inputs as this call.
        val scope: RecomposeScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ScopeUpdateLambda(changedFlags, 1, this, drawable)
        }
    }

    /**
     * Only kind 16 has its own name. Every other kind uses the default Object string.
     */
    override fun toString(): String {
        if (kind != 16)
            return super.toString()
        else
            return "Arrangement#Center"
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class,
        AuthenticationError::class
    )
    /**
     * Encrypts plaintext as UTF-8 with a fresh IV chosen by the cipher and returns JSON with the
     * Base64 ciphertext under ct, the Base64 IV under iv and the tag length in bits under tlen.
     * The cipher is initialised before authenticator.authenticate runs, so the authenticator
     * receives a ready cipher.
     */
    suspend fun encryptItem(
        plaintext: String,
        entry: KeyStore.SecretKeyEntry,
        options: SecureStoreOptions,
        authenticator: CipherAuthenticator
    ): JSONObject {
        val secretKey: SecretKey = entry.secretKey
        val cipherInstance = Cipher.getInstance("AES/GCM/NoPadding")
        cipherInstance.init(Cipher.ENCRYPT_MODE, secretKey)
        // The GCM parameters must be read after init, because only then does the
        // cipher hold the IV it generated. They are read before authenticate, so the IV stored is
        // the one the returned cipher uses.
        val parameterSpec = cipherInstance.parameters.getParameterSpec(GCMParameterSpec::class.java)
        val requireAuthentication = options.requireAuthentication
        val promptConfig =
            AuthPromptConfig(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        // doFinal runs on the cipher that authenticate returns, not necessarily on cipherInstance
        // itself.
        val cipher = authenticator.authenticate(cipherInstance, promptConfig)
        val bytes = plaintext.toByteArray(StandardCharsets.UTF_8)
        // The stored strings hold no line breaks.
        val ciphertext = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
        val iv = Base64.encodeToString(parameterSpec.iv, Base64.NO_WRAP)
        val tLen = parameterSpec.tLen
        // These three keys are what decryptItem reads. No requireAuthentication field is written
        // here, and decryptItem reads that field with optBoolean, which gives false when it is
        // absent.
        return JSONObject().put("ct", ciphertext).put("iv", iv).put("tlen", tLen)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class,
        AuthenticationError::class,
        EncryptionException::class
    )
    /**
     * Reverses encryptItem: it decodes ct and iv, rebuilds the GCM parameters from iv and tlen,
     * initialises the cipher in decrypt mode, passes it through the authenticator and decodes the
     * result as UTF-8. getString and getInt throw JSONException when a field is missing.
     */
    suspend fun decryptItem(
        key: String,
        item: JSONObject,
        entry: KeyStore.SecretKeyEntry,
        options: SecureStoreOptions,
        authenticator: CipherAuthenticator
    ): String {
        val ciphertextString = item.getString("ct")
        val ivString = item.getString("iv")
        val tagLength = item.getInt("tlen")
        // Base64.DEFAULT decoding also accepts the NO_WRAP strings that encryptItem writes.
        val ciphertext = Base64.decode(ciphertextString, Base64.DEFAULT)
        val iv = Base64.decode(ivString, Base64.DEFAULT)
        val spec = GCMParameterSpec(tagLength, iv)
        val cipherInstance = Cipher.getInstance("AES/GCM/NoPadding")
        // The prompt flag comes from the stored item, not from options, so whether authentication
        // is requested follows what the item holds.
        val requireAuthentication = item.optBoolean("requireAuthentication")
        // Tag lengths below 96 bits are refused before the cipher is initialised. For example,
        // tlen 128 passes and tlen 64 throws EncryptionException.
        if (tagLength < 96) {
            throw EncryptionException(
                "Authentication tag length must be at least 96 bits long",
                key,
                options.keychainService,
                null,
                7
            )
        }
        cipherInstance.init(Cipher.DECRYPT_MODE, entry.secretKey, spec)
        val promptConfig =
            AuthPromptConfig(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        // In GCM, doFinal checks the tag, so altered ciphertext or a wrong IV throws
        // AEADBadTagException, a kind of BadPaddingException, instead of returning text.
        val bytes = authenticator.authenticate(cipherInstance, promptConfig).doFinal(ciphertext)
        return String(bytes, StandardCharsets.UTF_8)
    }

    fun createErrorToken(): ColorToken =
        ColorToken(
            "error",
            AccentToneFactory(3),
            AccentToneFactory(4),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(3.0, 4.5, 7.0, 7.0),
            ContainerToneFactory(2, this)
        )

    fun createErrorContainerToken(): ColorToken =
        ColorToken(
            "error_container",
            AccentToneFactory(14),
            AccentToneFactory(15),
            true,
            PrimaryToneFactory(21, this),
            null,
            ContrastLevels(1.0, 1.0, 3.0, 4.5),
            ContainerToneFactory(4, this)
        )

    companion object {
        // Public and mutable; getInstance only fills it when it is null.
        @JvmField
        var sharedInstance: MaterialColorRole? = null

        // Each constant is created once, when the companion initialises, and then reused.
        @JvmField
        val KIND_1 = MaterialColorRole(1)

        @JvmField
        val KIND_2 = MaterialColorRole(2)

        @JvmField
        val KIND_3 = MaterialColorRole(3)

        @JvmField
        val LAYOUT_DIRECTION: LayoutDirection = LayoutDirection.Ltr

        @JvmField
        val DENSITY: LayoutNodeImpl = LayoutNodeImpl(1.0f, 1.0f)

        @JvmField
        val KIND_4 = MaterialColorRole(4)

        @JvmField
        val KIND_5 = MaterialColorRole(5)

        @JvmField
        val KIND_6 = MaterialColorRole(6)

        @JvmField
        val KIND_7 = MaterialColorRole(7)

        @JvmField
        val KIND_8 = MaterialColorRole(8)

        @JvmField
        val KIND_9 = MaterialColorRole(9)

        @JvmField
        val KIND_10 = MaterialColorRole(10)

        @JvmField
        val KIND_11 = MaterialColorRole(11)

        @JvmField
        val KIND_12 = MaterialColorRole(12)

        @JvmField
        val KIND_13 = MaterialColorRole(13)

        @JvmField
        val KIND_14 = MaterialColorRole(14)

        // Returns null for a null header. Otherwise ContentRange.rangePattern must split the
        // header into exactly four parts: the word bytes, start, end and total, with start < end <
        // total, so a one-byte range such as 5 to 5 is refused. An end at the last byte is stored
        // as Int.MAX_VALUE: parts bytes, 0, 99, 100 give (0, MAX_VALUE), while bytes, 0, 99, 200
        // give (0, 99).
        @JvmStatic
        fun parseContentRange(header: String?): ContentRange? {
            if (header == null) {
                return null
            } else {
                try {
                    val pattern = ContentRange.rangePattern.value
                    val parts = pattern.split(header)
                    ArrangementUtils.checkArgument(parts.size == 4)
                    ArrangementUtils.checkArgument(StringUtils.areEqual(parts[0], "bytes"))
                    val start = parts[1].toInt()
                    val end = parts[2].toInt()
                    val total = parts[3].toInt()
                    ArrangementUtils.checkArgument(end > start)
                    ArrangementUtils.checkArgument(total > end)
                    if (end >= total - 1) {
                        return ContentRange(
                            start,
                            Int.MAX_VALUE
                        )
                    } else {
                        return ContentRange(start, end)
                    }
                } catch (e: IllegalArgumentException) {
                    // toInt throws NumberFormatException, which is an IllegalArgumentException, so
                    // non-numeric parts are also rethrown here with the header text and the
                    // original cause.
                    throw IllegalArgumentException(
                        String.format(
                            null,
                            "Invalid Content-Range header value: \"%s\"",
                            header
                        ),
                        e
                    )
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): MaterialColorRole {
            if (sharedInstance == null) {
                sharedInstance = MaterialColorRole(0)
            }
            return sharedInstance!!
        }

        // Deletes text around a collapsed cursor only when the range touches at least one
        // MarkerSpan, and widens the deletion to cover every such span in full. It returns false
        // without editing when editable is null, a length is negative, there is no cursor, the
        // selection is not collapsed, the code-point walk meets an unpaired surrogate, or no
        // MarkerSpan lies in the range.
        @JvmStatic
        fun deleteSpansAroundCursor(
            editor: BatchEditor,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var rangeEnd: Int
                    // In code-point mode a surrogate pair counts as one unit, so the walks move
                    // one char at a time but count code points.
                    if (inCodePoints) {
                        // Step back over whole code points; an unpaired surrogate aborts the deletion
                        var remainingBefore = Math.max(beforeLength, 0)
                        var hasSurrogatePair = false

                        run {
                            val length = editable.length
                            if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                                while (remainingBefore != 0) {
                                    // Running off the start of the text stops the walk at 0, which
                                    // accepts fewer code points than requested. It gives -1
                                    // instead if a low surrogate is still waiting for its high
                                    // half.
                                    if (--selectionStart < 0) {
                                        selectionStart = if (hasSurrogatePair) -1 else 0
                                        break
                                    } else {
                                        // Walking backwards, the low surrogate comes first, so
                                        // hasSurrogatePair means its high half must come next. For
                                        // a, b and an emoji at 2 and 3, with the cursor at 4 and
                                        // beforeLength 1, index 3 is a low surrogate, index 2 a
                                        // high one, and selectionStart ends at 2.
                                        val ch: Char = editable.get(selectionStart)
                                        if (hasSurrogatePair) {
                                            if (!Character.isHighSurrogate(ch)) {
                                                selectionStart = -1
                                                break
                                            }
                                            hasSurrogatePair = false
                                            remainingBefore--
                                        } else if (!Character.isSurrogate(ch)) {
                                            remainingBefore--
                                        } else {
                                            // A high surrogate met without a following low
                                            // surrogate is unpaired, so the whole deletion is
                                            // abandoned.
                                            if (Character.isHighSurrogate(ch)) {
                                                selectionStart = -1
                                                break
                                            }
                                            hasSurrogatePair = true
                                        }
                                    }
                                }
                            } else {
                                selectionStart = -1
                            }
                        }

                        // Step forward over whole code points in the same way
                        var remainingAfter = Math.max(afterLength, 0)
                        hasSurrogatePair = false
                        val textLength = editable.length
                        // rangeEnd starts at the text length, so running off the end with no
                        // half-read pair extends the deletion to the end of the text.
                        rangeEnd = textLength
                        if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                            while (true) {
                                if (remainingAfter == 0) {
                                    rangeEnd = selectionEnd
                                    break
                                }
                                if (selectionEnd >= textLength) {
                                    if (hasSurrogatePair) {
                                        rangeEnd = -1
                                    }
                                    break
                                }
                                // Walking forwards, the high surrogate comes first, so the pending
                                // flag waits for a low surrogate. selectionEnd moves only past
                                // chars that were accepted.
                                val ch: Char = editable.get(selectionEnd)
                                if (hasSurrogatePair) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        rangeEnd = -1
                                        break
                                    }
                                    hasSurrogatePair = false
                                    remainingAfter--
                                    selectionEnd++
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    selectionEnd++
                                } else {
                                    // A low surrogate with no high surrogate before it is
                                    // unpaired.
                                    if (Character.isLowSurrogate(ch)) {
                                        rangeEnd = -1
                                        break
                                    }
                                    selectionEnd++
                                    hasSurrogatePair = true
                                }
                            }
                        } else {
                            rangeEnd = -1
                        }
                        if (selectionStart == -1 || rangeEnd == -1) {
                            return false
                        }
                    } else {
                        // In char mode the range is only clamped to the text. For example, cursor
                        // 4 with beforeLength 10 and afterLength 2 on five chars gives 0 to 5.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        rangeEnd = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Each MarkerSpan intersecting the range widens it to that span's bounds. For
                    // example, a span from 1 to 8 around range 3 to 5 makes the deletion 1 to 8.
                    val spans = editable.getSpans(selectionStart, rangeEnd, MarkerSpan::class.java)
                    // With no MarkerSpan in range nothing is deleted and false is returned, even
                    // when the requested range is not empty.
                    if (spans != null && spans.size != 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            rangeEnd = Math.max(spanEnd, rangeEnd)
                        }
                        // Clamping keeps the delete bounds inside the text after the widening.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(rangeEnd, editable.length)
                        editor.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        editor.endBatchEdit()
                        return true
                    }
                }
            }

            return false
        }

        // Dark schemes get surface_bright and the others surface_dim. Both tokens leave their last
        // four slots null.
        @JvmStatic
        fun createSurfaceToken(scheme: SchemeSpec): ColorToken {
            if (scheme.isDark)
                return ColorToken("surface_bright", SurfaceToneFactory(16), SurfaceToneFactory(17), true, null, null, null, null)
            else
                return ColorToken("surface_dim", DimToneFactory(0), DimToneFactory(6), true, null, null, null, null)
        }

        @JvmStatic
        fun createInverseSurfaceToken(): ColorToken {
            // Unlike the role tokens, this passes false in the flag slot.
            return ColorToken("inverse_surface", AccentToneFactory(10), AccentToneFactory(11), false, null, null, null, null)
        }

        @JvmStatic
        fun isVariantSixOrSeven(scheme: SchemeSpec): Boolean {
            val variant: Int = scheme.variant
            return variant == 6 || variant == 7
        }

        @JvmStatic
        fun isModeOne(scheme: SchemeSpec): Boolean {
            return 1 == scheme.variant
        }

        // Sends one TouchEvent per target, in list order, each built from the same MotionEvent
        // with that target's viewId. Every element must be a ViewTarget, or the cast fails when
        // the element is read.
        @JvmStatic
        fun dispatchTouchEvent(
            eventName: String,
            eventKind: TouchEventKind,
            event: MotionEvent?,
            targets: ArrayList<*>,
            dispatcher: EventDispatcher
        ) {
            @Suppress("UNCHECKED_CAST")
            for (target in targets as ArrayList<ViewTarget>) {
                val viewId = target.viewId
                val touchEvent: TouchEvent = MotionEventFactory.createEvent(
                    eventName,
                    viewId,
                    eventKind,
                    event,
                    null
                )
                dispatcher.dispatchEvent(touchEvent)
            }
        }

        // Returns a copy of targets. With keepAll false it walks from the last element back: until
        // a view matching rootTarget is met, it drops every view that matches neither target nor
        // rootTarget, and after that every earlier element is kept. For A, R, X, T with R matching
        // the root and T the target, the result is A, R, T.
        @JvmStatic
        fun filterTargetViews(
            targets: List<*>,
            target: TouchTarget,
            rootTarget: TouchTarget,
            keepAll: Boolean
        ): ArrayList<*> {
            val filtered = ArrayList(targets)
            if (!keepAll) {
                // Walking backwards keeps the indices of elements not yet visited valid after
                // removeAt.
                var i = targets.size - 1

                var reachedRoot = false
                while (-1 < i) {
                    val view: View = (targets.get(i) as ViewTarget).view
                    if (!reachedRoot && !ViewHitTester.matches(view, rootTarget) && !ViewHitTester.matches(view, target)) {
                        filtered.removeAt(i)
                    } else if (!reachedRoot && ViewHitTester.matches(view, rootTarget)) {
                        reachedRoot = true
                    }
                    i--
                }
            }
            return filtered
        }

        @JvmStatic
        fun containsAnyTarget(targets: List<ViewTarget>, target: TouchTarget, rootTarget: TouchTarget): Boolean {
            // Returns true as soon as any view matches either target, and false for an empty list.
            for (viewTarget in targets) {
                if (ViewHitTester.matches(viewTarget.view, target) || ViewHitTester.matches(viewTarget.view, rootTarget)) {
                    return true
                }
            }
            return false
        }

        // This is a piecewise-linear lookup that is odd-symmetric: it uses |input| and then puts the
        // sign back. xs must be sorted ascending for binarySearch, and ys must be at least as
        // long.
        @JvmStatic
        fun interpolateCurve(input: Float, xs: FloatArray, ys: FloatArray): Float {
            val absInput: Float = Math.abs(input)
            val sign: Float = Math.signum(input)
            // On a miss, binarySearch returns -(insertion point) - 1, so upper is the insertion
            // point and lower the index before it. With xs=[1,2] and an absolute input of 1.5,
            // index is -2, upper 1 and lower 0.
            val index: Int = Arrays.binarySearch(xs, absInput)
            if (index >= 0) {
                // An exact hit returns the table value with the input's sign. An input of 0 yields
                // 0 on every path, because each result is scaled by sign or by input.
                return sign * ys[index]
            }
            val upper: Int = -(index + 1)
            val lower: Int = upper - 1
            val x1: Float
            val x0: Float
            val y0: Float
            val y1: Float
            if (lower < xs.size - 1) {
                // lower -1 means the absolute input lies below xs[0], so it interpolates from the
                // origin to the first point. For xs=[1,2] and ys=[10,30], input 0.5 gives 5.
                if (lower == -1) {
                    x0 = 0.0f
                    x1 = xs[0]
                    y0 = 0.0f
                    y1 = ys[0]
                } else {
                    x0 = xs[lower]
                    x1 = xs[upper]
                    y0 = ys[lower]
                    y1 = ys[upper]
                }
                // When two x values are equal, the fraction is 0 instead of a division by zero.
                // For example, xs=[1,2], ys=[10,30] and input=-1.5 give -20.
                return ((y1 - y0) * Math.max(0.0f, Math.min(1.0f, if (x0 == x1) 0.0f else (absInput - x0) / (x1 - x0))) + y0) * sign
            }
            // Beyond the last point, it extrapolates along the line through the origin. With the
            // data above, input=4 gives 30/2*4 = 60.
            val lastX: Float = xs[xs.size - 1]
            val lastY: Float = ys[xs.size - 1]
            // Multiplying by the signed input keeps the result odd-symmetric without using sign. A
            // last x of 0 returns 0 instead of dividing by zero.
            return if (lastX == 0.0f) 0.0f else lastY / lastX * input
        }

        @JvmStatic
        fun formatOptionalInt(value: Int): String {
            if (Int.MAX_VALUE == value) {
                return ""
            } else {
                return value.toString()
            }
        }
    }
}
