/*
 * Collects unrelated static helpers in the companion of an abstract class: audio frame header
 * math, list scrollbar sizing, word shingle hashing and selection, caption parsing from video side
 * data, packed layout constraints, fonts, ad URL tagging, enum code conversions, and composable
 * functions for an onboarding pager with a dot indicator. Most helpers are stateless and
 * independent. The shared mutable state sits in companion fields: reflection handles found lazily
 * for tracing and canvas barriers, cached preferences, and the last known location. The composable
 * functions need a ComposerImpl, close their groups in the reverse of the order they opened them,
 * and register restart blocks so they can recompose alone. onboardingPager calls
 * horizontalPagerIndicator, which wraps the pager state and hands it to pagerIndicator, while
 * onboardingPage builds its buttons with actionButton.
 */
package app.util

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.StrictMode
import android.os.Trace
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.h2_2

import arrange.Arrangement
import arrange.Boxes
import arrange.ColumnScopeImpl
import arrange.Columns
import arrange.FillInspector
import arrange.FillModifier
import arrange.OffsetModifier
import arrange.PaddingModifier
import arrange.PagesRestart
import arrange.Rows
import arrange.Setter
import arrange.SizeModifier
import arrange.Sizing
import arrange.SpacedAligned

import analytics.Connector

import ads.Services

import adutil.Logs
import adutil.UrlPatterns

import base.Strings

import buttons.ButtonContent

import callbacks.ConnectionCallbacks
import callbacks.ConnectionFailedListener

import checks.DebugLogger

import client.Client
import client.ClientSettings

import colors.ColorApi23

import com.google.android.gms.internal.ads.do0
import com.google.android.gms.internal.ads.ij
import com.google.android.gms.internal.ads.ij0
import com.google.android.gms.internal.ads.jm0
import com.google.android.gms.internal.ads.l31
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.nt0
import com.google.android.gms.internal.ads.o80
import com.google.android.gms.internal.ads.om
import com.google.android.gms.internal.ads.ty0
import com.google.android.gms.internal.ads.ue0
import com.google.android.gms.internal.ads.w9_2
import com.google.android.gms.internal.ads.x_2
import com.google.android.gms.internal.ads.zy0

import common.CornerTreatment

import components.Component
import components.ComponentNode
import components.CycleException
import components.Dependency
import components.DependencyKey
import components.QualifiedType

import coroutines.ChildJob
import coroutines.EmptyState
import coroutines.Extensions
import coroutines.Job
import coroutines.StateBox

import drawable.CutCorner
import drawable.EdgeTreatment
import drawable.RoundedCorner
import drawable.ShapeDrawable

import drawing.Modifiers

import effects.RegistryEntry

import firebase.App
import firebase.Tools

import flags.Flags

import font.Font
import font.FontLoader
import font.FontLoaderApi26
import font.FontResolver
import font.FontWeight
import font.PaintHolder
import font.ResourceFont
import font.TypefaceApi28
import font.VariationSettings
import font.WeightAdjustment

import fonts.ResourceFonts

import foundation.Callback
import foundation.SettingMapper

import functions.Lambda0
import functions.Lambda1
import functions.Lambda2

import graphics.BlendFilterApi29
import graphics.CanvasZ
import graphics.Color
import graphics.ColorFilterWrapper
import graphics.Shape

import hashing.Hashes

import interpolators.Paths

import io.sentry.g0_2
import io.sentry.hints.h_2
import io.sentry.q2_2

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.PriorityQueue
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlinx.coroutines.internal.Symbol

import layoutnode.Placeable

import material.ButtonDefaults
import material.Colors
import material.ColorsLocal
import material.ContentAlpha
import material.ContentColor
import material.Texts

import messaging.NotificationParams

import modifier.Empty
import modifier.Modifier

import nodes.NodeMarker
import nodes.NodeSetters

import onboarding.ActionButtonRestart
import intro.OnboardingPage
import intro.PageButton as OnboardingAction

import org.json.JSONArray
import org.json.JSONObject

import pager.IndicatorDefaults
import pager.IndicatorModifier
import pager.IndicatorRestart
import pager.PagerDefaults
import pager.PagerState
import pager.PagerStateAdapter

import permissions.Permissions

import provider.Resolver

import recycler.LayoutManager
import recycler.OrientationHelper
import recycler.RecyclerState

import restart.PageContent
import restart.PageRestart

import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.DisposableEffectImpl
import runtime.LaunchedEffectImpl
import runtime.Marker
import runtime.ScopeHolder
import runtime.SkippableUpdater

import saveable.SaveableLocals
import saveable.SaveableRegistry
import saveable.Saver

import scopes.EmptyContext

import paints.PaintApi

import shape.ShapeDefaults

import sizing.Sizes

import textstyle.TextAlign

import unit.Constraints
import unit.Density
import unit.IntSizes
import unit.LayoutDirection

import viewcompat.ViewCompatApi21

import widget.TripleHolder

import work.NetworkType
import work.UriTrigger
import work.UriTriggers
import work.WorkState
import work.WorkToken

@Suppress("ConstPropertyName", "HardCodedStringLiteral")
abstract class CommonUtils {
    constructor()

