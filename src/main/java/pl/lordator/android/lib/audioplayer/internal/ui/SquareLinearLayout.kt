/*
 * Forces a LinearLayout to be square by measuring it normally, then cutting both sides down to the
 * smaller one.
 */
package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.min

internal class SquareLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 300x200 result becomes 200x200, and the children keep the sizes from the first pass.
        val squareSize = min(measuredWidth, measuredHeight)
        setMeasuredDimension(squareSize, squareSize)
    }
}
