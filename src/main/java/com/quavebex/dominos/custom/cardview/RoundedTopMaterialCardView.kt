/*
 * Rebuilds the card's shape once, at construction. The top corners take the card's radius as read
 * from its attributes, and the bottom corners get zero size.
 */
package com.quavebex.dominos.custom.cardview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

/**
 * A card whose top corners are rounded by its corner radius and whose bottom corners are square,
 * for panels that rise from the bottom edge.
 */
class RoundedTopMaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // toBuilder keeps the model's other settings, such as its edges, so only the four corners
        // change.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCornerSize(0f)
            .setBottomRightCornerSize(0f)
            .build()
    }
}
