/*
 * Shows a small two-row menu as a dialog pinned near the top-right corner of the screen.
 * onCreateView inflates the layout over a transparent window background, onViewCreated routes both
 * rows to this fragment's onClick, and onResume places the window using dp offsets that dpToPx
 * converts to pixels.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogSettingBinding

/**
 * The listener passed in receives only clicks on the sort row. Every click on either row closes
 * the dialog. A dialog that the system re-creates has no listener.
 */
class SettingDialog(
    val onClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    lateinit var dialogSettingBinding: PfDialogSettingBinding
    lateinit var clickListener: View.OnClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // attachToRoot is false because the fragment adds the returned root to its window itself.
        dialogSettingBinding = PfDialogSettingBinding.inflate(layoutInflater,container,false)

        return dialogSettingBinding.root
    }

    override fun onResume() {
        val dialog = dialog!!
        val dialogWindow: Window = dialog.window!!
        // The attributes are edited as a copy and take effect only when assigned back to the
        // window below.
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        // With TOP and RIGHT gravity, x counts in from the right edge and y down from the top, so
        // the dialog sits 20dp from the right and 110dp below the top.
        dialogWindow.setGravity(Gravity.TOP or Gravity.RIGHT)
        lp.x = dpToPx(20.0f)
        lp.y = dpToPx(110.0f)
        dialogWindow.attributes = lp
        super.onResume()
    }

    /**
     * Scales by display density and truncates, so 20dp is 60px at density 3.0 and 52px at density
     * 2.625 (52.5 rounded down); the cast throws if the fragment is not attached to an Activity.
     */
    fun dpToPx(valueInDp: Float): Int {
        val activity = context as Activity
        val metrics: DisplayMetrics =  activity.resources.displayMetrics

        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            metrics
        ).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogSettingBinding.layoutEdit.setOnClickListener(this)
        dialogSettingBinding.layoutSort.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_edit -> {

            }
            R.id.layout_sort -> {
                onClickListener?.onClick(v)
            }
        }
        dismiss()
    }
}
