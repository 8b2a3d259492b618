/*
 * Renders one recommended betting play as a row of up to four cells, each showing a name, odds and
 * a result marker, plus a title and two icons. bindRecommendPlay works in two passes keyed on
 * play_type. The first pass picks which cells are shown and paints chosen options with highlight
 * backgrounds. The second pass fills the texts and result markers of the middle and right cells,
 * and shared lines after it always fill the score cell and the left option cell. Items are read by
 * position with getOrNull, so a short or null play_items list gives blank text and hidden markers
 * instead of an exception.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.PlayScoreInnerViewBinding
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelMatchDetailApi

/**
 * 玩法内部盘口加比分的View
 */
class PlayScoreInnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent = true, so the layout's views are children of this FrameLayout
     * from construction on and the binding fields can be used at once.
     */
    val binding = PlayScoreInnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the value 1 counts as recommended; null and any other number give false.
     */
    val Int?.isRecommended: Boolean
        get() {return this == 1}

    /**
     * recommendStatus is kept apart from recommendPlay and only decides whether the forecast icon
     * is shown, not which image it gets.
     */
    fun bindRecommendPlay(recommendPlay: ModelMatchDetailApi.RecommendPlay, recommendStatus: Int?) {
        binding.run {
            // The short names below stand for the binding's fields.
            val innerTitle = playScoreInnerViewTitle
            val recIcon = playScoreInnerViewRecIc
            val forecastIcon = playScoreHitItemForecastIc
            val innerLayout1 = playScoreInnerViewLayout1
            val innerLayout2 = playScoreInnerViewLayout2
            val innerLayout3 = playScoreInnerViewLayout3
            val innerLayout4 = playScoreInnerViewLayout4
            val innerScore1 = playScoreInnerViewLayout1Score
            val innerScore2 = playScoreInnerViewLayout2Score
            val innerScore3 = playScoreInnerViewLayout3Score
            val innerScore4 = playScoreInnerViewLayout4Score
            val innerName2 = playScoreInnerViewLayout2Name
            val innerName3 = playScoreInnerViewLayout3Name
            val innerName4 = playScoreInnerViewLayout4Name
            val innerWin2 = playScoreInnerViewLayout2Win
            val innerWin3 = playScoreInnerViewLayout3Win
            val innerWin4 = playScoreInnerViewLayout4Win
            innerTitle.text = recommendPlay.play_name
            // is_main_recommend is compared with true, so null hides the badge just as false does.
            recIcon.visibility = if (recommendPlay.is_main_recommend==true) VISIBLE else GONE
            forecastIcon.visibility = if (recommendStatus.isRecommended) VISIBLE else GONE
            // The image is set even when the icon is hidden. is_walk is checked first, so a play
            // flagged both walk and win shows the walk image; with neither flag set it shows the
            // gray one.
            forecastIcon.setImageResource(
                when {
                    recommendPlay.is_walk -> R.drawable.model_item_ic_walk
                    recommendPlay.is_win -> R.drawable.model_item_ic_red
                    else -> R.drawable.model_item_ic_gray
                }
            )

            // Default middle label from the second item. Types 2, 3, 4 and 6 overwrite it with a
            // fixed character below, and type 5 sets it again from the same item, so this value
            // only stays for types 1 and 7.
            innerName3.text = recommendPlay.play_items?.getOrNull(1)?.name ?: ""
            // A play_type outside 1..7 matches no branch here, so visibility and backgrounds stay
            // as the previous bind left them.
            when (recommendPlay.play_type) {
                // Three-option layout: the score cell is shown, and items 0, 1 and 2 fill the
                // left, middle and right cells. A chosen item gets the yellow resource, with
                // corner drawables on the outer cells and a plain color on the middle one.
                1 -> {
                    innerScore1.visibility = VISIBLE
                    innerName3.visibility = VISIBLE
                    innerLayout1.visibility = VISIBLE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE
                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout3.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.color.main_color else R.color.gray_bg)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(2)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                // Two-option layout: the score cell is hidden, items 0 and 1 go to the outer
                // cells, and the middle cell holds a label. Its background is not set in this
                // branch, so it keeps whatever an earlier bind gave it.
                2 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE
                    innerName3.text = "让"
                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                3 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE
                    innerName3.text = "界"
                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                4 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE
                    innerName3.text = "让"

                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                // Only two option cells are shown: the right cell is hidden, and item 1's choice
                // paints the middle cell with the right-corner drawable, as that cell is now the
                // last one shown.
                5 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE

                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = GONE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout3.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                6 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE
                    innerName3.text = "界"
                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }

                // Same cells and backgrounds as types 2, 3, 4 and 6, but the middle label keeps
                // the item-1 name set before the first when.
                7 -> {
                    innerScore1.visibility = GONE
                    innerName3.visibility = VISIBLE

                    innerLayout1.visibility = GONE
                    innerLayout2.visibility = VISIBLE
                    innerLayout3.visibility = VISIBLE
                    innerLayout4.visibility = VISIBLE

                    innerLayout2.setBackgroundResource(if (recommendPlay.play_items?.getOrNull(0)?.is_choose==true) R.drawable.rect_yellow_left_4dp else R.drawable.rect_gray_left_4dp)
                    innerLayout4.setBackgroundResource(
                        if (recommendPlay.play_items?.getOrNull(1)?.is_choose==true) R.drawable.rect_yellow_right_4dp else R.drawable.rect_gray_right_corner_4dp
                    )
                }
            }
            when (recommendPlay.play_type) { // 根据不同的判断顺序 填充字段
                1 -> {
                    // The middle cell shows item 1's odds and the right cell shows item 2. Each
                    // cell's win marker follows that item's is_result.
                    innerScore3.text = recommendPlay.play_items?.getOrNull(1)?.odds?.toString() ?: ""
                    innerName4.text = recommendPlay.play_items?.getOrNull(2)?.name ?: ""
                    innerScore4.text = recommendPlay.play_items?.getOrNull(2)?.odds?.toString() ?: ""
                    innerWin3.visibility =
                        if (recommendPlay.play_items?.getOrNull(1)?.is_result==true) VISIBLE else GONE
                    innerWin4.visibility =
                        if (recommendPlay.play_items?.getOrNull(2)?.is_result==true) VISIBLE else GONE

                }

                // The middle cell shows the concede line under its label and never a win marker,
                // and the right cell shows item 1. Example, type 2 with items A (odds 1.9) and B
                // (odds 1.95) and concede "-0.5": the row reads A 1.9 | 让 -0.5 | B 1.95.
                7,6,4,3,2,-> {
                    innerScore3.text = recommendPlay.concede
                    innerName4.text = recommendPlay.play_items?.getOrNull(1)?.name?: ""
                    innerScore4.text = recommendPlay.play_items?.getOrNull(1)?.odds?.toString() ?: ""
                    innerWin3.visibility = GONE
                    innerWin4.visibility =
                        if (recommendPlay.play_items?.getOrNull(1)?.is_result==true) VISIBLE else GONE
                }
                // Item 1 goes in the middle cell. innerName4, innerScore4 and innerWin4 are not
                // written for this type; their cell was hidden in the first pass.
                5 -> {
                    innerName3.text =
                        recommendPlay.play_items?.getOrNull(1)?.name?: ""
                    innerScore3.text =
                        recommendPlay.play_items?.getOrNull(1)?.odds?.toString() ?: ""
                    innerWin3.visibility =
                        if (recommendPlay.play_items?.getOrNull(1)?.is_result==true) VISIBLE else GONE
                }
            }
            // Runs for every type, unmatched ones too. concede is written into the score cell even
            // though only type 1 shows it, and the left cell always takes item 0.
            innerScore1.text = recommendPlay.concede
            innerName2.text = recommendPlay.play_items?.getOrNull(0)?.name ?: ""
            innerScore2.text = recommendPlay.play_items?.getOrNull(0)?.odds?.toString() ?: ""
            innerWin2.visibility =
                if (recommendPlay.play_items?.getOrNull(0)?.is_result==true) VISIBLE else GONE
        }
    }
}
