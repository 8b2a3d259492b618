/*
 * Builds a bottom dialog that picks a province, then a city, then optionally an area from a
 * bundled JSON file. The pages list holds one name list per level reached so far and backs the
 * pager adapter; picking an item adds the next level's list and calls showLevel, which trims
 * deeper levels, rebuilds the tabs and moves the pager. The chosen province and city stay in
 * fields so that finish can report all three names to the OnListener. A city without areas, or the
 * setIgnoreArea option, ends the choice at the city with an empty area.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressDialogBinding
import base.BaseAdapter
import base.BaseDialog
import com.garbenia.sports.R
import com.google.gson.reflect.TypeToken
import json.JsonUtils

/**
 *    desc   : 省市区选择对话框. The regions come from res/raw/province.json
 *             (`[{"name": province, "city": [{"name": city, "area": [names]}]}]`, "area" may be left out).
 */
class AddressDialog {

    /**
     * The pager shows one list per level (province, city, area); the tabs above it name the levels
     * chosen so far, and a tap on a tab goes back to that level.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val binding = AddressDialogBinding.inflate(LayoutInflater.from(context))
        /**
         * The whole file is parsed once, when the builder is created, through a TypeToken so that
         * Gson knows the generic list type.
         */
        private val provinces: List<Province> = context.resources.openRawResource(R.raw.province)
            .bufferedReader().use { JsonUtils.getGson().fromJson(it, object : TypeToken<List<Province>>() {}.type) }
        private val tabAdapter = NameAdapter(context, true)
        /**
         * Entry i holds the names shown on page i, and its size is the pager's item count.
         */
        private val pages = ArrayList<List<String>>()
        private var province: Province? = null
        private var city: City? = null
        private var ignoreArea = false
        private var listener: OnListener? = null

        init {
            // Full width at the bottom of the screen.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            binding.tabList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.tabList.adapter = tabAdapter
            // A tap on tab i goes back to level i; the last tab is always the current level, so
            // tapping it only redisplays that page.
            tabAdapter.setOnItemClickListener { _, _, position -> showLevel(position) }
            binding.pager.adapter = PageAdapter()
            pages.add(provinces.map { it.name })
            // Starts with a single page of provinces and a single hint tab.
            showLevel(0)
            setOnClickListener(binding.closeIcon)
        }

        fun setTitle(title: String?): Builder {
            binding.title.text = title
            return this
        }

        /** Stops at the city: onSelected then gets an empty area. */
        fun setIgnoreArea(): Builder {
            ignoreArea = true
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view == binding.closeIcon) {
                dismiss()
                // In this class onCancel is called only from this close-icon path.
                listener?.onCancel(dialog)
            }
        }

        // Keeps the levels up to [level] and shows it; the tab of the shown level asks for a choice.
        private fun showLevel(level: Int) {
            // For example, at level 2 with three pages, showLevel(0) drops the city and area pages
            // and leaves only the provinces.
            while (pages.size > level + 1) pages.removeAt(pages.size - 1)
            val tabs = ArrayList<String>()
            // Tabs name the choices above the shown level, so at level 2 they read province, city,
            // hint.
            province?.let { if (level > 0) tabs.add(it.name) }
            city?.let { if (level > 1) tabs.add(it.name) }
            tabs.add(getString(R.string.cact_address_hint) ?: "")
            tabAdapter.setData(tabs)
            // The whole pager is refreshed because pages may have been both removed and added.
            binding.pager.adapter?.notifyDataSetChanged()
            // false jumps straight to the page without a swipe animation.
            binding.pager.setCurrentItem(level, false)
        }

        private fun onPicked(level: Int, position: Int) {
            when (level) {
                0 -> {
                    province = provinces[position]
                    // The city names go in at the next level's index, and showLevel(1) then trims
                    // anything beyond it.
                    pages.add(1, province!!.city.map { it.name })
                    showLevel(1)
                }
                1 -> {
                    city = province!!.city[position]
                    val areas = city!!.area
                    // For example, a city whose "area" key is absent or an empty list finishes at
                    // once with area "".
                    if (ignoreArea || areas.isNullOrEmpty()) {
                        finish("")
                    } else {
                        pages.add(2, areas)
                        showLevel(2)
                    }
                }
                else -> finish(city!!.area!![position])
            }
        }

        private fun finish(area: String) {
            dismiss()
            // province and city are set by now, because finish is reached only from picks at level
            // 1 or 2, which follow a pick at each earlier level.
            listener?.onSelected(dialog, province!!.name, city!!.name, area)
        }

        private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each page is a plain RecyclerView made in code, with its own NameAdapter of
                // names.
                val list = RecyclerView(parent.context)
                list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                list.layoutManager = LinearLayoutManager(parent.context)
                list.adapter = NameAdapter(parent.context, false)
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val adapter = (holder.itemView as RecyclerView).adapter as NameAdapter
                adapter.setData(pages[position])
                // bindingAdapterPosition is read at tap time, so the level matches the page the
                // holder shows at that moment, not when it was bound.
                adapter.setOnItemClickListener { _, _, index -> onPicked(holder.bindingAdapterPosition, index) }
            }

            override fun getItemCount(): Int = pages.size
        }
    }

    /**
     * One adapter class serves both the tab strip (tab true) and the page rows.
     */
    private class NameAdapter(context: Context, private val tab: Boolean) : BaseAdapter<String>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = object : BaseViewHolder(R.layout.picker_item) {
                override fun bind(position: Int) {
                    (itemView as TextView).text = getItem(position)
                }
            }
            // Tabs wrap their text so that several fit side by side in the horizontal strip; the
            // padding values are in pixels.
            if (tab) holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (tab) holder.itemView.setPadding(30, 20, 30, 20)
            return holder
        }
    }

    /**
     * Gson fills these fields by name, so they must match the JSON keys, and renaming one breaks
     * parsing.
     */
    private class Province(val name: String, val city: List<City>)

    /**
     * area is nullable because the JSON may leave that key out.
     */
    private class City(val name: String, val area: List<String>?)

    interface OnListener {
        fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String)

        /**
         * The empty default lets callers implement only onSelected.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }

    /** The name StadiumFragment writes for the same callbacks. */
    interface OnCityItemClickListener : OnListener
}
