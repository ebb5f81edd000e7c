/*
 * ViewModelProvider factory that builds MFunctionalityViewModel and passes in both repositories
 * from its constructor, which the default no-argument creation cannot do.
 */
package com.renrotix.v4.mcore.data.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository

class MFunctionalityModelFactory(
  private val repository: MFunctionalityRepository,
  private val mLocalRepository: MLocalRepository
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts a supertype request such as ViewModel itself, and any other
    // class throws.
    if (modelClass.isAssignableFrom(MFunctionalityViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return MFunctionalityViewModel(repository, mLocalRepository) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }

}
