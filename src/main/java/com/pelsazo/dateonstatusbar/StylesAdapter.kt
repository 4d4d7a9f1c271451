package com.pelsazo.dateonstatusbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class StylesAdapter(
    private val clickListener: StyleClickListener
): RecyclerView.Adapter<StylesViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter. The caller must trigger a refresh.
     */
    var styles: List<IconStyle> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_icon_style, parent, false)
        return StylesViewHolder(itemView)
    }

    override fun getItemCount(): Int = styles.size

    override fun onBindViewHolder(holder: StylesViewHolder, position: Int) {
        val style = styles[position]
        holder.bind(style, holder.itemView.context)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so the click
            // matches the row's current item; a row with no position yet is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) clickListener.onStyleClick(styles[position])
        }
    }

    interface StyleClickListener {
        fun onStyleClick(style: IconStyle)
    }
}
