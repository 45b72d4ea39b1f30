/*
 * Holds the repository list, plus the single dialog and create error that the repos screen shows.
 * The list is replaced on each emission from the repository store, and the first emission also
 * ends loading. Create, replace and delete each run in the screen model's scope and close the
 * dialog when they finish, while refresh only asks every repository to update. Opening or closing
 * any dialog clears the last create error.
 */
package com.zendalio.reader.ui.browse.extension.repo

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.extensionrepo.interactor.CreateExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.DeleteExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.GetExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.ReplaceExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.UpdateExtensionRepo
import com.zendalio.reader.domain.extensionrepo.model.ExtensionRepo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class ExtensionReposScreenModel(
    getExtensionRepo: GetExtensionRepo = Injekt.get(),
    private val createExtensionRepo: CreateExtensionRepo = Injekt.get(),
    private val deleteExtensionRepo: DeleteExtensionRepo = Injekt.get(),
    private val replaceExtensionRepo: ReplaceExtensionRepo = Injekt.get(),
    private val updateExtensionRepo: UpdateExtensionRepo = Injekt.get(),
) : StateScreenModel<ExtensionReposScreenModel.State>(State()) {

    init {
        getExtensionRepo.subscribeAll()
            .onEach { repos -> mutableState.update { it.copy(isLoading = false, repos = repos) } }
            .launchIn(screenModelScope)
    }

    /** Adds the repository at [indexUrl]; a failure leaves the dialog open with its error. */
    fun createRepo(indexUrl: String) = screenModelScope.launch {
        // A fingerprint clash switches to the Conflict dialog with both repos, and showDialog
        // clears error on the way. Every other result that is not Success is stored as error for
        // the open dialog to show.
        when (val result = createExtensionRepo.await(indexUrl)) {
            CreateExtensionRepo.Result.Success -> dismissDialog()
            is CreateExtensionRepo.Result.DuplicateFingerprint -> showDialog(Dialog.Conflict(result.oldRepo, result.newRepo))
            else -> mutableState.update { it.copy(error = result) }
        }
    }

    /**
     * The replacement is awaited before the dialog closes, so the dialog stays up until the store
     * has changed.
     */
    fun replaceRepo(newRepo: ExtensionRepo) = screenModelScope.launch {
        replaceExtensionRepo.await(newRepo)
        dismissDialog()
    }

    fun deleteRepo(baseUrl: String) = screenModelScope.launch {
        deleteExtensionRepo.await(baseUrl)
        dismissDialog()
    }

    fun refreshRepos() = screenModelScope.launch { updateExtensionRepo.awaitAll() }

    /**
     * Clearing error here means a failure from an earlier create never shows up in a newly opened
     * dialog.
     */
    fun showDialog(dialog: Dialog) = mutableState.update { it.copy(dialog = dialog, error = null) }

    fun dismissDialog() = mutableState.update { it.copy(dialog = null, error = null) }

    sealed interface Dialog {
        data object Create : Dialog
        data class Delete(val repo: String) : Dialog
        data class Conflict(val oldRepo: ExtensionRepo, val newRepo: ExtensionRepo) : Dialog
    }

    /**
     * error holds a CreateExtensionRepo result rather than a message, and only createRepo sets it
     * to something other than null.
     */
    data class State(
        val isLoading: Boolean = true,
        val repos: List<ExtensionRepo> = emptyList(),
        val dialog: Dialog? = null,
        val error: CreateExtensionRepo.Result? = null,
    )
}
