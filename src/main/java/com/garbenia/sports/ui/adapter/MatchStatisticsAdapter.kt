/*
 * Shows match statistics as a list of team title rows and player rows, with each row's type taken
 * from MatchStatisticsAdapterData.itemViewType. onCreateViewHolder makes a player holder for
 * TYPE_ITEM and a title holder for every other value. Each holder's bind reads the item at its
 * position and fills text views that are looked up lazily on first use.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import base.BaseAdapter

class MatchStatisticsAdapter(context: Context) : BaseAdapter<MatchStatisticsAdapterData>(context) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter<MatchStatisticsAdapterData>.BaseViewHolder {
        // Only TYPE_ITEM (1) picks the player layout, so TYPE_TITLE (2) and any unknown value both
        // get the title layout.
        return if (viewType == TYPE_ITEM) {
            MatchStatisticsViewHolder()
        } else {
            TitleViewHolder()
        }
    }

    inner class MatchStatisticsViewHolder :
        BaseAdapter<MatchStatisticsAdapterData>.BaseViewHolder(
            R.layout.match_statistics_item
        ) {

        val playerView: TextView? by lazy {
            findViewById(R.id.match_statistics_item_player)
        }

        val score1View: TextView? by lazy {
            findViewById(R.id.match_statistics_item_score_1)
        }

        val score2View: TextView? by lazy {
            findViewById(R.id.match_statistics_item_score_2)
        }

        val score3View: TextView? by lazy {
            findViewById(R.id.match_statistics_item_score_3)
        }

        val score4View: TextView? by lazy {
            findViewById(R.id.match_statistics_item_score_4)
        }

        val positionView: TextView? by lazy {
            findViewById(R.id.match_statistics_item_position)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A player row with null playerStatics returns before setting any text, so the row
            // keeps whatever it showed when it was last bound.
            val statics = getItem(position).playerStatics ?: return
            playerView?.text = statics.player_name ?: ""
            // Points, rebounds, assists and minutes played fill score views 1 to 4 in that order,
            // and any null value shows "-". For example, 12 points with null rebounds shows "12"
            // and "-", while a null name shows an empty string.
            score1View?.text = statics.points?.toString() ?: "-"
            score2View?.text =  statics.rebounds?.toString() ?: "-"
            score3View?.text =  statics.assists?.toString() ?: "-"
            score4View?.text =  statics.minutes_played?.toString() ?: "-"
            positionView?.text =  statics.position ?: "-"
        }
    }

    inner class TitleViewHolder :
        BaseAdapter<MatchStatisticsAdapterData>.BaseViewHolder(
            R.layout.match_statistics_title_item
        ) {

        val teamView: AppCompatTextView? by lazy {
            findViewById(R.id.match_statistics_title_item_team)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val titleName = getItem(position).titleText
            // A null title sets empty text, which clears any text left over from a recycled view.
            teamView?.text = titleName ?: ""
        }
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
    }

}
