/*
 * Shows a report dialog with two mutually exclusive reasons, Unsuitable and Notgood, whose rows
 * take the taps for their radio buttons. A row tap checks its own button and unchecks the other by
 * hand, since the click arrives on the row rather than a radio group. OK shows a toast and closes
 * whether or not a reason is checked; Cancel only closes.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogPoliceBinding

internal class PoliceDialog : DialogFragment(), View.OnClickListener {
    lateinit var dialogPoliceBinding :PfDialogPoliceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent window background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogPoliceBinding = PfDialogPoliceBinding.inflate(layoutInflater, container, false)

        return dialogPoliceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogPoliceBinding.llUnsuitable.setOnClickListener(this)
        dialogPoliceBinding.llNotgood.setOnClickListener(this)
        dialogPoliceBinding.ok.setOnClickListener(this)
        dialogPoliceBinding.cancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dispatch is by view id, so only the four views registered in onViewCreated are handled;
        // any other id does nothing.
        when(v.id) {
            R.id.ll_unsuitable -> {
                dialogPoliceBinding.radioButtonUnsuitable.isChecked = true
                dialogPoliceBinding.radioButtonNotgood.isChecked = false
            }
            R.id.ll_notgood -> {
                dialogPoliceBinding.radioButtonUnsuitable.isChecked = false
                dialogPoliceBinding.radioButtonNotgood.isChecked = true
            }
            R.id.cancel -> {
                dismiss()
            }
            R.id.ok -> {
                // The radio buttons are not read here; the same toast and dismissal follow
                // whichever reason is checked, or none.
                Toast.makeText(requireActivity(), "성공적으로 신고하였습니다.", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }
}
