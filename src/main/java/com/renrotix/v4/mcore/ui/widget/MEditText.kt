/*
 * Plain Material text input field, inflatable from XML through the generated two-argument
 * constructor.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class MEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs)
