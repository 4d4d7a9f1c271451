/*
 * Holds one row of the style list and looks up its three views once, when the row is created. bind
 * fills in the style's name and description and draws a preview of the icon.
 */
package com.pelsazo.dateonstatusbar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StylesViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val dateIcon : ImageView = itemView.findViewById(R.id.dateIcon)
    private val iconName: TextView = itemView.findViewById(R.id.nameIconStyle)
    private val descriptionIconStyle : TextView = itemView.findViewById(R.id.descriptionIconStyle)

    fun bind(
        style: IconStyle,
        context: Context
    ) {
        iconName.text = style.name
        descriptionIconStyle.text = style.description
        // The preview index comes from the row's adapter position, not from style.
        dateIcon.setImageBitmap(DateIcon.getIconBitmap(context, adapterPosition))
    }
}
