/*
 * Builds the RemoteViews for each home-screen music widget layout. Each update method follows the
 * same steps: it inflates a layout, reads its styling from the "lst_music_widget"
 * SharedPreferences, chooses a ColorScheme, paints artwork, backgrounds and tinted icons into
 * Bitmaps, binds the click handlers, and finally passes the views to WidgetRenderer.updateWidget.
 * The color source follows one rule: ColorSchemes.Palette builds a scheme from the artwork bitmap,
 * except when material theming is on, READ_EXTERNAL_STORAGE is granted, and either the device is
 * not marked as supported or force.material.you is set; in that case
 * ColorExtractor.extract(context) feeds the scheme instead. The object has no fields. Its only
 * shared state is the preferences file, which updateShapes also writes, and the sizes arrays,
 * which updateSquareCircle and updateSquareFilled2 overwrite in place.
 */
package app.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.edit
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withRotation
import androidx.core.graphics.withTranslation
import com.drameno.musicwidgetandroid12.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import k9.ColorScheme
import v2.ColorUtils
import ua.StringUtils
import c2.MathUtils
import f7.ManufacturerTables
import g.DrawableLoader
import l9.ColorExtractor
import t2.PermissionUtils
import y2.DeviceUtils
import app.widget2.WidgetRenderer2
import app.widget2.BitmapUtils
import app.widget2.BitmapUtils2
import app.widget2.WidgetUtils
import app.widget2.WidgetDrawing
import app.widget2.WidgetDefaults
import app.widget2.ColorSchemes
import app.widget2.AlbumArtRenderer
import app.widget2.ShapeArtRenderer

