/*
 * Draws a circular progress ring: a thin light-gray full circle under a thicker accent-colored arc
 * whose length follows progress. onSizeChanged places the center, radius and arc bounds, and
 * onDraw reads them. Setting progress requests a redraw.
 */
package com.zalveTor.app.ui.exo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalveTor.app.R

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private var radius = 0f
    private val backgroundWidth = 10.0f
    private val progressWidth = 20.0f
    private var centerX = 0f
    private var centerY = 0f
    private val oval = RectF()
    /**
     * progress is a fraction of a full turn: 0.25 sweeps 90 degrees and 1.0 closes the ring.
     */
    var progress = 0.0f
        set(value) {
            field = value
            invalidate() // Invalidate to trigger redraw
        }

    init {
        backgroundPaint = Paint().apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = backgroundWidth
            isAntiAlias = true
        }

        progressPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorAccent)
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            isAntiAlias = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        // For a 200-pixel-wide view the center is 100 and the radius 80. The 20-pixel stroke
        // reaches 10 pixels past that, to 90, so the ring stays inside. The radius comes from the
        // width alone.
        radius = centerX - progressWidth // Adjust radius to avoid drawing outside the view
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(centerX, centerY, radius, backgroundPaint)

        val sweepAngle = 360 * progress
        // A start angle of 270 degrees is the top of the circle, and a positive sweep runs
        // clockwise from there.
        canvas?.drawArc(oval, 270f, sweepAngle, false, progressPaint)
    }
}
