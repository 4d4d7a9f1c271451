/*
 * Builds the style list from DateIcon.styles each time the view is created. On a tap it reports
 * the style's position and closes itself. The host activity must implement
 * OnResStyleSelectedListener, or the cast fails on the first tap.
 */
package com.pelsazo.dateonstatusbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsazo.dateonstatusbar.databinding.ChangeIconStyleBottomSheetBinding

/**
 * Lists DateIcon's styles; a tapped row's style index goes to the activity, which implements
 * OnResStyleSelectedListener.
 */
class ChangeIconStyleBottomSheet : BottomSheetDialogFragment(), StylesAdapter.StyleClickListener {

    interface OnResStyleSelectedListener {
        fun onResStyleSelected(resStyle: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChangeIconStyleBottomSheetBinding.inflate(inflater, container, false)
        binding.stylesRV.adapter = StylesAdapter(this).apply { styles = DateIcon.styles }
        return binding.root
    }

    /**
     * indexOf uses data-class equality on name and description, so it gives the first matching
     * entry's position, or -1 if DateIcon.styles no longer holds the style; the listener is called
     * before the sheet is dismissed.
     */
    override fun onStyleClick(style: IconStyle) {
        (requireActivity() as OnResStyleSelectedListener).onResStyleSelected(DateIcon.styles.indexOf(style))
        dismiss()
    }
}