object WidgetUpdater2 {
    /**
     * Renders the wide "large" layout. A left panel holds either blurred artwork or, when blur is
     * false, a gradient made from the scheme. That panel is darkened by a translucent black layer,
     * then the sharp artwork and a tinted player icon are drawn over it. The method then sets the
     * play/pause icon, the title text and the status text, and pushes the views. The art bitmap
     * keeps a 1.8:1 shape that fits inside mwidth × mheight.
     */
    fun updateLargeBlur(
        appWidgetId: Int,
        mwidth: Int,
        mheight: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        blur: Boolean
    ) {
        // Each branch assigns finalArtwork exactly once, and Kotlin's definite-assignment check
        // requires that before the value is used at the ImageView call below.
        val finalArtwork: Bitmap
        val views = RemoteViews(context.packageName, R.layout.large_blur_v2)
        // Every setting in this method comes from the "lst_music_widget" preferences, and a
        // missing key falls back to the default written here. For example, the corner radius
        // defaults to 25, which is then scaled into pixels.
        val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        // cornerRadius is in pixels: the stored value times the pixel size of R.dimen.one_dp. With
        // the default 25 and oneDp = 3, it is 75 px.
        val cornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
        if (blur) {
            // The stored blur level is raised to the power 1.17 and then truncated. The default 10
            // gives 10^1.17 ≈ 14.79, so the radius is 14; a stored 0 stays 0.
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            val iWidth: Int
            val iHeight: Int
            val incrementK = 1.8
            // Fits a 1.8:1 rectangle inside the widget. For 360×250, 360 / 1.8 = 200 fits under
            // 250, so the bitmap is 360×200. For 360×150 the height is the limit, giving 270×150.
            // The division is done in Double and truncated only when the sides are stored.
            if (mheight >= (mwidth / incrementK)) {
                iHeight = (mwidth / incrementK).toInt()
                iWidth = mwidth
            } else {
                iHeight = mheight
                iWidth = (mheight * incrementK).toInt()
            }
            // Bitmap.createBitmap throws IllegalArgumentException when a side is zero or less, so
            // the widget must be large enough that iWidth and iHeight both round to at least 1.
            finalArtwork = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888)
            val widgetCanvas = Canvas(finalArtwork)
            val blurredDrawable =
                BitmapDrawable(context.resources, BitmapUtils2.blurBitmap(bitmap, blurRadius))
            // The panel covers only the left half (0 to iWidth/2) at full height. Its outline
            // comes from WidgetRenderer2.roundedTopPath using the same corner radius.
            val roundedPath = WidgetRenderer2.roundedTopPath(RectF(0f, 0f, iWidth / 2f, iHeight.toFloat()), cornerRadius)
            // The blurred artwork is stretched into an iHeight-sized square. That square becomes a
            // CLAMP shader, so filling the path paints the part of the square that lies under it.
            // The half width, about 0.9 × iHeight, stays inside the square; anything beyond its
            // edge would repeat the edge pixels.
            val artworkBitmap = Bitmap.createBitmap(iHeight, iHeight, Bitmap.Config.ARGB_8888)
            val artworkCanvas = Canvas(artworkBitmap)
            blurredDrawable.setBounds(0, 0, iHeight, iHeight)
            blurredDrawable.draw(artworkCanvas)
            val artworkPaint = Paint().apply {
                shader = BitmapShader(artworkBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            // Filling the path with the shader paint draws the artwork clipped to the path's
            // outline, in canvas coordinates that line up with the square bitmap's origin.
            widgetCanvas.drawPath(roundedPath, artworkPaint)
            val shadowPaint = Paint().apply {
                isAntiAlias = true
                color =
                    ColorUtils.applyAlpha(Color.BLACK, 85) // 85 = 33% opacity
            }
            // The same path is filled a second time with translucent black, which darkens only the
            // left panel and leaves the right side for the sharp art.
            widgetCanvas.drawPath(roundedPath, shadowPaint)
            // Runs after the background and the dark layer. Drawing order on one canvas sets the
            // stacking, so the sharp artwork appears above both.
            WidgetRenderer2.drawRightRoundedArt(
                context,
                widgetCanvas,
                bitmap,
                iWidth,
                iHeight,
                cornerRadius
            )

            // Drawn last so the icon sits on top of everything. The margin is the pixel value of
            // R.dimen.margin_square_widget.
            WidgetRenderer2.drawTintedVectorIcon(
                context,
                widgetCanvas,
                mwidth,
                packageName,
                context.resources.getDimension(R.dimen.margin_square_widget)
            )
        } else {
            // The two flags below, together with device support and the storage permission, decide
            // which of the two color sources builds the scheme.
            val materialThemed = preferences.getBoolean("use.material.colors", false)
            // Right after this, materialSupported is computed. It is true whenever theming is off.
            // Otherwise it needs API level S or later and, in addition, either
            // DeviceUtils.isOemCustomized() or a positive capability entry.
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    // Reached only on S or later when isOemCustomized() is false.
                                    // The lookup tries the manufacturer table, then the brand
                                    // table, both keyed by lowercase name in the default locale.
                                    // With no entry, capabilities stays null and the == true test
                                    // counts the device as unsupported.
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            // The artwork-based scheme is chosen unless all three of these hold: theming is on,
            // the device is unsupported or the force flag is set, and the storage permission is
            // granted. For example, theming on with a supported device and no force flag uses
            // createAltColorScheme. The ColorExtractor path runs only when all three hold.
            val colorScheme: ColorScheme? =
                if (!materialThemed || (materialSupported && !forceMaterialYou)
                    || PermissionUtils.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
                } else {
                    androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
                }
            // Both sources may return null. WidgetDefaults.defaultScheme then supplies every
            // color, so nothing below has to handle a null scheme.
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            val titleColor = scheme.title
            val primeColor = scheme.primary
            val iWidth: Int
            val iHeight: Int
            val incrementK = 1.8
            // Uses the same 1.8:1 fit as the blur branch, so both branches produce bitmaps of the
            // same size for the same widget.
            if (mheight >= (mwidth / incrementK)) {
                iWidth = mwidth
                iHeight = (mwidth / incrementK).toInt()
            } else {
                iHeight = mheight
                iWidth = (mheight * incrementK).toInt()
            }
            val finalArtLocal = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888)
            val widgetCanvas = Canvas(finalArtLocal)
            val roundedPath =
                WidgetRenderer2.roundedTopPath(RectF(0f, 0f, iWidth / 2f, iHeight.toFloat()), cornerRadius)
            // The gradient runs diagonally from (−0.1 × height, height) in the title color to (0.6
            // × width, 0.1 × width) in the primary color. CLAMP holds the end colors beyond those
            // points. For a 360×200 bitmap it goes from (−20, 200) to (216, 36).
            val gradient = LinearGradient(
                iHeight * -0.1f, iHeight.toFloat(),
                iWidth * 0.6f, iWidth * 0.1f,
                titleColor,
                primeColor,
                Shader.TileMode.CLAMP
            )
            val bg = Paint().apply {
                shader = gradient
                isAntiAlias = true
            }
            // The gradient is clipped to the same left-half path the blur branch uses, so the two
            // modes share one silhouette.
            widgetCanvas.drawPath(roundedPath, bg)
            val shadowPaint = Paint().apply {
                isAntiAlias = true
                color =
                    ColorUtils.applyAlpha(Color.BLACK, 85) // 85 = 33% opacity
            }
            widgetCanvas.drawPath(roundedPath, shadowPaint)
            WidgetRenderer2.drawRightRoundedArt(
                context,
                widgetCanvas,
                bitmap,
                iWidth,
                iHeight,
                cornerRadius
            )
            WidgetRenderer2.drawTintedVectorIcon(
                context,
                widgetCanvas,
                mwidth,
                packageName,
                context.resources.getDimension(R.dimen.margin_square_widget))
            // Copies the local bitmap into the single-assignment finalArtwork, so both branches
            // reach the common code with the same variable.
            finalArtwork = finalArtLocal
        }
        // Image ART
        views.setImageViewBitmap(R.id.imv_art_w_large, finalArtwork)
        // While playing, the button shows the pause icon; when paused, it shows the play arrow.
        val playPauseIcon =
            if (playing) R.drawable.ic_baseline_pause_24
            else R.drawable.ic_baseline_play_arrow_24
        val color: Int = context.getColor(R.color.white_background)
        // The cast requires the resource to load as a VectorDrawable; any other drawable type
        // throws ClassCastException. Calling toBitmap() without sizes renders the drawable at its
        // intrinsic size.
        val drawable = context.getDrawable(playPauseIcon) as VectorDrawable
        drawable.setTint(color)
        val fBg = drawable.toBitmap()
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        views.setBitmap(R.id.imv_play_large, "setImageBitmap", fBg)
        // A non-blank durationFr shows the status text with that value. Blank or null hides the
        // view with GONE, so it takes no space in the layout.
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
            views.setTextViewText(R.id.txv_status_widget, durationFr)
        } else {
            views.setViewVisibility(R.id.txv_status_widget, View.GONE)
        }
        // Click handlers must be attached to this RemoteViews instance before it is pushed.
        // Changes made to views after updateWidget would not reach the widget.
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // Sends the finished RemoteViews for appWidgetId. This is the last step, so every image,
        // text and handler set above is included.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the slim layout. The method builds a full-width rounded card (blurred artwork under
     * a translucent black layer, or a gradient card from the scheme), sets a circular play/pause
     * button made from the sharp artwork, fills in the title text and binds the controls. The card
     * is 16 dp shorter than the widget height.
     */
    fun updateSlimBlur(
        appWidgetId: Int,
        mwidth: Int,
        mheight: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        playing: Boolean,
        showControls: Boolean,
        blur: Boolean
    ) {
        val finalArtwork: Bitmap
        val views = RemoteViews(context.packageName, R.layout.slim_blur_v2)
        val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        // The card height is mheight minus 16 dp; for example, mheight 300 with oneDp 3 gives 252.
        // mheight must be above 16 dp, or createBitmap below throws.
        val imageStartButtom = mheight - (16 * oneDp)
        val mHeight = imageStartButtom.toInt()
        val cornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
        if (blur) {
            // The blur level is raised to the power 1.17, as in the other blur layouts; the
            // default 10 gives 14.
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            finalArtwork = Bitmap.createBitmap(mwidth, mHeight, Bitmap.Config.ARGB_8888)
            val widgetCanvas = Canvas(finalArtwork)
            // The artwork is cropped to the card's own proportions before blurring, so the blur
            // does not stretch a square image across a wide card.
            val croppedBitmap = BitmapUtils.centerCropBitmap(bitmap, mwidth, mHeight)
            val blurredBitmap = BitmapUtils2.blurBitmap(croppedBitmap, blurRadius)
            // One rounded rectangle with equal radii covers the whole bitmap. It is filled twice:
            // first with the artwork, then with the dark layer.
            val backgroundRectPath = Path().apply {
                addRoundRect(0f, 0f, mwidth.toFloat(), mHeight.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
            }
            val artworkBitmap = Bitmap.createBitmap(mwidth, mHeight, Bitmap.Config.ARGB_8888)
            // BitmapUtils2.getArtDrawable wraps the blurred image; setBounds below scales it to
            // the full card so the shader covers every pixel under the path.
            val artworkDrawable = BitmapUtils2.getArtDrawable(context.resources, blurredBitmap)
            val artworkCanvas = Canvas(artworkBitmap)
            artworkDrawable.setBounds(0, 0, mwidth, mHeight)
            artworkDrawable.draw(artworkCanvas)
            val backgroundPaint = Paint().apply {
                shader = BitmapShader(artworkBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            // The shader paint and the path share coordinates, so the artwork fills the card
            // exactly and is clipped to its rounded corners.
            widgetCanvas.drawPath(backgroundRectPath, backgroundPaint)
            val shadowPaint = Paint().apply {
                isAntiAlias = true
                color =
                    ColorUtils.applyAlpha(Color.BLACK, 85) // 85 = 33% opacity
            }
            widgetCanvas.drawPath(backgroundRectPath, shadowPaint)
        } else {
            // Without blur, the card color comes from the same scheme rules as the other layouts;
            // see updateLargeBlur for how the source is chosen.
            val materialThemed = preferences.getBoolean("use.material.colors", false)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            val colorScheme: ColorScheme? =
                if (!materialThemed || (materialSupported && !forceMaterialYou)
                    || PermissionUtils.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
                } else {
                    androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
                }
            // A null scheme from either source falls back to WidgetDefaults.defaultScheme before
            // drawGradientCard reads its colors.
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            // The bitmap is created first; drawGradientCard then paints on it through a Canvas
            // created inline, and that bitmap is what goes to the ImageView.
            finalArtwork = Bitmap.createBitmap(mwidth, mHeight, Bitmap.Config.ARGB_8888)
            // BACKGROUND GRADIENT COLOR PRIMARY
            WidgetRenderer2.drawGradientCard(
                cornerRadius,
                mwidth,
                mHeight,
                Canvas(finalArtwork),
                scheme
            )
        }
        // Image ART
        views.setImageViewBitmap(R.id.imv_art_w_large, finalArtwork)
        // Play Button
        val iconPlayPause =
            WidgetRenderer2.createCircularPlayPauseArt(context, bitmap, 46 * oneDp, playing)
        // The circular button is built from the original, unblurred artwork at 46 dp, independent
        // of the blur setting.
        views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", iconPlayPause)
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Pushed last, after bindControls has attached the handlers to this same views object.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the square layout with a notched background. Widget shape 0 draws a blurred-artwork
     * or gradient square here, then the notch and the top title; any other shape uses
     * WidgetRenderer2.createTitledArtwork. In both cases a circular play/pause button sized
     * finalWidth and the cast status icon are added. sizes[2] is used as the square side.
     */
    fun updateSquareBlur(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        blur: Boolean,
        sizes: Array<Int>
    ) {
        val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        val cornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
        // widget.shape 0 selects the square drawn inside this method; any other stored value goes
        // to createTitledArtwork.
        val widgetShape = preferences.getInt("widget.shape", 0)
        val views = RemoteViews(context.packageName, R.layout.square_blur_v2)

        // Cast status icon
        val visibility = if (StringUtils.isNullOrBlank(durationFr)) View.GONE else View.VISIBLE
        // The cast status icon is shown only when durationFr is non-blank.
        views.setViewVisibility(R.id.imv_status_cast, visibility)

        // ImageView start bottom
        val bPadding = 52 * oneDp
        // finalWidth, a Float in pixels, is the square side minus 104 dp, replaced by 40 dp when
        // that result would be negative or under 10 px. With oneDp 3: side 500 gives 500 − 312 =
        // 188; side 300 gives 120 (40 dp); side 315 gives 3, which is below 10, so it also becomes
        // 120.
        val expectedWidth = bPadding * 2
        val widthBiggerThanBitmap = expectedWidth > sizes[2]
        val fWidth =
            if (widthBiggerThanBitmap) (40 * oneDp) else sizes[2] - expectedWidth
        val finalWidth = if (fWidth < 10) (40 * oneDp) else fWidth
        // A fixed 20 dp value. It is passed as the bottom offset for the notch and as buttonSize
        // for the titled artwork.
        val bottom = 20 * oneDp
        val finalArtwork: Bitmap
        if (blur) {
            // The blur level is raised to the power 1.17, as in the other layouts; it is used in
            // both shape branches below.
            val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
            if (widgetShape == 0) {
                // In the default shape, the bitmap is a square with side sizes[2].
                val squareSize: Int = sizes[2]
                val subtitle = "$artist • $album"
                finalArtwork = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
                val widgetCanvas = Canvas(finalArtwork)
                // The whole blurred artwork is stretched to the square and then drawn through a
                // CLAMP shader clipped to the rounded square path.
                val artwork2 = BitmapDrawable(context.resources, BitmapUtils2.blurBitmap(bitmap, blurRadius))
                val backgroundRectPath = Path().apply {
                    addRoundRect(0f, 0f, squareSize.toFloat(), squareSize.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
                }
                val artworkBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
                val artworkCanvas = Canvas(artworkBitmap)
                artwork2.setBounds(0, 0, squareSize, squareSize)
                artwork2.draw(artworkCanvas)
                val backgroundPaint = Paint().apply {
                    shader = BitmapShader(artworkBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    isAntiAlias = true
                }
                widgetCanvas.drawPath(backgroundRectPath, backgroundPaint)
                val shadowPaint = Paint().apply {
                    isAntiAlias = true
                    color =
                        ColorUtils.applyAlpha(Color.BLACK, 85) // 85 = 33% opacity
                }
                // Darkens the artwork with translucent black before the notch and text are drawn,
                // so the text is painted on the darkened image.
                widgetCanvas.drawPath(backgroundRectPath, shadowPaint)
                // BACKGROUND NOTCHED -+ COLOR PRIMARY
                WidgetRenderer2.drawNotchedBackground(
                    context,
                    widgetCanvas,
                    squareSize,
                    squareSize,
                    finalWidth,
                    bottom,
                    cornerRadius
                )
                // TITLE & SUBTITLE TOP
                WidgetRenderer2.drawTitleAndSubtitle(
                    context,
                    widgetCanvas,
                    squareSize,
                    squareSize,
                    title,
                    subtitle
                )
            } else {
                // IN CASE WIDGET SHAPE SET DIFFERENT THAN DEFAULT
                val subtitle = "$artist • $album"
                // For other shapes, the helper receives the raw artwork with blur on and no
                // scheme. The notch size comes from finalWidth and the bottom offset from the 20
                // dp value.
                finalArtwork = WidgetRenderer2.createTitledArtwork(
                    context = context,
                    sizes = sizes,
                    artwork = bitmap,
                    cornerRadius = cornerRadius,
                    blurRadius = blurRadius,
                    buttonSize16 = finalWidth,
                    buttonSize = bottom,
                    title = title,
                    subtitle = subtitle,
                    isBlur = true,
                    colorScheme = null
                )
            }
        } else {
            // The non-blur path picks its scheme with the same rules as updateLargeBlur and falls
            // back to the default scheme on null.
            val materialThemed = preferences.getBoolean("use.material.colors", false)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            val colorScheme: ColorScheme? =
                if (!materialThemed || (materialSupported && !forceMaterialYou)
                    || PermissionUtils.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
                } else {
                    androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
                }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            // Has the same two shape cases as the blur branch; only the background differs, being
            // a gradient card from the scheme.
            if (widgetShape == 0) {
                val squareSize: Int = sizes[2]
                val subtitle = "$artist • $album"
                finalArtwork = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
                val widgetCanvas = Canvas(finalArtwork)
                // BACKGROUND GRADIENT COLOR PRIMARY
                WidgetRenderer2.drawGradientCard(
                    cornerRadius,
                    squareSize,
                    squareSize,
                    widgetCanvas,
                    scheme
                )
                // BACKGROUND NOTCHED -+ COLOR PRIMARY
                WidgetRenderer2.drawNotchedBackground(
                    context,
                    widgetCanvas,
                    squareSize,
                    squareSize,
                    finalWidth,
                    bottom,
                    cornerRadius
                )
                // TITLE & SUBTITLE TOP
                WidgetRenderer2.drawTitleAndSubtitle(
                    context,
                    widgetCanvas,
                    squareSize,
                    squareSize,
                    title,
                    subtitle
                )
            } else {
                val subtitle: String = "$artist • $album"
                // The titled artwork is built with a blur radius of 0, isBlur false and a non-null
                // scheme.
                finalArtwork = WidgetRenderer2.createTitledArtwork(
                    context = context,
                    sizes = sizes,
                    artwork = bitmap,
                    cornerRadius = cornerRadius,
                    blurRadius = 0,
                    buttonSize16 = finalWidth,
                    buttonSize = bottom,
                    title = title,
                    subtitle = subtitle,
                    isBlur = false,
                    colorScheme = scheme
                )
            }
        }
        // Image ART
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", finalArtwork)
        // Play Button
        val playBtnArt: Bitmap? =
            WidgetRenderer2.createCircularPlayPauseArt(context, bitmap, finalWidth, playing)
        // The play button art is made from the sharp artwork at finalWidth, the same size as the
        // notch.
        views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBtnArt)
        // Images
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Runs after bindControls, so the handlers are included in the pushed views.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the filled square layout. All drawing is delegated to
     * WidgetRenderer2.createSquareWidgetBitmap, with either a blur radius and no scheme, or no
     * blur and a scheme. The method then forces white title and subtitle text. A null bitmap skips
     * the art and the text, so the pushed views contain only the layout's own content plus the
     * bound controls.
     */
    fun updateSquareFilled(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap?,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        blur: Boolean,
        sizes: Array<Int>
    ) {
        val sp = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        val finalArt: Bitmap
        val cornerRadius = sp.getFloat("corner.radius", 25f) * oneDp
        val widgetShape: Int = sp.getInt("widget.shape", 0)
        val views = RemoteViews(context.packageName, R.layout.square_filled_widget)
        if (bitmap != null) {
            if (blur) {
                // The blur level is raised to the power 1.17, as in the other layouts; with blur
                // on, colorScheme is null and durationFr is passed as the status.
                val blurRadius = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
                finalArt = WidgetRenderer2.createSquareWidgetBitmap(
                    context,
                    sizes,
                    widgetShape,
                    bitmap,
                    playing,
                    blurRadius,
                    cornerRadius,
                    packageName,
                    true,
                    colorScheme = null,
                    status = durationFr
                )
            } else {
                val materialThemed = sp.getBoolean("use.material.colors", false)
                val forceMaterialYou = sp.getBoolean("force.material.you", false)
                // Dynamic colors available on this device
                val materialSupported =
                    !materialThemed || (
                            SDK_INT >= Build.VERSION_CODES.S && (
                                    DeviceUtils.isOemCustomized() || run {
                                        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                        val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                            ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                        capabilities?.supportsMaterialYou() == true
                                    }
                                )
                            )
                // This is the same color choice as the single condition used elsewhere, written as
                // three cases. Only theming on, plus an unsupported device or the force flag, plus
                // a granted permission reaches the ColorExtractor branch.
                val colorScheme: ColorScheme? = if (!materialThemed) {
                    ColorSchemes.Palette.createAltColorScheme(
                        context,
                        bitmap,
                        materialThemed,
                        false
                    )
                } else if ((!materialSupported || forceMaterialYou) && PermissionUtils.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
                } else {
                    ColorSchemes.Palette.createAltColorScheme(
                        context,
                        bitmap,
                        materialThemed,
                        false
                    )
                }
                // Without blur, the radius is 0 and the scheme is non-null thanks to the
                // WidgetDefaults fallback.
                finalArt = WidgetRenderer2.createSquareWidgetBitmap(
                    context,
                    sizes,
                    widgetShape,
                    bitmap,
                    playing,
                    0,
                    cornerRadius,
                    packageName,
                    false,
                    colorScheme ?: WidgetDefaults.defaultScheme,
                    durationFr
                )
            }
            // ImageViews
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", finalArt)
            // The literal −0x1 has every bit set, so as an ARGB color it gives full alpha and full
            // red, green and blue to both texts.
            val colorND = Integer.valueOf(-0x1)
            views.setTextColor(R.id.txv_title_large, colorND.toInt())
            views.setTextColor(R.id.txv_subtitle_large, colorND.toInt())
            // Text is replaced only for a non-blank title; a blank title keeps the layout's
            // default strings in white.
            if (!StringUtils.isNullOrBlank(title)) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
            }
        }
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Pushed even when bitmap is null, so the controls still bind.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the whole "button 2" square into one bitmap: a primary-colored rounded background, the
     * artwork clipped to a rounded rectangle, the title and a wrapped subtitle, and a
     * title-colored circle holding the play/pause icon. Only the finished bitmap and the controls
     * go into the RemoteViews.
     */
    fun updateSquareButton2(
        appWidgetId: Int,
        size: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_button2_app_widget)
        // SharedPreferences
        val preferences: SharedPreferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        // Here materialThemed arrives as a parameter, so only the force flag is read from
        // preferences.
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same color rule as the other layouts. The artwork-based scheme is used unless
            // theming is on, support is missing or forced, and the storage permission is granted.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        // The primary color fills the background and later tints the play/pause icon.
        val savedColor = scheme.primary
        val subtitle = "$artist • $album"
        val squareSize: Int = size
        val outBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
        val widgetCanvas = Canvas(outBitmap)
        // The rounded background covers the full square; its corner shape comes from
        // BitmapUtils.createRoundedRectPath.
        val backgroundRectPath = BitmapUtils.createRoundedRectPath(
            RectF(
                0f,
                0f,
                squareSize.toFloat(),
                squareSize.toFloat()
            )
        )
        val backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = savedColor
        }
        widgetCanvas.drawPath(backgroundRectPath, backgroundPaint)
        val squareRect = RectF(0f, 0f, squareSize.toFloat(), squareSize.toFloat())
        // The art rectangle spans 20%–80% of the width and runs from a fixed 0.2 px top down to
        // 75% of the height, with corner radius half its width. For side 400 it is (80, 0.2, 320,
        // 300) with radius 120.
        val leftOffset = (squareRect.width() * 0.2).toFloat()
        val topOffset = squareRect.height() * 0.75f
        val rect = RectF(
            leftOffset,
            0.2f, // top
            (squareRect.width() * 0.8).toFloat(),
            topOffset
        )
        val rectPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(rect, rect.width() / 2f, rect.width() / 2f, Path.Direction.CCW)
        }
        // The artwork is drawn scaled to the full square, so the shader lines up with the widget
        // canvas and the rectangle shows the matching middle part of the art.
        val artworkBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
        val artworkCanvas = Canvas(artworkBitmap)
        drawable.setBounds(0, 0, squareSize, squareSize)
        drawable.draw(artworkCanvas)
        val artworkPaint = Paint().apply {
            shader = BitmapShader(
                artworkBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }
        // Draw the artwork clipped to the rounded rect
        widgetCanvas.drawPath(rectPath, artworkPaint)

        // The title goes through BitmapUtils.truncateText with limit 19, and its size is fitted
        // into a box of 60% × 8% of the side.
        val shortTitle: String = BitmapUtils.truncateText(title, 19)
        val horizontalMax = (squareSize * 0.6).toInt()
        val verticalMax = (squareSize * 0.08).toInt()
        val textSize = BitmapUtils.fitTextSize(context, horizontalMax, verticalMax, shortTitle)
        val textPaint = Paint().apply {
            color = scheme.title
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = Typeface.create(typeface, Typeface.BOLD)
        }
        // With CENTER alignment, x is the horizontal center of the title, so it is centered at
        // half the side; y is the baseline at 67% of the side.
        val translateX: Float = (squareSize * 0.5).toFloat()
        val translateY: Float = (squareSize * 0.67).toFloat()
        widgetCanvas.drawText(shortTitle, translateX, translateY, textPaint)
        // Multi line text drawing
        widgetCanvas.withTranslation(x = (squareSize * 0.225).toFloat(), y = (squareSize * 0.68).toFloat()) {
            // Calculate text size to fit within specified width and height
            val foSize = BitmapUtils.fitTextSize(
                context,
                (squareSize * 0.57).toInt(),
                (squareSize * 0.07).toInt(),
                "000000000000000000"
            )
            // Create TextPaint object
            val textsPaint = TextPaint().apply {
                // The subtitle size was fitted using a fixed 18-character sample of zeros, so it
                // depends only on squareSize and not on the subtitle's length. The layout width
                // equals translateX, which is half the side.
                isAntiAlias = true
                color = scheme.subtitle
                this.textSize = foSize
            }
            // Create StaticLayout for text with fixed width
            val staticLayout = StaticLayout(
                subtitle,
                textsPaint,
                translateX.toInt(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f, 0.0f,
                false
            )
            // Draw the text using the default canvas
            staticLayout.draw(widgetCanvas)
        }
        val bottomButtonPaint = Paint().apply {
            color = scheme.title
            isAntiAlias = true
        }
        // Uses integer division. For size 400, the padding is 100 and the base is 80.0, so the
        // circle is centered at (200, 350) with radius 40.
        val bottomCirclePadding = size / 4
        val bottomCircleBase = (size / 5).toDouble()
        widgetCanvas.drawCircle(
            translateX,
            (squareSize - bottomCirclePadding * 0.5).toFloat(),
            (bottomCircleBase - 0.5 * bottomCircleBase).toFloat(),
            bottomButtonPaint)
        // Load Drawables
        val playPauseDrawable =
            context.getDrawable(if (playing) R.drawable.ic_pause_white_24dp else R.drawable.ic_baseline_play_arrow_24_dark) as VectorDrawable
        // The icon takes the background's primary color, so it reads as a cut-out in the
        // title-colored circle.
        playPauseDrawable.setTint(savedColor) // Set color for the vector drawable

        val drawableSize: Int = (size / 6)
        // Convert VectorDrawable to Bitmap
        val squareIc = playPauseDrawable.toBitmap(drawableSize, drawableSize)
        // The icon is size/6 px and sits 4% above the bottom. For side 400: a 66 px icon with its
        // top at 318 and x = 200 − 33 = 167, centered in the circle that spans y 310–390.
        val icPosition = (squareSize * 0.96 - drawableSize).toFloat()
        val posX = (squareSize * 0.5 - drawableSize / 2).toFloat()
        widgetCanvas.drawBitmap(squareIc, posX, icPosition, null as Paint?)

        // Setup RemoteViews
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)

        // Update the widget
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Only the composed bitmap and the control bindings are pushed; this layout sets no
        // separate text views.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the "button" square into one bitmap. The layers are a primary background with
     * adjustable transparency, title and subtitle text, a circular crop of the artwork near the
     * top, a circle holding the skip icon at top right, and a rounded block at bottom left holding
     * the play/pause icon. Its scheme comes from createColorScheme rather than
     * createAltColorScheme.
     */
    fun updateSquareButton(
        appWidgetId: Int,
        size: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_button_app_widget)
        // SharedPreferences
        val preferences: SharedPreferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        // Set Colors
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            // The three-argument createColorScheme is used here, unlike the other square layouts;
            // the ColorExtractor branch is chosen by the same condition.
            ColorSchemes.Palette.createColorScheme(context, bitmap, materialThemed)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        val subtitle = "$artist • $album"
        val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
        // Stored transparency is a percent and is turned into an alpha from 0 to 255: 0 gives 255
        // (opaque), 40 gives 255 × 60 / 100 = 153, and 100 gives 0. The float math is truncated by
        // toInt.
        val newAlpha: Int = (255 * abs(alpha - 100) / 100).toInt()
        val savedColor = scheme.primary
        val squareSize: Int = size
        val outBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
        val widgetCanvas = Canvas(outBitmap)
        val backgroundRectPath = BitmapUtils.createRoundedRectPath(
            RectF(
                0f,
                0f,
                squareSize.toFloat(),
                squareSize.toFloat()
            )
        )
        val backgroundPaint = Paint().apply {
            isAntiAlias = true
            // Only the background gets this alpha; the text and icons keep their scheme colors.
            color = ColorUtils.applyAlpha(savedColor, newAlpha)
        }
        widgetCanvas.drawPath(backgroundRectPath, backgroundPaint)
        val shortTitle: String = BitmapUtils.truncateText(title, 19)
        val textPaint = Paint().apply {
            color = scheme.title
            textSize = BitmapUtils.fitTextSize(
                context,
                (squareSize * 0.6).toInt(),
                (squareSize * 0.08).toInt(),
                shortTitle
            )
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = Typeface.create(typeface, Typeface.BOLD)
        }
        val translateX: Float = (squareSize * 0.5).toFloat()
        val translateY: Float = (squareSize * 0.67).toFloat()
        // The title is drawn centered at half the width with its baseline at 67% of the height,
        // the same placement as updateSquareButton2.
        widgetCanvas.drawText(shortTitle, translateX, translateY, textPaint)
        // Multi line text drawing
        widgetCanvas.withTranslation(x = (squareSize * 0.225).toFloat(), y = (squareSize * 0.68).toFloat()) {
            // Calculate text size to fit within specified width and height
            val foSize = BitmapUtils.fitTextSize(
                context,
                (squareSize * 0.57).toInt(),
                (squareSize * 0.07).toInt(),
                "000000000000000000"
            )
            // Create TextPaint object
            val textsPaint = TextPaint().apply {
                isAntiAlias = true
                // The subtitle reuses the title paint's color, so both lines share scheme.title.
                color = textPaint.color
                textSize = foSize
            }
            // Create StaticLayout for text with fixed width
            val staticLayout = StaticLayout(
                subtitle,
                textsPaint,
                translateX.toInt(),
                Layout.Alignment.ALIGN_CENTER,
                1.0f, 0.0f,
                false
            )
            // Draw the text using the default canvas
            staticLayout.draw(widgetCanvas)
        }
        // The artwork circle is 56% of the side and placed at (22%, 2%), which centers it
        // horizontally because 22 + 56 + 22 = 100.
        val deviceFinalBitmap = BitmapUtils.drawableToCircleBitmap(drawable, (squareSize * 0.56).toInt())
        widgetCanvas.drawBitmap(deviceFinalBitmap , (squareSize * 0.22).toFloat(), (squareSize * 0.02).toFloat(), null as Paint?)
        val bottomButtonPaint = Paint().apply {
            color = scheme.subtitle
            isAntiAlias = true
        }
        // Integer division. For side 400 the padding is 100, giving a circle of radius 60 centered
        // at (320, 60).
        val bottomCirclePadding = size / 4
        widgetCanvas.drawCircle(
            (squareSize * 0.8).toFloat(),
            (squareSize * 0.15).toFloat(),
            bottomCirclePadding - (bottomCirclePadding * 0.4f),
            bottomButtonPaint
        )
        // next ic
        val skipNext = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
        skipNext.setTint(scheme.accent) // Set color for the vector drawable
        // The skip icon is size/5 (80 px for side 400) and offset by half its size, so it is
        // centered on the circle at (320, 60).
        val skipSize = size / 5
        val skipBitmap = skipNext.toBitmap(skipSize, skipSize)
        widgetCanvas.drawBitmap(
            skipBitmap,
            ((squareSize * 0.8) - skipSize / 2).toFloat(),
            ((squareSize * 0.15) - skipSize / 2).toFloat(),
            null as Paint?
        )
        val bottomRRectPaint = Paint().apply {
            color = scheme.title
            isAntiAlias = true
        }
        // The rounded block spans 5%–35% of the width and 70%–100% of the height, so its
        // horizontal center is at 20%. The play/pause icon below is centered on that x and ends 5%
        // above the bottom.
        widgetCanvas.drawRoundRect(
            (squareSize * 0.05).toFloat(),
            (squareSize * 0.7).toFloat(),
            (squareSize * 0.35).toFloat(),
            squareSize.toFloat(),
            (squareSize * 0.07).toFloat(),
            (squareSize * 0.07).toFloat(),
            bottomRRectPaint
        )
        // play/pause ic
        val playPauseDrawable =
            context.getDrawable(if (playing) R.drawable.ic_pause_white_24dp else R.drawable.ic_baseline_play_arrow_24_dark) as VectorDrawable
        // Tinted with the primary color, the same color as the background, on a title-colored
        // block.
        playPauseDrawable.setTint(savedColor) // Set color for the vector drawable
        val squareIc = playPauseDrawable.toBitmap(skipSize, skipSize)
        widgetCanvas.drawBitmap(
            squareIc,
            (squareSize * 0.2 - skipSize / 2).toFloat(),
            ((squareSize * 0.95) - skipSize).toFloat(),
            null as Paint?
        )
        // Setup RemoteViews
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)

        // Update the widget
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // The composed bitmap and the controls are pushed together.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the "shapes" widget. Depending on widget_spin and the playing state, it either shows
     * ShapeArtRenderer's shape art in the main image plus a play circle, or hides the main image
     * and shows a titled square. It then binds the controls, flips a stored flag that alternates
     * between two copies of the layout, and pushes the views.
     */
    fun updateShapes(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        bitmap: Bitmap,
        playing: Boolean,
        showControls: Boolean,
        mWidth: Int,
        mHeight: Int
    ) {
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        // use_layout_copy alternates on each call. When it is 0, shapes_app_widget is used and 1
        // is stored at the end; the next call uses shapes_app_widget_copy and stores 0. The edit
        // block applies asynchronously, but the in-memory preferences already hold the new value
        // for the next read.
        val layout: Int = preferences.getInt("use_layout_copy", 0)
        val useLayoutCopy: Boolean = layout != 0
        val shapesWidget: Int = if (useLayoutCopy) R.layout.shapes_app_widget_copy else R.layout.shapes_app_widget
        val views = RemoteViews(context.packageName, shapesWidget)
        // SharedPreferences
        val showStroke: Boolean = preferences.getBoolean("show.polygonal.stroke.lst.widget", true)
        val showMusicInfo: Boolean = preferences.getBoolean("show.music.info", true)
        val materialThemed: Boolean = preferences.getBoolean("use.material.colors", false)
        val forceMaterialYou: Boolean =
            preferences.getBoolean("force.material.you", false)
        // widget_spin: 0 always draws the shape art; 1 draws it only while playing; 1 while
        // paused, or any other value, uses the titled square.
        val widgetSpin: Int = preferences.getInt("widget_spin", 0)
        val finalBitmap: Bitmap

        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        // This three-case form gives the same choice as the single condition in the other layouts.
        val colorScheme = if (!materialThemed) {
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else if ((materialSupported && !forceMaterialYou) || PermissionUtils.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme

        // Example: widget_spin 1 while paused falls to the else branch, so the main image view is
        // set to GONE.
        if (widgetSpin == 0 || (widgetSpin == 1 && playing)) {
            finalBitmap = ShapeArtRenderer.drawShapeArt(
                context, mWidth,
                bitmap, title, "$artist • $album",
                scheme, showStroke, mHeight, showMusicInfo, materialThemed
            )
            // The main image is made visible in this branch because the other branch may have
            // hidden it in an earlier update.
            views.setViewVisibility(R.id.imv_main_art, View.VISIBLE)
            views.setBitmap(R.id.imv_main_art, "setImageBitmap", finalBitmap)
            // The art view gets the play/pause circle from drawShapeCircle, tinted from the same
            // scheme.
            views.setBitmap(
                R.id.imv_art_w_large,
                "setImageBitmap",
                ShapeArtRenderer.drawShapeCircle(context, mWidth, playing, scheme)
            )
        } else {
            // Hidden with GONE so the titled square in imv_art_w_large is the only artwork shown.
            views.setViewVisibility(R.id.imv_main_art, View.GONE)
            finalBitmap = ShapeArtRenderer.drawArtworkTitledSquare(
                context, mWidth,
                bitmap, title, "$artist • $album",
                playing, scheme, showStroke, mHeight, showMusicInfo, materialThemed
            )
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", finalBitmap)
        }
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Alternate between the two layout copies
        preferences.edit { putInt("use_layout_copy", if (useLayoutCopy) 0 else 1) }
        // Update the widget
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Fills a caller-chosen layout with resized artwork and, when a scheme is available, colored
     * circles behind tinted play/pause and player icons. With a null bitmap, only the cast status
     * icon and the click handlers are set. Unlike most methods here, a null scheme is not replaced
     * by a default.
     */
    fun updateCustomLayout(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        bitmap: Bitmap?,
        playing: Boolean,
        durationFr: String?,
        showControls: Boolean,
        materialThemed: Boolean,
        layout: Int,
        finalWidth: Int
    ) {
        val playPauseIcon =
            if (playing) R.drawable.ic_baseline_pause_24
            else R.drawable.ic_baseline_play_arrow_24
        val views = RemoteViews(context.packageName, layout)
        // Image ART
        if (bitmap != null) {
            // The artwork is resized to finalWidth by BitmapUtils.resizeArtwork and set before any
            // color work.
            val finalArtwork = BitmapUtils.resizeArtwork(bitmap, finalWidth)
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", finalArtwork)
            // The force flag is read from the shared preferences; materialThemed comes from the
            // caller.
            val forceMaterialYou = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                .getBoolean("force.material.you", false)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            // Same color rule, using createColorScheme. The result stays nullable, and the branch
            // at the end handles null.
            val colorScheme: ColorScheme? = if (!materialThemed || (materialSupported && !forceMaterialYou)
                || PermissionUtils.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ColorSchemes.Palette.createColorScheme(context, bitmap, materialThemed)
            } else {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            }
            if (colorScheme != null) {
                // Both circles are drawn at the pixel size of
                // R.dimen.button_colored_circle_widget_size, width equal to height.
                val circleSize: Int = context.resources.getDimension(R.dimen.button_colored_circle_widget_size).toInt()
                // Colored Circle Background
                val backgBitmap = ColorSchemes.Palette.withCircle(
                    context,
                    colorScheme.primary,
                    circleSize,
                    circleSize,
                    R.drawable.background_play_circle_widget
                ).toBitmap(circleSize, circleSize)
                // The play background uses the primary color; the player circle below uses the
                // accent color with a different background drawable.
                views.setBitmap(R.id.imv_play_circle_background_w, "setImageBitmap", backgBitmap)
                // Vector Play/Pause
                views.setBitmap(
                    R.id.imv_play_circle_foreground_w,
                    "setImageBitmap",
                    ColorSchemes.Palette.tintedVector(context, colorScheme.title, playPauseIcon).toBitmap()
                )
                // Colored Circle Background
                val backQBitmap = ColorSchemes.Palette.withCircle(
                    context,
                    colorScheme.accent,
                    circleSize,
                    circleSize,
                    R.drawable.background_radial_darker
                ).toBitmap(circleSize, circleSize)
                views.setBitmap(R.id.imv_player_circle_background_w, "setImageBitmap", backQBitmap)
                // Vector Player Icon
                val iconResPl: Int = BitmapUtils2.getPlayerIconRes(context, packageName)
                // The player icon resource comes from the package name through
                // BitmapUtils2.getPlayerIconRes and is tinted with the subtitle color.
                views.setBitmap(
                    R.id.imv_player_circle_foreground_w,
                    "setImageBitmap",
                    ColorSchemes.Palette.tintedVector(context, colorScheme.subtitle, iconResPl).toBitmap()
                )
            } else { // Simple play/pause vector icon
                // With a null scheme, no circles are drawn; the plain play/pause resource is
                // placed in the player foreground view.
                views.setImageViewResource(R.id.imv_player_circle_foreground_w, playPauseIcon)
            }
        }
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            // The cast icon is visible only for a non-blank durationFr.
            views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.imv_status_cast, View.GONE)
        }
        // Controls
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 1
        )
        // Update the widget
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the "large one" material layout. A blurred, center-cropped artwork forms the rounded
     * background, covered by a rounded layer in the primary color. A rounded sharp copy of the
     * artwork sits at 118 dp. The method also sets text colors, outlined transport and volume
     * icons on title-colored circles, the player icon, app name and status, then binds the
     * handlers.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateLargeOneBlurMaterial(
        appWidgetId: Int,
        mwidth: Int,
        mheight: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.large_one_blur_material_widget)
        // SharedPreferences
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val oneDp = context.resources.getDimension(R.dimen.one_dp) // dimensions
        // invariable radius
        val cpersist =
            preferences.getFloat("corner.radius", 25f)
        val cWidget: Float = cpersist * oneDp
        // rW is 1.3 times the corner radius in pixels; for the default 25 with oneDp 3 it is 97.5.
        val rW = cWidget * 1.3f
        // blur
        val widgetBlur = preferences.getInt("blur.radius", 10)
        val blurRadius = widgetBlur.toDouble().pow(1.17).toInt()
        // The artwork is cropped to the widget's size before blurring, so the blur covers exactly
        // the visible area.
        val blurredArt = BitmapUtils2.blurBitmap(BitmapUtils.centerCropBitmap(bitmap, mwidth, mheight), blurRadius)
        // corner art radius
        val artRadius = if (rW > mheight / 2) {
            (mheight / 2).toFloat()
        } else {
            rW
        }
        val backgroundDrawable = BitmapDrawable(context.resources, blurredArt)
        // artRadius is rW capped at half the height, using integer division. For rW 97.5 and
        // mheight 150, the cap is 75, so 75 is used.
        val backgroundFinalBitmap =
            BitmapUtils2.roundedRectBitmap(
                backgroundDrawable,
                mwidth,
                mheight,
                artRadius,
                artRadius,
                artRadius,
                artRadius,
                context
            )
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", backgroundFinalBitmap)
        // Take Sharp Art Work
        val drawable = BitmapDrawable(context.resources, bitmap)
        // The sharp art is a fixed 118 dp square; for oneDp 3 that is 354 px, so its radius cap is
        // 177.
        val size = (118 * oneDp).toInt()
        // corner art radius
        val sqRdians = (size / 2).toFloat()
        // The art square never gets a larger radius than the background, and never more than half
        // its side.
        val finalRadiius = if (artRadius > sqRdians) {
            sqRdians
        } else {
            artRadius
        }
        val squareBitmap =
            BitmapUtils2.roundedRectBitmap(
                drawable,
                size,
                size,
                finalRadiius,
                finalRadiius,
                finalRadiius,
                finalRadiius,
                context
            )
        views.setBitmap(R.id.imv_art_w_square, "setImageBitmap", squareBitmap)


        // Colors
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme: ColorScheme? = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same color rule as the other layouts, with the artwork-based scheme as the usual
            // source.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        // Background tinted with the primary color
        val tinAlpha = if (materialThemed) 0.7f else 0.6f
        val primeBg = scheme.primary
        // Scales only the alpha of the primary color. With an opaque primary, 255 × 0.7 = 178.5
        // when themed and 255 × 0.6 = 153 otherwise, passed through MathUtils.roundToInt.
        val primeColAlpha = Color.argb(
            MathUtils.roundToInt(Color.alpha(primeBg) * tinAlpha),
            Color.red(primeBg),
            Color.green(primeBg),
            Color.blue(primeBg)
        )
        // The tint layer has the same size and radius as the blurred background, so the two stack
        // exactly.
        views.setImageViewBitmap(R.id.full_background,
            BitmapUtils2.createRoundedColorBitmap(primeColAlpha, mwidth, mheight, artRadius, artRadius, artRadius, artRadius, context))
        // title color
        val titleCol = scheme.title
        // title
        views.setTextColor(R.id.txv_title_large, titleCol)
        // subtitle
        val subtitleCol = if (materialThemed) scheme.subtitle else scheme.accent
        // Material themes use scheme.subtitle for the subtitle, and other themes use
        // scheme.accent.
        views.setTextColor(R.id.txv_subtitle_large, subtitleCol)

        // Play/Pause Vector Drawable convert  to Bitmap
        val playPauseIcon = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24
        // primary color
        val primeCol = scheme.primary
        // Icons are tinted with the primary color and their circles with the title color, so each
        // icon contrasts with its circle.
        val playBg = ColorSchemes.Palette.tintedVector(context, primeCol, playPauseIcon).toBitmap()
        // Circle
        val circleBg = ColorSchemes.Palette.tintedGradient(context, titleCol, R.drawable.background_circle_gray).toBitmap()

        // Set Bitmaps with circle BG
        views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", circleBg)
        // One circle bitmap is reused for the play, next and previous backgrounds; RemoteViews
        // stores the bitmap for each call.
        views.setBitmap(R.id.background_ic_next_large, "setImageBitmap", circleBg)
        views.setBitmap(R.id.background_ic_prev_large, "setImageBitmap", circleBg)
        views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBg)
        // Set Bitmaps primary
        views.setBitmap(R.id.imv_next_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, primeCol, R.drawable.ic_outline_skip_next_24).toBitmap())
        views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, primeCol, R.drawable.ic_outline_skip_previous_24).toBitmap())
        // Vector Player Bitmap
        val iconResPl: Int = BitmapUtils2.getPlayerIconRes(context, packageName)
        // The player icon comes from BitmapUtils2.getPlayerIconRes for packageName and is tinted
        // with the title color.
        views.setBitmap(R.id.imv_player_circle_foreground_w, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, titleCol, iconResPl).toBitmap())
        // Set Bitmaps title
        views.setBitmap(R.id.imv_vol_down_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, titleCol, R.drawable.ic_outline_volume_down_24).toBitmap())
        val ic2 = ColorSchemes.Palette.tintedVector(context, titleCol, R.drawable.ic_outline_volume_up_24).toBitmap()
        views.setBitmap(R.id.imv_vol_up_large, "setImageBitmap", ic2)
        // Status Player visibility
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
            views.setTextViewText(R.id.txv_status_widget, durationFr)
        } else {
            views.setViewVisibility(R.id.txv_status_widget, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Name
        val playerName: String? = WidgetUtils.getAppName(context, packageName)
        // WidgetUtils.getAppName may return null, which is passed to setTextViewText as is.
        views.setTextViewText(R.id.txv_player_name_app_widget, playerName)
        // volume buttons visibility
        val visibility = if (preferences.getBoolean("widget.show.volume.control", true)) View.VISIBLE else View.GONE
        // Both volume buttons follow one preference, defaulting to visible.
        views.setViewVisibility(R.id.imv_vol_down_large, visibility)
        views.setViewVisibility(R.id.imv_vol_up_large, visibility)
        // Images
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // The handlers are bound with layout = 2 just before the push.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the "rounded large" widget into one 1.8:1 bitmap. The layers are a translucent primary
     * background, the artwork clipped to a rounded shape at the top left, a rotated title-colored
     * rounded bar, a primary circle holding the play/pause icon, previous and next icons, a
     * clipped title and an ellipsized subtitle of up to three lines.
     */
    fun updateRoundedLarge(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        bitmap: Bitmap,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        mWidth: Int,
        mHeight: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.rounded_large_app_widget)
        val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        // Set Colors
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same color rule as the other layouts; the result falls back to the default scheme.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        val subtitle = "$artist • $album"
        val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
        val titleColor = scheme.title

        // Fits 1.8:1 inside the widget. For 360×300, the height limit 200 wins, giving 360×200;
        // for 360×150 the result is 270×150.
        val outBitmap =
            if (mHeight.toDouble() >= (mWidth.toDouble() / 1.8)) {
                Bitmap.createBitmap(mWidth, (mWidth.toDouble() / 1.8).toInt(), Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap((mHeight * 1.8).toInt(), mHeight, Bitmap.Config.ARGB_8888)
            }

        val widgetCanvas = Canvas(outBitmap)
        val backgroundRectF = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
        val backgroundPathHip = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            // The background corner radius is 20% of the bitmap height, for example 40 px for
            // height 200.
            addRoundRect(backgroundRectF, backgroundRectF.height() * 0.2f, backgroundRectF.height() * 0.2f, Path.Direction.CCW)
        }
        val backgroundPaint = Paint().apply {
            isAntiAlias = true
            // Transparency percent to alpha: 0 gives 255, 40 gives 153, 100 gives 0.
            color = ColorUtils.applyAlpha(scheme.primary, (abs(alpha - 100) * 255 / 100).toInt())
        }
        widgetCanvas.drawPath(backgroundPathHip, backgroundPaint)

        val rect = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
        // The art area runs from 4% of the width on both left and top to 46% of the width and half
        // the height. For 360×200 that is (14.4, 14.4, 165.6, 100), with radius 42.8 (half its
        // height).
        val widthHip = rect.width() * 0.04
        val widthSquare = rect.width() * 0.04f
        val fWSquare = rect.width() * 0.46
        val heightHip = rect.height() * 0.5f
        // Define the rectangle area for the artwork
        val rectHip = RectF(widthHip.toFloat(), widthSquare, fWSquare.toFloat(), heightHip)
        // Create a path for the rectangle hip
        val rectPathHip = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(rectHip, rectHip.height() / 2f, rectHip.height() / 2f, Path.Direction.CCW)
        }
        // The artwork is scaled into a height-sized square at the origin. The art area lies inside
        // that square, so the CLAMP shader never has to extend edge pixels there.
        val artworkBitmap = Bitmap.createBitmap(outBitmap.height, outBitmap.height, Bitmap.Config.ARGB_8888)
        val artworkCanvas = Canvas(artworkBitmap)
        drawable.setBounds(0, 0 , outBitmap.height  , outBitmap.height )
        drawable.draw(artworkCanvas)
        val artworkPaint = Paint().apply {
            shader = BitmapShader(
                artworkBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }
        // Draw the artwork clipped to the rounded rect
        widgetCanvas.drawPath(rectPathHip, artworkPaint)

        val rectCircle = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
        // Geometry for the rotated bar. For width 360: bigRadius is 163.64, bigHip = bigRadius ×
        // √2 = 231.42, an = (bigRadius / 2) × √2 = 115.71, and hipWidth = 231.42 − (115.71 −
        // 81.82) = 197.53.
        val bigRadius = rectCircle.width() / 2.2
        val bigHip = sqrt(bigRadius.pow(2.0) * 2)
        val an = sqrt((bigRadius / 2).pow(2.0) * 2)
        val hipWidth = bigHip - (an - ((bigRadius * 2) / 4))

        Log.i("Image Utils",
            "square Width: ${rectCircle.width()} " +
                    "hipBig ${bigHip} hip Small $an " +
                    "hipWidth $hipWidth"
        )
        val yPos = bigRadius / 4
        // For width 360: yPos is 40.91 and xPos is 57.85 − 40.91 = 16.94, so the bar rectangle is
        // (−16.94, 40.91, 180.59, 122.73) with height 81.82.
        val xPos = an / 2 - yPos
        // Rotated hip shape
        val rectHipSecond = RectF(
            (xPos.unaryMinus()).toFloat(), yPos.toFloat(),
            (hipWidth - xPos).toFloat(), (yPos * 3).toFloat()
        )
        // The corner radius is half the bar height, which makes both ends round.
        val rectPath01 = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(
                rectHipSecond,
                rectHipSecond.height() / 2f,
                rectHipSecond.height() / 2f,
                Path.Direction.CCW
            )
        }

        val w = (outBitmap.width / 2).toFloat()
        val h = (outBitmap.height / 2).toFloat()
        // The rotation is 135° about the bitmap center. The inner translation is applied in the
        // rotated frame, so it moves the bar along the rotated axes. Both changes are undone when
        // each block ends.
        widgetCanvas.withRotation(135f, w, h) {
            widgetCanvas.withTranslation(outBitmap.width * 0.11f, -outBitmap.width * 0.11f) {
                val path2Paint = Paint().apply {
                    isAntiAlias = true
                    color = titleColor
                }
                widgetCanvas.drawPath(rectPath01, path2Paint)
            }
        }

        // CIRCLE
        val bottomButtonPaint = Paint().apply {
            color = scheme.primary
            isAntiAlias = true
        }
        // The circle is centered at 62% of the width and 70% of the height with radius height /
        // 5.9. For 360×200 that is (223.2, 140) with radius 33.9.
        val circleY = (outBitmap.height * 0.7).toFloat()
        widgetCanvas.drawCircle(
            (outBitmap.width * 0.62).toFloat(),
            circleY,
            (outBitmap.height / 5.9).toFloat(),
            bottomButtonPaint
        )
        // play/pause ic
        val playPauseDrawable =
            context.getDrawable(if (playing) R.drawable.ic_pause_white_24dp else R.drawable.ic_baseline_play_arrow_24_dark) as VectorDrawable
        playPauseDrawable.setTint(titleColor) // Set color for the vector drawable

        // The icon is height/4, for example 50 px placed at (198, 116), which puts its center near
        // the circle's center.
        val drawableSize: Int = (outBitmap.height / 4)
        // Convert VectorDrawable to Bitmap
        val squareIc = playPauseDrawable.toBitmap(drawableSize, drawableSize)
        val translX = (outBitmap.width * 0.55).toFloat()
        val posSquarePlayPause = (outBitmap.height * 0.58).toFloat()
        widgetCanvas.drawBitmap(squareIc, translX, posSquarePlayPause, null as Paint?)

        // previous ic
        val previousIc: VectorDrawable = context.getDrawable(R.drawable.ic_baseline_skip_previous_24) as VectorDrawable
        previousIc.setTint(scheme.primary)
        // The previous icon is height/4.5 and the next icon height/3.5, both tinted with the
        // primary color directly on the background.
        val skipPop: Int = (outBitmap.height / 4.5).toInt()
        val sqrPrint = previousIc.toBitmap(skipPop, skipPop)
        widgetCanvas.drawBitmap(sqrPrint, (outBitmap.width * 0.7).toFloat(), (outBitmap.height * 0.33).toFloat(), null as Paint?)

        val nextIc: VectorDrawable = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
        nextIc.setTint(scheme.primary)
        val nextSize: Int = (outBitmap.height / 3.5).toInt()
        val sIcSize = nextIc.toBitmap(nextSize, nextSize)
        widgetCanvas.drawBitmap(sIcSize, (outBitmap.width * 0.79).toFloat(), (outBitmap.height * 0.13).toFloat(), null as Paint?)
        // Text
        val newWidth = (outBitmap.width * 0.42f)
        val textPaint = Paint().apply {
            color = titleColor
            // The title size is 10% of newWidth, which is 42% of the bitmap width; for width 360
            // that is 15.12.
            textSize = newWidth * 0.1f // Initial size
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = Typeface.create(typeface, Typeface.BOLD)
        }

        // Paint.breakText returns how many characters fit in newWidth at this size, so substring
        // keeps only the prefix that fits, with no ellipsis.
        val shortTitle: String = title.substring(0, textPaint.breakText(title, true, newWidth, null))
        val translateX = (outBitmap.width * 0.25).toFloat()
        val translateY: Float = (outBitmap.height * 0.67).toFloat()
        widgetCanvas.drawText(shortTitle, translateX, translateY, textPaint)

        // Multi line text drawing
        widgetCanvas.withTranslation(x = translateX, y = circleY) {
            // Create TextPaint object
            val textsPaint = TextPaint().apply {
                isAntiAlias = true
                color = scheme.subtitle
                textSize = newWidth * 0.085f
                textAlign = Paint.Align.CENTER
            }

            // The subtitle's end index is measured with the larger title paint over three times
            // newWidth, which limits how much text reaches the layout.
            val stop = textPaint.breakText(subtitle, true, newWidth * 3f, null)

            // The layout box starts at 25% of the width and at the circle's height, and is
            // newWidth wide. It allows up to three lines, with ellipsize width equal to the box
            // width.
            val mResW = newWidth.toInt()
            // Create StaticLayout for text with fixed width, up to 3 lines
            StaticLayout.Builder.obtain(subtitle, 0, stop, textsPaint, mResW)
                .setMaxLines(3)
                .setEllipsizedWidth(mResW)
                .build()
                .also { staticLayout ->
                    // Draw the text using the default canvas
                    staticLayout.draw(widgetCanvas)
                }
        }


        // Only the finished bitmap and the controls are pushed.
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the "large app" layout. It produces a rounded square of the artwork sized from the
     * widget height, a translucent primary background of size sizes[0] × sizes[1], themed text
     * colors, outlined transport and volume icons, and a 24 dp player icon. Status and title text
     * are set even when bitmap is null; everything visual is skipped in that case.
     */
    fun updateLargeApp(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap?,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        sizes: Array<Int>
    ) {
        val views = RemoteViews(context.packageName, R.layout.large_app_widget)
        // Image ART
        if (bitmap != null) {
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val buttonSize: Int = (132 * oneDp).toInt()
            val halfBW: Float = 64 * oneDp
            // The art side is min(132 dp, sizes[1] − 64 dp), replaced by 60 dp below 10 px. With
            // oneDp 3: height 400 gives min(396, 208) = 208; height 195 gives 3, so 180 is used.
            val finalWidth = min(buttonSize, (sizes[1] - halfBW).toInt())
            val mSmallSize: Int = (60 * oneDp).toInt()
            val fWidth: Int = if (finalWidth < 10) mSmallSize else finalWidth
            // sharedPreferences
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val cpersist = preferences.getFloat("corner.radius", 25f)
            val cWidget: Float = cpersist * context.resources.getDimension(R.dimen.one_dp)
            // rW is 1.3 times the corner radius. The art radius is rW capped at half the art side,
            // for example 97.5 against a cap of 104 for a 208 px side.
            val rW = cWidget * 1.3f
            // corner art radius
            val artRadius = if (rW > fWidth / 2) {
                (fWidth / 2).toFloat()
            } else {
                rW
            }
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
            // Transparency percent to alpha: 0 gives 255, 40 gives 153, 100 gives 0.
            val newAlpha: Int = (255 * abs(alpha - 100) / 100).toInt()
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // IMAGE BITMAP
            val ndArt = BitmapUtils2.roundedRectBitmap(
                BitmapDrawable(context.resources, bitmap),
                fWidth,
                fWidth,
                artRadius, artRadius, artRadius, artRadius,
                context
            )
            views.setBitmap(R.id.imv_art_w_square, "setImageBitmap", ndArt)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            // Same color rule as the other layouts, followed by the default-scheme fallback.
            val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou) || PermissionUtils.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            } else {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            // Background
            val background = BitmapUtils2.createRoundedColorBitmap(
                ColorUtils.applyAlpha(
                    scheme.primary,
                    newAlpha
                ), sizes[0], sizes[1], artRadius, artRadius, artRadius, artRadius, context)
            // The background is as large as sizes[0] × sizes[1] and uses the art radius for its
            // corners.
            views.setImageViewBitmap(R.id.full_background, background)
            // title
            val titleCol = scheme.subtitle
            // Subtitle
            val subtitleCol =
                if (materialThemed) titleCol else scheme.accent
            // The title uses scheme.subtitle. The subtitle uses the same color when themed, and
            // scheme.accent otherwise.
            views.setTextColor(R.id.txv_title_large, titleCol)
            views.setTextColor(R.id.txv_subtitle_large, subtitleCol)
            // Play/Pause Vector Drawable convert  to Bitmap
            val playPauseIcon =
                if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24
            // The play/pause icon is tinted with the primary color on a title-colored circle; next
            // and previous use the title color.
            val playBg = ColorSchemes.Palette.tintedVector(context, scheme.primary, playPauseIcon).toBitmap()
            val buttonColor = scheme.title
            // Circle
            views.setBitmap(R.id.background_ic_play_large, "setImageBitmap",
                ColorSchemes.Palette.tintedGradient(context, buttonColor, R.drawable.background_circle_gray).toBitmap())
            views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBg)
            // Set Bitmaps
            views.setBitmap(R.id.imv_next_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, buttonColor, R.drawable.ic_outline_skip_next_24).toBitmap())
            views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, buttonColor, R.drawable.ic_outline_skip_previous_24).toBitmap())
            views.setBitmap(R.id.imv_vol_down_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, subtitleCol, R.drawable.ic_outline_volume_down_24).toBitmap())
            val ic2 = ColorSchemes.Palette.tintedVector(context, subtitleCol, R.drawable.ic_outline_volume_up_24).toBitmap()
            views.setBitmap(R.id.imv_vol_up_large, "setImageBitmap", ic2)
            // Vector Player Bitmap
            val iconResPl: Int = BitmapUtils2.getPlayerIconRes(context, packageName)
            val iconPlayer = ColorSchemes.Palette.tintedVector(context, buttonColor, iconResPl)
            // The player icon is drawn at exactly 24 dp instead of its intrinsic size.
            val iconSize: Int = (24 * oneDp).toInt()
            views.setBitmap(R.id.imv_player_circle_foreground_w, "setImageBitmap", iconPlayer.toBitmap(iconSize, iconSize))
            // volume buttons visibility
            val visibility = if (preferences.getBoolean("widget.show.volume.control", true)) View.VISIBLE else View.GONE
            // Both volume buttons follow one preference, defaulting to visible.
            views.setViewVisibility(R.id.imv_vol_down_large, visibility)
            views.setViewVisibility(R.id.imv_vol_up_large, visibility)
        }
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            // The status text is shown only for a non-blank durationFr.
            views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
            views.setTextViewText(R.id.txv_status_widget, durationFr)
        } else {
            views.setViewVisibility(R.id.txv_status_widget, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // The handlers are bound with layout = 2, then the views are pushed.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }


    /**
     * Renders "large image 3". The album art is center-cropped into a slot sized from the widget,
     * with corners from album.art.corner.radius. A rounded, translucent primary background is 16
     * dp shorter than the widget. The method also sets themed outlined transport and volume icons,
     * the player icon, status and title text. With a null bitmap, only status, text and handlers
     * are set.
     */
    fun updateLargeImage3(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap?,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        sizes: Array<Int>
    ) {
        val views = RemoteViews(context.packageName, R.layout.large_image_3)
        // Image ART
        if (bitmap != null) {
            // SharedPreferences
            val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // dimensions & finalSizes
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val marginStart = 16 * oneDp * 15
            val imageWidth = sizes[0] - marginStart
            val imageHeightFin = 90 * oneDp
            val totalHeight = sizes[1] - (28f + 4f) * oneDp
            // The art half-size used for the radius cap starts from min(83% of the height minus 32
            // dp, width minus 240 dp), but never below 90 dp. With oneDp 3 and 900×450: min(293.8,
            // 180) = 180, which is below 270, so 270 is used.
            val finalWidth = min(totalHeight * 0.83, imageWidth.toDouble())
            val fWidth: Double = if (finalWidth < imageHeightFin) imageHeightFin.toDouble() else finalWidth
            // album art corner radius
            val cpersist = preferences.getFloat("album.art.corner.radius", 25f)
            val cWidget: Float = cpersist * oneDp
            val rW = cWidget * 1.3f
            // widget corner radius
            val widgetRdSharedPrefs = preferences.getFloat("corner.radius", 25f)
            val widgetRd: Float = widgetRdSharedPrefs * oneDp
            val newRadius = widgetRd * 1.3f

            // Set alpha - Background Transparency
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0f)
            val abs = abs(alpha - 100)

            // With fWidth 270 and oneDp 3, artHalf is 138 and widgetHalf is 225 + 3 = 228 (integer
            // halving of the height, plus 1 dp).
            val artHalf = fWidth / 2 + oneDp
            val widgetHalf = sizes[1] / 2 + oneDp
            val widgetRadius = if (newRadius > widgetHalf) widgetHalf else newRadius
            // Each radius is the stored value times 1.3, capped at its half-size. For example,
            // 97.5 stays 97.5 under both caps of 138 and 228.
            val artRadius = if (rW > artHalf) artHalf.toFloat() else rW

            // Album art bitmap, center cropped to its slot
            val minSize = (32 * oneDp).toInt()
            // The slot height is the widget height minus 48 dp, but at least 32 dp. The width is
            // 35% of the widget width, but at least 32 dp and never more than the height. For
            // 600×450 with oneDp 3: height 306, width min(210, 306) = 210.
            val artHeight = max((sizes[1] - 24 * oneDp * 2).toInt(), minSize)
            val artWidth = min(max((sizes[0] * 0.35).toInt(), minSize), artHeight)
            val centerAlbumArt = Bitmap.createBitmap(artWidth, artHeight, Bitmap.Config.ARGB_8888)
            val albumCanvas = Canvas(centerAlbumArt)
            val drawable = BitmapDrawable(context.resources, bitmap)
            // awHalf is half the difference between slot height and width. For the 210×306 slot it
            // is 48.
            val awHalf = (artHeight - artWidth) / 2
            val artPath = Path().apply {
                addRoundRect(0f, 0f, artWidth.toFloat(), artHeight.toFloat(), artRadius, artRadius, Path.Direction.CW)
            }
            val artworkBitmap = Bitmap.createBitmap(artHeight, artHeight, Bitmap.Config.ARGB_8888)
            val artworkCanvas = Canvas(artworkBitmap)
            // The art is drawn as an artHeight square shifted left by awHalf. The shader then
            // reads x from 0 to artWidth, which maps to the square's central strip. For the
            // example, that means source columns 48 to 258 of a 306-wide square.
            drawable.setBounds(-awHalf, 0, artHeight - awHalf, artHeight)
            drawable.draw(artworkCanvas)
            val artworkPaint = Paint().apply {
                shader = BitmapShader(artworkBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            // Filling the rounded slot path with the shader crops and rounds the art in one step.
            albumCanvas.drawPath(artPath, artworkPaint)

            views.setBitmap(R.id.imv_art_w_square, "setImageBitmap", centerAlbumArt)

            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
                || PermissionUtils.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Same color rule as the other layouts, followed by the default-scheme fallback.
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            } else {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme

            // Background
            val newAlpha = (abs * 255 / 100).toInt()
            // Transparency percent to alpha: stored 0 gives 255 and 40 gives 153, applied to the
            // primary color.
            val primeColAlpha = ColorUtils.applyAlpha(scheme.primary, newAlpha)
            val fWidthBitmap = sizes[0]
            // The background is 16 dp shorter than the widget, for example 402 px for height 450
            // with oneDp 3.
            val backgroundHeight = (sizes[1] - 16 * oneDp).toInt()
            val roundedBackground = Bitmap.createBitmap(fWidthBitmap, backgroundHeight, Bitmap.Config.ARGB_8888)
            val backgroundCanvas = Canvas(roundedBackground)
            val backgroundPath = Path().apply {
                addRoundRect(0f, 0f, fWidthBitmap.toFloat(), backgroundHeight.toFloat(), widgetRadius, widgetRadius, Path.Direction.CW)
            }
            val backgroundPaint = Paint().apply {
                isAntiAlias = true
                color = primeColAlpha
            }
            backgroundCanvas.drawPath(backgroundPath, backgroundPaint)

            views.setImageViewBitmap(R.id.full_background, roundedBackground)

            // title
            val titleCol = scheme.subtitle
            // Subtitle
            val subtitleCol =
                if (materialThemed) titleCol else scheme.accent
            // The title uses scheme.subtitle. The subtitle uses the same color when themed, and
            // scheme.accent otherwise.
            views.setTextColor(R.id.txv_title_large, titleCol)
            views.setTextColor(R.id.txv_subtitle_large, subtitleCol)
            // Play/Pause Vector Drawable convert  to Bitmap
            val playPauseIcon =
                if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24
            val backG = scheme.primary
            // Transport icons use the primary color on title-colored circles; the volume icons use
            // the subtitle color.
            val playBg = ColorSchemes.Palette.tintedVector(context, backG, playPauseIcon).toBitmap()
            val buttonColor = scheme.title
            // Circle
            val circleBg = ColorSchemes.Palette.tintedGradient(context, buttonColor, R.drawable.background_circle_gray).toBitmap()

            // Set Bitmaps with circle BG
            views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", circleBg)
            views.setBitmap(R.id.background_ic_next_large, "setImageBitmap", circleBg)
            views.setBitmap(R.id.background_ic_prev_large, "setImageBitmap", circleBg)
            views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBg)
            // Set Bitmaps primary
            views.setBitmap(R.id.imv_next_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, backG, R.drawable.ic_outline_skip_next_24).toBitmap())
            views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, backG, R.drawable.ic_outline_skip_previous_24).toBitmap())
            views.setBitmap(R.id.imv_vol_down_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, subtitleCol, R.drawable.ic_outline_volume_down_24).toBitmap())
            val ic2 = ColorSchemes.Palette.tintedVector(context, subtitleCol, R.drawable.ic_outline_volume_up_24).toBitmap()
            views.setBitmap(R.id.imv_vol_up_large, "setImageBitmap", ic2)
            // Vector Player Bitmap
            val iconResPl: Int = BitmapUtils2.getPlayerIconRes(context, packageName)
            // The player icon for packageName is tinted with the title color at its intrinsic
            // size.
            val iconPlayer = ColorSchemes.Palette.tintedVector(context, buttonColor, iconResPl).toBitmap()
            views.setBitmap(R.id.imv_player_circle_foreground_w, "setImageBitmap", iconPlayer)
            // volume buttons visibility
            val visibility = if (preferences.getBoolean("widget.show.volume.control", true)) View.VISIBLE else View.GONE
            views.setViewVisibility(R.id.imv_vol_down_large, visibility)
            views.setViewVisibility(R.id.imv_vol_up_large, visibility)
        }
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
            views.setTextViewText(R.id.txv_status_widget, durationFr)
        } else {
            views.setViewVisibility(R.id.txv_status_widget, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // Handlers are bound with layout = 2 before the push, whether or not a bitmap was given.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the "large zero" material layout. A blurred, center-cropped artwork forms the
     * rounded background, covered by a rounded gradient from createBlurGradient whose strength
     * depends on theming. The method then sets title, subtitle and app-name colors, outlined icons
     * on title-colored circles, cast status, text, volume visibility and handlers.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateLargeZeroBlurMaterial(
        appWidgetId: Int,
        mwidth: Int,
        mheight: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.large_zero_blur_material_widget)
        // SharedPreferences
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val oneDp = context.resources.getDimension(R.dimen.one_dp) // dimensions
        // invariable radius
        val cPersist =
            preferences.getFloat("corner.radius", 25f)
        val cWidget: Float = cPersist * oneDp
        val rW = cWidget * 1.3f
        // corner art radius
        val artRadius = if (rW > mheight / 2) {
            (mheight / 2).toFloat()
        } else {
            // artRadius is 1.3 times the corner radius, capped at half the height with integer
            // division. For example, 97.5 against mheight 150 gives 75.
            rW
        }
        // blur
        val widgetBlur = preferences.getInt("blur.radius", 10)
        val blurRadius = widgetBlur.toDouble().pow(1.17).toInt()
        // The artwork is cropped to the widget's size before blurring, as in the "large one"
        // layout.
        val blurredArt = BitmapUtils2.blurBitmap(BitmapUtils.centerCropBitmap(bitmap, mwidth, mheight), blurRadius)
        val backgroundDrawable = BitmapDrawable(context.resources, blurredArt)
        val backgroundFinalBitmap =
            BitmapUtils2.roundedRectBitmap(
                backgroundDrawable,
                mwidth,
                mheight,
                artRadius,
                artRadius,
                artRadius,
                artRadius,
                context
            )
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", backgroundFinalBitmap)

        // Colors
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Unlike the other layouts, true is passed as the last argument to
            // createAltColorScheme; the color rule itself is unchanged.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, true)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        // primary color
        val titleCol = scheme.title
        val primeCol = scheme.primary
        // Background gradient
        val gradientStart: Int
        val gradientMid: Int
        val blurStart: Int
        // Themed widgets use alphas 0.85, 0.85 and 0.35 of the primary color for the gradient
        // stops; other themes use 0.90, 0.70 and 0.20.
        if (materialThemed) {
            gradientStart = ColorSchemes.Palette.withAlpha(primeCol, 0.85f)
            gradientMid = ColorSchemes.Palette.withAlpha(primeCol, 0.85f)
            blurStart = ColorSchemes.Palette.withAlpha(primeCol, 0.35f)
        } else {
            gradientStart = ColorSchemes.Palette.withAlpha(primeCol, 0.90f)
            gradientMid = ColorSchemes.Palette.withAlpha(primeCol, 0.70f)
            blurStart = ColorSchemes.Palette.withAlpha(primeCol, 0.20f)
        }
        // create background gradient bitmap & save
        val gradBg = BitmapUtils2.roundedRectBitmap(
            ColorSchemes.Palette.createBlurGradient(context, gradientStart, gradientMid, blurStart, mwidth, mheight),
            mwidth, mheight,
            artRadius, artRadius, artRadius, artRadius, context
        )

        // The gradient is rounded with the same radius as the blurred background, so the two line
        // up exactly.
        views.setBitmap(R.id.full_background, "setImageBitmap", gradBg)

        // Title / Subtitle
        val finalTitle = ColorUtils.applyAlpha((titleCol), 255)
        // The title color is passed with alpha 255 and is used for the title, the app name and the
        // button circles.
        views.setTextColor(R.id.txv_title_large, finalTitle)
        views.setTextColor(R.id.txv_subtitle_large, if (materialThemed) scheme.subtitle else scheme.accent)
        views.setTextColor(R.id.txv_player_name_app_widget, finalTitle)
        // Play/Pause Vector Drawable convert  to Bitmap
        val playPauseIcon =
            if (playing) R.drawable.ic_baseline_pause_24
            else R.drawable.ic_baseline_play_arrow_24
        // The play/pause icon is tinted with the primary color and sits on the title-colored
        // circle.
        val playVector = ColorSchemes.Palette.tintedVector(context, primeCol, playPauseIcon)
        val playBg = playVector.toBitmap()
        // Circle
        val buttonCircleBg = ColorSchemes.Palette.tintedGradient(context, finalTitle, R.drawable.background_circle_gray).toBitmap()

        // Set Bitmaps with circle BG
        views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", buttonCircleBg)
        views.setBitmap(R.id.background_ic_next_large, "setImageBitmap", buttonCircleBg)
        views.setBitmap(R.id.background_ic_prev_large, "setImageBitmap", buttonCircleBg)
        views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBg)
        // Set Bitmaps primary
        views.setBitmap(R.id.imv_next_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, primeCol, R.drawable.ic_outline_skip_next_24).toBitmap())
        views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, primeCol, R.drawable.ic_outline_skip_previous_24).toBitmap())
        views.setBitmap(R.id.imv_vol_down_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, titleCol, R.drawable.ic_outline_volume_down_24).toBitmap())
        val ic2 = ColorSchemes.Palette.tintedVector(context, titleCol, R.drawable.ic_outline_volume_up_24).toBitmap()
        views.setBitmap(R.id.imv_vol_up_large, "setImageBitmap", ic2)
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            // Only the cast icon's visibility follows durationFr; this layout sets no status text.
            views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.imv_status_cast, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Name
        val playerName: String? = WidgetUtils.getAppName(context, packageName)
        views.setTextViewText(R.id.txv_player_name_app_widget, playerName)
        // volume buttons visibility
        val visibility = if (preferences.getBoolean("widget.show.volume.control", true)) View.VISIBLE else View.GONE
        views.setViewVisibility(R.id.imv_vol_down_large, visibility)
        views.setViewVisibility(R.id.imv_vol_up_large, visibility)

        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // Handlers are bound with layout = 2 just before the push.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders a caller-chosen layout with fixed resource colors instead of a scheme. It builds a
     * rounded art square sized from the widget height, a translucent rounded background in
     * R.color.simple_square_widget, a play/pause resource, a tinted player icon and volume
     * visibility. Status, title text and handlers are set even when bitmap is null.
     */
    fun updateSimpleSquare(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        bitmap: Bitmap?,
        playing: Boolean,
        durationFr: String?,
        showControls: Boolean,
        sizes: Array<Int>,
        layout: Int
    ) {
        val widgetView = layout
        val views = RemoteViews(context.packageName, widgetView)
        // Image ART
        if (bitmap != null) {
            // dimensions
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val buttonSize: Int = (132 * oneDp).toInt()
            val halfBW: Float = 64 * oneDp
            // The art side is min(132 dp, sizes[1] − 64 dp), replaced by 60 dp when that is under
            // 10 px. For oneDp 3 and height 180, it is −12, so 180 px is used.
            val finalWidth = min(buttonSize, (sizes[1] - halfBW).toInt())
            // sharedPreferences
            val preferences =
                context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val cpersist: Float = preferences.getFloat("corner.radius", 25f)
            // rR is the stored corner radius in pixels. The background radius fRadius caps it at
            // half of sizes[2].
            val rR: Float = cpersist * oneDp
            // widget corner radius
            val fRadius = min(rR, sizes[2] / 2f)
            // width
            val mSmallSize = (60 * oneDp).toInt()
            val fWidth: Int = if (finalWidth < 10) mSmallSize else finalWidth

            // corner art radius
            val artCornersPersist = preferences.getFloat("corner.radius", 25f)
            // The art radius is the same stored corner radius, capped at half the art side.
            val artRadius = min(artCornersPersist * oneDp, (fWidth / 2).toFloat())
            val ndArt = BitmapUtils2.roundedRectBitmap(
                BitmapDrawable(context.resources, bitmap),
                fWidth,
                fWidth,
                artRadius, artRadius, artRadius, artRadius,
                context
            )
            views.setBitmap(R.id.imv_art_w_square, "setImageBitmap", ndArt)
            // Background
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
            // Transparency percent to alpha: 0 gives 255, 40 gives 153, 100 gives 0.
            val newAlpha: Int = (abs(alpha - 100) * 255 / 100).toInt()
            val background = BitmapUtils2.createRoundedColorBitmap(
                ColorUtils.applyAlpha(
                    context.getColor(R.color.simple_square_widget),
                    newAlpha
                ), sizes[0], sizes[1], fRadius, fRadius, fRadius, fRadius, context)

            views.setImageViewBitmap(R.id.full_background, background)
            // Play/Pause
            val playPauseIcon =
                if (playing) R.drawable.ic_pause_outlined
                else R.drawable.ic_outline_play_arrow_24
            // The play/pause image is set as a resource, untinted, because this layout uses no
            // scheme.
            views.setImageViewResource(R.id.imv_play_large, playPauseIcon)

            // Vector Player Bitmap
            val iconResPl: Int = BitmapUtils2.getPlayerIconRes(context, packageName)
            // The player icon is tinted with R.color.simple_square_text_widget. The cast to
            // VectorDrawable throws if the resource is another drawable type.
            val playerIconColor = context.resources.getColor(R.color.simple_square_text_widget)
            val playerIcon = context.getDrawable(iconResPl) as VectorDrawable
            playerIcon.setTint(playerIconColor)
            val finalIconPlayer = playerIcon.toBitmap()
            views.setBitmap(R.id.imv_player_circle_foreground_w, "setImageBitmap", finalIconPlayer)
            // volume buttons visibility
            val visibility = if (preferences.getBoolean("widget.show.volume.control", true)) View.VISIBLE else View.GONE
            views.setViewVisibility(R.id.imv_vol_down_large, visibility)
            views.setViewVisibility(R.id.imv_vol_up_large, visibility)
        }
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
            views.setTextViewText(R.id.txv_status_widget, durationFr)
        } else {
            views.setViewVisibility(R.id.txv_status_widget, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 2
        )
        // Handlers are bound with layout = 2 and the views pushed, even without a bitmap.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders "slim image 3". The artwork is cropped to a 100×43 px image and scaled into a
     * rounded 150×65 dp bitmap. A translucent primary background is 80 dp tall, and a
     * title-colored play circle carries tinted play/pause, next and previous icons. With a null
     * bitmap, only the handlers are bound before the push.
     */
    fun updateSlimImage3(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        bitmap: Bitmap?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        mWidth: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.slim_image_3)
        if (bitmap != null) {
            // SharedPreferences
            val preferences =
                context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            // invariable radius
            val cpersist: Float = preferences.getFloat("corner.radius", 25f)
            val cWidget: Float = cpersist * oneDp
            // rW is 1.3 times the corner radius. The background radius is rW capped at half of 80
            // dp plus 1 dp. With oneDp 3 the cap is 123, so 97.5 stays.
            val rW: Float = cWidget * 1.3f
            // dimensions
            val backgroundHeight: Float = oneDp * 80
            // widget corner radius
            val artRadius = if (rW > backgroundHeight / 2f + oneDp) {
                backgroundHeight / 2f + oneDp
            } else {
                rW
            }
            val imageWidth: Float = 150 * oneDp
            val imageHeight: Float = 65 * oneDp
            // corner art radius
            val saI = imageHeight / 2 + oneDp
            // The album art radius uses its own preference, times 1.3, capped at half of 65 dp
            // plus 1 dp (100.5 px for oneDp 3).
            val cpersistAlbumArt: Float = preferences.getFloat("album.art.corner.radius", 25f)
            val cWidgetAlbumArt: Float = cpersistAlbumArt * oneDp
            val rWAlbumArt: Float = cWidgetAlbumArt * 1.3f
            // corner art radius
            val artRadiusAlbumArt = if (rWAlbumArt > saI) {
                saI
            } else {
                rWAlbumArt
            }
            // Set alpha - Background Transparency
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0f)
            val newAlpha = (abs(alpha - 100) * 255 / 100).toInt()
            // Bitmaps
            val centerAlbumArt = BitmapUtils.centerCropBitmap(bitmap, 100, 43)
            // The crop from BitmapUtils.centerCropBitmap(bitmap, 100, 43) is drawn into a 150×65
            // dp bitmap. The crop's aspect of about 2.33 matches the target's 2.31 closely.
            val finalWAlbum = imageWidth.toInt()
            val finalHAlbum = imageHeight.toInt()
            // Round corner bitmap
            val centerAlbumArtRounded =
                BitmapUtils2.roundedRectBitmap(
                    BitmapDrawable(context.resources, centerAlbumArt),
                    finalWAlbum,
                    finalHAlbum,
                    artRadiusAlbumArt, artRadiusAlbumArt,
                    artRadiusAlbumArt, artRadiusAlbumArt,
                    context
                )
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", centerAlbumArtRounded)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            // This three-case form gives the same choice as the single condition in the other
            // layouts.
            val colorScheme = if (!materialThemed) {
                ColorSchemes.Palette.createAltColorScheme(
                    context,
                    bitmap,
                    materialThemed,
                    false
                )
            } else if ((!materialSupported || forceMaterialYou) && PermissionUtils.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            } else {
                ColorSchemes.Palette.createAltColorScheme(
                    context,
                    bitmap,
                    materialThemed,
                    false
                )
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            val primeCol = scheme.primary
            // The background spans mWidth and the 80 dp height, with the primary color at the
            // transparency-derived alpha.
            val background = BitmapUtils2.createRoundedColorBitmap(
                ColorUtils.applyAlpha(primeCol, newAlpha),
                mWidth,
                backgroundHeight.toInt(),
                artRadius, artRadius, artRadius, artRadius,
                context
            )

            views.setImageViewBitmap(R.id.full_background, background)
            // Play Button
            val buttonCircleColor = scheme.title
            // circle
            val buttonSize: Int = (context.resources.getDimension(R.dimen.button_colored_circle_widget_size)).toInt()
            // Colored Circle Background
            val backgroundPlayBtn = ColorSchemes.Palette.withCircle(context, buttonCircleColor,
                buttonSize, buttonSize, R.drawable.background_circle_gray).toBitmap(buttonSize, buttonSize)
            // The circle uses the title color at the pixel size of
            // R.dimen.button_colored_circle_widget_size. The play icon on it is tinted with the
            // primary color.
            views.setBitmap(R.id.imv_play_circle_background_w, "setImageBitmap", backgroundPlayBtn)
            val playPauseIcon =
                if (playing) R.drawable.ic_pause_outlined
                else R.drawable.ic_outline_play_arrow_24
            // Vector Play Icon
            views.setBitmap(R.id.imv_play_circle_foreground_w, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, primeCol, playPauseIcon).toBitmap())
            // Vector Next Icon
            views.setBitmap(R.id.imv_next_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, buttonCircleColor, R.drawable.ic_outline_skip_next_24).toBitmap())
            // Vector Previous Icon
            views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, buttonCircleColor, R.drawable.ic_outline_skip_previous_24).toBitmap())
        }
        // Handlers are bound with layout = 1, even when no bitmap was given.
        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 1
        )
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the slim material layout. A blurred, center-cropped artwork forms the rounded
     * background, covered by a rounded primary layer at 0.70 or 0.65 alpha. The method also sets
     * title and subtitle colors, outlined transport icons on title-colored circles, and the text,
     * then binds the controls.
     */
    fun updateSlimBlurMaterial(
        appWidgetId: Int,
        mwidth: Int,
        mheight: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.slim_blur_material_widget)
        // SharedPreferences
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val oneDp = context.resources.getDimension(R.dimen.one_dp) // dimensions
        val cpersist =
            preferences.getFloat("corner.radius", 25f)
        val cWidget: Float = cpersist * oneDp
        val rW = cWidget * 1.3f
        // corner art radius
        val artRadius = if (rW > mheight / 2) {
            (mheight / 2).toFloat()
        } else {
            // artRadius is 1.3 times the corner radius, capped at half the height with integer
            // division, as in the large blur-material layouts.
            rW
        }
        // blur
        val widgetBlur = preferences.getInt("blur.radius", 10)
        val blurRadius = widgetBlur.toDouble().pow(1.17).toInt()
        // The artwork is cropped to the widget's size before blurring.
        val blurredArt = BitmapUtils2.blurBitmap(BitmapUtils.centerCropBitmap(bitmap, mwidth, mheight), blurRadius)
        val backgroundDrawable = BitmapDrawable(context.resources, blurredArt)
        val backgroundFinalBitmap =
            BitmapUtils2.roundedRectBitmap(
                backgroundDrawable,
                mwidth,
                mheight,
                artRadius,
                artRadius,
                artRadius,
                artRadius,
                context
            )
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", backgroundFinalBitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme

        // Background tinted with the primary color
        val tinAlpha = if (materialThemed) 0.70F else 0.65f
        // Only alpha changes: ColorSchemes.Palette.withAlpha applies 0.70 when themed and 0.65
        // otherwise.
        val background = ColorSchemes.Palette.withAlpha(scheme.primary, tinAlpha)
        views.setImageViewBitmap(R.id.full_background,
            BitmapUtils2.createRoundedColorBitmap(background, mwidth, mheight, artRadius, artRadius, artRadius, artRadius, context))
        // title color
        val titleCol = scheme.subtitle
        // The title uses scheme.subtitle. The subtitle uses the same color when themed, and
        // scheme.accent otherwise.
        views.setTextColor(R.id.txv_title_large, titleCol)

        // subtitle color
        val subtitleCol = if (materialThemed) titleCol else scheme.accent
        views.setTextColor(R.id.txv_subtitle_large, subtitleCol)

        // Play/Pause Vector Drawable convert  to Bitmap
        val playPauseIcon =
            if (playing) R.drawable.ic_pause_outlined
            else R.drawable.ic_outline_play_arrow_24
        // Icons use the primary color and the circles use the title color.
        val playBg = ColorSchemes.Palette.tintedVector(context, scheme.primary, playPauseIcon).toBitmap()
        // Circle
        val circleBg = ColorSchemes.Palette.tintedGradient(context, scheme.title, R.drawable.background_circle_gray).toBitmap()


        // Set Bitmaps with circle BG
        views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", circleBg)
        views.setBitmap(R.id.background_ic_next_large, "setImageBitmap", circleBg)
        views.setBitmap(R.id.background_ic_prev_large, "setImageBitmap", circleBg)
        views.setBitmap(R.id.imv_play_large, "setImageBitmap", playBg)
        // Vector Next / Previous Icons
        val iconAlbum = scheme.primary
        views.setBitmap(R.id.imv_next_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, iconAlbum, R.drawable.ic_outline_skip_next_24).toBitmap())
        views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
            ColorSchemes.Palette.tintedVector(context, iconAlbum, R.drawable.ic_outline_skip_previous_24).toBitmap())
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Images
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // bindControls runs before the push.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the slim app layout. It builds a 66 dp rounded copy of the artwork, a translucent
     * primary background 90 dp tall, and a title-colored play circle holding a primary play/pause
     * icon. Title text and handlers are set even when bitmap is null.
     */
    fun updateSlimApp(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        bitmap: Bitmap?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        mWidth: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.slim_app_widget)
        if (bitmap != null) {
            // small bitmap
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val newWidth = (90 * oneDp).toInt()
            // The background height is 90 dp and the art side 66 dp; for oneDp 3 these are 270 and
            // 198 px.
            val buttonSize = ((66) * oneDp).toInt()
            // SharedPreferences
            val preferences =
                context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            // invariable radius
            val cpersist: Float = preferences.getFloat("corner.radius", 25f)
            val cWidget: Float = cpersist * oneDp
            // artRadius is rW capped at half of the 90 dp height. icRadius below caps it further
            // at half the 66 dp side, for example min(97.5, 99) = 97.5.
            val rW: Float = cWidget * 1.3f
            // corner art radius
            val artRadius = if (rW > newWidth / 2) {
                (newWidth / 2).toFloat()
            } else {
                rW
            }
            // Set alpha - Background Transparency
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0f)
            // Transparency percent to alpha: 0 gives 255, 40 gives 153, 100 gives 0.
            val newAlpha = (abs(alpha - 100) * 255 / 100).toInt()
            val drawable = BitmapDrawable(context.resources, bitmap)
            // corner ic radius
            val icRadius = if (artRadius > buttonSize / 2) {
                (buttonSize / 2).toFloat()
            } else {
                artRadius
            }
            val circleIcBitmap = BitmapUtils2.roundedRectBitmap(drawable, buttonSize, buttonSize, icRadius, icRadius, icRadius, icRadius, context)
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", circleIcBitmap)

            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
                || PermissionUtils.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            } else {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            // The background is mWidth wide and 90 dp tall, using the same radius as the art.
            val background = BitmapUtils2.createRoundedColorBitmap(
                ColorUtils.applyAlpha(scheme.primary, newAlpha),
                mWidth,
                newWidth,
                artRadius,
                artRadius,
                artRadius,
                artRadius,
                context
            )
            views.setImageViewBitmap(R.id.full_background, background)

            // Play Button
            val titleCol = scheme.title
            views.setTextColor(R.id.txv_title_large, titleCol)
            views.setTextColor(R.id.txv_subtitle_large, if (materialThemed) scheme.subtitle else scheme.accent)
            val playPauseIcon =
                if (playing) R.drawable.ic_baseline_pause_24
                else R.drawable.ic_baseline_play_arrow_24
            // circle
            val buttonSizeFin: Int = context.resources.getDimension(R.dimen.button_colored_circle_widget_size).toInt()
            // circle background fill
            val circleButtonFill: GradientDrawable = context.getDrawable(R.drawable.background_play_circle_widget) as GradientDrawable
            // The GradientDrawable is recolored and resized before conversion; the cast throws if
            // the resource is not a GradientDrawable.
            circleButtonFill.setColor(titleCol)
            circleButtonFill.setSize(buttonSizeFin, buttonSizeFin)

            val backgroundPlayBtn = circleButtonFill.toBitmap(buttonSizeFin, buttonSizeFin)
            views.setBitmap(R.id.imv_play_circle_background_w, "setImageBitmap", backgroundPlayBtn)

            // pause / play vector
            val playVectorPlayBack = context.getDrawable(playPauseIcon) as VectorDrawable
            // The play/pause icon takes the primary color, so it contrasts with the title-colored
            // circle.
            playVectorPlayBack.setTint(scheme.primary) // Set color for the vector drawable
            // Convert VectorDrawable to Bitmap
            val playBitmapPlayBack = playVectorPlayBack.toBitmap()
            views.setBitmap(R.id.imv_play_circle_foreground_w, "setImageBitmap", playBitmapPlayBack)
        }
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }

        WidgetRenderer.instance.bindClickListeners(
            context,
            views,
            showControls,
            packageName,
            layout = 1
        )
        // Handlers are bound with layout = 1 just before the push.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the "square circle" widget into one bitmap. The layers are the default artwork
     * background, the scheme background, play/pause and cast marks from AlbumArtRenderer, and a
     * circular crop of the artwork near the top center. The method also sets text colors and text,
     * a small tinted status icon on a title-colored circle, and the controls. For widget shape 0
     * it overwrites the caller's sizes array.
     */
    fun updateSquareCircle(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        sizes: Array<Int>
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_filled_widget)
        // SharedPreferences
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val widgetShape = preferences.getInt("widget.shape", 0)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        val cornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
        // The blur level is raised to the power 1.17 and passed to drawArtworkDefault; the default
        // 10 gives 14.
        val blurRadius = preferences.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()

        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same color rule as the other layouts, followed by the default-scheme fallback.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme

        if (widgetShape == 0) {
            // For shape 0, both width and height become sizes[2] in the caller's array, so the
            // caller sees the square sizes after this call.
            sizes[1] = sizes[2]
            sizes[0] = sizes[1]
        }
        val outBitmap: Bitmap = Bitmap.createBitmap(sizes[0], sizes[1], Bitmap.Config.ARGB_8888)
        val widgetCanvas: Canvas = Canvas(outBitmap)
        // The corner radius is capped at half the height with integer division. For a 450 px
        // height, 75 stays 75.
        val finalRadius = if (cornerRadius > sizes[1] / 2) {
            (sizes[1] / 2).toFloat()
        } else {
            cornerRadius
        }
        // DRAW ARTWORK
        WidgetDrawing.drawArtworkDefault(context, widgetCanvas, bitmap, sizes[0], sizes[1], finalRadius, blurRadius)
        // DRAW BACKGROUND + BITMAPS
        WidgetDrawing.drawBackground(context, widgetCanvas, scheme, sizes[0], sizes[1], finalRadius, materialThemed)
        // Drawn after the background, so these marks appear above it; oneDp and durationFr decide
        // their sizing and whether cast is shown.
        AlbumArtRenderer.drawPlayPauseAndCast(context, widgetCanvas, scheme, sizes, playing, oneDp , durationFr)

        // ART COVER + BITMAPS
        val foSizeBitmap: Int = (sizes[1] - 86f * oneDp).coerceAtMost(sizes[0] - 80f * oneDp).coerceAtLeast(32 * oneDp).toInt()


        // circle cropper
        val circularArtwork: Bitmap =
            Bitmap.createBitmap(foSizeBitmap, foSizeBitmap, Bitmap.Config.ARGB_8888)
        // The crop side is min(height − 86 dp, width − 80 dp), but at least 32 dp. With oneDp 3
        // and 450×450: min(192, 210) = 192.
        val canvas = Canvas(circularArtwork)
        val paint = Paint().apply {
            shader = BitmapShader(
                Bitmap.createScaledBitmap(bitmap, foSizeBitmap, foSizeBitmap, true),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }
        // A circle filling the small bitmap, combined with the scaled-artwork shader, leaves only
        // a round crop with transparent corners.
        val circlePath = Path().apply {
            val radius = foSizeBitmap / 2f
            addCircle(radius, radius, radius, Path.Direction.CW)
        }
        canvas.drawPath(circlePath, paint)
        // Centered horizontally and 28 dp from the top: (450 − 192) / 2 = 129 and y 84 for the
        // example.
        val startX = (sizes[0] - foSizeBitmap) / 2f
        val startY = 28 * oneDp // Vertical position
        widgetCanvas.drawBitmap(circularArtwork, startX, startY, null as Paint?)
        // Recycled once its pixels have been copied onto outBitmap; it must not be drawn or read
        // after this line.
        circularArtwork.recycle()

        views.setImageViewBitmap(R.id.imv_art_w_large, outBitmap)
        // Set text color
        val titleColor = scheme.title
        views.setTextColor(R.id.txv_title_large, titleColor)
        views.setTextColor(R.id.txv_subtitle_large, if (materialThemed) scheme.subtitle else scheme.accent)
        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.imv_status_cast, View.GONE)
        }
        // Text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // While playing this picks the play-arrow resource, and otherwise the pause resource;
        // either is tinted with the primary color.
        val hmm = if (playing) R.drawable.ic_baseline_play_arrow_24 else R.drawable.ic_baseline_pause_24
        val pIc = context.getDrawable(hmm) as VectorDrawable
        pIc.setTint(scheme.primary)
        val pIcBitmap = pIc.toBitmap()
        views.setBitmap(R.id.imv_status_widget_square, "setImageBitmap", pIcBitmap)

        // circle
        val fFinalButton: Int = startY.toInt()
        // The circle side reuses the 28 dp top offset (84 px for oneDp 3) and is filled with the
        // title color.
        val circleButton: GradientDrawable = context.getDrawable(R.drawable.background_circle_gray) as GradientDrawable
        circleButton.setColor(titleColor)
        circleButton.setSize(fFinalButton, fFinalButton)
        val circleButtonBitmap: Bitmap = circleButton.toBitmap(fFinalButton, fFinalButton)
        views.setBitmap(R.id.imv_status_background_widget_square, "setImageBitmap", circleButtonBitmap)

        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // bindControls runs, then the views are pushed.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders the filled cover square by passing sizes, shape, colors and transparency to
     * AlbumArtRenderer.createFilledCoverBitmap, then setting title and subtitle colors. Title text
     * and handlers are set even when bitmap is null.
     */
    fun updateSquareFilledCover(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap?,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        sizes: Array<Int>
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_filled_widget)
        if (bitmap != null) {
            val preferences =
                context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            val widgetShape = preferences.getInt("widget.shape", 0)
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val cornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
            // newAlpha stays a percent from 0 to 100 (stored 40 gives 60), and the renderer
            // receives it in that form.
            val newAlpha = abs(alpha - 100)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            // This three-case form gives the same choice as the single condition in the other
            // layouts.
            val colorScheme = if (!materialThemed) {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            } else if ((!materialSupported || forceMaterialYou) && PermissionUtils.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            } else {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme
            // Receives the rounded corner radius, the status string, the blur flag false and a
            // radius of 0.
            val finalArt = AlbumArtRenderer.createFilledCoverBitmap(
                context, sizes, bitmap, widgetShape,
                playing, packageName, cornerRadius,
                title, "$artist • $album", scheme,
                durationFr, newAlpha, oneDp, false, 0
            )
            // ImageViews
            views.setImageViewBitmap(R.id.imv_art_w_large, finalArt)
            // Set text color
            val titleColor = scheme.title
            views.setTextColor(R.id.txv_title_large, titleColor)
            views.setTextColor(R.id.txv_subtitle_large, if (materialThemed) scheme.subtitle else scheme.accent)
        }

        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // bindControls runs before the push, with or without a bitmap.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the "square rounded" widget into one bitmap. A translucent primary pill is rotated
     * −45° across the square and carries the title and subtitle. A circular crop of the artwork
     * sits in the bottom-left quadrant, a title-colored play/pause circle at top right, and
     * smaller primary circles with previous and next icons in the other two corners.
     */
    fun updateSquareRounded(
        appWidgetId: Int,
        size: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_rounded_app_widget)
        // SharedPreferences
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        // Set Colors
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        val subtitle = "$artist • $album"
        val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
        val titleColor = scheme.title

        val squareSize: Int = size
        val outBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888)
        val widgetCanvas = Canvas(outBitmap)


        val backgroundRect = Paint().apply {
            isAntiAlias = true
            // Transparency percent to alpha, applied to the primary color of the diagonal pill.
            val newAlpha: Int = (abs(alpha - 100) * 255 / 100).toInt()
            color = ColorUtils.applyAlpha(scheme.primary, newAlpha)
        }
        val h = squareSize.toFloat()
        val rectCircle = RectF(0f, 0f, h, h)
        // For side 400: bigHip is the diagonal 565.69, an is 282.84, and hipWidth = 565.69 −
        // (282.84 − 200) = 482.84, the pill's length.
        val bigHip = sqrt((rectCircle.width().toDouble().pow(2.0).toFloat() * 2f).toDouble())
        val an = sqrt(((rectCircle.width() / 2f).toDouble().pow(2.0).toFloat() * 2f).toDouble())
        val hipWidth = bigHip - (an - rectCircle.width() * 2f / 4f)

        Log.i("Image Utils",
            "square Width: ${rectCircle.width()} " +
                    "hipBig $bigHip hip Small $an " +
                    "hipWidth $hipWidth"
        )
        // For side 400, xPos is 41.42 and yPos is 100, giving the rectangle (−41.42, 100, 441.42,
        // 300). It is centered on (200, 200) and 200 tall, so radius 100 makes a pill.
        val xPos = an / 2 - rectCircle.width() / 4f
        val yPos = rectCircle.width() / 4f
        // Rotated hip shape
        val rectHipSecond = RectF(
            (xPos.unaryMinus()).toFloat(), yPos,
            (hipWidth - xPos).toFloat(), yPos * 3
        )
        val rectPath01 = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(
                rectHipSecond,
                rectHipSecond.height() / 2f,
                rectHipSecond.height() / 2f,
                Path.Direction.CCW
            )
        }

        val halfSize = squareSize / 2
        val w = halfSize.toFloat()
        val h1 = halfSize.toFloat()
        // A −45° rotation about the center turns the horizontal pill into a diagonal from bottom
        // left to top right; its 482.84 length stays inside the 565.69 diagonal.
        widgetCanvas.withRotation(-45f, w, h1) {
            widgetCanvas.drawPath(rectPath01, backgroundRect)
        }

        val sizeD = squareSize.toDouble()
        // Text height is 7% of the side, and text starts at 35% of the side, both measured in the
        // rotated frame.
        val textHeight = (0.07 * sizeD).toInt()
        val translateX = (0.35 * sizeD).toFloat()
        widgetCanvas.withRotation(-45f, w, h1) {
            // The title goes through truncateText with limit 18 and is fitted into 45% of the side
            // by the text height, left-aligned at x 35% with baseline 37%.
            val shortTitle: String = BitmapUtils.truncateText(title, 18)
            val titleSize = BitmapUtils.fitTextSize(context, (0.45 * sizeD).toInt(), textHeight, shortTitle)
            val textPaint = Paint().apply {
                color = titleColor
                textSize = titleSize
                textAlign = Paint.Align.LEFT
                isAntiAlias = true
                typeface = Typeface.create(typeface, Typeface.BOLD)
            }
            // The title and subtitle use separate rotation blocks with the same angle and pivot,
            // so they share the pill's frame.
            val translateY: Float = (0.37 * sizeD).toFloat()
            widgetCanvas.drawText(shortTitle, translateX, translateY, textPaint)
        }
        widgetCanvas.withRotation(-45f, w, h1) {
            // Multi line text drawing
            widgetCanvas.withTranslation(x = translateX, y = (0.39 * sizeD).toFloat()) {
                // Calculate text size to fit within specified width and height
                val foSize = BitmapUtils.fitTextSize(
                    context,
                    (0.6 * sizeD).toInt(),
                    textHeight,
                    "000000000000000000"
                )
                // Create TextPaint object
                val textsPaint = TextPaint().apply {
                    isAntiAlias = true
                    color = titleColor
                    textSize = foSize
                }
                // Create StaticLayout for text with fixed width
                val staticLayout = StaticLayout(
                    subtitle,
                    textsPaint,
                    (0.5 * sizeD).toInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f,
                    false
                )
                // Draw the text using the default canvas
                staticLayout.draw(widgetCanvas)
            }
        }

        val halfD = halfSize.toDouble()
        // The art circle is 80% of half the side, placed 10% of half the side inside the
        // bottom-left quadrant. For side 400 it is 160 px at (20, 220).
        val deviceFinalBitmap = BitmapUtils.drawableToCircleBitmap(drawable, (halfD * 0.8).toInt())
        val artOffset = 0.1 * halfD
        widgetCanvas.drawBitmap(deviceFinalBitmap, artOffset.toFloat(), (halfD + artOffset).toFloat(), null as Paint?)


        val bottomButtonPaint = Paint().apply {
            color = titleColor
            isAntiAlias = true
        }
        // Circles sit at 20% and 80% of the side. The title-colored one at (80%, 20%) has radius
        // 0.15 × side, which is 60 for side 400.
        val farPos = 0.8 * sizeD
        val nearPos = 0.2 * sizeD
        val circleBase = (squareSize / 4).toDouble()
        widgetCanvas.drawCircle(
            farPos.toFloat(),
            nearPos.toFloat(),
            (circleBase - 0.4 * circleBase).toFloat(),
            bottomButtonPaint
        )

        // play/pause ic
        val playPauseDrawable =
            context.getDrawable(if (playing) R.drawable.ic_pause_white_24dp else R.drawable.ic_baseline_play_arrow_24_dark) as VectorDrawable
        playPauseDrawable.setTint(scheme.primary) // Set color for the vector drawable
        val skipSize: Int = (squareSize / 5)
        val squareIc = playPauseDrawable.toBitmap(skipSize, skipSize)
        val halfIcon = (skipSize / 2).toDouble()
        val nearIcon = (nearPos - halfIcon).toFloat()
        // The play/pause icon is side/5 and centered on about (80.5%, 20%) of the side; for 400 it
        // is drawn at (282, 40).
        widgetCanvas.drawBitmap(squareIc, (sizeD * 0.805 - halfIcon).toFloat(), nearIcon, null as Paint?)

        val bottomButtonRRect2 = Paint().apply {
            color = scheme.primary
            isAntiAlias = true
        }
        // The small primary circles have radius side/8 (50 for side 400), at (20%, 20%) for
        // previous and (80%, 80%) for next.
        val smallRadius = (circleBase - 0.5 * circleBase).toFloat()
        widgetCanvas.drawCircle(nearPos.toFloat(), nearPos.toFloat(), smallRadius, bottomButtonRRect2)

        // previous ic
        val previousDrawable = context.getDrawable(R.drawable.ic_baseline_skip_previous_24) as VectorDrawable
        previousDrawable.setTint(titleColor) // Set color for the vector drawable
        // The previous icon is centered on the top-left circle: for side 400, an 80 px icon at
        // (40, 40).
        widgetCanvas.drawBitmap(previousDrawable.toBitmap(skipSize, skipSize), nearIcon, nearIcon, null as Paint?)

        widgetCanvas.drawCircle(farPos.toFloat(), farPos.toFloat(), smallRadius, bottomButtonRRect2)

        // next ic
        val skipNext = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
        skipNext.setTint(titleColor) // Set color for the vector drawable
        val skipBitmap = skipNext.toBitmap(skipSize, skipSize)
        val farIcon = (farPos - halfIcon).toFloat()
        widgetCanvas.drawBitmap(skipBitmap, farIcon, farIcon, null as Paint?)

        // Setup RemoteViews
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // The composed bitmap and controls are pushed.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws the "filled 2" square: a translucent primary rounded background and a blurred, rounded
     * artwork panel inset by 16 dp. A cast icon appears at top right for a non-blank durationFr.
     * The method then sets text colors and outlined transport icons on title-colored circles. For
     * shape 0 it overwrites the caller's sizes array; a null bitmap leaves only the text and
     * handlers.
     */
    fun updateSquareFilled2(
        appWidgetId: Int,
        context: Context,
        bitmap: Bitmap?,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        sizes: Array<Int>
    ) {
        val views = RemoteViews(context.packageName, R.layout.square_filled_2_widget)
        if (bitmap != null) {
            val preferences =
                context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
            val forceMaterialYou = preferences.getBoolean("force.material.you", false)
            val widgetShape = preferences.getInt("widget.shape", 0)
            val oneDp = context.resources.getDimension(R.dimen.one_dp)
            val wCornerRadius = preferences.getFloat("corner.radius", 25f) * oneDp
            // The album art radius is the stored value times oneDp times 1.3; the widget radius
            // uses corner.radius without the 1.3 factor.
            val albumCornerRadius = preferences.getFloat("album.art.corner.radius", 25f) * oneDp * 1.3f
            val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
            // newAlpha is a percent from 0 to 100, converted to 0–255 when the background paint is
            // made.
            val newAlpha = abs(alpha - 100)
            // Dynamic colors available on this device
            val materialSupported =
                !materialThemed || (
                        SDK_INT >= Build.VERSION_CODES.S && (
                                DeviceUtils.isOemCustomized() || run {
                                    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                    val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                        ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                    capabilities?.supportsMaterialYou() == true
                                }
                                )
                        )
            val colorScheme = if (!materialThemed) {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            } else if ((!materialSupported || forceMaterialYou) && PermissionUtils.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
            } else {
                ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
            }
            val scheme = colorScheme ?: WidgetDefaults.defaultScheme

            if (widgetShape == 0) {
                // For shape 0, the caller's width and height both become sizes[2].
                sizes[1] = sizes[2]
                sizes[0] = sizes[1]
            }
            val outBitmap: Bitmap = Bitmap.createBitmap(sizes[0], sizes[1], Bitmap.Config.ARGB_8888)
            val widgetCanvas: Canvas = Canvas(outBitmap)
            // The corner radius is capped at half the height with integer division.
            val cornerRadius = if (wCornerRadius > sizes[1] / 2) {
                (sizes[1] / 2).toFloat()
            } else {
                wCornerRadius
            }
            // LAYER 01
            // area
            val wFinalW = sizes[0]
            val wFinalH = sizes[1]
            val primaryColor = scheme.primary

            val backgroundPaint = Paint().apply {
                // For stored transparency 40, newAlpha is 60, giving 255 × 60 / 100 = 153. This
                // paint has no anti-aliasing set.
                color = ColorUtils.applyAlpha(primaryColor, (255 * newAlpha / 100).toInt())
            }
            widgetCanvas.drawRoundRect(0f, 0f, wFinalW.toFloat(), wFinalH.toFloat(), cornerRadius, cornerRadius, backgroundPaint)
            // LAYER 02
            val margin = oneDp * 16
            // The art panel is inset 16 dp on the left, top and right, and is the height minus 128
            // dp tall. With oneDp 3 and side 450 that is 354×66. Its radius is capped at half that
            // height.
            val artHeight = sizes[1] - 128 * oneDp
            WidgetRenderer2.drawBlurredArt(
                context,
                widgetCanvas,
                bitmap,
                margin,
                margin,
                (sizes[0] - margin * 2).toInt(),
                artHeight.toInt(),
                min(artHeight / 2, albumCornerRadius),
                0
            )

            if (!StringUtils.isNullOrBlank(durationFr)) {
                val status = (20 * oneDp).toInt()
                // DrawableLoader may return null, in which case the cast icon is skipped.
                val drawable = DrawableLoader.getDrawable(context, R.drawable.ic_baseline_cast_24)
                drawable?.let {
                    val castBitmap = it.toBitmap(status, status)
                    // The cast icon is 20 dp and placed margin from the top right. For a 450 px
                    // width with oneDp 3: 450 − 60 − 48 = 342, y 48.
                    val statusLeft = sizes[0] - status - margin
                    widgetCanvas.drawBitmap(castBitmap, statusLeft, margin, null as Paint?)
                }
            }

            // ImageViews
            views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)
            // Set text color
            val titleColor = scheme.title
            views.setTextColor(R.id.txv_title_large, titleColor)
            views.setTextColor(R.id.txv_subtitle_large, if (materialThemed) scheme.subtitle else scheme.accent)

            val playPauseIcon =
                if (playing) R.drawable.ic_pause_outlined
                else R.drawable.ic_outline_play_arrow_24
            val iconColor = scheme.primary
            // Icons use the primary color and their circles use the title color; one circle bitmap
            // serves all three buttons.
            views.setBitmap(R.id.imv_play_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, iconColor, playPauseIcon).toBitmap())
            // background button
            val playBgColor = titleColor
            val playBg = ColorSchemes.Palette.tintedGradient(context, playBgColor, R.drawable.background_circle_gray).toBitmap()
            // Set Bitmaps with circle BG
            views.setBitmap(R.id.background_ic_play_large, "setImageBitmap", playBg)
            views.setBitmap(R.id.background_ic_next_large, "setImageBitmap", playBg)
            views.setBitmap(R.id.background_ic_prev_large, "setImageBitmap", playBg)
            // Vector next icon
            views.setBitmap(R.id.imv_next_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, iconColor, R.drawable.ic_outline_skip_next_24).toBitmap())
            // Vector prev icon
            views.setBitmap(R.id.imv_prev_large, "setImageBitmap",
                ColorSchemes.Palette.tintedVector(context, iconColor, R.drawable.ic_outline_skip_previous_24).toBitmap())

        }
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        // Pushed with or without a bitmap, after bindControls.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Draws a vertical pill widget with a 1:4 aspect into one bitmap. It holds a title-colored
     * circle with the primary play/pause icon at the top and a circular artwork at the bottom. In
     * between it draws next and previous icons when showVolume is true, or the title and subtitle
     * rotated to read upward otherwise.
     */
    fun updateRoundedVertical(
        context: Context,
        appWidgetId: Int,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        bitmap: Bitmap,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean,
        mWidth: Int,
        mHeight: Int,
        showVolume: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.rounded_vertical_app_widget)
        // SharedPreferences
        val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        val subtitle = "$artist • $album"
        val alpha = preferences.getFloat("background.transparency.lst.widget", 0F)
        val outBitmap =
            if (mWidth.toDouble() >= (mHeight * 0.25)) {
                Bitmap.createBitmap((mHeight * 0.25).toInt(), mHeight, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(mWidth, mWidth * 4, Bitmap.Config.ARGB_8888)
            }

        val widgetCanvas = Canvas(outBitmap)
        val backgroundRectF = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
        val backgroundPathHip = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            // The radius equals the full width, larger than either side's half, so the ends are
            // fully rounded.
            addRoundRect(backgroundRectF, backgroundRectF.width() * 1f, backgroundRectF.width() * 1f, Path.Direction.CCW)
        }
        val backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = ColorUtils.applyAlpha(scheme.primary, (abs(alpha - 100) * 255 / 100).toInt())
        }
        widgetCanvas.drawPath(backgroundPathHip, backgroundPaint)

        // ART COVER
        val newWidthArt = (outBitmap.width * 0.8).toInt()
        val circularArtwork = BitmapUtils.drawableToCircleBitmap(drawable, newWidthArt)
        // The art circle is 80% of the width, placed 10% in from the left and at 77.5% of the
        // height. For 150×600 it is 120 px at (15, 465).
        widgetCanvas.drawBitmap(circularArtwork, (outBitmap.width * 0.1).toFloat(), (outBitmap.height * 0.775).toFloat(), null as Paint?)


        // CIRCLE
        val buttonColor = scheme.title
        val bottomButtonPaint = Paint().apply {
            color = buttonColor
            isAntiAlias = true
        }
        // The circle is centered at (50%, 55%) of the width with radius 40% of the width; for
        // width 150 that is (75, 82.5) with radius 60.
        widgetCanvas.drawCircle(
            (outBitmap.width * 0.5).toFloat(),
            (outBitmap.width * 0.55).toFloat(),
            newWidthArt / 2f,
            bottomButtonPaint
        )


        // play/pause ic
        val playPauseDrawable = context.getDrawable(if (playing) R.drawable.ic_pause_white_24dp else R.drawable.ic_baseline_play_arrow_24_dark) as VectorDrawable
        playPauseDrawable.setTint(scheme.primary) // Set color for the vector drawable
        // Convert VectorDrawable to Bitmap
        val newWidth: Int = (outBitmap.width * 0.6).toInt()
        val squareIc = playPauseDrawable.toBitmap(newWidth, newWidth)
        val iconX = (outBitmap.width * 0.2).toFloat()
        // The icon is 60% of the width placed at (20%, 25%) of the width, so its center matches
        // the circle's. For width 150: 90 px at (30, 37.5), centered on (75, 82.5).
        val iconTop = outBitmap.width * 0.25
        widgetCanvas.drawBitmap(squareIc, iconX, iconTop.toFloat(), null as Paint?)

        // With showVolume true, next and previous are drawn a quarter and a half of the height
        // below the play icon; with it false, the same space holds rotated text.
        if (showVolume) {
            // next ic
            val nextIc: VectorDrawable = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
            nextIc.setTint(buttonColor)
            val nextSizeIc = nextIc.toBitmap(newWidth, newWidth)
            widgetCanvas.drawBitmap(nextSizeIc, iconX, (outBitmap.height * 0.25 + iconTop).toFloat(), null as Paint?)
            // previous ic
            val previousIc: VectorDrawable = context.getDrawable(R.drawable.ic_baseline_skip_previous_24) as VectorDrawable
            previousIc.setTint(buttonColor)
            val previousSizeIc = previousIc.toBitmap(newWidth, newWidth)
            widgetCanvas.drawBitmap(previousSizeIc, iconX, (outBitmap.height * 0.5 + iconTop).toFloat(), null as Paint?)
        } else {
            // Text
            val shortTitle: String = BitmapUtils.truncateText(title, 25)
            // In the rotated frame, text may run along 50% of the bitmap height and be 20% of the
            // width tall. For 150×600 that is 300 by 30.
            val maxWidth = (outBitmap.height * 0.5).toInt()
            val maxHeight = (outBitmap.width * 0.2).toInt()
            val textPaint = Paint().apply {
                color = buttonColor
                textSize = BitmapUtils.fitTextSize(
                    context,
                    maxWidth,
                    maxHeight,
                    shortTitle,
                )
                textAlign = Paint.Align.LEFT
                isAntiAlias = true
                typeface = Typeface.create(typeface, Typeface.BOLD)
            }

            // Vertical text, rotated around the bottom left corner
            widgetCanvas.withRotation(-90f, 0f, outBitmap.height.toFloat()) {
                // A −90° rotation about the bottom-left corner maps a local (x, y) to the screen
                // point (y − H, H − x). The baseline (0.25H, 1.075H) lands at (0.075H, 0.75H),
                // which is (45, 450) for H 600, and the text advances upward.
                val translateX = (outBitmap.height * 0.25).toFloat()
                val translateY: Float = (outBitmap.height * 1.075).toFloat()
                widgetCanvas.drawText(shortTitle, translateX, translateY, textPaint)
                // Multi line text drawing
                widgetCanvas.withTranslation(x = translateX, y = (outBitmap.height * 1.095).toFloat()) {
                    // The subtitle origin maps to (0.095H, 0.75H), which is (57, 450) for H 600.
                    // Its lines stack to the right of the title because local y grows toward
                    // screen x.
                    val foSize = BitmapUtils.fitTextSize(
                        context,
                        maxWidth,
                        maxHeight,
                        "000000000000000000"
                    )
                    // Create TextPaint object
                    val textsPaint = TextPaint().apply {
                        isAntiAlias = true
                        color = scheme.subtitle
                        textSize = foSize
                    }

                    // Create StaticLayout for text with fixed width
                    val staticLayout = StaticLayout(
                        subtitle,
                        textsPaint,
                        maxWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f, 0.0f,
                        false
                    )

                    // Draw the text using the default canvas
                    staticLayout.draw(widgetCanvas)
                }
            }
        }


        // Only the composed bitmap and the controls are pushed.
        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", outBitmap)
        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

    /**
     * Renders a caller-chosen layout with the artwork cropped to a horizontal band and rounded to
     * the widget width minus 48 dp. It also sets a rounded primary background, text colors, cast
     * status, text, the app name and two player resources from BitmapUtils2.getPlayerDrawables,
     * then binds the controls.
     */
    fun updateCroppedArt(
        appWidgetId: Int,
        mwidth: Int,
        layout: Int,
        context: Context,
        bitmap: Bitmap,
        packageName: String,
        title: String,
        album: String,
        artist: String,
        durationFr: String?,
        playing: Boolean,
        showControls: Boolean,
        materialThemed: Boolean
    ) {

        // artworkCropped starts as the original bitmap and is replaced only when the crop below
        // passes every bounds check.
        var artworkCropped: Bitmap = bitmap
        val views = RemoteViews(context.packageName, layout)
        val preferences =
            context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        val forceMaterialYou = preferences.getBoolean("force.material.you", false)
        val oneDp = context.resources.getDimension(R.dimen.one_dp)
        // invariable radius
        val cpersist: Float = preferences.getFloat("corner.radius", 25f)
        val cWidget: Float = cpersist * oneDp
        val rW = cWidget * 1.3f
        // album art radius
        val cpersistAlbumArt: Float = preferences.getFloat("album.art.corner.radius", 25f)
        val cWidgetAlbumArt: Float = cpersistAlbumArt * oneDp
        val rWAlbumArt: Float = cWidgetAlbumArt * 1.3f

        // Crop a horizontal band from the middle of the artwork when it fits
        val wCover = bitmap.width / 2.21
        // The band height is width / 2.21, cut from the vertical middle. For 600×600 the band is
        // 271 high starting at row 164; for 600×200, newHeight is −35, so the guard keeps the full
        // image.
        val nHeight  = bitmap.height - wCover
        val coverWidth = bitmap.width
        val newHeight = (nHeight / 2).toInt()
        val coverHeight = wCover.toInt()
        // Bitmap.createBitmap(source, x, y, w, h) throws when the rectangle leaves the source.
        // These checks keep it inside and otherwise fall back to the uncropped artwork.
        if (newHeight >= 0 && coverWidth >= 1 && coverHeight >= 1 &&
            newHeight + coverHeight <= bitmap.height && coverWidth <= bitmap.width
        ) {
            artworkCropped = Bitmap.createBitmap(bitmap, 0, newHeight, coverWidth, coverHeight)
        }

        // The band is scaled to (mwidth − 48 dp) × (mwidth / 2.32). For mwidth 600 with oneDp 3,
        // that is 456×258.
        val finalWAlbum = (mwidth - 48 * oneDp).toInt()
        // Round corner bitmap
        val centerAlbumArtRounded =
            BitmapUtils2.roundedRectBitmap(
                BitmapDrawable(context.resources, artworkCropped),
                finalWAlbum,
                (mwidth / 2.32).toInt(),
                rWAlbumArt, rWAlbumArt,
                rWAlbumArt, rWAlbumArt,
                context
            )

        views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", centerAlbumArtRounded)
        // Dynamic colors available on this device
        val materialSupported =
            !materialThemed || (
                    SDK_INT >= Build.VERSION_CODES.S && (
                            DeviceUtils.isOemCustomized() || run {
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                                val capabilities = ManufacturerTables.byManufacturer[manufacturer]
                                    ?: ManufacturerTables.byBrand[Build.BRAND.lowercase(Locale.getDefault())]
                                capabilities?.supportsMaterialYou() == true
                            }
                            )
                    )
        val colorScheme = if (!materialThemed || (materialSupported && !forceMaterialYou)
            || PermissionUtils.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The colors come from the full artwork, not the cropped band.
            ColorSchemes.Palette.createAltColorScheme(context, bitmap, materialThemed, false)
        } else {
            androidx.activity.f_2.e(context).b(ColorExtractor.extract(context))
        }
        val scheme = colorScheme ?: WidgetDefaults.defaultScheme
        // Background
        val primeCol = scheme.primary
        // The background is (mwidth − 24 dp) wide and mwidth tall, with radius rW. For mwidth 600
        // with oneDp 3, that is 528×600.
        val background =
            BitmapUtils2.createRoundedColorBitmap(primeCol, (mwidth - oneDp * 24).toInt(), mwidth, rW, rW, rW, rW, context)

        views.setImageViewBitmap(R.id.full_background, background)
        // title color
        val titleCol = scheme.title
        views.setTextColor(R.id.txv_title_large, titleCol)
        // The subtitle uses scheme.subtitle regardless of theming, and the app name uses the title
        // color.
        views.setTextColor(R.id.txv_subtitle_large, scheme.subtitle)
        views.setTextColor(R.id.txv_player_name_app_widget, titleCol)

        // Status Player
        if (!StringUtils.isNullOrBlank(durationFr)) {
            views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.imv_status_cast, View.GONE)
        }
        // text
        if (!StringUtils.isNullOrBlank(title)) {
            views.setTextViewText(R.id.txv_title_large, title)
            views.setTextViewText(R.id.txv_subtitle_large, "$artist • $album")
        }
        // Name
        val playerName: String? = WidgetUtils.getAppName(context, packageName)
        views.setTextViewText(R.id.txv_player_name_app_widget, playerName)
        // Icon
        val icon: Array<Int> = BitmapUtils2.getPlayerDrawables(context, packageName, playing)
        // The array from getPlayerDrawables is read by index: element 0 becomes the image resource
        // and element 1 the background resource, so it must hold at least two entries.
        views.setInt(R.id.imv_status_widget_square, "setImageResource", icon[0])
        views.setInt(R.id.imv_status_widget_square, "setBackgroundResource", icon[1])

        // Controls
        WidgetRenderer.bindControls(context, views, showControls, packageName)

        // The handlers have been bound, so the views are complete when pushed.
        WidgetRenderer.updateWidget(context, appWidgetId, views)
    }

}
