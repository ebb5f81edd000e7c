package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Plain form of T.createFactory(): the factory always returns the given instance.
 */
fun <T : ViewModel> createFactory(viewModel: T): ViewModelProvider.Factory = viewModel.createFactory()
