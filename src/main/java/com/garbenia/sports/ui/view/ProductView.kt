/*
 * Shows one product's coin amount and price, and keeps the bound product so callers can read it
 * back through getBindProductData. The two-argument constructor delegates to the three-argument
 * one, which inflates the layout, so the lazily looked-up child views exist when bindProductData
 * first reads them.
 */
package com.garbenia.sports.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ProductsApi

/**
 * 商品实现
 */
class ProductView : FrameLayout {
    private var productData: ProductsApi.ProductData? = null
    /**
     * Each lookup runs on first access and is then cached. A missing id gives null, and the safe
     * calls in bindProductData skip it.
     */
    private val coinNumView: TextView? by lazy { findViewById(R.id.produce_item_view_coin_num) }
    private val priceView: TextView? by lazy { findViewById(R.id.produce_item_view_price) }
    val coinImageView: ImageView? by lazy { findViewById(R.id.produce_item_view_coin_image) }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.produce_item_view, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun bindProductData(productData: ProductsApi.ProductData) {
        this.productData = productData

        coinNumView?.text = productData.real_coin_currency.toString()
        priceView?.text = "¥ ${productData.price}"
    }

    /**
     * Returns null until bindProductData has been called.
     */
    fun getBindProductData(): ProductsApi.ProductData? {
        return productData
    }
}
