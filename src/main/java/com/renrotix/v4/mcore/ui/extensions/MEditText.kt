/*
 * Switches an EditText between masked and plain text while keeping the cursor selection.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

fun EditText.mTogglePasswordVisibility(action: (Boolean) -> Unit) {
    val start: Int = selectionStart
    val end = selectionEnd
    // A true flag means the text was plain; it becomes masked and action receives true.
    val flag = transformationMethod == HideReturnsTransformationMethod.getInstance()
    if (flag) transformationMethod = PasswordTransformationMethod.getInstance() else transformationMethod =
        HideReturnsTransformationMethod.getInstance()
    // The selection saved earlier is restored so the cursor stays put.
    setSelection(start, end)
    action(flag)
}
