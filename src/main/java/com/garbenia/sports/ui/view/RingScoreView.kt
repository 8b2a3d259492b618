/*
 * Shows a labelled ring with two scores beside it, taking the label from the first attribute of
 * the RingScoreView styleable.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RingScoreViewBinding
import com.garbenia.sports.R

class RingScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = RingScoreViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RingScoreView).apply {
            binding.ringScoreViewName.text = getString(0)
            recycle()
        }
    }

    fun setScores(leftScore: Int, rightScore: Int) {
        // The ring share is left / (left + right), clamped to 0..1, so 3 and 1 give 0.75. When
        // neither score is positive the ring is left untouched: a fresh view stays gray and an
        // earlier share remains.
        if (leftScore > 0 || rightScore > 0)
            binding.ringScoreViewRing.progress = (leftScore.toFloat() / (leftScore + rightScore))
                .coerceIn(0f, 1f)

        binding.ringScoreViewScoreLeft.text = leftScore.toString()
        binding.ringScoreViewScoreRight.text = rightScore.toString()
    }
}
