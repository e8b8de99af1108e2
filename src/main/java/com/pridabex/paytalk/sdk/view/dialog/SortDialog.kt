package com.pridabex.paytalk.sdk.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pridabex.paytalk.sdk.R
import com.pridabex.paytalk.sdk.databinding.PfDialogChatListSortBinding

/**
 * A dialog listing two sort choices, each a row holding a radio button. Clicking a row checks its
 * own button and unchecks the other, so the pair behaves as one radio group while the dialog stays
 * open.
 */
class SortDialog : DialogFragment(), View.OnClickListener {

    lateinit var dialogChatListSortBinding: PfDialogChatListSortBinding
    lateinit var clickListener : View.OnClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogChatListSortBinding = PfDialogChatListSortBinding.inflate(layoutInflater,container,false)
        // The root gets a listener too, so it takes clicks that land between the rows; onClick
        // changes state only for the two row ids.
        dialogChatListSortBinding.root.setOnClickListener(this)

        return dialogChatListSortBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogChatListSortBinding.llLatestOrder.setOnClickListener(this)
        dialogChatListSortBinding.llUnreadOrder.setOnClickListener(this)
    }

    /**
     * Both buttons are set on every click, so after any row click exactly one is checked, whatever
     * the layout started with.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_latest_order -> {
                dialogChatListSortBinding.radioButtonLatestOrder.isChecked = true
                dialogChatListSortBinding.radioButtonUnreadOrder.isChecked = false
            }
            R.id.ll_unread_order -> {
                dialogChatListSortBinding.radioButtonLatestOrder.isChecked = false
                dialogChatListSortBinding.radioButtonUnreadOrder.isChecked = true
            }
        }
    }
}
