package com.renrotix.mmodules.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.contacts.data.MContactRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MContact
import kotlinx.coroutines.launch

// 1. Hereda de MViewModel y recibe el repositorio por constructor
class MContactsViewModel(
    private val repository: MContactRepository
) : MViewModel() {

    // 2. LiveData Privado para manipulación interna
    private val _contactList = MutableLiveData<List<MContact>>()

    // 3. LiveData Público para el Observador del Fragment
    val contactList: LiveData<List<MContact>> = _contactList

    /**
     * Función principal para solicitar datos al Repositorio
     */
    fun retrieveContact() {
        // Set before launching so the progress bar shows before the fetch suspends.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchContacts()) {
                is MDataListResult.Success -> {
                    // On failure this is left unchanged, so the last loaded list stays on screen.
                    _contactList.value = result.data
                }
                is MDataListResult.Failure -> {
                    // May be null; the fragment skips null messages.
                    _mOnMessageError.value = result.e.message
                }
            }
            // Reached after either branch, hiding the progress bar.
            _mIsViewLoading.value = false
        }
    }
}
