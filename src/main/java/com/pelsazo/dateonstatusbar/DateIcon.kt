/*
 * Turns the saved style number and colour into a bitmap of today's day of the month. The day and
 * style pick a drawable by resource name, and that drawable is tinted and drawn onto a new bitmap
 * of its own size. init must run before the style list is read, because styles stays empty until
 * then.
 */
package com.pelsazo.dateonstatusbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Locale

/**
 * Draws today's day of the month from the date art: style 0 is R.drawable.dates_DD, style 1
 * dates_DD_style_1 and style 2 dates_DD_style_2.
 */
object DateIcon {

    /**
     * The styles that the style sheet lists, in style order; filled by init.
     */
    var styles: List<IconStyle> = emptyList()
        private set

    fun init(context: Context) {
        styles = listOf(
            IconStyle(context.getString(R.string.date_style_name), context.getString(R.string.date_style_description)),
            IconStyle(context.getString(R.string.date_style_1_name), context.getString(R.string.date_style_1_description)),
            IconStyle(context.getString(R.string.date_style_2_name), context.getString(R.string.date_style_2_description))
        )
    }

    /**
     * Uses the style saved under "icon_style".
     */
    fun getIconBitmap(context: Context): Bitmap =
        getIconBitmap(context, SharedPref.getInt(context, "icon_style"))

    /**
     * Tinted with the colour saved under "icon_color", or R.color.icon_color while none is saved.
     */
    fun getIconBitmap(context: Context, style: Int): Bitmap {
        // Two digits in the ROOT locale, so the name matches a resource name: the 7th gives "07".
        val day = String.format(Locale.ROOT, "%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        // Style 0 takes no suffix: day 07 with style 1 gives dates_07_style_1, and with style 0 it
        // gives dates_07.
        val name = "dates_$day" + (if (style == 0) "" else "_style_$style")
        // mutate gives this drawable its own state, so the tint does not carry over to other uses
        // of the same resource.
        val drawable = ContextCompat.getDrawable(context,
            context.resources.getIdentifier(name, "drawable", context.packageName))!!.mutate()
        val color = SharedPref.getString(context, "icon_color")
        // An empty saved colour means none was chosen; otherwise the text is parsed, so
        // "#FFFF0000" tints the icon red.
        drawable.setTint(if (color.isEmpty()) ContextCompat.getColor(context, R.color.icon_color) else Color.parseColor(color))
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
