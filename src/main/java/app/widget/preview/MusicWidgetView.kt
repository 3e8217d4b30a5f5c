/*
 * Renders a static preview of the music widget inside a FrameLayout. It picks one of three layouts
 * from the style number at construction, then fills it with bitmaps drawn from bundled album art,
 * fixed sample strings and settings read from the lst_music_widget preferences. updatePreview is
 * the single drawing path: it branches on style into two rounded-card variants, a shapes variant
 * and a slim variant. The three non-shapes variants paint a background sized to the current view,
 * so onSizeChanged calls updatePreview again after each size change. No work is done while the
 * view is detached.
 */
package app.widget.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.f_2
import androidx.core.graphics.drawable.toBitmap
import app.widget2.AlbumArtRenderer
import app.widget2.ColorSchemes
import app.widget2.WidgetBitmaps
import app.widget2.WidgetDefaults
import com.drameno.musicwidgetandroid12.R
import dynamiccolor.DynamicColorDevices
import palette.ColorScheme
import platform.PlatformVersion
import wallpaper.WallpaperSource
import java.util.Locale
import kotlin.math.pow

/**
 * style fixes both the inflated layout and the drawing branch and cannot change after
 * construction. When useDefaultColors is true, the non-shapes branches skip palette extraction and
 * take their colors from WidgetDefaults.defaultColors.
 */
class MusicWidgetView(context: Context, val style: Int, val useDefaultColors: Boolean = false): FrameLayout(context) {

    // Стили Nothing: 58, 59, 61, 62; стили с фигурами: 44..49
    private val contentView = if(style == 58 ||
        style == 59 ||
        style == 61 ||
        style == 62){
                // Passing this as the parent attaches the layout to this view, so the returned
                // value is this FrameLayout and later findViewById calls search the inflated
                // children.
                inflate(context, R.layout.preview_nothing_square, this)
             }else if(style in 44 until 50){
                // Styles 44 through 49 get the shapes layout; every other style not listed above,
                // for example 50 or 60, falls through to the slim layout.
                inflate(context, R.layout.shapes_app_widget, this)
             }else inflate(context, R.layout.preview_nothing_slim, this)


    /**
     * Every call rebuilds all preview bitmaps from scratch: the art is decoded and the preferences
     * are read again, with nothing cached between calls.
     */
    fun updatePreview(){
        // A call made before attachment draws nothing, so the views stay unfilled until a later
        // call.
        if (!isAttachedToWindow) return
        // Only styles 61 and 58 take this branch, which uses createWidgetBitmap; 59 and 62 go to
        // the next branch, which calls createExtendedWidgetBitmap.
        val isExtended = (style == 61 || style == 58)
        if (isExtended) {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.nothing_album_art)
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val dpToPx = context.resources.getDimension(R.dimen.one_dp)
            // The scheme is built from the bundled art unless useDefaultColors is set; a null
            // result from createAltColorScheme also falls back to WidgetDefaults.defaultColors.
            val widgetSizeChecked = (if (useDefaultColors) null else ColorSchemes.Palette.createAltColorScheme(
                context,
                bitmap,
                isSystemPalette = false,
                darkText = false
            )) ?: WidgetDefaults.defaultColors
            val cornerRadius = 20 * dpToPx
            val rootBackground = widgetSizeChecked.backgroundColor
            val textColor = widgetSizeChecked.textColor
            // The background bitmap matches the view's current pixel size and holds one rounded
            // rectangle in the scheme's background color, with 20dp corners in this branch.
            val bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val buffer = Canvas(bg)
            val p = Paint()
            p.isAntiAlias = true
            p.color = rootBackground
            buffer.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                p
            )

            // The container is made transparent so that only the rounded bitmap supplies the card
            // shape.
            contentView.findViewById<android.widget.RelativeLayout>(R.id.nothing_container).setBackgroundColor(Color.TRANSPARENT)
            val bgView = contentView.findViewById<android.widget.ImageView>(R.id.nothing_background)
            bgView.setImageBitmap(bg)

