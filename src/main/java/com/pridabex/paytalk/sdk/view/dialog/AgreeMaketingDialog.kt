/*
 * Shows a two-button consent prompt as a dialog fragment whose window background is made
 * transparent. onCreateView inflates the layout through view binding, onViewCreated registers this
 * same fragment as the click handler of both buttons, and onClick routes by view id and then
 * dismisses.
 */
package com.pridabex.paytalk.sdk.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogAgreeMaketingBinding

/**
 * Only the yes button reaches the caller's listener. Either button closes the dialog. A dialog that
 * the system re-creates has no listener.
 */
class AgreeMaketingDialog(val onclicklistener: View.OnClickListener? = null) : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; onViewCreated and onClick read it afterwards, and reading a
     * lateinit before that call throws.
     */
    lateinit var  dialogAgreeMaketingBinding: PfDialogAgreeMaketingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogAgreeMaketingBinding = PfDialogAgreeMaketingBinding.inflate(layoutInflater, container, false)
        return dialogAgreeMaketingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogAgreeMaketingBinding.buttonYes.setOnClickListener(this)
        dialogAgreeMaketingBinding.buttonNo.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.button_yes -> {
                onclicklistener?.onClick(v)
            }
            // No branch has an else, so any other id also just reaches dismiss below.
            R.id.button_no -> {
            }
        }
        dismiss()
    }
}
