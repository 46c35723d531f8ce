/*
 * Connects custom XML attributes to views through data binding: image loading, corner clipping
 * through view outlines, a clear button for an EditText, hiding the keyboard on scroll, sized
 * compound drawables, a shadowed background and clickable or highlighted text. The outline
 * providers work out their radii inside getOutline, so they use the view's size when the outline
 * is built. setShadow draws a radial GradientDrawable into a square bitmap with drawableToBitmap.
 * It turns that bitmap into a NinePatch with createNinePatchChunk and layers it under a rounded
 * solid ShapeDrawable.
 */
package com.elteto.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.RED
import android.graphics.Color.TRANSPARENT
import android.graphics.NinePatch
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.app.setting.WebActivity
import com.elteto.util.dp2px
import com.elteto.util.loadImage
import com.elteto.util.logMessage
import com.elteto.widget.LinkMovementMethodEx
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.hideKeyboard
import com.google.android.material.appbar.AppBarLayout
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.regex.Pattern
import kotlin.math.min

/**
 * @Description 在往控件中设置值时触发，针对每一个属性都需要有一个对应的bindXXX方法
 */
@BindingAdapter("app:loadRes")
fun bindResImage(imageView: ImageView, resId: Int) {
    // A resource id of zero or less, such as the 0 an unset binding value gives, falls back to the
    // launcher icon.
    imageView.setImageResource(if (resId <= 0) R.mipmap.ic_launcher else resId)
}

@BindingAdapter("app:loadUrl")
fun bindUrl(imageView: ImageView, url: String?) {
    imageView.loadImage(url)
}

@BindingAdapter("app:loadAvatar")
fun bindAvatar(imageView: ImageView, url: String?) {
    imageView.loadImage(url, isAvatar = true)
}

@BindingAdapter("app:cornerRadius")
fun View.setCornerRadius(radius: Float) {
    // Without clipToOutline the outline would only shape the elevation shadow, not clip the view's
    // drawing.
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // -1 means a pill shape: a 120x48 px view gets a 24 px radius. Any other value is
            // taken as dp and converted.
            val radiusPx = if (radius == -1f) min(width, height) * 0.5f else dp2px(radius, resources).toFloat()
            outline.setRoundRect(0, 0, width, height, radiusPx)
        }
    }
}

@BindingAdapter(
    "app:cornerRadiusLt",
    "app:cornerRadiusRt",
    "app:cornerRadiusRb",
    "app:cornerRadiusLb",
    requireAll = false
)
fun View.setCornerRadii(lt: Float, rt: Float, rb: Float, lb: Float) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Each corner is resolved separately. With requireAll false, corners whose attribute
            // is unset arrive as 0f and stay square.
            val ltPx = if (lt == -1f) min(width, height) * 0.5f else dp2px(lt).toFloat()
            val rtPx = if (rt == -1f) min(width, height) * 0.5f else dp2px(rt).toFloat()
            val rbPx = if (rb == -1f) min(width, height) * 0.5f else dp2px(rb).toFloat()
            val lbPx = if (lb == -1f) min(width, height) * 0.5f else dp2px(lb).toFloat()

            // The radii array holds an x,y pair per corner, clockwise from top-left, matching the
            // order of the four values above.
            val outerRadius = floatArrayOf(ltPx, ltPx, rtPx, rtPx, rbPx, rbPx, lbPx, lbPx)
            val path = Path()
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), outerRadius, Path.Direction.CW)
            logMessage("isConvex - ${path.isConvex}")
            // The logged isConvex result shows whether the path meets the convexity that
            // setConvexPath expects.
            outline.setConvexPath(path)
        }
    }
}

/**
 * The text listener only reacts to later edits, so the last statement sets the starting visibility
 * from the text already present.
 */
@BindingAdapter("app:bindTextClear")
fun bindTextClear(v: View, editText: EditText) {
    //点击清空编辑框内容
    v.setOnClickListener { editText.setText(null) }
    //监听编辑框变化，控制清除按钮的显示
    editText.addAfterTextChangedListener {
        v.visibility = if (editText.length() > 0) View.VISIBLE else View.GONE
    }
    //初始打开界面是否显示
    v.visibility = if (editText.length() > 0) View.VISIBLE else View.GONE
}