            // All five bar views take the accent color, while their parent row stays transparent.
            for (bounceLayoutId in listOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)) {
                contentView.findViewById<FrameLayout>(bounceLayoutId).setBackgroundColor(widgetSizeChecked.accentColor)
            }
            contentView.findViewById<android.widget.LinearLayout>(R.id.container_bounce_playing).setBackgroundColor(Color.TRANSPARENT)

            // crop is true only when bw_album_art is 0, so the default of 1 leaves the art
            // uncropped.
            val albumArtStyle = preferences.getInt("bw_album_art", 1)
            // The stored radius is raised to the power 1.17 and truncated: the default 10 gives
            // about 14.79, so 14.
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            // The art area is inset by 32dp. For example, a width of 300px with one_dp at 3px
            // gives 204. A result of 10 or less, such as 40px minus 96px giving -56, falls back to
            // the full width.
            val albumSize = (width - 32 * dpToPx).toInt().takeIf { it > 10 } ?: width
            val albumSizeH = (height - 32 * dpToPx).toInt().takeIf { it > 10 } ?: height
            val song = "Heaven Knows"
            val artist = "Vizzen • $song"
            val showMusicInfo = preferences.getBoolean("show.music.info", true)
            // Dynamic coloring is requested unconditionally here; no preference is consulted.
            val isDynamic = true
            val newBitmap = WidgetBitmaps.createWidgetBitmap(
                context = context,
                bitmap = bitmap,
                widthPx = albumSize,
                heightPx = albumSizeH,
                title = song,
                subtitle = artist,
                showMusicInfo = showMusicInfo,
                blurRadius = blurRadius,
                crop = (albumArtStyle == 0),
                rootBackground = rootBackground,
                defaultTextColor = textColor,
                useMaterialYou = isDynamic
            )
            contentView.findViewById<android.widget.ImageView>(R.id.imv_art_w_large).setImageBitmap(newBitmap)
            } else if (style == 59 ||  style == 62) {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.nothing_album_art)
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val dpToPx = context.resources.getDimension(R.dimen.one_dp)
            val widgetSizeChecked = (if (useDefaultColors) null else ColorSchemes.Palette.createAltColorScheme(
                context,
                bitmap,
                isSystemPalette = false,
                darkText = false
            )) ?: WidgetDefaults.defaultColors
            // With the same view size, 110dp corners against the 20dp of the previous branch round
            // the card's ends far more.
            val cornerRadius = 110*dpToPx
            val rootBackground = widgetSizeChecked.backgroundColor
            val textColor = widgetSizeChecked.textColor
            val bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val buffer = Canvas(bg)
            val p = Paint()
            p.isAntiAlias = true
            p.color = rootBackground
            buffer.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                p
            )

            contentView.findViewById<android.widget.RelativeLayout>(R.id.nothing_container).setBackgroundColor(Color.TRANSPARENT)
            val bgView = contentView.findViewById<android.widget.ImageView>(R.id.nothing_background)
            bgView.setImageBitmap(bg)

            for (bounceLayoutId in listOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)) {
                contentView.findViewById<FrameLayout>(bounceLayoutId).setBackgroundColor(widgetSizeChecked.accentColor)
            }
            contentView.findViewById<android.widget.LinearLayout>(R.id.container_bounce_playing).setBackgroundColor(Color.TRANSPARENT)

            val albumArtStyle = preferences.getInt("bw_album_art", 1)
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            val albumSize = (width - 32 * dpToPx).toInt().takeIf { it > 10 } ?: width
            val albumSizeH =  (height - 32 * dpToPx).toInt().takeIf { it > 10 } ?: height
            val song = "Heaven Knows"
            val artist = "Vizzen • $song"
            val showMusicInfo = preferences.getBoolean("show.music.info", true)
            val isDynamic = true
            val newBitmap = WidgetBitmaps.createExtendedWidgetBitmap(
                context = context,
                bitmap = bitmap,
                widthPx = albumSize,
                heightPx = albumSizeH,
                title = song,
                subtitle = artist,
                showMusicInfo = showMusicInfo,
                blurRadius = blurRadius,
                crop = (albumArtStyle == 0),
                rootBackground = rootBackground,
                defaultTextColor = textColor,
                useMaterialYou = isDynamic,
                bigLyricsMode = true
            )
            contentView.findViewById<android.widget.ImageView>(R.id.imv_art_w_large).setImageBitmap(newBitmap)

        } else if (style in 44 until 50) {
            // Статичное название и исполнитель
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.shapes_album_art)
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val title = "I love you"
            val subtitle = "The Beatles • $title"

            // show.polygonal.stroke.lst.widget defaults to true, so the shape outline is drawn
            // unless it has been turned off.
            val showStroke = preferences.getBoolean("show.polygonal.stroke.lst.widget", true)
            // True only on API 31 or later, and then only if the platform check passes or a device
            // entry reports support. The manufacturer table is consulted first and the brand table
            // only when the manufacturer has no entry. Both lookups use lowercase keys, and a
            // missing entry in both yields false through the == true comparison.
            val isSystemPalette = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (PlatformVersion.supportsDynamicColor() ||
                    (DynamicColorDevices.manufacturers[Build.MANUFACTURER.lowercase(Locale.getDefault())]
                        ?: DynamicColorDevices.brands[Build.BRAND.lowercase(Locale.getDefault())])?.isSupported() == true)
            // The renderer receives the view height as its only size, so the view's width does not
            // change what it draws.
            val widgetSize = height
            val shouldDrawTitles = preferences.getBoolean("show.music.info", true)
            val shouldDrawControls = true
            val useMaterialYou = preferences.getBoolean("use.material.colors", false)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            val gravity = preferences.getInt("widget_spin", 0)
            // Without the use.material.colors preference, a fixed white, preview_shape, black and
            // white scheme is used. Otherwise the album-art palette is chosen when the system
            // palette applies and force.material.you is off, or when storage read permission is
            // missing. The remaining case uses the f_2 call on the loaded wallpaper. A null scheme
            // from either call becomes WidgetDefaults.defaultColors.
            val colors = if (!useMaterialYou) ColorScheme(Color.WHITE, context.getColor(R.color.preview_shape), Color.BLACK, Color.WHITE)
            else (if ((isSystemPalette && !forceMaterialYou) || context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) ColorSchemes.Palette.createAltColorScheme(
                context, bitmap, useMaterialYou, false) else f_2.e(context).b( WallpaperSource.load(context) )) ?: WidgetDefaults.defaultColors
            // widget_spin values 0 and 1 split the preview into two images; any other value,
            // including negatives, draws one combined image.
            val shapeArtBitmap = when (gravity) {
                0, 1 -> {
                    val textBmp = AlbumArtRenderer.drawArtWithText(
                        context, widgetSize, bitmap, title, subtitle,
                        colors, showStroke, style, shouldDrawTitles, useMaterialYou
                    )
                   contentView.findViewById<ImageView>(R.id.imv_main_art).visibility = View.VISIBLE
                    contentView.findViewById<ImageView>(R.id.imv_main_art).setImageBitmap(textBmp)
                    // As the branch's last expression, this controls-only bitmap becomes
                    // shapeArtBitmap, while the art with text goes into imv_main_art.
                    AlbumArtRenderer.drawControlsOnly(context, widgetSize, shouldDrawControls, colors)
                }
                else -> {
                    // imv_main_art is hidden because this branch draws art, titles and controls
                    // into a single bitmap.
                    contentView.findViewById<ImageView>(R.id.imv_main_art).visibility = View.GONE
                    AlbumArtRenderer.drawArtWithControls(
                        context,
                        widgetSize,
                        bitmap,
                        title, subtitle, shouldDrawControls, colors, showStroke, style, shouldDrawTitles, useMaterialYou
                    )
                }
            }
            contentView.findViewById<ImageView>(R.id.imv_art_w_large).setImageBitmap(shapeArtBitmap)
        } else {
            // The slim branch uses 110dp corners and draws the play glyphs, a small round art
            // image and a separate titles bitmap.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.nothing_album_art)
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val dpToPx = context.resources.getDimension(R.dimen.one_dp)
            val widgetSizeChecked = (if (useDefaultColors) null else ColorSchemes.Palette.createAltColorScheme(
                context,
                bitmap,
                isSystemPalette = false,
                darkText = false
            )) ?: WidgetDefaults.defaultColors
            val cornerRadius = 110*dpToPx
            val rootBackground = widgetSizeChecked.backgroundColor
            val bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val buffer = Canvas(bg)
            val p = Paint()
            p.isAntiAlias = true
            p.color = rootBackground
            buffer.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                p
            )
            contentView.findViewById<android.widget.RelativeLayout>(R.id.nothing_container).setBackgroundColor(Color.TRANSPARENT)
            val bgView = contentView.findViewById<android.widget.ImageView>(R.id.nothing_background)
            bgView.setImageBitmap(bg)

            for (bounceLayoutId in listOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)) {
                contentView.findViewById<FrameLayout>(bounceLayoutId).setBackgroundColor(widgetSizeChecked.accentColor)
            }
            contentView.findViewById<android.widget.LinearLayout>(R.id.container_bounce_playing).setBackgroundColor(Color.TRANSPARENT)


            // The ring icon is drawn in the scheme's text color, so it matches the titles drawn
            // below.
            val ringDrawable = WidgetBitmaps.createRingIcon(
                canvasColor = widgetSizeChecked.textColor,
                oneDp = dpToPx
            )
            contentView.findViewById<android.widget.ImageView>(R.id.imv_play_large).setImageBitmap(ringDrawable)


            // The tint must be set before toBitmap, because the conversion renders the drawable as
            // it currently stands.
            val playNothing = context.getDrawable(R.drawable.nothing_play) as VectorDrawable
            playNothing.setTint(widgetSizeChecked.textColor)
            val convertedBitmap = playNothing.toBitmap()

            contentView.findViewById<android.widget.ImageView>(R.id.imv_playing_to_colored).setImageBitmap(convertedBitmap)

            val albumArtStyle = preferences.getInt("bw_album_art", 1)
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            // The art is a 40dp square, and the titles area is 80dp wide by the same 40dp high.
            // The fallback to width applies only when 80dp comes out at 10px or less.
            val albumSize = (40 * dpToPx).toInt()
            val albumSizeW = (80 * dpToPx).toInt().takeIf { it > 10 } ?: width

            // Here the art is sized from fixed dp values rather than the view size, so it keeps
            // its size when the view is resized.
            val newBitmap = WidgetBitmaps.createCircularBitmap(
                bitmap = bitmap,
                size =  albumSize,
                blurRadius = blurRadius,
                crop = (albumArtStyle == 0),
            )
            contentView.findViewById<android.widget.ImageView>(R.id.imv_art_w_large).setImageBitmap(newBitmap)

            val song = "Heaven Knows"
            val artist = "Vizzen • $song"
            val padding = 16*dpToPx
            // The titles bitmap is drawn with a 16dp padding and no vertical offset, and it always
            // uses dynamic coloring.
            val titlesBitmap = Bitmap.createBitmap(albumSizeW, albumSize, Bitmap.Config.ARGB_8888) // width, height
            WidgetBitmaps.drawTitleText(
                context = context,
                buffer = Canvas(titlesBitmap),
                widthPx = albumSizeW,
                heightPx =  albumSize,
                title = song,
                subtitle = artist,
                oneDp = dpToPx,
                offsetDp = 0f,
                paddingPx = padding,
                textColor = widgetSizeChecked.textColor,
                useMaterialYou = true
            )
            contentView.findViewById<android.widget.ImageView>(R.id.imv_draw_titles).setImageBitmap(titlesBitmap)
        }
    }

    /**
     * Most preview bitmaps depend on width and height, so each size change triggers a full redraw
     * at the new dimensions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePreview()
    }

}
