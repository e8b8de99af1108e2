/*
 * Shows an action menu whose visible rows depend on an int type saved in the arguments.
 * onViewCreated hides rows for type 1 and registers this fragment on all four rows. onClick
 * forwards modify, delete and police clicks to the caller's listener by view id, then always
 * dismisses, so cancel just closes.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogMenuBinding

/**
 * When type is 1, modify and delete are hidden, leaving llPolice and cancel. The type is kept in
 * the arguments, so a dialog that the system re-creates shows the same rows, with no listener.
 */
class MenuDialog(type: Int = 0, val onClickListener: View.OnClickListener? = null) : DialogFragment(), View.OnClickListener {
    init { arguments = bundleOf("type" to type) }
    val type get() = requireArguments().getInt("type")

    /**
     * Nullable rather than lateinit, so the run block in onViewCreated is skipped while no binding
     * has been assigned.
     */
    private var dialogMenuBinding: PfDialogMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogMenuBinding = PfDialogMenuBinding.inflate(layoutInflater, container, false)
        return dialogMenuBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogMenuBinding?.run {
            // Any type other than 1, including the default 0, keeps all four rows visible.
            if (type == 1) {
                llModify.visibility = View.GONE
                llDelete.visibility = View.GONE
            }
            llModify.setOnClickListener(this@MenuDialog)
            llDelete.setOnClickListener(this@MenuDialog)
            llPolice.setOnClickListener(this@MenuDialog)
            cancel.setOnClickListener(this@MenuDialog)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The listener receives the row view itself, so it must tell the three actions apart
            // by v.id.
            R.id.ll_modify -> onClickListener?.onClick(v)
            R.id.ll_delete -> onClickListener?.onClick(v)
            R.id.ll_police -> onClickListener?.onClick(v)
        }
        dismiss()
    }

}
