/*
 * Shows one lineup player as an index label, a name label and a round avatar, all found in a
 * layout inflated into this frame. Callers fill it through the setters and loadAvatar. The
 * homeTeam flag picks the red or blue index color and the home or away placeholder, so passing the
 * same flag to both keeps one side's look consistent.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.garbenia.sports.R
import image.ImageLoader

/**
 * 球员
 */
class FootballPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Views are looked up once in init and exposed read-only, so callers can style them directly
     * while the setters below only write text, color or image.
     */
    lateinit var indexView: TextView
        private set
    lateinit var nameView: TextView
        private set

    lateinit var avatarView: AppCompatImageView
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.football_player_view, this,true)
        indexView = view.findViewById(R.id.football_battle_array_fragment_order_text_index)
        nameView = view.findViewById(R.id.football_battle_array_fragment_order_name)
        avatarView = view.findViewById(R.id.football_battle_array_fragment_order_avatar)
    }

     fun loadAvatar(url:String,homeTeam:Boolean){
         ImageLoader.with(context).load(url).circleCrop().placeholder(if (homeTeam)
             R.drawable.lineup_home_default_avatar_ic else R.drawable.lineup_away_default_avatar_ic
         ).into(avatarView)
     }

     fun setIndex(index:String){
         indexView.text = index
     }

     fun setIndexColor(homeTeam:Boolean){
         indexView.setTextColor( ColorUtils.getColor(if (homeTeam) R.color.text_red else R.color.text_blue_5))
     }

     fun setName(name:String){
         nameView.text = name
     }

}