//全局输入法收起时机管理-----------------------------------------------------
@BindingAdapter("app:hideSoftOnScroll")
fun View.hideSoftOnScroll(should: Boolean) {
    // When the flag is false nothing is attached. Views other than the three types matched below
    // are left as they are.
    if (!should) return
    when (this) {
        is RecyclerView -> addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Reacting only to the start of a user drag, not to settling or idle, hides the
                // keyboard once per gesture.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(this@hideSoftOnScroll)
                }
            }
        })

        is NestedScrollView -> setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            hideKeyboard(this)
        })

        is AppBarLayout -> {
            // Int.MAX_VALUE marks "no offset seen yet", so the first callback only records the
            // offset. After that, a change such as 0 to -10 hides the keyboard.
            var lastOffset = Int.MAX_VALUE
            this.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                    if (lastOffset != Int.MAX_VALUE && lastOffset != verticalOffset) {
                        hideKeyboard(this@hideSoftOnScroll)
                    }
                    lastOffset = verticalOffset
                }
            })
        }
    }
}

/**
 * Sizes are in dp. When only one side is given, the other keeps the intrinsic aspect ratio: width
 * 24 with intrinsic 48x96 gives height 48 before conversion. With neither side given, the bounds
 * are the intrinsic pixel size.
 */
private fun Drawable?.scaleDrawable(width: Float, height: Float) = this?.apply {
    if (width > 0f && height > 0f) setBounds(0, 0, dp2px(width), dp2px(height))
    else if (width > 0f) setBounds(
        0,
        0,
        dp2px(width),
        dp2px(width / intrinsicWidth * intrinsicHeight)
    )
    else if (height > 0f) setBounds(
        0,
        0,
        dp2px(height / intrinsicHeight * intrinsicWidth),
        dp2px(height)
    )
    else setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}

@BindingAdapter(
    "app:drawableS", "app:drawableSW", "app:drawableSH",
    "app:drawableT", "app:drawableTW", "app:drawableTH",
    "app:drawableE", "app:drawableEW", "app:drawableEH",
    "app:drawableB", "app:drawableBW", "app:drawableBH",
    requireAll = false
)
fun TextView.setDrawables(
    start: Drawable? = null,
    startWidth: Float = 0f, startHeight: Float = 0f,
    top: Drawable? = null,
    topWidth: Float = 0f, topHeight: Float = 0f,
    end: Drawable? = null,
    endWidth: Float = 0f, endHeight: Float = 0f,
    bottom: Drawable? = null,
    bottomWidth: Float = 0f, bottomHeight: Float = 0f
) {
    // setCompoundDrawables draws with each drawable's existing bounds, which is why scaleDrawable
    // must set them first. A null slot leaves that side empty.
    setCompoundDrawables(
        start?.scaleDrawable(startWidth, startHeight),
        top?.scaleDrawable(topWidth, topHeight),
        end?.scaleDrawable(endWidth, endHeight),
        bottom?.scaleDrawable(bottomWidth, bottomHeight)
    )
}

@BindingAdapter(
    "app:shadowSolid",
    "app:shadowColorS",
    "app:shadowColorE",
    "app:shadowCorner",
    requireAll = false
)
fun View.setShadow(shadowSolid: Int, shadowColorS: Int, shadowColorE: Int, shadowCorner: Float) {
    val radius = dp2px(shadowCorner).toFloat()
    // This 12 dp unit sets the bitmap size, the gradient radius and the side insets of the solid
    // layer.
    val size = dp2px(12f)

    val gradientDrawable = GradientDrawable().apply {
        gradientType = GradientDrawable.RADIAL_GRADIENT
        // The radius equals the 4*size edge of the bitmap, so the gradient runs from cs through ce
        // to fully transparent within that span.
        gradientRadius = size * 4f

        // 未指定起始颜色时使用默认的半透明灰色
        val cs = if (shadowColorS == 0) 0x20808080 else shadowColorS
        // An unset end colour arrives as 0, which is transparent.
        val ce = shadowColorE
        colors = intArrayOf(cs, ce, TRANSPARENT)
    }
    // The bitmap is 4*size square. The chunk lets only its middle row and column stretch, so the
    // soft edges keep their size as the view grows.
    val patch = gradientDrawable.drawableToBitmap(4 * size).run {
        val chunk = createNinePatchChunk(this)
        NinePatchDrawable(null, NinePatch(this, chunk))
    }

    // All four corners share one radius. A RoundRectShape with no inner rect gives a filled
    // rounded rectangle.
    val outerRs = FloatArray(8)
    outerRs.fill(radius)

    val background = ShapeDrawable(RoundRectShape(outerRs, null, null))
    val paint: Paint = background.paint
    paint.color = shadowSolid

    setBackground(
        LayerDrawable(arrayOf<Drawable>(patch, background)).apply {
            // Layer 1 is the solid shape. Insets of size on each side, 9 dp on top and 15 dp at
            // the bottom leave more of the shadow visible below than above.
            setLayerInset(1, size, dp2px(9f), size, dp2px(15f))
        }
    )
}