    /**
     * Accepts a Lambda1 and ignores it, so it builds the same object as the no-argument
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(info: Lambda1)

    abstract fun readSamples(intTrackIndex: Int, srcImpl: LayoutDirection, destImpl: Placeable): Int
    abstract fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener,
    ): Client


    companion object {
        @JvmField
        var advertisingId: String? = null
        /**
         * Within this class only locationDisabled among these switches is read, in
         * hasLocationPermission; the others are left for other code.
         */
        @JvmField
        var telephonyEnabled = true
        @JvmField
        var networkEnabled = true
        @JvmField
        var batteryEnabled = true
        @JvmField
        var advertisingEnabled = false
        /**
         * When true, hasLocationPermission reports false whatever permissions are granted, which
         * also turns fetchLocation into a no-op.
         */
        @JvmField
        var locationDisabled = false
        /**
         * fetchLocation writes this as (latitude, longitude, accuracy). It stays null until some
         * enabled provider returns a cached location, and it keeps its old value when a later
         * fetch finds none.
         */
        @JvmField
        var lastLocation: TripleHolder? = null
        /**
         * Caches the value of Trace.TRACE_TAG_APP, which isTracing reads by reflection together
         * with isTagEnabledMethod. It stays zero until that reflection has run.
         */
        @JvmField
        var traceTagApp: Long = 0
        /**
         * While this is null, isTracing first tries Trace.isEnabled. Once it is set, isTracing
         * goes straight to the reflected call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null
        /**
         * setZEnabled looks up these two Canvas methods once, below Android 10. Either may stay
         * null when lookup fails, and the matching call is then skipped.
         */
        @JvmField
        var insertReorderBarrier: Method? = null
        @JvmField
        var insertInorderBarrier: Method? = null
        /**
         * Set after the first lookup attempt whether it worked or not, so setZEnabled never
         * repeats the reflection.
         */
        @JvmField
        var barriersResolved = false
        /**
         * getPreferences opens this once, under the class lock; contexts passed on later calls are
         * not used.
         */
        @JvmField
        var preferences: SharedPreferences? = null
        @JvmField
        var secondaryPreferences: SharedPreferences? = null
        @JvmField
        val sentryHint = h_2(29)
        @JvmField
        val mimeTypes = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
        /**
         * Indexed by the two sample-rate bits of a frame header, and index 3 is rejected before
         * any lookup. frameSize halves the value for version 2 and quarters it for version 0, so
         * index 0 yields 44100, 22050 or 11025.
         */
        @JvmField
        val sampleRates = intArrayOf(44100, 48000, 32000)
        /**
         * Each bitrate table has 14 entries, read at bitrateIndex - 1 because header indexes 0 and
         * 15 are rejected first. frameSize uses this table for version 3 with layer field 3.
         */
        @JvmField
        val bitratesV1L1 = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
            352000, 384000, 416000, 448000)
        /**
         * frameSize uses this table for layer field 3 with version 0 or 2.
         */
        @JvmField
        val bitratesV2L1 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
            176000, 192000, 224000, 256000)
        /**
         * frameSize uses this table for version 3 with layer field 2.
         */
        @JvmField
        val bitratesV1L2 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000, 384000)
        /**
         * frameSize uses this table for version 3 with layer field 1.
         */
        @JvmField
        val bitratesV1L3 = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000)
        /**
         * Shared by versions 0 and 2 for layer fields 1 and 2.
         */
        @JvmField
        val bitratesV2 = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 144000, 160000)
        @JvmField
        val tagFour = do0(4)
        @JvmField
        val tagTwelve = do0(12)
        @JvmField
        val tagTwenty = do0(20)
        @JvmField
        val tagTwentyEight = do0(28)
        @JvmField
        val codeSix = o80(6)
        @JvmField
        val codeFourteen = o80(14)
        @JvmField
        val codeTwenty = o80(20)
        @JvmField
        val codeTwentySix = o80(26)
        @JvmField
        val workToken = WorkToken(18, 0)
        /**
         * Marker symbols, each a separate instance carrying its name string.
         */
        @JvmField
        val completingAlready = Symbol("COMPLETING_ALREADY")
        @JvmField
        val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val completingRetry = Symbol("COMPLETING_RETRY")
        @JvmField
        val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL")
        @JvmField
        val sealed = Symbol("SEALED")
        @JvmField
        val emptyNew = EmptyState(false)
        @JvmField
        val emptyActive = EmptyState(true)
        @JvmField
        val marker = Marker()
        @JvmField
        val noValue = Symbol("NO_VALUE")
        @JvmField
        val nodeMarker = NodeMarker()
        @JvmField
        val emptyTriple = TripleHolder(null, null, null)

        /**
         * Builds an om from a keyset by copying key entries and the primary key id, then finishes
         * it with p(); the built result is not returned. Every step first checks builder.s and
         * throws IllegalStateException with the message shown when it is null.
         */
        @JvmStatic
        fun buildKeysetInfo(keyset: zy0) {
            val builder = om()
            if (builder.s == null) {
                throw IllegalStateException("setAnnotations cannot be called after build()")
            }
            builder.t = keyset.d
            for (keys in keyset.a.values) {
                for (key in keys) {
                    // The status comes from key.h - 2: 1 gives ty0.b, 2 gives ty0.c and 3 gives
                    // ty0.d, and any other value throws. So only key.h values 3, 4 and 5 are
                    // accepted.
                    val statusIndex = key.h - 2
                    val status: ty0
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            if (statusIndex != 3) {
                                throw IllegalStateException("Unknown key status")
                            }
                            status = ty0.d
                        } else {
                            status = ty0.c
                        }
                    } else {
                        status = ty0.b
                    }
                    var typeUrl = key.f
                    // The 34-character prefix type.googleapis.com/google.crypto. is cut off, so
                    // that prefix followed by X leaves just X. Type URLs without the prefix are
                    // kept whole.
                    if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                        typeUrl = typeUrl.substring(34)
                    }
                    val prefixType = Strings.prefixTypeName(key.d)
                    val entries = builder.s
                        ?: throw IllegalStateException("addEntry cannot be called after build()")
                    entries.add(l31(status, key.e, typeUrl, prefixType))
                }
            }
            // The primary key id is copied only when keyset.b is non-null; otherwise the builder
            // keeps its default.
            val primary = keyset.b
            if (primary != null) {
                if (builder.s == null) {
                    throw IllegalStateException("setPrimaryKeyId cannot be called after build()")
                }
                builder.u = primary.e
            }
            // A GeneralSecurityException from p() is rethrown unchecked as IllegalStateException,
            // so callers need no checked handler.
            try {
                builder.p()
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        /**
         * Reads an int count, then for each trigger a UTF string parsed as a Uri followed by a
         * boolean for descendants, in that order. Null bytes give an empty list, and a count of
         * zero or less reads no entries. An IOException partway through is printed, and the
         * triggers read before it are returned.
         */
        @JvmStatic
        fun readContentUriTriggers(bytes: ByteArray?): UriTriggers {
            val triggers = UriTriggers()
            if (bytes == null) {
                return triggers
            }
            val byteStream = ByteArrayInputStream(bytes)
            var objectStream: ObjectInputStream? = null
            try {
                objectStream = ObjectInputStream(byteStream)
                var count = objectStream.readInt()
                while (count > 0) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val triggeredForDescendants = objectStream.readBoolean()
                    triggers.triggers.add(UriTrigger(triggeredForDescendants, uri))
                    count--
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (objectStream != null) {
                    try {
                        objectStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    byteStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        /**
         * Upper-cases only the first character, so hello becomes Hello. Null or empty text gives
         * an empty string, and text that already starts upper-case comes back as the same
         * instance.
         */
        @JvmStatic
        fun capitalize(text: String?): String {
            if (text != null && text.length != 0) {
                val first = text[0]
                if (Character.isUpperCase(first)) {
                    return text
                }
                return Character.toUpperCase(first) + text.substring(1)
            }
            return ""
        }

        /**
         * Returns the byte length of an audio frame from its 32-bit header, or -1 for any invalid
         * field. Version sits at bits 19-20, layer at 17-18, bitrate index at 12-15, sample-rate
         * index at 10-11 and padding at bit 9. Example: version 3, layer field 1, bitrate index 9,
         * sample index 0, no padding reads bitratesV1L3[8] = 128000 at 44100 and gives 144 *
         * 128000 / 44100 = 417.
         */
        @JvmStatic
        fun frameSize(header: Int): Int {
            // The top 11 bits must all be set. -2097152 is the value with exactly those bits, so
            // masking off the low 21 bits must leave it.
            if ((header and 0x1fffff.inv()) != -2097152) {
                return -1
            }
            val version = (header ushr 19) and 3
            // Version 1 and layer field 0 are rejected here. Bitrate indexes 0 and 15 and
            // sample-rate index 3 are rejected further down.
            if (version == 1) {
                return -1
            }
            val layer = (header ushr 17) and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex = (header ushr 12) and 0xf
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                val sampleRateIndex = (header ushr 10) and 3
                if (sampleRateIndex == 3) {
                    return -1
                }
                var sampleRate = sampleRates[sampleRateIndex]
                // Version 2 halves the table rate and version 0 quarters it. Version 3 keeps it,
                // and version 1 never gets this far.
                if (version == 2) {
                    sampleRate /= 2
                } else if (version == 0) {
                    sampleRate /= 4
                }
                val padding = (header ushr 9) and 1
                // Layer field 3 counts in 4-byte units, (bitrate * 12 / sampleRate + padding) * 4,
                // so padding adds 4 bytes here instead of 1. Example: version 3, bitrate index 1,
                // 44100 Hz gives 32000 * 12 / 44100 = 8, times 4 is 32.
                if (layer == 3) {
                    return ((if (version == 3) bitratesV1L1[bitrateIndex - 1] else bitratesV2L1[bitrateIndex - 1]) * 12 /
                        sampleRate + padding) * 4
                }
                val bitrate: Int
                if (version == 3) {
                    val index = bitrateIndex - 1
                    bitrate = if (layer == 2) bitratesV1L2[index] else bitratesV1L3[index]
                } else {
                    bitrate = bitratesV2[bitrateIndex - 1]
                }
                // Version 3 uses factor 144 for both layer fields 1 and 2. Versions 0 and 2 use 72
                // for layer field 1 and 144 for layer field 2, with the rate already reduced.
                if (version == 3) {
                    return bitrate * 144 / sampleRate + padding
                }
                return (if (layer == 1) 72 else 144) * bitrate / sampleRate + padding
            }
            return -1
        }

        /**
         * Returns the size of the scrollbar thumb. It is 0 with no children, no items or a missing
         * edge view. Without smoothScrollbar it counts the positions spanned, inclusive: views at
         * 10 and 14 give 5. With it, the extent is the pixel span from the start view's decorated
         * start to the end view's decorated end, capped at the helper's total space.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerState, helper: OrientationHelper, startView: View?, endView: View?,
            layoutManager: LayoutManager, smoothScrollbar: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
                if (!smoothScrollbar) {
                    return Math.abs(LayoutManager.getPosition(startView) - LayoutManager.getPosition(endView)) + 1
                }
                val extent = helper.decoratedEnd(endView) - helper.decoratedStart(startView)
                return Math.min(helper.totalSpace(), extent)
            }
            return 0
        }

        /**
         * Returns a copy of intent made explicit for the resolved activity's package and class
         * name; the intent passed in is not changed.
         */
        @JvmStatic
        fun withResolvedComponent(intent: Intent, info: ResolveInfo): Intent {
            val result = Intent(intent)
            val activityInfo = info.activityInfo
            result.setClassName(activityInfo.packageName, activityInfo.name)
            return result
        }

        /**
         * Returns the thumb position that goes with computeScrollExtent and computeScrollRange,
         * with the same zero cases. itemsBefore counts the items ahead of the visible span: the
         * lower position normally, or itemCount - maxPosition - 1 when reverseLayout, never below
         * 0.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerState, helper: OrientationHelper, startView: View?, endView: View?,
            layoutManager: LayoutManager, smoothScrollbar: Boolean, reverseLayout: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
                val minPosition = Math.min(LayoutManager.getPosition(startView), LayoutManager.getPosition(endView))
                val maxPosition = Math.max(LayoutManager.getPosition(startView), LayoutManager.getPosition(endView))
                val itemsBefore: Int
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                // In smooth mode itemsBefore is scaled by the average pixel size per visible item,
                // and the distance the start view sits above the start padding is added. Example:
                // positions 10 to 14 spanning 500 px give 100 px per item; with no padding and the
                // start view at -30, the result is 10 * 100 + 30 = 1030.
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                return Math.round(itemsBefore *
                    (Math.abs(helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat() /
                        (Math.abs(LayoutManager.getPosition(startView) - LayoutManager.getPosition(endView)) + 1)) +
                    (helper.startAfterPadding() - helper.decoratedStart(startView)))
            }
            return 0
        }

        /**
         * Joins count words beginning at start, separated by single spaces. Example: words a b c d
         * with start 1 and count 2 give b c. When start + count runs past the array, it logs an
         * error and returns an empty string.
         */
        @JvmStatic
        fun buildShingle(words: Array<String>, start: Int, count: Int): String {
            var index = start
            val length = words.size
            val end = count + start
            if (length < end) {
                Logs.error("Unable to construct shingle")
                return ""
            }
            val builder = StringBuilder()
            // Each pass appends one word and a space until index reaches the last word, which is
            // appended without a space and returned. A count of 1 returns words[start] alone.
            while (true) {
                val last = end - 1
                if (index >= last) {
                    return builder.append(words[last]).toString()
                }
                builder.append(words[index])
                builder.append(' ')
                index++
            }
        }

        /**
         * Returns the total scroll length in the units computeScrollOffset uses. Without
         * smoothScrollbar this is the item count. With it, the average pixel size per visible item
         * is multiplied by itemCount and truncated: 500 px over 5 visible items with 100 items
         * gives 10000.
         */
        @JvmStatic
        fun computeScrollRange(
            state: RecyclerState, helper: OrientationHelper, startView: View?, endView: View?,
            layoutManager: LayoutManager, smoothScrollbar: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
                if (!smoothScrollbar) {
                    return state.itemCount()
                }
                return ((helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat() /
                    (Math.abs(LayoutManager.getPosition(startView) - LayoutManager.getPosition(endView)) + 1) *
                    state.itemCount()).toInt()
            }
            return 0
        }

        /**
         * Hands caption byte triples from buffer to every output. The first value from buffer.m()
         * must have bit 0x40 set, or nothing happens, and its low five bits give the triple count.
         * Each triple is 3 bytes, so 0x43 gives 9 bytes per output.
         */
        @JvmStatic
        fun consumeCcData(presentationTimeUs: Long, buffer: jm0, outputs: Array<x_2>) {
            val ccFlags = buffer.m()
            if ((ccFlags and 0x40) != 0) {
                val ccCount = ccFlags and 0x1f
                // One more byte is skipped before the caption bytes start.
                buffer.f(1)
                val position = buffer.b
                for (output in outputs) {
                    val sampleLength = ccCount * 3
                    // Before each output, e is called with the offset saved from b, so every
                    // output starts reading at the same place.
                    buffer.e(position)
                    output.b(sampleLength, buffer)
                    // Sample metadata is written only when presentationTimeUs differs from the
                    // sentinel -9223372036854775807; the bytes are handed over either way.
                    if (presentationTimeUs != -9223372036854775807L) {
                        output.d(presentationTimeUs, 1, sampleLength, 0, null)
                    }
                }
            }
        }

        /**
         * Clamps a packed size into packed constraints and repacks it with packInts. The width
         * comes from the high 32 bits and the height from IntSizes.height. Example: width 500
         * against a 0 to 300 range becomes 300.
         */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            return packInts(
                CornerTreatment.clamp((size shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                CornerTreatment.clamp(IntSizes.height(size), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
            )
        }

        /**
         * True when any pattern matches the start of value. lookingAt anchors at the start but not
         * at the end, so pattern ca matches cat. Null arguments or an empty array give false. A
         * pattern that fails to compile is reported and skipped, so later patterns are still
         * tried, and each pattern is compiled again on every call.
         */
        @JvmStatic
        fun hasRegexMatch(patterns: JSONArray?, value: String?): Boolean {
            if (patterns != null && value != null) {
                for (i in 0 until patterns.length()) {
                    val pattern = patterns.optString(i)
                    try {
                        // Matching ignores case when the ld.x8 flag is on.
                        if ((if (Flags.instance.store.get(ld.x8) as Boolean) Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
                            else Pattern.compile(pattern)).matcher(value).lookingAt()
                        ) {
                            return true
                        }
                    } catch (e: PatternSyntaxException) {
                        Services.instance.errorReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e)
                    }
                }
            }
            return false
        }

        /**
         * With urlSafe the decoder also takes the - and _ alphabet and missing padding; otherwise
         * it takes the standard alphabet without line wrapping. Base64.decode itself throws
         * IllegalArgumentException on malformed input, and the check below also rejects a
         * non-empty string that decodes to nothing.
         */
        @JvmStatic
        fun decodeBase64(encoded: String, urlSafe: Boolean): ByteArray {
            val bytes = Base64.decode(encoded,
                if (urlSafe) Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING else Base64.NO_WRAP)
            if (bytes.size == 0 && encoded.length > 0) {
                throw IllegalArgumentException("Unable to decode " + encoded)
            }
            return bytes
        }

        /**
         * Copies a raw resource into file, overwriting it. The resource stream is closed in
         * finally, whether the copy succeeds, returns false or throws.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(resourceId)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Tags ad click and impression URLs with the app instance id, logging _ac for a click or
         * _ai for an impression. Clicks are checked first, so a URL that matches both counts as a
         * click. url comes back unchanged when the ld.f0 flag is on and force is false, when
         * consent is off, when url is empty, when there is no instance id, or when no pattern
         * matches.
         */
        @JvmStatic
        fun appendFirebaseParams(context: Context, url: String, force: Boolean): String {
            val store = Flags.instance.store
            if ((store.get(ld.f0) as Boolean) && !force) {
                return url
            }
            val services = Services.instance
            if (services.consent.isEnabled(context) && !TextUtils.isEmpty(url)) {
                val consent = services.consent
                val appInstanceId = consent.getAppInstanceId(context) ?: return url
                val placeholder = store.get(ld.Y) as String
                val replacePlaceholder = store.get(ld.X) as Boolean
                val patterns = services.urlPatterns
                // There are two modes. With placeholder replacement on and the placeholder
                // present, addAppIds runs and then every occurrence of the placeholder becomes the
                // id. Otherwise fbs_aeid is appended as a parameter unless the URL already
                // contains that name. In the placeholder mode, a URL matching neither pattern list
                // is returned as it is.
                if (replacePlaceholder && url.contains(placeholder)) {
                    if (UrlPatterns.matches(url, patterns.clickPatterns, store.get(ld.V) as String)) {
                        consent.logEvent(context, "_ac", appInstanceId, null)
                        return addAppIds(context, url).replace(placeholder, appInstanceId)
                    }
                    if (UrlPatterns.matches(url, patterns.impressionPatterns, store.get(ld.W) as String)) {
                        consent.logEvent(context, "_ai", appInstanceId, null)
                        return addAppIds(context, url).replace(placeholder, appInstanceId)
                    }
                } else if (!url.contains("fbs_aeid")) {
                    if (UrlPatterns.matches(url, patterns.clickPatterns, store.get(ld.V) as String)) {
                        consent.logEvent(context, "_ac", appInstanceId, null)
                        return appendQueryParameter(addAppIds(context, url), "fbs_aeid", appInstanceId).toString()
                    }
                    if (UrlPatterns.matches(url, patterns.impressionPatterns, store.get(ld.W) as String)) {
                        consent.logEvent(context, "_ai", appInstanceId, null)
                        return appendQueryParameter(addAppIds(context, url), "fbs_aeid", appInstanceId).toString()
                    }
                }
            }
            return url
        }

        /**
         * Copies stream into file in 1024-byte chunks, truncating what the file held. Disk writes
         * are permitted under StrictMode for the copy, and the previous policy is restored in
         * finally. The output is closed here, but the input stream is left to the caller. An
         * IOException is logged and reported as false, and the file may then hold part of the
         * data.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * Returns the default resolution for intent only when its class name appears among the
         * matching activities; every match is also appended to resolved. Any throwable is
         * reported, and the result found so far is returned.
         */
        @JvmStatic
        fun findDefaultBrowser(intent: Intent, resolved: ArrayList<ResolveInfo>, context: Context): ResolveInfo? {
            var result: ResolveInfo? = null
            try {
                val packageManager: PackageManager = context.packageManager ?: return null
                val activities: List<ResolveInfo>? = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val defaultInfo: ResolveInfo? = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (activities != null && defaultInfo != null) {
                    for (i in 0 until activities.size) {
                        val candidate = activities[i]
                        // Candidates are matched on activity class name only; the package is not
                        // compared.
                        if (defaultInfo.activityInfo.name.equals(candidate.activityInfo.name)) {
                            result = defaultInfo
                            break
                        }
                    }
                }
                resolved.addAll(activities!!)
            } catch (e: Throwable) {
                Services.instance.errorReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e)
            }
            return result
        }

        /**
         * Builds a coroutine scope from the composer's parent effect context. It adds a ChildJob
         * around the job found in that context and EmptyContext.instance, then passes the result
         * to a_2.c. The cast requires composer to be a ComposerImpl.
         */
        @JvmStatic
        fun createCompositionScope(composer: Composer): kotlinx.coroutines.internal.b_2 {
            val context = (composer as ComposerImpl).parentContext.effectContext()
            val job = context.get(ij.N) as Job?
            return io.sentry.util.a_2.c(context.plus(ChildJob(job)).plus(EmptyContext.instance))
        }

        /**
         * Appends gmp_app_id and then fbs_aiid through appendQueryParameter. Each is added only
         * when the id is non-empty and its name appears nowhere in the URL; because contains
         * searches the whole string, the name inside some other value also prevents the append.
         */
        @JvmStatic
        fun addAppIds(context: Context, url: String): String {
            var result = url
            val services = Services.instance
            val gmpAppId = services.consent.getGmpAppId(context)
            val appInstanceId = services.consent.getAppInstanceId(context)
            if (!result.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
                result = appendQueryParameter(result, "gmp_app_id", gmpAppId).toString()
            }
            if (!result.contains("fbs_aiid") && !TextUtils.isEmpty(appInstanceId)) {
                return appendQueryParameter(result, "fbs_aiid", appInstanceId).toString()
            }
            return result
        }

        /**
         * Type 1 gives a cut corner; every other value, 0 and unknown codes included, gives a
         * rounded corner.
         */
        @JvmStatic
        fun createCornerTreatment(type: Int): CornerTreatment {
            if (type == 1) {
                return CutCorner()
            }
            return RoundedCorner()
        }

        /**
         * Keeps queue at no more than maxSize entries. When the queue is full, the new entry is
         * rejected if the head's c is greater than weight or the head's a is greater than hash. An
         * entry equal to one already queued is also ignored. Otherwise it is added, and if the
         * size then exceeds maxSize, poll removes the head so the size drops back to maxSize.
         */
        @JvmStatic
        fun offerShingle(maxSize: Int, hash: Long, shingle: String, weight: Int, queue: PriorityQueue<w9_2>) {
            val entry = w9_2(weight, hash, shingle)
            if (queue.size == maxSize && (queue.peek().c > weight || queue.peek().a > hash)) {
                return
            }
            if (queue.contains(entry)) {
                return
            }
            queue.add(entry)
            if (queue.size > maxSize) {
                queue.poll()
            }
        }

        /**
         * Rolling polynomial hash of the first count words, taken modulo 1073807359 with
         * multiplier 16785407. Each word's stringHash is offset by 2147483647 and reduced, and
         * then hash = hash * 16785407 + wordValue, reduced again. For two words with values w0 and
         * w1, the result is (w0 * 16785407 + w1) mod 1073807359. Reduced values stay under the
         * modulus in magnitude, so each product fits in a Long.
         */
        @JvmStatic
        fun hashShingle(words: Array<String>, count: Int): Long {
            var hash = (Hashes.stringHash(words[0]) + 2147483647L) % 1073807359L
            for (i in 1 until count) {
                val shifted = hash * 16785407L % 1073807359L
                hash = ((Hashes.stringHash(words[i]) + 2147483647L) % 1073807359L + shifted) % 1073807359L
            }
            return hash
        }

        /**
         * On Android 12 (S) and later the font weight adjustment from the configuration is passed
         * through; earlier versions pass 0.
         */
        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            val loader = FontLoader(context)
            val adjustment =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) context.resources.configuration.fontWeightAdjustment else 0
            val weightAdjustment = WeightAdjustment(adjustment)
            return FontResolver(loader, weightAdjustment)
        }

        /**
         * Checks that the components' dependencies contain no cycle. When they do, it throws
         * CycleException listing the components still linked in both directions. Each component
         * gets one node, filed under a (type, set flag) key for every type it provides. kind != 0
         * sets the set flag, and such a key may have many providers; a second plain provider of
         * the same type throws IllegalArgumentException.
         */
        @JvmStatic
        fun detectCycles(components: ArrayList<Component>) {
            val nodesByKey = HashMap<DependencyKey, MutableSet<ComponentNode>>(components.size)
            var processed = 0
            for (component in components) {
                val node = ComponentNode(component)
                for (type in component.providedTypes as Set<QualifiedType>) {
                    val isSet = component.kind != 0
                    val key = DependencyKey(type, isSet)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    if (!nodes.isEmpty() && !isSet) {
                        throw IllegalArgumentException(String.format("Multiple components provide %s.", type))
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    // Only dependencies with injection 0 become edges. A dependency looks up the
                    // set key when its kind is 2, and one with no provider is skipped without any
                    // report. Each edge is recorded in both directions, in dependencies and in
                    // dependents.
                    for (dependency in node.component.dependencies as Set<Dependency>) {
                        if (dependency.injection != 0) {
                            continue
                        }
                        val isSet = dependency.kind == 2
                        val providers = nodesByKey[DependencyKey(dependency.type, isSet)] ?: continue
                        for (provider in providers) {
                            node.dependencies.add(provider)
                            provider.dependents.add(node)
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentNode>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // Roots are nodes that no other node depends on; removal below starts from them.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            // Kahn's algorithm: peel off nodes nothing depends on until only cycles remain
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // When every node has been removed, there is no cycle. processed counts removed nodes
            // and is compared with the component count, so each component is expected to produce
            // one node.
            if (processed == components.size) {
                return
            }
            // Nodes left with both incoming and outgoing edges are reported. Nodes that touch a
            // cycle only from one side are left out.
            val cyclic = ArrayList<Component>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cyclic.add(node.component)
                }
            }
            throw CycleException(cyclic)
        }

        /**
         * Switches a canvas between reordered and in-order drawing. Android 10 (Q) and later use
         * CanvasZ. Earlier versions call insertReorderBarrier or insertInorderBarrier through
         * reflection, looked up on the first call.
         */
        @JvmStatic
        fun setZEnabled(canvas: Canvas, enabled: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.Q) {
                CanvasZ.instance.setEnabled(canvas, enabled)
            } else {
                if (!barriersResolved) {
                    try {
                        if (sdk == Build.VERSION_CODES.P) {
                            // hidden API access through reflection on getDeclaredMethod itself
                            val getDeclaredMethod = Class::class.java
                                .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)
                            insertReorderBarrier =
                                getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method
                            insertInorderBarrier =
                                getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method
                        } else {
                            // Before Android 9 the two methods are looked up directly on Canvas.
                            insertReorderBarrier = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                            insertInorderBarrier = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                        }
                        insertReorderBarrier?.isAccessible = true
                        insertInorderBarrier?.isAccessible = true
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    } catch (e: NoSuchMethodException) {
                    }
                    // Marked resolved even after a failed lookup, so a missing method is never
                    // searched again and later calls quietly do nothing.
                    barriersResolved = true
                }
                // Exceptions from the invoke are swallowed, which leaves the canvas unchanged.
                try {
                    if (enabled) {
                        insertReorderBarrier?.invoke(canvas)
                    } else {
                        insertInorderBarrier?.invoke(canvas)
                    }
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
            }
        }

        /**
         * Maps weight and style to Typeface constants. A weight at or above
         * FontWeight.boldThreshold counts as bold, and only style 1 counts as italic. Example: a
         * threshold weight with style 1 gives BOLD_ITALIC, and a lighter weight with style 0 gives
         * NORMAL.
         */
        @JvmStatic
        fun typefaceStyle(fontWeight: FontWeight, style: Int): Int {
            val isBold = fontWeight.compareTo(FontWeight.boldThreshold) >= 0
            val isItalic = style == 1
            var result = Typeface.NORMAL
            if (isItalic && isBold) {
                result = Typeface.BOLD_ITALIC
            } else if (isBold) {
                result = Typeface.BOLD
            } else if (isItalic) {
                result = Typeface.ITALIC
            }
            return result
        }

        /**
         * Checks in this order: no ConnectivityManager gives UNKNOWN, a missing
         * ACCESS_NETWORK_STATE permission gives NO_PERMISSION, and no active network gives
         * NOT_CONNECTED. Otherwise isConnected picks CONNECTED or NOT_CONNECTED. Any throwable
         * during the query is logged and gives UNKNOWN.
         */
        @JvmStatic
        fun getConnectionStatus(context: Context, logger: g0_2): io.sentry.android.core.internal.util.b_2 {
            val manager = getConnectivityManager(context, logger)
                ?: return io.sentry.android.core.internal.util.b_2.UNKNOWN
            val status: io.sentry.android.core.internal.util.b_2
            if (!Tools.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                logger.f(q2_2.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.")
                status = io.sentry.android.core.internal.util.b_2.NO_PERMISSION
            } else {
                status = try {
                    val activeNetworkInfo = manager.activeNetworkInfo
                    if (activeNetworkInfo == null) {
                        logger.f(q2_2.INFO, "NetworkInfo is null, there's no active network.")
                        io.sentry.android.core.internal.util.b_2.NOT_CONNECTED
                    } else {
                        if (activeNetworkInfo.isConnected) io.sentry.android.core.internal.util.b_2.CONNECTED
                        else io.sentry.android.core.internal.util.b_2.NOT_CONNECTED
                    }
                } catch (e: Throwable) {
                    logger.u(q2_2.ERROR, "Could not retrieve Connection Status", e)
                    io.sentry.android.core.internal.util.b_2.UNKNOWN
                }
            }
            return status
        }

        /**
         * Returns null when the service is unavailable and logs that at info level on each such
         * call, so callers must handle null.
         */
        @JvmStatic
        fun getConnectivityManager(context: Context, logger: g0_2): ConnectivityManager? {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (manager == null) {
                logger.f(q2_2.INFO, "ConnectivityManager is null and cannot check network status")
            }
            return manager
        }

        /**
         * Parses points[index] as a float, and it must lie between 0 and 1 inclusive. The parse
         * trims surrounding whitespace, so a piece like " 0" from a comma split is accepted. A
         * non-numeric piece throws NumberFormatException.
         */
        @JvmStatic
        fun parseControlPoint(index: Int, points: Array<String>): Float {
            val value = points[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + value)
            }
            return value
        }

        /**
         * Opened lazily, once, under the class lock; later contexts are ignored.
         */
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            synchronized(CommonUtils::class.java) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences("com.glimr.sdk.v5", Context.MODE_PRIVATE)
                }
                return preferences
            }
        }

        /**
         * Creates a new empty file in the cache directory, named .font plus the process id, the
         * thread id and an attempt number from 0 to 99. createNewFile fails on existing names, so
         * up to 100 names are tried. Returns null when there is no cache directory or every
         * attempt fails or throws.
         */
        @JvmStatic
        fun createTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * Builds a US-locale format from two style codes, 0 the longest and 3 the shortest, with
         * the date part, a space, then the time part. Example: dateStyle 2 with timeStyle 3 gives
         * MMM d, yyyy h:mm a. Time styles 0 and 1 share the pattern that includes the zone, and
         * any code outside 0 to 3 throws.
         */
        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            val datePattern: String
            if (dateStyle != 0) {
                if (dateStyle != 1) {
                    if (dateStyle != 2) {
                        if (dateStyle != 3) {
                            throw IllegalArgumentException(io.sentry.config.d_2.j("Unknown DateFormat style: ", dateStyle))
                        }
                        datePattern = "M/d/yy"
                    } else {
                        datePattern = "MMM d, yyyy"
                    }
                } else {
                    datePattern = "MMMM d, yyyy"
                }
            } else {
                datePattern = "EEEE, MMMM d, yyyy"
            }
            builder.append(datePattern).append(" ")
            val timePattern: String
            if (timeStyle != 0 && timeStyle != 1) {
                if (timeStyle != 2) {
                    if (timeStyle != 3) {
                        throw IllegalArgumentException(io.sentry.config.d_2.j("Unknown DateFormat style: ", timeStyle))
                    }
                    timePattern = "h:mm a"
                } else {
                    timePattern = "h:mm:ss a"
                }
            } else {
                timePattern = "h:mm:ss a z"
            }
            return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
        }

        /**
         * locationDisabled forces false. Otherwise either fine or coarse location is enough.
         */
        @JvmStatic
        fun hasLocationPermission(context: Context): Boolean {
            if (locationDisabled) {
                return false
            }
            return Permissions.check(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                Permissions.check(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Keeps the last known location of an enabled provider in lastLocation as (latitude,
         * longitude, accuracy). Does nothing without a location permission.
         */
        @JvmStatic
        fun fetchLocation(context: Context) {
            if (!hasLocationPermission(context)) {
                return
            }
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager? ?: return
            // Only enabled providers are scanned. The first one with a cached location wins and
            // ends the loop, so later providers are never asked.
            for (provider in manager.getProviders(true)) {
                val location = manager.getLastKnownLocation(provider) ?: continue
                lastLocation = TripleHolder(location.latitude, location.longitude, location.accuracy)
                return
            }
        }

        /**
         * Maps a single-bit type flag from 1 to 256 to its bit position 0 to 8, so 16 gives 4. A
         * combined value such as 3, or any other value, throws.
         */
        @JvmStatic
        fun typeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    io.sentry.config.d_2.j("type needs to be >= FIRST and <= LAST, type=", type))
            }
        }

        /**
         * Turns stored code 0 into 1 and 1 into 2; every other value throws.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            if (value != 0) {
                if (value != 1) {
                    throw IllegalArgumentException(Strings.concat("Could not convert ", value, " to BackoffPolicy"))
                }
                return 2
            }
            return 1
        }

        /**
         * Codes 0 to 4 map directly to network types. Code 5 maps to TEMPORARILY_UNMETERED only on
         * Android 11 (R) and later. Any other code, or 5 on an older version, throws.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): NetworkType {
            return when (value) {
                0 -> NetworkType.NOT_REQUIRED
                1 -> NetworkType.CONNECTED
                2 -> NetworkType.UNMETERED
                3 -> NetworkType.NOT_ROAMING
                4 -> NetworkType.METERED
                else -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || value != 5) {
                        throw IllegalArgumentException(Strings.concat("Could not convert ", value, " to NetworkType"))
                    }
                    NetworkType.TEMPORARILY_UNMETERED
                }
            }
        }

        /**
         * Validates a constraint range before packing it with h_2.B. Each maximum must be at least
         * its minimum, and both minimums must be at least 0. Example: (10, 5, 0, 0) throws for
         * width, and (0, 5, -1, 0) throws for the negative minimum.
         */
        @JvmStatic
        fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (maxHeight < minHeight) {
                throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (minWidth < 0 || minHeight < 0) {
                throw IllegalArgumentException("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return h_2.B(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Same scheme as intToBackoffPolicy: 0 becomes 1, 1 becomes 2, and any other value throws.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            if (value != 0) {
                if (value != 1) {
                    throw IllegalArgumentException(Strings.concat("Could not convert ", value, " to OutOfQuotaPolicy"))
                }
                return 2
            }
            return 1
        }

        /**
         * Codes 0 to 5 map to the six states in the order listed, and any other code throws.
         */
        @JvmStatic
        fun intToState(value: Int): WorkState {
            return when (value) {
                0 -> WorkState.ENQUEUED
                1 -> WorkState.RUNNING
                2 -> WorkState.SUCCEEDED
                3 -> WorkState.FAILED
                4 -> WorkState.BLOCKED
                5 -> WorkState.CANCELLED
                else -> throw IllegalArgumentException(Strings.concat("Could not convert ", value, " to State"))
            }
        }

        /**
         * Stores a DisposableEffectImpl for effect, replacing it only when key changes or when the
         * remembered value is identical to h_2.K. The two opened groups are closed by the two
         * end(false) calls, inner one first.
         */
        @JvmStatic
        fun disposableEffect(key: Any?, effect: Lambda1, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-1371986847)
            composerImpl.startReplaceableGroup(1157296644)
            val changed = composerImpl.changed(key)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === h_2.K) {
                composerImpl.updateRememberedValue(DisposableEffectImpl(effect))
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }

        /**
         * Reports whether app tracing is on. While no reflected method is cached, it first tries
         * Trace.isEnabled. If that API is missing, the linkage errors fall through to reflection,
         * which caches TRACE_TAG_APP and isTagEnabled for later calls.
         */
        @JvmStatic
        fun isTracing(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            var enabled = false
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled is rethrown, a runtime one as it is and
                // any other wrapped in RuntimeException. Lookup failures are only logged, and the
                // result stays false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }

        /**
         * Mask bit 2 replaces weight with FontWeight.normal, and weight may then be null. Bit 4
         * forces style 0. Without bit 2, a null weight throws through !!. Variation settings start
         * empty.
         */
        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight?, style: Int, mask: Int): ResourceFont {
            val resolvedWeight = if ((mask and 2) != 0) FontWeight.normal else weight!!
            val resolvedStyle = if ((mask and 4) != 0) 0 else style
            return ResourceFont(resId, resolvedWeight, resolvedStyle, VariationSettings(), 0)
        }

        /**
         * True when value has the shape name(...): for path(M 0 0) with name path, both the prefix
         * path( and the closing parenthesis are present. Nothing between them is checked.
         */
        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * Draws a row of pageCount inactive dots with one active dot on top of it in a box. The
         * active dot's offset comes from IndicatorModifier, built from adapter, pageCount, the gap
         * and the width in pixels. changed carries three bits per parameter after bit 0. defaults
         * marks parameters to be filled in, with bits 1 through 0x200 covering the ten value
         * parameters in order.
         */
        @JvmStatic
        fun pagerIndicator(
            adapter: PagerStateAdapter,
            pageCount: Int,
            modifier: Modifier?,
            indicatorOffset: Lambda1?,
            activeColor: Long,
            inactiveColor: Long,
            indicatorWidth: Float,
            indicatorHeight: Float,
            spacing: Float,
            indicatorShape: Shape?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var active = activeColor
            var inactive = inactiveColor
            var width = indicatorWidth
            var height = indicatorHeight
            var gap = spacing
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1605247238)
            var dirty: Int
            // Each parameter gets a three-bit slot in dirty. A defaulted parameter is marked 6 in
            // its slot. A compared one is marked 4 when composer.changed reports a change and 2
            // when it does not. A slot the caller already filled is kept. Example: an unchanged
            // adapter adds 2 to slot 0xe.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(adapter)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(pageCount)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val offsetDefault = defaults and 8
            var offsetFn = indicatorOffset
            if (offsetDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(indicatorOffset)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(active)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changed(inactive)) 131072 else 65536)
            }
            val widthDefault = defaults and 0x40
            if (widthDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(width)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(height)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.changed(gap)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.changed(indicatorShape)) 536870912 else 268435456)
            }
            val resolvedModifier: Modifier?
            val shape: Shape?
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
                shape = indicatorShape
            } else {
                composerImpl.startDefaults()
                val empty = Empty.instance
                var dotsModifier: Modifier = empty
                // Bit 0 of changed, with defaults still valid, means the caller's values already
                // include the defaults. They are kept, and only the dirty slots of the defaulted
                // colors, height, gap and shape are cleared.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                    }
                    resolvedModifier = modifier
                    offsetFn = indicatorOffset
                    shape = indicatorShape
                    dirty = if ((defaults and 0x200) != 0) dirty and 0x70000000.inv() else dirty
                } else {
                    // Defaults: active is the current content color at the current content alpha,
                    // inactive is active at alpha 0.38, width is 8, height and gap copy the width,
                    // and shape is a circle. Height and gap are set after the width default, so
                    // they follow it.
                    if (modifierDefault != 0) {
                        resolvedModifier = dotsModifier
                    } else {
                        resolvedModifier = modifier
                    }
                    offsetFn = if (offsetDefault != 0) IndicatorDefaults.offset else indicatorOffset
                    if ((defaults and 0x10) != 0) {
                        active = Color.withAlpha((composerImpl.consume(ContentColor.local) as Color).value,
                            (composerImpl.consume(ContentAlpha.local) as Number).toFloat())
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        DebugLogger.readTheme(composerImpl, 0)
                        inactive = Color.withAlpha(active, 0.38f)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (widthDefault != 0) {
                        width = 8f
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        height = width
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                        gap = width
                    }
                    if ((defaults and 0x200) != 0) {
                        shape = ShapeDefaults.circle
                        dirty = dirty and 0x70000000.inv()
                    } else {
                        shape = indicatorShape
                    }
                }
                composerImpl.endDefaults()
                // The width and gap are rounded to pixels with the current density for the offset
                // calculation; the layout itself keeps the unrounded values.
                val densityLocal = g1_2.e
                val widthPx = (composerImpl.consume(densityLocal) as Density).roundToPx(width)
                val gapPx = (composerImpl.consume(densityLocal) as Density).roundToPx(gap)
                val boxAlignment = io.sentry.android.core.internal.util.a_2.y
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.measurePolicy(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxDensity = composerImpl.consume(densityLocal) as Density
                val directionLocal = g1_2.k
                val boxDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val configurationLocal = g1_2.p
                val boxConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val factory = NodeSetters.factory
                val boxMaterializer = androidx.compose.ui.layout.a_2.h(resolvedModifier)
                // Moves the modifier slot of dirty, bits 0x380 shifted down by 6, into the change
                // bits passed to the outer box's modifier materializer.
                val materializerChanged =
                    (((((((dirty shr 6) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
                val applier = composerImpl.applier
                // The applier must be an Applier. Otherwise invalidApplier is called and a
                // NullPointerException is thrown before any node is touched.
                if (applier !is Applier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                // A new layout node is created while inserting, and the existing one is reused
                // otherwise. Its measure policy, density, layout direction and view configuration
                // are then set through the updater.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                CornerTreatment.updaterSet(composerImpl, boxPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                CornerTreatment.updaterSet(composerImpl, boxDensity, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                CornerTreatment.updaterSet(composerImpl, boxDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                CornerTreatment.updaterSet(composerImpl, boxConfiguration, setViewConfiguration)
                composerImpl.endNode()
                boxMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, (materializerChanged shr 3) and 0x70)
                composerImpl.startReplaceableGroup(2058660585)
                // The row places its children gap apart.
                val rowArrangement = SpacedAligned(gap, true, Setter.defaultVertical)
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = Rows.measurePolicy(rowArrangement, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowDensity = composerImpl.consume(densityLocal) as Density
                val rowDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val rowConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val rowMaterializer = androidx.compose.ui.layout.a_2.h(dotsModifier)
                if (applier !is Applier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                CornerTreatment.updaterSet(composerImpl, rowPolicy, setMeasurePolicy)
                CornerTreatment.updaterSet(composerImpl, rowDensity, setDensity)
                CornerTreatment.updaterSet(composerImpl, rowDirection, setLayoutDirection)
                CornerTreatment.updaterSet(composerImpl, rowConfiguration, setViewConfiguration)
                composerImpl.endNode()
                rowMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Each inactive dot is a width by height box with an inactive background in the
                // chosen shape, and the same modifier serves all pageCount boxes.
                val dotSize = SizeModifier(width, height, width, height)
                empty.then(dotSize)
                val dot = Modifiers.background(dotSize, inactive, shape)
                composerImpl.startReplaceableGroup(-29720124)
                for (i in 0 until pageCount) {
                    Boxes.box(dot, composerImpl, 0)
                }
                // These end calls close groups in the reverse of the order they opened, and
                // end(true) closes the node group begun by startNode.
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                val indicator = IndicatorModifier(offsetFn, adapter, pageCount, gapPx, widthPx)
                val activeDot = OffsetModifier(indicator).then(SizeModifier(width, height, width, height))
                // With no pages the active box gets no background, so nothing visible is drawn for
                // it.
                if (pageCount > 0) {
                    dotsModifier = Modifiers.background(dotsModifier, active, shape)
                }
                Boxes.box(activeDot.then(dotsModifier), composerImpl, 0)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            // endRestartGroup returns a scope when this call can recompose alone. The block then
            // calls the indicator again with the resolved values and the original changed and
            // defaults.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IndicatorRestart(adapter, pageCount, resolvedModifier, offsetFn, active, inactive,
                    width, height, gap, shape, changed, defaults)
            }
        }

        /**
         * Builds an analytics payload from notification extras. It returns early, with an error
         * log, when the default app is not initialized. Message id, name, label, channel and a
         * /topics/ sender are copied under short payload names, and senders without the /topics/
         * prefix are left out.
         */
        @JvmStatic
        fun logNotificationEvent(extras: Bundle?, event: String?) {
            try {
                App.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            val bundle = extras ?: Bundle()
            val payload = Bundle()
            val messageId = bundle.getString("google.c.a.c_id")
            if (messageId != null) {
                payload.putString("_nmid", messageId)
            }
            val messageName = bundle.getString("google.c.a.c_l")
            if (messageName != null) {
                payload.putString("_nmn", messageName)
            }
            val label = bundle.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                payload.putString("label", label)
            }
            val channel = bundle.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) {
                payload.putString("message_channel", channel)
            }
            var topic = bundle.getString("from")
            var deviceTime: String? = null
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                payload.putString("_nt", topic)
            }
            // Timestamps are parsed as ints. A value that does not parse is logged and left out,
            // and the rest of the payload is kept.
            val timestamp = bundle.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    payload.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            if (bundle.containsKey("google.c.a.udt")) {
                deviceTime = bundle.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    payload.putInt("_ndt", deviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            // The display or data message type is added only for the _nr and _nf events.
            val messageType = if (NotificationParams.isNotification(bundle)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                payload.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + payload)
            }
            val app = App.getInstance()
            app.checkNotDeleted()
            io.sentry.config.d_2.u(app.components.get(Connector::class.java))
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
        }

        /**
         * Adapts a PagerState for pagerIndicator. defaults bit 4 takes the page count from
         * pagerState.pageCount, and bit 8 uses PagerDefaults.offset. Colors, sizes and shape get
         * the same defaults as in pagerIndicator. The adapter is remembered and rebuilt only when
         * pagerState changes.
         */
        @JvmStatic
        fun horizontalPagerIndicator(
            pagerState: PagerState,
            modifier: Modifier?,
            pageCount: Int,
            indicatorOffset: Lambda1?,
            activeColor: Long,
            inactiveColor: Long,
            indicatorWidth: Float,
            indicatorHeight: Float,
            spacing: Float,
            indicatorShape: Shape?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var count = pageCount
            var active = activeColor
            var inactive = inactiveColor
            var width = indicatorWidth
            var height = indicatorHeight
            var gap = spacing
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1678773673)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(pagerState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(count)) 256 else 128)
            }
            val offsetDefault = defaults and 8
            var offsetFn = indicatorOffset
            if (offsetDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(indicatorOffset)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(active)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changed(inactive)) 131072 else 65536)
            }
            val widthDefault = defaults and 0x40
            if (widthDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changed(width)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(height)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.changed(gap)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.changed(indicatorShape)) 536870912 else 268435456)
            }
            val resolvedModifier: Modifier?
            val shape: Shape?
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
                shape = indicatorShape
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                    }
                    resolvedModifier = modifier
                    shape = indicatorShape
                    dirty = if ((defaults and 0x200) != 0) dirty and 0x70000000.inv() else dirty
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = Empty.instance
                    } else {
                        resolvedModifier = modifier
                    }
                    if ((defaults and 4) != 0) {
                        count = (pagerState.pageCount.value as Number).toInt()
                        dirty = dirty and 0x380.inv()
                    }
                    if (offsetDefault != 0) {
                        offsetFn = PagerDefaults.offset
                    }
                    if ((defaults and 0x10) != 0) {
                        active = Color.withAlpha((composerImpl.consume(ContentColor.local) as Color).value,
                            (composerImpl.consume(ContentAlpha.local) as Number).toFloat())
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        DebugLogger.readTheme(composerImpl, 0)
                        inactive = Color.withAlpha(active, 0.38f)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (widthDefault != 0) {
                        width = 8f
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        height = width
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                        gap = width
                    }
                    if ((defaults and 0x200) != 0) {
                        shape = ShapeDefaults.circle
                        dirty = dirty and 0x70000000.inv()
                    } else {
                        shape = indicatorShape
                    }
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(pagerState)
                var adapter = composerImpl.rememberedValue()
                if (stateChanged || adapter === h_2.K) {
                    adapter = PagerStateAdapter(pagerState)
                    composerImpl.updateRememberedValue(adapter)
                }
                composerImpl.end(false)
                // The change slots are remapped to pagerIndicator's parameter order. The left
                // shift moves the modifier slot from 0x70 to 0x380, and the right shift moves the
                // count slot from 0x380 to 0x70; the other slots stay put. The adapter slot is
                // left 0, and defaults is 0 because every value is already resolved.
                pagerIndicator(adapter as PagerStateAdapter, count, resolvedModifier, offsetFn, active, inactive, width,
                    height, gap, shape, composerImpl,
                    ((dirty shl 3) and 0x380) or ((dirty shr 3) and 0x70) or (dirty and 0x1c00) or (0xe000 and dirty) or
                        (0x70000 and dirty) or (dirty and 0x380000) or (dirty and 0x1c00000) or (dirty and 0xe000000) or
                        (dirty and 0x70000000), 0)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart block passes pagerState and the resolved values along with the
                // original changed and defaults.
                restartScope.block = IndicatorRestart(pagerState, resolvedModifier, count, offsetFn, active, inactive,
                    width, height, gap, shape, changed, defaults)
            }
        }

        /**
         * Maps the whole file behind uri read-only. The descriptor and stream are closed on the
         * way out, and the mapping stays usable because a mapping outlives its channel. Returns
         * null when the resolver gives no descriptor or on IOException.
         */
        @JvmStatic
        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                val descriptor = Resolver.openFile(context.contentResolver, uri, "r", null) ?: return null
                descriptor.use { fileDescriptor ->
                    FileInputStream(fileDescriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * Shifts all four bounds by horizontal and vertical, either of which may be negative.
         * Results are clamped at 0, and unbounded maxima (Int.MAX_VALUE) stay unbounded. Example:
         * width 10 to 100 shifted by -20 becomes 0 to 80, and constraints then checks the new
         * range.
         */
        @JvmStatic
        fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            var minWidth = Constraints.minWidth(constraints) + horizontal
            var resultMaxHeight = 0
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = Constraints.maxWidth(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = Constraints.minHeight(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = Constraints.maxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight >= 0) {
                    resultMaxHeight = maxHeight
                }
            } else {
                resultMaxHeight = maxHeight
            }
            return constraints(minWidth, maxWidth, minHeight, resultMaxHeight)
        }

        /**
         * Reads the 4-byte integer at offset 60 of file in ByteBuffer's default big-endian order.
         * A shared lock on those 4 bytes is requested first with tryLock. A short read throws
         * IOException, and the channel is closed in finally.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDatabaseVersion(file: File): Int {
            var channel: FileChannel? = null
            try {
                val buffer = ByteBuffer.allocate(4)
                channel = FileInputStream(file).channel
                channel.tryLock(60L, 4L, true)
                channel.position(60L)
                if (channel.read(buffer) != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                (buffer as Buffer).rewind()
                return buffer.int
            } finally {
                channel?.close()
            }
        }

        /**
         * Keeps a LaunchedEffectImpl that runs block in the parent effect context, replaced when
         * density, key1 or key2 changes. Boolean or does not short-circuit, so all three changed
         * calls run and each key's stored value stays current.
         */
        @JvmStatic
        fun launchedEffect(density: Density?, key1: Any?, key2: Any?, block: Lambda2, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-54093371)
            val context = composerImpl.parentContext.effectContext()
            composerImpl.startReplaceableGroup(1618982084)
            val changed = composerImpl.changed(density) or composerImpl.changed(key1) or composerImpl.changed(key2)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === h_2.K) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(context, block))
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }

        /**
         * Remembers a value and saves it through the SaveableRegistry. When inputs change or
         * nothing is remembered yet, it restores through saver.restore if the registry holds a
         * value for the key, and otherwise calls init. A restore that returns null also falls back
         * to init.
         */
        @JvmStatic
        fun rememberSaveable(inputs: Array<Any?>, saver: Saver, init: Lambda0, composer: Composer): Any? {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(441892779)
            composerImpl.startReplaceableGroup(1059366469)
            // The key is the compound key hash written in base 36, so it depends on where this
            // call sits in the composition.
            val keyHash = composerImpl.compoundKeyHash
            val key = keyHash.toString(36)
            composerImpl.end(false)
            val registry = composerImpl.consume(SaveableLocals.registry) as SaveableRegistry?
            val inputsCopy = Arrays.copyOf(inputs, inputs.size)
            composerImpl.startReplaceableGroup(-568225417)
            var changed = false
            for (input in inputsCopy) {
                changed = changed or composerImpl.changed(input)
            }
            var value = composerImpl.rememberedValue()
            val empty = h_2.K
            if (changed || value === empty) {
                val restored = registry?.consume(key)
                if (registry != null && restored != null) {
                    value = saver.restore.invoke(restored)
                } else {
                    value = null
                }
                if (value == null) {
                    value = init.invoke()
                }
                composerImpl.updateRememberedValue(value)
            }
            composerImpl.end(false)
            // With a registry, the latest saver and value are passed to a RegistryEntry as updated
            // states. Its disposable effect is created again only when registry or key changes.
            if (registry != null) {
                val saverState = CornerTreatment.rememberUpdated(saver, composerImpl)
                val valueState = CornerTreatment.rememberUpdated(value, composerImpl)
                val entry = RegistryEntry(registry, key, saverState, valueState, 2)
                composerImpl.startReplaceableGroup(1429097729)
                composerImpl.startReplaceableGroup(511388516)
                val keysChanged = composerImpl.changed(registry) or composerImpl.changed(key)
                val remembered = composerImpl.rememberedValue()
                if (keysChanged || remembered === empty) {
                    composerImpl.updateRememberedValue(DisposableEffectImpl(entry))
                }
                composerImpl.end(false)
                composerImpl.end(false)
            }
            composerImpl.end(false)
            return value
        }

        /**
         * Two-key form: block restarts when key1 or key2 changes, and both comparisons always run.
         */
        @JvmStatic
        fun launchedEffect(key1: Any?, key2: Any?, block: Lambda2, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(590241125)
            val context = composerImpl.parentContext.effectContext()
            composerImpl.startReplaceableGroup(511388516)
            val changed = composerImpl.changed(key1) or composerImpl.changed(key2)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === h_2.K) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(context, block))
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }

        /**
         * Only decimal integers are used; hex and other types return defaultValue.
         */
        @JvmStatic
        fun resolveInt(context: Context, attribute: Int, defaultValue: Int): Int {
            val value = DebugLogger.resolveAttribute(context, attribute)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        /**
         * Reads a motion easing theme attribute. An unresolved attribute gives
         * defaultInterpolator. A cubic-bezier(...) string gives a cubic path interpolator from
         * four points in 0 to 1, and a path(...) string gives one built from the path data. Any
         * other string is loaded as an interpolator resource by id.
         */
        @JvmStatic
        fun resolveInterpolator(context: Context, attribute: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attribute, value, true)) {
                return defaultInterpolator
            }
            // A reference to an interpolator resource also resolves to a string and is loaded by
            // its resource id below.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = "${value.string}"
            if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
                val interpolator: PathInterpolator
                if (isFunctionCall(easing, "cubic-bezier")) {
                    // Drops the 13-character prefix cubic-bezier( and the closing parenthesis,
                    // then splits on commas, so cubic-bezier(0.2, 0, 0, 1) yields 0.2, 0, 0 and 1.
                    // Trailing empty pieces are dropped before the count check.
                    val points = easing.substring(13, easing.length - 1).split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (points.size != 4) {
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + points.size)
                    }
                    interpolator = Paths.cubic(parseControlPoint(0, points), parseControlPoint(1, points),
                        parseControlPoint(2, points), parseControlPoint(3, points))
                } else {
                    if (!isFunctionCall(easing, "path")) {
                        throw IllegalArgumentException("Invalid motion easing type: " + easing)
                    }
                    // The 5-character prefix path( and the closing parenthesis are removed before
                    // the path data is parsed.
                    interpolator = Paths.fromPath(Extensions.parsePath(easing.substring(5, easing.length - 1)))
                }
                return interpolator
            }
            return AnimationUtils.loadInterpolator(context, value.resourceId)
        }

        /**
         * Single-key form: block restarts when key changes.
         */
        @JvmStatic
        fun launchedEffect(key: Any?, block: Lambda2, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1179185413)
            val context = composerImpl.parentContext.effectContext()
            composerImpl.startReplaceableGroup(1157296644)
            val changed = composerImpl.changed(key)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === h_2.K) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(context, block))
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }

        /**
         * On Android 8 (O) and later, applies variable-font axis settings. It sets the typeface on
         * the Paint held by PaintHolder, creating that Paint on first use, sets a settings string
         * joined from settings with SettingMapper and the context density, and reads back
         * paint.typeface. A null typeface, empty settings or an older version returns typeface
         * unchanged.
         */
        @JvmStatic
        fun applyVariationSettings(typeface: Typeface?, variationSettings: VariationSettings, context: Context): Typeface? {
            var result = typeface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (result != null) {
                    val settings = variationSettings.settings
                    if (!settings.isEmpty()) {
                        val paintHolder = PaintHolder.paint
                        var paint = paintHolder.get()
                        if (paint == null) {
                            paint = Paint()
                            paintHolder.set(paint)
                        }
                        paint.setTypeface(result)
                        val density = Extensions.density(context)
                        PaintApi.setVariationSettings(paint,
                            Extensions.joinToString(settings, null, SettingMapper(24, density), 31))
                        result = paint.typeface
                    }
                }
            }
            return result
        }

        /**
         * Draws one button, full width and 60 high, with background color and button colors
         * derived from color. The click handler is a Callback over action and defaultOnClick,
         * remembered and rebuilt only when one of the two changes. There are three change slots,
         * for action, color and defaultOnClick. When all three are unchanged and the composer is
         * skipping, nothing is redrawn.
         */
        @JvmStatic
        fun actionButton(action: OnboardingAction, color: Long, defaultOnClick: Lambda0, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1963489726)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(action)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(defaultOnClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The color slot is shifted down from 0x70 into the first slot, where
                // ButtonDefaults.colors expects its color flag.
                val buttonColors = ButtonDefaults.colors(color, composerImpl, ((dirty shr 3) and 0xe) or 0x8000, 14)
                val buttonModifier =
                    Modifiers.background(Sizing.height(Sizing.fillMaxWidth, 60f), color, CornerTreatment.rectangleShape)
                composerImpl.startReplaceableGroup(511388516)
                val keysChanged = composerImpl.changed(action) or composerImpl.changed(defaultOnClick)
                var onClick = composerImpl.rememberedValue()
                if (keysChanged || onClick === h_2.K) {
                    onClick = Callback(action, 9, defaultOnClick)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.end(false)
                io.sentry.util.a_2.a(onClick as Lambda0, buttonModifier, false, null, null, null, buttonColors, null,
                    Modifiers.composableLambda(composerImpl, -1803790386, ButtonContent(3, action)), composerImpl,
                    805306368, 380)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionButtonRestart(action, color, defaultOnClick, changed)
            }
        }

        /**
         * Adds up the elevations of every View ancestor and stores the total in the drawable's
         * state, calling updateZ only when the total changed. It does nothing unless the drawable
         * has an enabled elevation overlay. Example: parents at 2 and 4 give 6.
         */
        @JvmStatic
        fun setParentElevation(view: View, drawable: ShapeDrawable) {
            val overlay = drawable.drawableState.elevationOverlay
            if (overlay != null && overlay.enabled) {
                var parent = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    elevation += ViewCompatApi21.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateZ()
                }
            }
        }

        /**
         * Lays out one page. A column filling the height holds a centered header column with an
         * 88-size image, the title and the description, then a padded column with up to two action
         * buttons. Two change slots cover page and defaultClick.
         */
        @JvmStatic
        fun onboardingPage(page: OnboardingPage, defaultClick: Lambda0, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2120091413)
            val pageDirty: Int
            if ((changed and 0xe) == 0) {
                pageDirty = (if (composerImpl.changed(page)) 4 else 2) or changed
            } else {
                pageDirty = changed
            }
            val dirty = if ((changed and 0x70) == 0) pageDirty or (if (composerImpl.changedInstance(defaultClick)) 32 else 16) else pageDirty
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = Empty.instance
                val rootModifier = Sizing.fillMaxHeight()
                composerImpl.startReplaceableGroup(-483455358)
                val top = Arrangement.top
                val startAlignment = io.sentry.android.core.internal.util.a_2.C
                val rootPolicy = Columns.measurePolicy(top, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val densityLocal = g1_2.e
                val rootDensity = composerImpl.consume(densityLocal) as Density
                val directionLocal = g1_2.k
                val rootDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val configurationLocal = g1_2.p
                val rootConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val factory = NodeSetters.factory
                val rootMaterializer = androidx.compose.ui.layout.a_2.h(rootModifier)
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                CornerTreatment.updaterSet(composerImpl, rootPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                CornerTreatment.updaterSet(composerImpl, rootDensity, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                CornerTreatment.updaterSet(composerImpl, rootDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                CornerTreatment.updaterSet(composerImpl, rootConfiguration, setViewConfiguration)
                composerImpl.endNode()
                rootMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val headerModifier = Sizes.fillMaxSize().then(Sizing.fillMaxWidth)
                val center = Arrangement.center
                val centerAlignment = io.sentry.android.core.internal.util.a_2.D
                composerImpl.startReplaceableGroup(-483455358)
                val headerPolicy = Columns.measurePolicy(center, centerAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val headerDensity = composerImpl.consume(densityLocal) as Density
                val headerDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val headerConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val headerMaterializer = androidx.compose.ui.layout.a_2.h(headerModifier)
                if (!validApplier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                CornerTreatment.updaterSet(composerImpl, headerPolicy, setMeasurePolicy)
                CornerTreatment.updaterSet(composerImpl, headerDensity, setDensity)
                CornerTreatment.updaterSet(composerImpl, headerDirection, setLayoutDirection)
                CornerTreatment.updaterSet(composerImpl, headerConfiguration, setViewConfiguration)
                composerImpl.endNode()
                headerMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val image = page.image
                val painter = Tools.painterResource(image.resId, composerImpl)
                composerImpl.startReplaceableGroup(662462129)
                // Tinted images use the theme's onSurface color. Android 10 (Q) and later build a
                // blend filter, and older versions build a PorterDuffColorFilter from the
                // converted color and the same mode argument 5.
                val colorFilter: ColorFilterWrapper?
                if (image.tinted) {
                    val tint = (composerImpl.consume(ColorsLocal.local) as Colors).onSurface()
                    val filter: ColorFilter =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendFilterApi29.instance.create(tint, 5)
                        else PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.m(tint),
                            androidx.compose.ui.graphics.a_2.o(5))
                    colorFilter = ColorFilterWrapper(filter)
                } else {
                    colorFilter = null
                }
                composerImpl.end(false)
                val imageSize = 88f
                CornerTreatment.image(painter, null, SizeModifier(imageSize, imageSize, imageSize, imageSize), null, null,
                    0.0f, colorFilter, composerImpl, 440, 56)
                // The text column is sized by a FillModifier with fraction 0.72 and centers its
                // children.
                val textModifier = FillModifier(2, 0.72f, FillInspector(3, 0.72f))
                empty.then(textModifier)
                composerImpl.startReplaceableGroup(-483455358)
                val textPolicy = Columns.measurePolicy(top, centerAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val textDensity = composerImpl.consume(densityLocal) as Density
                val textDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val textConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val textMaterializer = androidx.compose.ui.layout.a_2.h(textModifier)
                if (!validApplier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                CornerTreatment.updaterSet(composerImpl, textPolicy, setMeasurePolicy)
                CornerTreatment.updaterSet(composerImpl, textDensity, setDensity)
                CornerTreatment.updaterSet(composerImpl, textDirection, setLayoutDirection)
                CornerTreatment.updaterSet(composerImpl, textConfiguration, setViewConfiguration)
                composerImpl.endNode()
                textMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                Hashes.spacer(Sizing.height(empty, 40f), composerImpl)
                // The title is 28 sp and bold, and the description is 18 sp with TextAlign(3). A
                // spacer of 40 comes before the title and one of 13 sits between them.
                Texts.text(Extensions.stringResource(page.title, composerImpl), null, 0L, DebugLogger.sp(28), null,
                    FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030)
                Hashes.spacer(Sizing.height(empty, 13f), composerImpl)
                Texts.text(Extensions.stringResource(page.description, composerImpl), null, 0L, DebugLogger.sp(18), null,
                    null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 130550)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                val horizontalPadding = 30f
                val verticalPadding = 0f
                val buttonsModifier = PaddingModifier(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composerImpl.startReplaceableGroup(-483455358)
                val buttonsPolicy = Columns.measurePolicy(top, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val buttonsDensity = composerImpl.consume(densityLocal) as Density
                val buttonsDirection = composerImpl.consume(directionLocal) as LayoutDirection
                val buttonsConfiguration = composerImpl.consume(configurationLocal) as h2_2
                val buttonsMaterializer = androidx.compose.ui.layout.a_2.h(buttonsModifier)
                if (!validApplier) {
                    CornerTreatment.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                composerImpl.nodeExpected = false
                CornerTreatment.updaterSet(composerImpl, buttonsPolicy, setMeasurePolicy)
                CornerTreatment.updaterSet(composerImpl, buttonsDensity, setDensity)
                CornerTreatment.updaterSet(composerImpl, buttonsDirection, setLayoutDirection)
                CornerTreatment.updaterSet(composerImpl, buttonsConfiguration, setViewConfiguration)
                composerImpl.endNode()
                buttonsMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(662463158)
                val primaryAction = page.primaryAction
                if (primaryAction != null) {
                    // (dirty shl 3) and 0x380 moves defaultClick's slot from 0x70 into
                    // actionButton's third slot, and the action and color slots are left 0.
                    actionButton(primaryAction, (composerImpl.consume(ColorsLocal.local) as Colors).primary(), defaultClick,
                        composerImpl, (dirty shl 3) and 0x380)
                    Hashes.spacer(Sizing.height(empty, 15f), composerImpl)
                }
                composerImpl.end(false)
                // With a primary button, the secondary one uses the onboarding_skip color
                // resource, read through ColorApi23 on Android 6 (M) and later. Without a primary
                // button, it takes the theme's primary color. Each branch has its own replaceable
                // group, so switching branches replaces their slots instead of mixing them.
                val secondaryColor: Long
                if (primaryAction != null) {
                    composerImpl.startReplaceableGroup(662463523)
                    val context = composerImpl.consume(androidx.compose.ui.platform.p0_2.b) as Context
                    secondaryColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ColorApi23.instance.getColor(context, se.promedia.AT.R.color.onboarding_skip)
                    else androidx.compose.ui.graphics.a_2.b(context.resources
                        .getColor(se.promedia.AT.R.color.onboarding_skip))
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(662463609)
                    secondaryColor = (composerImpl.consume(ColorsLocal.local) as Colors).primary()
                    composerImpl.end(false)
                }
                val secondaryAction = page.secondaryAction
                if (secondaryAction != null) {
                    actionButton(secondaryAction, secondaryColor, defaultClick, composerImpl, (dirty shl 3) and 0x380)
                }
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // The restart block composes the page again with the original changed value.
                restartScope.block = PageRestart(page, defaultClick, changed, 8)
            }
        }

        /**
         * True only for a non-null intent whose action is not RECEIVE_DIRECT_BOOT and whose extras
         * hold the string 1 under google.c.a.e. A missing key or any other value gives false.
         */
        @JvmStatic
        fun shouldLogAnalytics(intent: Intent?): Boolean {
            var result = false
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    result = "1" == extras.getString("google.c.a.e")
                }
            }
            return result
        }

        /**
         * Shows pages in a horizontal pager with a dot indicator under it, inside one column. The
         * pager state and a coroutine scope are remembered across recompositions, and the scope is
         * created only when nothing has been remembered yet. The scope and pagerState go into the
         * Callback handed to every page.
         */
        @JvmStatic
        fun onboardingPager(pages: List<Any?>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1508554100)
            val pagerState = DebugLogger.rememberPagerState(composerImpl)
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            var holder = composerImpl.rememberedValue()
            if (holder === h_2.K) {
                val scopeHolder = ScopeHolder(createCompositionScope(composerImpl))
                composerImpl.updateRememberedValue(scopeHolder)
                holder = scopeHolder
            }
            composerImpl.end(false)
            val coroutineScope = (holder as ScopeHolder).scope
            composerImpl.end(false)
            val onPageClick = Callback(coroutineScope, 10, pagerState)
            composerImpl.startReplaceableGroup(-483455358)
            val empty = Empty.instance
            val columnPolicy = Columns.measurePolicy(Arrangement.top, io.sentry.android.core.internal.util.a_2.C, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(g1_2.e) as Density
            val direction = composerImpl.consume(g1_2.k) as LayoutDirection
            val configuration = composerImpl.consume(g1_2.p) as h2_2
            val factory = NodeSetters.factory
            val materializer = androidx.compose.ui.layout.a_2.h(empty)
            if (composerImpl.applier !is Applier) {
                CornerTreatment.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.nodeExpected = false
            CornerTreatment.updaterSet(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy)
            CornerTreatment.updaterSet(composerImpl, density, NodeSetters.setDensity)
            CornerTreatment.updaterSet(composerImpl, direction, NodeSetters.setLayoutDirection)
            CornerTreatment.updaterSet(composerImpl, configuration, NodeSetters.setViewConfiguration)
            composerImpl.endNode()
            materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // The pager gets the page count and a PageContent lambda that renders each page with
            // onPageClick.
            DebugLogger.horizontalPager(pages.size, Sizes.fillMaxSize(), pagerState, false, 0.0f, null, null, null, null,
                false, Modifiers.composableLambda(composerImpl, -748600913, PageContent(pages, 1, onPageClick)),
                composerImpl, 0, 6, 1016)
            val columnScope = ColumnScopeImpl()
            val padding = 30f
            // defaults 1020 marks every indicator parameter except pagerState and modifier as
            // defaulted, so the count comes from the pager state and colors, sizes and shape use
            // their defaults. The modifier adds padding of 30 on every side.
            horizontalPagerIndicator(pagerState,
                io.sentry.config.d_2.e(columnScope, PaddingModifier(padding, padding, padding, padding)), 0, null, 0L, 0L,
                0.0f, 0.0f, 0.0f, null, composerImpl, 0, 1020)
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PagesRestart(pages, changed, 4)
            }
        }

        /**
         * Returns the ordinal for ordinals 0 to 5 and throws for any other.
         */
        @JvmStatic
        fun stateToInt(state: WorkState): Int {
            return when (state.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert $state to int")
            }
        }

        /**
         * Android 8 (O) and later load through FontLoaderApi26, and earlier versions through
         * ResourceFonts.loadFont. A restricted context yields null there, and a null result throws
         * through !!.
         */
        @JvmStatic
        fun loadTypeface(context: Context, font: ResourceFont): Typeface {
            val typeface: Typeface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = FontLoaderApi26.instance.load(context, font)
            } else {
                typeface = (if (context.isRestricted) null
                else ResourceFonts.loadFont(context, font.resId, TypedValue(), 0, null, false, false))!!
            }
            return typeface
        }

        /**
         * Fakes bold or italic when the loaded font does not match the request. synthesis 1 allows
         * both, 2 only weight and 3 only style, and a typeface argument that is not a Typeface is
         * returned as it is. Weight is only ever made bolder: the requested weight must reach
         * boldThreshold while the font's weight is below it.
         */
        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any, font: Font, requestedWeight: FontWeight, requestedStyle: Int): Any {
            if (typeface !is Typeface) {
                return typeface
            }
            var style = Typeface.NORMAL
            val synthesizeWeight: Int
            if (synthesis == 1 || synthesis == 2) {
                val fontWeight = (font as ResourceFont).weight
                if (fontWeight != requestedWeight) {
                    val threshold = FontWeight.boldThreshold
                    synthesizeWeight = if (requestedWeight.compareTo(threshold) >= 0 && fontWeight.compareTo(threshold) < 0) 1 else 0
                } else {
                    synthesizeWeight = 0
                }
            } else {
                synthesizeWeight = 0
            }
            // Style is synthesized whenever the requested style differs from the font's.
            val synthesizeStyle =
                if ((synthesis == 1 || synthesis == 3) && requestedStyle != (font as ResourceFont).style) 1 else 0
            if (synthesizeStyle == 0 && synthesizeWeight == 0) {
                return typeface
            }
            val result: Typeface
            // Before Android 9 (P) only the BOLD and ITALIC flags exist, so weight becomes plain
            // bold and italic is applied only when style 1 is requested. From P the exact weight
            // and italic flag are passed, taking the font's own values for whatever is not
            // synthesized. Example: on P, asking for a bold-threshold weight in italic from a
            // light upright font gives the requested weight in italic.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val italic = if (synthesizeStyle != 0 && requestedStyle == 1) 1 else 0
                if (italic != 0 && synthesizeWeight != 0) {
                    style = Typeface.BOLD_ITALIC
                } else if (synthesizeWeight != 0) {
                    style = Typeface.BOLD
                } else if (italic != 0) {
                    style = Typeface.ITALIC
                }
                result = Typeface.create(typeface, style)
            } else {
                val weight = if (synthesizeWeight != 0) requestedWeight.weight else (font as ResourceFont).weight.weight
                val italic = if (synthesizeStyle != 0) requestedStyle == 1 else (font as ResourceFont).style == 1
                result = TypefaceApi28.instance.create(typeface, weight, italic)
            }
            return result
        }

        /**
         * Failures while reporting are logged and never thrown to the caller.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun addToDropBox(context: Context, throwable: Throwable?) {
            try {
                Extensions.reportToDropBox(context)
            } catch (e: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e)
            }
        }

        /**
         * Adds key=value so that an adurl parameter stays last. When &adurl, or failing that
         * ?adurl, is found, the pair is inserted as raw, unencoded text right after that & or ?.
         * Example: a=1&adurl=d with key k and value v becomes a=1&k=v&adurl=d. Without adurl,
         * Uri.Builder appends the encoded pair at the end.
         */
        @JvmStatic
        fun appendQueryParameter(url: String, key: String, value: String?): Uri {
            var index = url.indexOf("&adurl")
            if (index == -1) {
                index = url.indexOf("?adurl")
            }
            if (index != -1) {
                index++
                return Uri.parse(StringBuilder(url.substring(0, index)).append(key).append("=").append(value).append("&")
                    .append(url.substring(index)).toString())
            }
            return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build()
        }

        /**
         * Runs task.a_7() with disk reads and writes permitted under StrictMode and returns its
         * result. The caller's thread policy is restored afterwards, even if the task throws.
         */
        @JvmStatic
        fun withDiskAccess(task: nt0): Any? {
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                    .permitDiskWrites().build())
                return task.a_7()
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }

        /**
         * Looks up the rules array under key and returns effective_ad_unit_id from the first rule
         * whose including patterns match adUnitId and whose excluding patterns do not. A rule with
         * no excluding array excludes nothing, and one with no including array never matches. A
         * null config, no rules or no match give an empty string.
         */
        @JvmStatic
        fun findEffectiveAdUnit(config: JSONObject?, adUnitId: String?, key: String?): String {
            if (config == null) {
                return ""
            }
            val rules = config.optJSONArray(key)
            if (rules != null) {
                for (i in 0 until rules.length()) {
                    val rule = rules.optJSONObject(i)
                    if (rule != null) {
                        val including = rule.optJSONArray("including")
                        val excluding = rule.optJSONArray("excluding")
                        if (hasRegexMatch(including, adUnitId) && !hasRegexMatch(excluding, adUnitId)) {
                            return rule.optString("effective_ad_unit_id", "")
                        }
                    }
                }
            }
            return ""
        }

        /**
         * Walks the messages in buffer until at most one byte remains, handing qualifying caption
         * payloads to consumeCcData. Type and size are each a sum of values read until one is not
         * 255, so 255 then 3 gives 258. Running out of data sets the value to -1.
         */
        @JvmStatic
        fun consumeSei(presentationTimeUs: Long, buffer: jm0, outputs: Array<x_2>) {
            while (true) {
                val remaining = buffer.c - buffer.b
                var identifierMatches = true
                if (remaining <= 1) {
                    return
                }
                var payloadType = 0
                do {
                    if (buffer.c - buffer.b == 0) {
                        payloadType = -1
                        break
                    }
                    val typeByte = buffer.m()
                    payloadType += typeByte
                } while (typeByte == 255)
                var payloadSize = 0
                do {
                    if (buffer.c - buffer.b == 0) {
                        payloadSize = -1
                        break
                    }
                    val sizeByte = buffer.m()
                    payloadSize += sizeByte
                } while (sizeByte == 255)
                val start = buffer.b
                var next = start + payloadSize
                // A size of -1, or one longer than what remains, marks the unit as malformed: it
                // is logged, and next jumps to the end so the rest is skipped.
                if (payloadSize != -1 && payloadSize <= buffer.c - start) {
                    // Only payload type 4 with at least 8 bytes is inspected. The first code must
                    // be 181, the second 49 or 47, and the data type 3. Provider 49 also needs the
                    // identifier 1195456820, and provider 47 skips one byte instead of reading it.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = buffer.m()
                        val providerCode = buffer.p()
                        val userIdentifier: Int
                        if (providerCode == 49) {
                            userIdentifier = buffer.h()
                        } else {
                            userIdentifier = 0
                        }
                        val userDataTypeCode = buffer.m()
                        if (providerCode == 47) {
                            buffer.f(1)
                        }
                        var messageValid =
                            countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            if (userIdentifier != 1195456820) {
                                identifierMatches = false
                            }
                            messageValid = messageValid && identifierMatches
                        }
                        if (messageValid) {
                            consumeCcData(presentationTimeUs, buffer, outputs)
                        }
                    }
                } else {
                    ij0.d("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    next = buffer.c
                }
                // Whatever was read, buffer.e(next) moves on to the end of this message, so the
                // next pass starts at the following one.
                buffer.e(next)
            }
        }

        /**
         * Throws ue0 with message when condition is false; message may be null.
         */
        @JvmStatic
        @Throws(ue0::class)
        fun checkCondition(message: String?, condition: Boolean) {
            if (!condition) {
                throw ue0(message)
            }
        }

        /**
         * The same reference, both null included, counts as equal. Otherwise value must be
         * non-null and equal to text, so a null value never equals a non-null text.
         */
        @JvmStatic
        fun equalsString(value: Any?, text: String?): Boolean {
            if (value !== text) {
                if (value == null) {
                    return false
                }
                if (!value.equals(text)) {
                    return false
                }
            }
            return true
        }

        /**
         * Null is ignored, and an IOException from close is dropped; other exceptions still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Clamps height into the packed constraints' height range; constrainWidth below does the
         * same for width.
         */
        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            return CornerTreatment.clamp(height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
        }

        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            return CornerTreatment.clamp(width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        }

        /**
         * Rejects the same invalid fields as frameSize and returns -1 for them. Then the layer
         * field picks the count: 3 gives 384, 2 gives 1152, and 1 gives 1152 for version 3 or 576
         * for the others.
         */
        @JvmStatic
        fun samplesPerFrame(header: Int): Int {
            if ((header and 0x1fffff.inv()) != -2097152) {
                return -1
            }
            val version = (header ushr 19) and 3
            if (version == 1) {
                return -1
            }
            val layer = (header ushr 17) and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex = (header ushr 12) and 0xf
            if (bitrateIndex != 0 && bitrateIndex != 15 && ((header ushr 10) and 3) != 3) {
                var samples = 1152
                if (layer != 1) {
                    if (layer != 2) {
                        samples = 384
                    }
                } else if (version != 3) {
                    samples = 576
                }
                return samples
            }
            return -1
        }

        @JvmStatic
        fun createEdgeTreatment(): EdgeTreatment {
            return EdgeTreatment(0)
        }

        /**
         * Builds constraints from 0 up to the given maxima. Mask bit 2 makes width unbounded and
         * bit 8 makes height unbounded, with Int.MAX_VALUE in place of the value passed.
         */
        @JvmStatic
        fun maxConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            return constraints(0, if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth, 0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight)
        }

        /**
         * Puts high in the upper 32 bits and low in the lower 32. Masking low stops a negative low
         * from filling the upper half through sign extension. Example: packInts(3, -1) is
         * 0x00000003FFFFFFFF.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Takes the width from the high half and the height from IntSizes.height, then rebuilds
         * the value with Modifiers.intSize.
         */
        @JvmStatic
        fun toSize(size: Long): Long {
            return Modifiers.intSize((size shr 32).toInt(), IntSizes.height(size))
        }

        /**
         * Unwraps a StateBox to its inner state when that state is non-null. Anything else, a
         * StateBox with null state included, is returned unchanged.
         */
        @JvmStatic
        fun unboxState(state: Any?): Any? {
            var result = state
            val box = result as? StateBox
            if (box != null) {
                val incomplete = box.state
                if (incomplete != null) {
                    result = incomplete
                }
            }
            return result
        }

        /**
         * Computes base to the power exponent modulo 1073807359 by repeated squaring, halving the
         * exponent at each step and stopping at exponent 1. Example: modPow(3, 5) squares 3 to 9
         * with exponent 2, then 9 to 81 with exponent 1, and multiplies the odd step's base back
         * in for 81 * 3 = 243. After the first reduction, factors stay under the modulus, so each
         * product fits in a Long.
         */
        @JvmStatic
        fun modPow(base: Long, exponent: Int): Long {
            if (exponent == 1) {
                return base
            }
            if ((exponent and 1) == 0) {
                return modPow(base * base % 1073807359L, exponent shr 1) % 1073807359L
            }
            return modPow(base * base % 1073807359L, exponent shr 1) % 1073807359L * base % 1073807359L
        }
    }


}
