/*
 * Shows a tournament filter list that mixes letter header rows with tournament rows you can
 * select. Each row's layout comes from the viewType of its FilterTournamentItem. getItemViewType
 * passes that value to onCreateViewHolder, which builds the matching holder, and bind then reads
 * the same item by position. Tapping a tournament row flips the item's isSelected flag, copies it
 * onto the row view and passes the tournament to the constructor's callback.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FilterTournamentApi
import base.BaseActivity
import base.BaseAdapter

class FilterTournamentAdapter(
    activity: BaseActivity,
    private val onTournamentSelected: (FilterTournamentApi.TournamentItem) -> Unit
) : BaseAdapter<FilterTournamentItem>(activity) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Any viewType other than TYPE_HEADER (1) or TYPE_ITEM (2) throws, so every item must
        // carry one of these two values.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder()
            TYPE_ITEM -> ItemViewHolder()
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    inner class HeaderViewHolder :
        BaseViewHolder(R.layout.filter_tournament_header_item) {

        val letterView: TextView? by lazy {
            findViewById(R.id.tv_letter)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            letterView?.text = item.letter
        }
    }

    inner class ItemViewHolder :
        BaseViewHolder(R.layout.filter_tournament_item) {

        val nameView: TextView? by lazy {
            findViewById(R.id.tv_tournament_name)
        }

        val countView: TextView? by lazy {
            findViewById(R.id.tv_tournament_count)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            // A row with no tournament returns before setting text, selection state or a click
            // listener.
            val tournament = item.tournament ?: return

            nameView?.text = tournament.tournament_name
            countView?.text = "(${tournament.match_count})"
            nameView?.requestLayout() // 强制重新布局

            // The selection state is read from the item, not the view, so a recycled view shows
            // the correct state when it is bound again.
            itemView.isSelected = item.isSelected

            itemView.setOnClickListener {
                // The click toggles the flag instead of setting it, so tapping a selected row
                // deselects it, and the callback runs in both cases.
                item.isSelected = !item.isSelected
                itemView.isSelected = item.isSelected
                onTournamentSelected(tournament)
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