/**
 * @Description Drawable转Bitmap
 */
fun Drawable.drawableToBitmap(size: Int): Bitmap {
    // ARGB_8888 keeps the alpha channel that the transparent gradient edge needs.
    val config = Bitmap.Config.ARGB_8888

    val bitmap = Bitmap.createBitmap(size, size, config)

    val canvas = Canvas(bitmap)

    // These bounds replace any bounds the drawable had, so it fills the whole bitmap.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return bitmap
}

/**
 * @Description 创建NinePatch需要的Byte数组，核心就是在xLen和yLen之间拉伸，其他系统占位用
 **/
fun createNinePatchChunk(bitmap: Bitmap) = run {
    // drawableToBitmap makes square bitmaps, so using width for both axes gives matching bounds.
    // For width 144 the stretch spans 72 to 73.
    var xLen = intArrayOf(bitmap.width / 2, bitmap.width / 2 + 1)
    var yLen = intArrayOf(bitmap.width / 2, bitmap.width / 2 + 1)

    var buffLen = xLen.size * 4 + yLen.size * 4 + 9 * 4

    // 52 + 32 = 84 bytes, exactly what the puts below write: 4 single bytes plus 7 + 4 + 9 ints of
    // 4 bytes each. Native byte order is used for every int.
    val buffer = ByteBuffer.allocate(buffLen + 8 * 4).order(ByteOrder.nativeOrder())

    buffer.put(0x01)
    buffer.put(2)
    buffer.put(2)
    buffer.put(9)
    buffer.putInt(0)
    buffer.putInt(0)

    buffer.putInt(0)
    buffer.putInt(0)
    buffer.putInt(0)
    buffer.putInt(0)
    buffer.putInt(0)

    buffer.putInt(xLen[0])
    buffer.putInt(xLen[1])

    buffer.putInt(yLen[0])
    buffer.putInt(yLen[1])

    for (i in 0 until 9) buffer.putInt(0x01)
    buffer.array()
}

/**
 * @Description 将某一个需要点击事件的字符构造对应的ClickableSpan设置给TextView
 */
@BindingAdapter("app:textAutoLink", "app:textAutoLinkExternal", requireAll = false)
fun TextView.linkifyText(content: String?, external: Boolean = false) {
    // Null or blank content leaves the TextView's current text untouched.
    content?.takeUnless { it.isBlank() }?.also { c ->
        val spannableString = SpannableStringBuilder(c)
        var pattern = Regex("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]").toPattern()

        val matcher = pattern.matcher(c)
        while (matcher.find()) {
            val url = matcher.group()
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // With external set, the URL goes to any app that handles ACTION_VIEW.
                        // Otherwise it opens in WebActivity.
                        if (external) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        else WebActivity.start(context, url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Links are drawn in the accent colour with no underline.
                        ds.color = getColor(context, R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                },
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text = spannableString
        // A movement method is needed for a TextView to pass touches to ClickableSpan.onClick.
        movementMethod = LinkMovementMethodEx.getInstanceLazy()
        // A transparent highlight stops a tinted block from showing while a link is pressed.
        highlightColor = TRANSPARENT
    }
}

@BindingAdapter(
    "app:textHL_text",
    "app:textHL_keyword",
    "app:textHL_color",
    requireAll = false
)
fun TextView.highlightKeyword(
    content: String?,
    keyword: String?,
    @ColorInt color: Int = RED
) {
    // Null content clears the text and a null keyword shows the content unstyled. The keyword is
    // compiled as a regular expression, so its special characters act as pattern syntax.
    text = content?.let { text ->
        keyword
            ?.toPattern(Pattern.CASE_INSENSITIVE)
            ?.matcher(text)
            ?.let { matcher ->
                SpannableString(text).apply {
                    // Matching ignores case: keyword "kot" in "Kotlin and KOTLIN" colours both
                    // occurrences.
                    while (matcher.find()) {
                        setSpan(
                            ForegroundColorSpan(color),
                            matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } ?: text
    }
}
