/*
 * Binds a list of model recommendation entries, each pairing a RecommendItem with a kind string,
 * into rows showing tournament, kickoff time, teams, scores, a result icon and a price. Each view
 * holder fills the texts and images in bind, then sets the visibility of the buy area, button
 * area, score group and "vs" label from the kind and recommend_status. Holders listen on a
 * LiveEventBus channel for purchase-success ids, and a matching id marks the bound item bought and
 * redraws the row. Listening starts in bind and stops when the holder is recycled or the hosting
 * lifecycle is destroyed.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelListApi.RecommendItem
import com.garbenia.sports.other.DateFormatHelper
import base.BaseAdapter
import image.ImageLoader
import java.util.Date

class ModelItemAdapter constructor(context: Context) :
    BaseAdapter<ModelItemAdapter.ModelItemData>(context) {
    /**
     * Keeps the row's current item and kind in fields so the bus callback, which can arrive long
     * after bind, can compare ids and redraw this row.
     */
    inner class ModelItemViewHolder :
        BaseViewHolder(R.layout.model_fragment_item) {
        private var recommendItem: RecommendItem? = null
        /**
         * Overwritten on every bind, so this starting value matters only before the first bind.
         */
        private var modelType: String = "nbayes"
        /**
         * The channel is looked up by a fixed name, and its payload is compared against the
         * recommend_id of the bound item.
         */
        private val buyThreadEvent: Observable<Long> =
            LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java)
        /**
         * Held as a single instance so that removeObserver in unregisterObserver receives the same
         * object that bind registered.
         */
        private val buyThreadObserver = Observer<Long> { onBuyThreadSuccess(it) }

        /**
         * Applies only when the adapter's context is a LifecycleOwner, such as an activity;
         * otherwise the listener is removed only through onViewRecycled.
         */
        init {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) unregisterObserver()
            })
        }

        /**
         * Each view is looked up once, on first access, and may be null if the layout lacks the
         * id, hence the safe calls below.
         */
        private val teamNameView: TextView? by lazy { findViewById(R.id.model_fragment_item_team_name) }
        private val dateView: TextView? by lazy { findViewById(R.id.model_fragment_item_date) }
        private val homeScoreView: TextView? by lazy { findViewById(R.id.model_fragment_item_home_score) }
        private val awayScoreView: TextView? by lazy { findViewById(R.id.model_fragment_item_away_score) }
        private val centerScoreView: TextView? by lazy { findViewById(R.id.model_fragment_item_center_score) }
        private val homeIconView: ImageView? by lazy { findViewById(R.id.model_fragment_item_home_icon) }
        private val awayIconView: ImageView? by lazy { findViewById(R.id.model_fragment_item_away_icon) }
        private val resultIconView: ImageView? by lazy { findViewById(R.id.model_fragment_item_result_ic) }
        private val buyTextView: TextView? by lazy { findViewById(R.id.model_fragment_item_buy_text) }
        private val homeTextView: TextView? by lazy { findViewById(R.id.model_fragment_item_home_text) }
        private val awayTextView: TextView? by lazy { findViewById(R.id.model_fragment_item_away_text) }
        private val buyLayout: LinearLayout? by lazy { findViewById(R.id.model_fragment_item_buy_layout) }
        private val btnLayout: LinearLayout? by lazy { findViewById(R.id.model_fragment_item_btn_layout) }
        private val scoreGroup: Group? by lazy { findViewById(R.id.model_fragment_item_score_group) }
        private val vsView: TextView? by lazy { findViewById(R.id.model_fragment_item_vs) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)
            this.recommendItem = item.getItem()
            this.modelType = item.getKind()

            teamNameView?.text = recommendItem?.match_info?.tournament_info?.tournament_name
            // A missing match_time falls back to the current time, so the row then shows the
            // present moment instead of an empty date.
            dateView?.text = DateFormatHelper.formatDate(
                recommendItem?.match_info?.match_time ?: Date(),
                "MM-dd HH:mm"
            )
            homeScoreView?.text = recommendItem?.match_info?.home_team?.score_all?.toString() ?: ""
            awayScoreView?.text = recommendItem?.match_info?.away_team?.score_all?.toString() ?: ""
            val homeHalfTimeScore = recommendItem?.match_info?.home_team?.half_time_score
            val awayHalfTimeScore = recommendItem?.match_info?.away_team?.half_time_score
            centerScoreView?.text = "（$homeHalfTimeScore-$awayHalfTimeScore）"
            homeTextView?.text = recommendItem?.match_info?.home_team?.team_name
            awayTextView?.text = recommendItem?.match_info?.away_team?.team_name
            // The walk-over check comes first, so an item with both is_walk and is_target true
            // shows the walk image.
            val imgId = when {
                recommendItem?.is_walk == true -> {
                    R.drawable.home_fragment_item_walk_img
                }

                recommendItem?.is_target == true -> {
                    R.drawable.model_item_ic_red
                }

                else -> {
                    R.drawable.model_item_ic_gray
                }
            }
            resultIconView?.setImageResource(imgId)
            // With a price of 30, the label reads "30金币".
            buyTextView?.text = recommendItem?.price.toString() + "金币"
            homeIconView?.let {
                ImageLoader.with(context).load(recommendItem?.match_info?.home_team?.team_icon).circleCrop()
                    .into(it)
            }
            awayIconView?.let {
                ImageLoader.with(context).load(recommendItem?.match_info?.away_team?.team_icon).circleCrop()
                    .into(it)
            }
            // "poisson" and "hitrate" share the same layout rules
            when (modelType) {
                "nbayes" -> {
                    updateNbayesView()
                }

                "poisson" -> {
                    updatePoissonView()
                }

                "hitrate" -> {
                    updatePoissonView()
                }
            }
            // Runs after the layout matches the current item, so any later purchase event is
            // checked against this row's recommend_id.
            buyThreadEvent.observeForever(buyThreadObserver)
        }

        private fun onBuyThreadSuccess(recommendId: Long?) {
            // Uses the item bound when the event arrives, so a holder rebound to another item
            // ignores events for its old one.
            if (recommendId == recommendItem?.recommend_id) {
                // Sets the flag on the RecommendItem object itself, so a later rebind of the same
                // data still sees it as bought.
                recommendItem?.has_bought = true
                // Redraws with the nbayes rules whatever the bound kind is; for recommend_status 0
                // this swaps the buy area for the button area.
                updateNbayesView()
            }
        }

        fun unregisterObserver() {
            buyThreadEvent.removeObserver(buyThreadObserver)
        }

        /**
         * Status 0 hides the score and shows "vs", with the buy or button area chosen by purchase
         * and match_status; status 1 shows the result icon and scores. Any other status leaves
         * every visibility as the previous bind set it.
         */
        private fun updateNbayesView() {
            when (recommendItem?.recommend_status) {
                0 -> {
                    if (recommendItem?.has_bought == true) {
                        buyLayout?.visibility = View.GONE
                        btnLayout?.visibility = View.VISIBLE
                    } else {
                        // An unbought item whose match_status is 2 shows neither the buy area nor
                        // the button area.
                        if (recommendItem?.match_info?.match_status == 2) {
                            buyLayout?.visibility = View.GONE
                            btnLayout?.visibility = View.GONE
                        } else {
                            buyLayout?.visibility = View.VISIBLE
                            btnLayout?.visibility = View.GONE
                        }
                    }
                    resultIconView?.visibility = View.GONE
                    // INVISIBLE instead of GONE keeps the score group's space, so the row does not
                    // change shape between statuses.
                    scoreGroup?.visibility = View.INVISIBLE
                    vsView?.visibility = View.VISIBLE
                }

                1 -> {
                    resultIconView?.visibility = View.VISIBLE
                    buyLayout?.visibility = View.GONE
                    btnLayout?.visibility = View.GONE
                    scoreGroup?.visibility = View.VISIBLE
                    vsView?.visibility = View.GONE
                }
            }
        }

        /**
         * Uses the same status split as the nbayes rules, but never shows the buy or button area.
         */
        private fun updatePoissonView() {
            when (recommendItem?.recommend_status) {
                0 -> {
                    buyLayout?.visibility = View.GONE
                    btnLayout?.visibility = View.GONE
                    resultIconView?.visibility = View.GONE
                    scoreGroup?.visibility = View.INVISIBLE
                    vsView?.visibility = View.VISIBLE
                }

                1 -> {
                    buyLayout?.visibility = View.GONE
                    btnLayout?.visibility = View.GONE
                    resultIconView?.visibility = View.VISIBLE
                    scoreGroup?.visibility = View.VISIBLE
                    vsView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Kinds other than "nbayes", "poisson" and "hitrate" still get their texts filled, but the
     * visibilities keep whatever the previous bind left.
     */
    data class ModelItemData(
        val recommendItem: RecommendItem,
        val modelType: String,
    ) {
        fun getKind() = modelType
        fun getItem() = recommendItem
    }

    /**
     * Every view type gets the same holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ModelItemViewHolder()
    }

    /**
     * Stops a recycled holder from reacting to purchase events; its next bind registers the
     * observer again.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ModelItemAdapter.ModelItemViewHolder) {
            (holder as? ModelItemViewHolder)?.unregisterObserver()
        }
    }
}
