/*
 * Describes the coupon list request and its reply. The status, limit and offset fields start at
 * unused, 20 and 0, and chained setters change them on the same object. The reply carries a total
 * count and a list of Parcelable coupons, so a coupon can be put into an Android Bundle or Intent.
 */
package com.garbenia.sports.http.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class CouponListApi : ApiEndpoint {

    companion object{
        @PathParam
        const val COUPON_STATUS_UNUSED:Int = 1

        @PathParam
        const val COUPON_STATUS_USED:Int = 2

        @PathParam
        const val COUPON_STATUS_EXPIRED:Int = 3
    }

    override fun path() = "v1/coupon/list"

    private var couponStatus:Int = COUPON_STATUS_UNUSED //优惠券状态, 未使用:1, 已使用: 2, 已失效: 3
    private var limit:Int = 20
    private var offset:Int = 0

    @Parcelize
    data class CouponBean(
        val coupon_identifier:String?, //优惠券编码
        val coupon_name:String?,   //优惠券名称
        val coupon_type:Int?, //优惠券类型 (1优惠卷,3满减卷)
        val coupon_use_condition:String?,  //优惠券使用说明
        val discount_value:Int?,//优惠券面额
        val fit_price:Int?,   //优惠券适用最低价格
        val valid_end_time:Date?,   //生效结束时间
        val valid_start_time:Date? //生效开始时间
    ) : Parcelable{

        companion object{
            @PathParam
            const val COUPON_TYPE_DISCOUNT:Int = 1

            @PathParam
            const val COUPON_TYPE_FULL_REDUCTION:Int = 3
        }

    }


    /**
     * Both fields are nullable, so callers must handle a reply that lacks the count or the list.
     */
    data class CouponResponse(
        val count:Int?,  //总数量
        val coupon_list:List<CouponBean>?,
    )

    /**
     * Each setter stores its value and returns the same object, so calls chain, e.g.
     * CouponListApi().setCouponStatus(COUPON_STATUS_USED).setOffset(20).
     */
    fun setCouponStatus(couponStatus: Int):CouponListApi{
        this.couponStatus = couponStatus
        return this
    }

    fun setLimit(limit: Int):CouponListApi{
        this.limit = limit
        return this
    }

    fun setOffset(offset: Int):CouponListApi {
        this.offset = offset
        return this
    }
}
