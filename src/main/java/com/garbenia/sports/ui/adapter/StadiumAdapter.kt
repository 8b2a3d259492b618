/*
 * Lists StadiumApi.StadiumInfo entries, each bound into a stadium_item layout by
 * StadiumViewHolder. bind fills in the name, rating, opening hours and address, and colours the
 * star images in the rating container by overall_rating. It also wires the phone icon so that a
 * tap asks for CALL_PHONE and, once granted, opens the dialer on the stadium's tel_phone through
 * the adapter's context.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.StadiumApi
import com.garbenia.sports.other.expandTouchArea
import base.BaseAdapter
import com.garbenia.sports.other.PermissionDeniedHandler
import com.hjq.permissions.XXPermissions

/**
 *
 * 球场的适配器
 *
 *
 */
class StadiumAdapter constructor(context: Context) : BaseAdapter<StadiumApi.StadiumInfo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StadiumViewHolder {
        return StadiumViewHolder()
    }

    inner class StadiumViewHolder : BaseViewHolder(R.layout.stadium_item) {
        /**
         * These views are looked up on first access and then cached, so rebinding a recycled
         * holder reuses them; a null lookup makes each later ?. call do nothing.
         */
        val nameView: TextView? by lazy {
            findViewById(R.id.stadium_item_name)
        }
        val scoreView: TextView? by lazy {
            findViewById(R.id.stadium_item_score)
        }
        val openHourView: TextView? by lazy {
            findViewById(R.id.stadium_item_open_hour)
        }
        val addressView: TextView? by lazy {
            findViewById(R.id.stadium_item_address)
        }
        val ratingContainer: LinearLayout? by lazy {
            findViewById(R.id.stadium_item_rating_container)
        }

        val callPhoneView: ImageView? by lazy {
            findViewById(R.id.stadium_item_call_phone)
        }

        override fun bind(position: Int) {

            val stadiumInfo = getItem(position)
            nameView?.text = stadiumInfo.name
            scoreView?.text = stadiumInfo.overall_rating.toString()

            // 设置球场评分星级
            for (index in 0 until (ratingContainer?.childCount ?: 0)) {
                val starView = ratingContainer?.getChildAt(index)
                // Only ImageView children count as stars; any other child of the container is left
                // untouched.
                if(starView is ImageView) {
                    // A star is red when index + 1 is at most the rating, so a rating
                    // of 3 lights three stars.
                    if(index + 1 <= stadiumInfo.overall_rating) {
                        starView.setImageResource(R.drawable.rating_star_red)
                    } else {
                        starView.setImageResource(R.drawable.rating_star_gary)
                    }
                }
            }

            openHourView?.text = stadiumInfo.opening_hours
            addressView?.text = stadiumInfo.address

            callPhoneView?.expandTouchArea(10)
            // Each bind sets a new listener that replaces the old one, so a recycled holder always
            // dials the number of the item it currently shows.
            callPhoneView?.setOnClickListener {
              // The dialer opens only once CALL_PHONE is granted; a refusal shows the permission toast.
              XXPermissions.with(context).permission(android.Manifest.permission.CALL_PHONE).request(object : PermissionDeniedHandler() {
                  override fun onGranted(permissions: List<String>, all: Boolean) = dialPhone(stadiumInfo.tel_phone)
              })
            }
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
         * FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
         * Activity.
         */
        fun dialPhone(phoneNo: String?) {
            val dialIntent =  Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:$phoneNo")
            dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this@StadiumAdapter.context.startActivity(dialIntent);
        }
    }
}
