/*
 * Collects text fields and a commit button through chained calls. bind then attaches this single
 * TextWatcher to every field and checks them once, so the button starts in the right state. Fields
 * added after bind are not watched.
 */
package manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 *    desc   : 表单输入管理: the commit button is enabled only while every added field has text.
 *    Use: `ViewBuilder.DEFAULT.add(activity).add(field)….setCommitButton(button).bind()`.
 */
class ViewBuilder private constructor(private val activity: Activity) : TextWatcher {

    object DEFAULT {
        fun add(activity: Activity): ViewBuilder = ViewBuilder(activity)
    }

    private val fields = ArrayList<TextView>()
    private var commitButton: View? = null

    fun add(view: TextView?): ViewBuilder {
        // A null view is skipped, so a missing field does not keep the button disabled.
        view?.let { fields.add(it) }
        return this
    }

    fun setCommitButton(view: View): ViewBuilder {
        commitButton = view
        return this
    }

    fun bind(): ViewBuilder {
        fields.forEach { it.addTextChangedListener(this) }
        // Runs the first check without a text event; the argument is not used.
        afterTextChanged(null)
        return this
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // No update is made while the activity is finishing.
        if (activity.isFinishing) return
        // trim makes whitespace-only text count as empty. With no fields, all() is true and the
        // button is enabled.
        commitButton?.isEnabled = fields.all { it.text.toString().trim().isNotEmpty() }
    }
}
