/*
 * Extension helpers that change one child view's horizontal or vertical bias by copying the
 * layout's constraints into a ConstraintSet, changing that bias, and applying the set back.
 */
package com.pridabex.paytalk.sdk.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.setHorizontalBias(targetViewId : Int, bias : Float){
    ConstraintSet().also { cs ->
        cs.clone(this)
        cs.setHorizontalBias(targetViewId, bias)
        // applyTo replaces the layout's constraints with the set's, so the clone step keeps every
        // other constraint.
        cs.applyTo(this)
    }
}

fun ConstraintLayout.setVerticalBias(targetViewId : Int, bias : Float){
    ConstraintSet().also { cs ->
        cs.clone(this)
        cs.setVerticalBias(targetViewId, bias)
        cs.applyTo(this)
    }
}
