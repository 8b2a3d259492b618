/*
 * Shows a list of entries, each with an icon and a title, in a PopupWindow below an anchor view,
 * with thin dividers and an optional check state. The constructor inflates the layout once, sets
 * up the RecyclerView with MenuAdapter and DividerItemDecoration, and creates the window. addItem
 * and addMenuItem only collect entries. show copies those entries into the adapter before it
 * measures and places the window. A click toggles a checkable item, redraws its row and asks the
 * listener, and the popup closes only if the listener returns true.
 */
package dalnovik

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garbenia.sports.R

/**
 * 自定义弹出菜单
 */
class PopupMenu(private val context: Context) {

    /**
     * 菜单项点击监听器
     */
    private var listener:OnMenuItemClickListener? = null

    /**
     * 弹窗实例
     */
    private var popupWindow:PopupWindow? = null

    /**
     * 菜单适配器
     */
    private var adapter:MenuAdapter? = null

    /**
     * 初始化方法
     */
    init {
        // initView must not touch items, because that property is declared below and is still
        // uninitialized while this block runs.
        initView()
    }

    /**
     * 菜单条目数据
     */
    private val items = mutableListOf<MenuItem>()

    /**
     * popup 组件中各个条目的数据描述
     */
    data class MenuItem(val id:Int, val iconRes:Int? = null, val title:String? = null,
                        val checkable:Boolean = false, var isChecked:Boolean = false){
        //定义条目类型标识
        companion object {
            const val TYPE_GROUP = 0x11
            const val TYPE_ITEM = 0x12
            const val TYPE_DIVIDER = 0x13
        }
    }

    /**
     * 菜单条目点击监听器
     */
    interface OnMenuItemClickListener {
        /**
         * Return true to close the popup after the click, or false to keep it open.
         */
        fun onMenuItemClick(item: MenuItem):Boolean
    }

    /**
     * Entries are only appended, never removed, so items with the same id are all kept and all
     * shown.
     */
    fun addItem(itemId:Int,resourceId:Int,title:String,checkable:Boolean = false,checked:Boolean = false){
        items.add(MenuItem(itemId,resourceId,title,checkable,checked))
    }

    fun addMenuItem(menuItem:MenuItem){
        items.add(menuItem)
    }

    fun dismiss(){
        popupWindow?.dismiss()
    }

    /**
     * 初始化布局View
     */
    private fun initView() {
        // A null root means the layout params of the XML root are ignored, and the window sets the
        // size as WRAP_CONTENT.
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_menu_arrow_layout,null)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_menu_list)
        adapter = MenuAdapter().also {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = it
            recyclerView.addItemDecoration(DividerItemDecoration(context))
        }
        // The last constructor argument makes the window focusable, and setting a background
        // drawable lets isOutsideTouchable close it on outside taps.
        popupWindow = PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true).also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.elevation = 10f
    }

    fun setOnMenuItemClickListener(listener:OnMenuItemClickListener){
        this.listener = listener
    }

    /**
     * Each call copies the current items into the adapter, so entries added after an earlier show
     * appear the next time.
     */
    fun show(anchor:View){
        adapter?.setData(items)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED gives the content's natural width before layout, which
        // offsetX needs.
        popupWindow?.contentView?.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)
        //弹窗右边缘对齐锚点右边缘，并向右外扩 dp_20
        val offsetX = -((popupWindow?.contentView?.measuredWidth ?: 0) - anchor.width - context.resources.getDimensionPixelSize(R.dimen.dp_20))
        // Example: content 300px wide, anchor 100px wide and dp_20 = 40px give offsetX =
        // -(300-100-40) = -160, so the popup's right edge ends 40px past the anchor's right edge.
        popupWindow?.showAsDropDown(anchor,offsetX,context.resources.getDimensionPixelSize(R.dimen.dp_m_8))
    }

    /**
     * 菜单条目适配器
     */
    private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>(){

        //列表条目集合
        private val items = mutableListOf<MenuItem>()

        //创建条目视图
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.popup_menu_item,parent,false)
            return MenuViewHolder(view)
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * The adapter keeps its own list, so addItem calls do not reach it until the next show,
         * and notifyDataSetChanged rebinds every row.
         */
        fun setData(data:List<MenuItem>){
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * 用户显示条目数据的ViewHolder
         */
        inner class MenuViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
            val icon = itemView.findViewById<View>(R.id.menu_icon) as ImageView
            private val title = itemView.findViewById<View>(R.id.menu_title) as TextView

            fun bind(item:MenuItem){
                icon.setImageResource(item.iconRes ?: -1)
                title.text = item.title
                if (item.checkable) {
                    icon.isSelected = item.isChecked
                }
                // The listener captures this row's item, so a recycled holder gets a new listener
                // on each bind.
                itemView.setOnClickListener{ onItemClick(item,this@MenuAdapter,this,this@PopupMenu,it)}
            }

            private fun onItemClick(
                item:MenuItem,
                adapter: MenuAdapter,
                holder: MenuViewHolder,
                popupMenu: PopupMenu,
                view:View
            ){
                if (item.checkable) {
                    // This changes the same MenuItem object that PopupMenu.items holds, so the
                    // toggled state carries over to later shows.
                    item.isChecked = !item.isChecked
                    // layoutPosition names the row as it is drawn now, so only that row is rebound
                    // to show the new selection.
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
                // With no listener the expression is false, so the popup stays open.
                if (listener?.onMenuItemClick(item) ?: false) {
                    popupMenu.dismiss()
                }
            }
        }
    }

    /**
     * 菜单项之间的分割线
     */
    private inner class DividerItemDecoration(private val context:Context):RecyclerView.ItemDecoration() {

        private val paint:Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.gray_7)
            strokeWidth = 1f
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Reserves strokeWidth (1px) of space below every row, including the last, for the
            // line that onDraw paints.
            outRect.set(0,0,0,paint.strokeWidth.toInt())
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // Example: 4 attached children give childCount 3, so lines are drawn under rows 0 to 2
            // only.
            val childCount = parent.childCount - 1    //去掉最后一条的分割线位置
            for (i in 0 until childCount){
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts under the child's bottom margin, inside the gap that
                // getItemOffsets made.
                val top = (child.bottom + params.bottomMargin).toFloat()
                c.drawRect(left.toFloat(),top,right.toFloat(),top + paint.strokeWidth,paint)
            }
        }
    }

}
