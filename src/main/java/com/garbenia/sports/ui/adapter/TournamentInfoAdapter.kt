/*
 * Shows a table of teams, one row per TeamInfo with its name, rank, match, win, draw and loss
 * counts, points and icon. onCreateViewHolder builds a holder from the tournament_info_item
 * layout. bind takes the adapter item at the position and writes its fields into that holder's
 * views.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.TournamentApi.TeamInfo
import base.BaseActivity
import base.BaseAdapter
import image.ImageLoader

class TournamentInfoAdapter(val activity: BaseActivity) : BaseAdapter<TeamInfo>(activity) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentInfoViewHolder {
        return TournamentInfoViewHolder()
    }

    inner class TournamentInfoViewHolder : BaseViewHolder(R.layout.tournament_info_item) {
        /**
         * Each view is looked up on first access and then reused for every later bind of this
         * holder; the ?. calls in bind skip any view that comes back null.
         */
        private val  avatarView by lazy {findViewById<AppCompatImageView>(R.id.tournament_info_item_avatar)}
        private val  teamNameView by lazy {findViewById<TextView>(R.id.tournament_info_item_team_name)}
        private val  rankValueView by lazy {findViewById<TextView>(R.id.tournament_info_item_rank_value)}
        private val  matchCountView by lazy {findViewById<TextView>(R.id.tournament_info_item_match_count)}
        private val  winCountView by lazy {findViewById<TextView>(R.id.tournament_info_item_win_count)}
        private val  drawCountView by lazy {findViewById<TextView>(R.id.tournament_info_item_draw_count)}
        private val  lossCountView by lazy {findViewById<TextView>(R.id.tournament_info_item_loss_count)}
        private val  pointsView by lazy {findViewById<TextView>(R.id.tournament_info_item_points)}
        /**
         * Set at the start of every bind, so it always refers to the row currently shown; reading
         * it before the first bind throws UninitializedPropertyAccessException.
         */
        private lateinit var teamInfo:TeamInfo
        /**
         * Lint warns when numbers turned into text with toString are put into a TextView, because
         * they are not localised; the annotation turns that warning off.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            teamInfo = getItem(position)
            teamNameView?.text = teamInfo.team_name
            // The numeric stats are shown as plain toString output, for example a rank_value of 3
            // shows as "3".
            rankValueView?.text = teamInfo.rank_value.toString()
            matchCountView?.text = teamInfo.match_count.toString()
            winCountView?.text = teamInfo.win_count.toString()
            drawCountView?.text = teamInfo.draw_count.toString()
            lossCountView?.text = teamInfo.loss_count.toString()
            pointsView?.text = teamInfo.points.toString()
            avatarView?.let {
                // The icon is loaded through the holder's context straight into the avatar view.
                ImageLoader.with(getContext()).load(teamInfo.team_icon).into(it)
            }
        }
    }
}
