/*
 * Describes the endpoint for the current user's orders at the fixed path v1/order/me, along with
 * the nested data classes that model its order list response. An instance holds paging values and
 * an order type. setOffset returns the same instance, so calls can be chained. Each order can
 * carry optional thread goods details with their matches, or optional recommendation data.
 */
package com.garbenia.sports.http.api

import java.util.Date
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class MyOrderApi : ApiEndpoint {

    /**
     * These are the values for order_type. A new instance uses ORDER_TYPE_THREAD.
     */
    companion object {
        //ORDER_TYPE_THREAD :帖子订单
        //ORDER_TYPE_MODEL :模型订单
        @PathParam
        const val ORDER_TYPE_THREAD = 1
        @PathParam
        const val ORDER_TYPE_MODEL = 3
    }

    /**
     * The path never changes, whatever the offset or order_type.
     */
    override fun path(): String {
        return "v1/order/me"
    }

    /**
     * offset starts at 0 and only setOffset changes it. limit has no setter, so it stays 20.
     */
    private var offset:Int = 0
    private var limit:Int = 20
    var order_type:Int = ORDER_TYPE_THREAD

    /**
     * Returns this so that setup can be chained in one expression.
     */
    fun setOffset(offset:Int): MyOrderApi {
        this.offset = offset
        return this
    }

    data class MyOrderDataWrapper (
        val Orders:List<MyOrderData>
    )
    /**
     * goods_thread_info, nbayes_recommend and hit_rate_recommend are nullable, so callers must
     * check them before use.
     */
    data class MyOrderData(
        val id: Int,
        val order_id: String,
        val user_id: Int,
        val order_status: Int,
        val created_at: Date,
        val expert_id:Int,
        val goods_id:Long,
        val goods_name: String,
        val goods_price: Int,
        val goods_thread_info: GoodsThreadInfo?,
        val goods_type: String,
        val order_price: Int,
        val goods_type_id: Int,
        val nbayes_recommend: NbayesRecommend?,
        val hit_rate_recommend: hitRateRecommend?
    ){
        /**
         * order_status is compared with the first three constants. goods_type is compared with
         * GOODS_TYPE_MODEL_BAYES.
         */
        companion object{
            //0:未支付，1:已完成支付 2:已退款
            const val ORDER_STATUS_NOT_PAY = 0;
            const val ORDER_STATUS_PAY_SUCCESS = 1;
            const val ORDER_STATUS_REFUND = 2;
            const val GOODS_TYPE_MODEL_BAYES = "modelBayes"
        }
    }
    /**
     * match_infos and hit_rate_label may be null.
     */
    data class GoodsThreadInfo (
        val thread_id: Long,
        val lottery_category_id: Int,
        val is_win: Int,
        val is_walk: Int,
        val hit_rate_label: String?,
        val title: String,
        val created_time: Date,
        val thread_status: Int,
        val match_infos: List<MatchInfo>?
    )

    data class MatchInfo(
        val match_id: Long,
        val away_team: AwayTeam,
        val home_team: HomeTeam,
        val match_time: Date,
        val thread_count: Int,
        val jc_round: String?,
        val tournament_info: TournamentInfo
    )

    data class AwayTeam (
        val team_id: Int,
        val corner_kick_count: Int,
        val half_time_score: Int,
        val normal_time_score: Int,
        val penalty_kick_count: Int,
        val red_card_count: Int,
        val score_all: Int,
        val team_icon: String,
        val team_name: String,
        val team_rank: Int,
        val yellow_card_count: Int
    )

    /**
     * Has the same fields as AwayTeam but is a separate type.
     */
    data class HomeTeam (
        val team_id: Int,
        val corner_kick_count: Int,
        val half_time_score: Int,
        val normal_time_score: Int,
        val penalty_kick_count: Int,
        val red_card_count: Int,
        val score_all: Int,
        val team_icon: String,
        val team_name: String,
        val team_rank: Int,
        val yellow_card_count: Int
    )

    data class TournamentInfo (
        val tournament_id: Int,
        val tournament_logo: String,
        val tournament_name: String
    )

    /**
     * is_win is nullable alongside a required recommend_status.
     */
    data class NbayesRecommend(
        val is_win:Boolean?,
        val recommend_status: Int
    )

    data class hitRateRecommend (
        val start_time: Date,
        val expire_time: Date
    )
}
