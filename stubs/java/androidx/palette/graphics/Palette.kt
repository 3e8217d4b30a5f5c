// Stand-in for androidx.palette's Palette (not served here): quantises the bitmap's colours (5 bits a channel, then median cut) and picks swatches by HSL targets; only the members the app calls.
package androidx.palette.graphics

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class Palette private constructor(val swatches: List<Swatch>) {

    /** Decides whether a colour (and its HSL: hue 0..360, saturation, lightness 0..1) may become a swatch. */
    interface Filter {
        fun isAllowed(rgb: Int, hsl: FloatArray): Boolean
    }

    /** One colour found in the image, with how many (scaled-down) pixels it stands for. */
    class Swatch internal constructor(val rgb: Int, internal val population: Int) {
        internal val hsl: FloatArray = toHsl(rgb)
        private val textColors: IntArray by lazy { intArrayOf(textColor(rgb, 3.0), textColor(rgb, 4.5)) }
        val titleTextColor: Int get() = textColors[0]
        val bodyTextColor: Int get() = textColors[1]
    }

    class Builder(private val bitmap: Bitmap) {
        private var maxColors = 16
        private val filters = mutableListOf<Filter>(DEFAULT_FILTER)
        private var region: IntArray? = null

        fun maximumColorCount(colors: Int): Builder = apply { maxColors = colors }
        fun clearFilters(): Builder = apply { filters.clear() }
        fun addFilter(filter: Filter): Builder = apply { filters.add(filter) }
        fun setRegion(left: Int, top: Int, right: Int, bottom: Int): Builder =
            apply { region = intArrayOf(left, top, right, bottom) }

        fun generate(): Palette {
            // scale down so that at most about 112x112 pixels are looked at
            val scale = min(1.0, sqrt(MAX_AREA.toDouble() / (bitmap.width.toLong() * bitmap.height)))
            val small = if (scale < 1.0) Bitmap.createScaledBitmap(
                bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), false
            ) else bitmap
            val r = region
            val sx = small.width.toDouble() / bitmap.width
            val sy = small.height.toDouble() / bitmap.height
            val left = if (r == null) 0 else (r[0] * sx).toInt().coerceIn(0, small.width - 1)
            val top = if (r == null) 0 else (r[1] * sy).toInt().coerceIn(0, small.height - 1)
            val right = if (r == null) small.width else (r[2] * sx).toInt().coerceIn(left + 1, small.width)
            val bottom = if (r == null) small.height else (r[3] * sy).toInt().coerceIn(top + 1, small.height)
            val w = right - left
            val h = bottom - top
            val pixels = IntArray(w * h)
            small.getPixels(pixels, 0, w, left, top, w, h)
            if (small !== bitmap) small.recycle()

            // histogram of 15-bit colours (with the sums of the pixels in each, for their mean),
            // leaving out transparent pixels and colours the filters refuse
            val counts = IntArray(1 shl 15)
            val sums = IntArray(3 shl 15)
            for (p in pixels) if (Color.alpha(p) >= 128) {
                val q = quantise(p)
                counts[q]++
                sums[3 * q] += Color.red(p); sums[3 * q + 1] += Color.green(p); sums[3 * q + 2] += Color.blue(p)
            }
            val colours = counts.indices.filter { counts[it] > 0 && allowed(expand(it)) }
            val boxes = if (colours.size <= maxColors) colours.map { intArrayOf(it) }
            else medianCut(colours.toIntArray(), counts)
            val found = boxes.map { box ->
                val n = box.sumOf { counts[it] }
                Swatch(Color.rgb(box.sumOf { sums[3 * it] } / n, box.sumOf { sums[3 * it + 1] } / n, box.sumOf { sums[3 * it + 2] } / n), n)
            }
            return Palette(found.filter { allowed(it.rgb) }.sortedByDescending { it.population })
        }

        private fun allowed(rgb: Int): Boolean {
            val hsl = toHsl(rgb)
            return filters.all { it.isAllowed(rgb, hsl) }
        }

        /** Splits the set of colours along its widest channel at the population median until maxColors boxes. */
        private fun medianCut(all: IntArray, counts: IntArray): List<IntArray> {
            val boxes = mutableListOf(all)
            while (boxes.size < maxColors) {
                val box = boxes.filter { it.size > 1 }.maxByOrNull { volume(it) } ?: break
                boxes.remove(box)
                val channel = (0..2).maxBy { ch -> box.maxOf { channelOf(it, ch) } - box.minOf { channelOf(it, ch) } }
                val sorted = box.sortedBy { channelOf(it, channel) }
                val total = sorted.sumOf { counts[it] }
                var seen = 0
                var cut = 0
                while (cut < sorted.size - 2 && seen + counts[sorted[cut]] < total / 2) seen += counts[sorted[cut++]]
                boxes.add(sorted.subList(0, cut + 1).toIntArray())
                boxes.add(sorted.subList(cut + 1, sorted.size).toIntArray())
            }
            return boxes
        }

        private fun volume(box: IntArray): Int = (0..2).fold(1) { acc, ch ->
            acc * (box.maxOf { channelOf(it, ch) } - box.minOf { channelOf(it, ch) } + 1)
        }
    }

    private val chosen = HashMap<String, Swatch?>()

    init {
        // each target takes the best swatch not yet taken by an earlier one
        val maxPopulation = swatches.maxOfOrNull { it.population } ?: 1
        val used = HashSet<Swatch>()
        for (t in TARGETS) {
            val best = swatches.filter { it !in used && t.fits(it) }.maxByOrNull { t.score(it, maxPopulation) }
            if (best != null) used.add(best)
            chosen[t.name] = best
        }
    }

    val dominantSwatch: Swatch? get() = swatches.maxByOrNull { it.population }
    val vibrantSwatch: Swatch? get() = chosen["vibrant"]
    val lightVibrantSwatch: Swatch? get() = chosen["lightVibrant"]
    val darkVibrantSwatch: Swatch? get() = chosen["darkVibrant"]
    val mutedSwatch: Swatch? get() = chosen["muted"]
    val lightMutedSwatch: Swatch? get() = chosen["lightMuted"]

    private class Target(
        val name: String,
        val minS: Float, val s: Float, val maxS: Float,
        val minL: Float, val l: Float, val maxL: Float
    ) {
        fun fits(sw: Swatch) = sw.hsl[1] in minS..maxS && sw.hsl[2] in minL..maxL
        fun score(sw: Swatch, maxPopulation: Int): Float =
            0.24f * (1 - abs(sw.hsl[1] - s)) + 0.52f * (1 - abs(sw.hsl[2] - l)) +
                0.24f * sw.population / maxPopulation
    }

    private companion object {
        const val MAX_AREA = 112 * 112

        val TARGETS = listOf(
            Target("vibrant", 0.35f, 1f, 1f, 0.3f, 0.5f, 0.7f),
            Target("lightVibrant", 0.35f, 1f, 1f, 0.55f, 0.74f, 1f),
            Target("darkVibrant", 0.35f, 1f, 1f, 0f, 0.26f, 0.45f),
            Target("muted", 0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f),
            Target("lightMuted", 0f, 0.3f, 0.4f, 0.55f, 0.74f, 1f),
        )

        /** Without clearFilters(): leaves out near-black and near-white colours. */
        val DEFAULT_FILTER = object : Filter {
            override fun isAllowed(rgb: Int, hsl: FloatArray) = hsl[2] > 0.05f && hsl[2] < 0.95f
        }

        fun quantise(argb: Int) =
            (Color.red(argb) shr 3 shl 10) or (Color.green(argb) shr 3 shl 5) or (Color.blue(argb) shr 3)

        /** The 5-bit red (0), green (1) or blue (2) of a quantised colour. */
        fun channelOf(q: Int, ch: Int) = (q shr (10 - 5 * ch)) and 31

        /** A quantised colour back to 8 bits a channel, at the middle of its bucket. */
        fun expand(q: Int) = Color.rgb(channelOf(q, 0) shl 3 or 4, channelOf(q, 1) shl 3 or 4, channelOf(q, 2) shl 3 or 4)

        fun toHsl(rgb: Int): FloatArray {
            val r = Color.red(rgb) / 255f; val g = Color.green(rgb) / 255f; val b = Color.blue(rgb) / 255f
            val hi = max(r, max(g, b)); val lo = min(r, min(g, b))
            val l = (hi + lo) / 2
            if (hi == lo) return floatArrayOf(0f, 0f, l)
            val d = hi - lo
            val s = d / (1 - abs(2 * l - 1))
            var h = when (hi) {
                r -> ((g - b) / d) % 6
                g -> (b - r) / d + 2
                else -> (r - g) / d + 4
            } * 60
            if (h < 0) h += 360
            return floatArrayOf(h, s.coerceIn(0f, 1f), l)
        }

        /** White or black, with the least alpha that reaches minContrast against rgb (opaque if none does). */
        fun textColor(rgb: Int, minContrast: Double): Int {
            val bg = rgb or (0xFF shl 24)
            val base = if (ColorUtils.calculateContrast(Color.WHITE, bg) >= ColorUtils.calculateContrast(Color.BLACK, bg))
                Color.WHITE else Color.BLACK
            var lo = 0; var hi = 255
            while (lo < hi) {
                val mid = (lo + hi) / 2
                if (ColorUtils.calculateContrast(ColorUtils.blendARGB(bg, base, mid / 255f), bg) >= minContrast) hi = mid
                else lo = mid + 1
            }
            return (base and 0xFFFFFF) or (lo shl 24)
        }
    }
}
