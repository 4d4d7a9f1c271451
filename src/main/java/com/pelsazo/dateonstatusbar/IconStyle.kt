package com.pelsazo.dateonstatusbar

/**
 * One of DateIcon's icon styles, as the style sheet lists it.
 */
data class IconStyle(val name: String, val description: String)
