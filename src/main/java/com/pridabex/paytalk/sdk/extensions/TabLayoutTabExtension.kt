/*
 * Widens a tab's label by wrapping its text in six spaces on each side.
 */
package com.pridabex.paytalk.sdk.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.Tab.applyPadding(){
    val paddingText = "      "
    this.text = paddingText+this.text+paddingText
}
