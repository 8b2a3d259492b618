/*
 * Shows one row of the substitutes list, with a home player on the left half and an away player on
 * the right, from a layout inflated into this frame. bind fills the two halves independently from
 * LineUpBean data, so either side may be null while the other still shows.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import image.ImageLoader

/**
 * 替补球员视图(展示左右两侧信息)
 *
 */
class FootballSubstituteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var leftIndexView: TextView
        private set
    lateinit var leftNameView: TextView
        private set

    lateinit var leftAvatarView: AppCompatImageView
        private set

    lateinit var rightIndexView: TextView
        private set
    lateinit var rightNameView: TextView
        private set

    lateinit var rightAvatarView: AppCompatImageView
        private set

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.football_substitute_player_view, this,true
        )
        leftIndexView = view.findViewById(R.id.football_lineup_fragment_substitute_team_index_left)
        leftNameView = view.findViewById(R.id.football_lineup_fragment_substitute_team_name_left)
        leftAvatarView = view.findViewById(R.id.football_lineup_fragment_substitute_team_avatar_left)


        rightIndexView = view.findViewById(R.id.football_lineup_fragment_substitute_team_index_right)
        rightNameView = view.findViewById(R.id.football_lineup_fragment_substitute_team_name_right)
        rightAvatarView = view.findViewById(R.id.football_lineup_fragment_substitute_team_avatar_right)
    }

    /**
     * A null bean or null fields blank the texts. The shirt-number label is hidden when the number
     * is null or empty, so home with shirt_number "" and name "A" shows only the name. A null
     * pic_url skips the image request entirely, so the avatar keeps whatever it showed before,
     * which matters when a reused row is bound again.
     */
    fun bind(home: MatchApi.LineUpBean?, away: MatchApi.LineUpBean?) {
        leftIndexView.visibility = if (home?.shirt_number.isNullOrEmpty()) GONE else VISIBLE
        leftIndexView.text = home?.shirt_number ?: ""
        leftNameView.text = home?.player_name ?: ""
        home?.pic_url?.let{
            ImageLoader.with(context).load(it).circleCrop().placeholder(
                R.drawable.lineup_home_default_avatar_ic
            ).into(leftAvatarView)
        }

         rightIndexView.visibility = if (away?.shirt_number.isNullOrEmpty()) GONE else VISIBLE
        rightIndexView.text = away?.shirt_number ?: ""
        rightNameView.text = away?.player_name ?: ""
        // Mirrors the left side, but with the away placeholder.
        away?.pic_url?.let{
            ImageLoader.with(context).load(it).circleCrop().placeholder(
                R.drawable.lineup_away_default_avatar_ic
            ).into(rightAvatarView)
        }
    }
}
