/*
 * A bound no-argument function reference which, when invoked, enables the favorite view's root
 * again.
 */
package com.obnetec.labssdk.ui.customview.view

import ck.BoundFunctionReference

class EnableFavoriteAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    BoundFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Casting receiver throws if it is not a LabsSdkFavoriteCustomView.
     */
    override fun invoke() {
        (receiver as LabsSdkFavoriteCustomView).root.isEnabled = true
    }
}
