package com.zendalio.reader.ui.category

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.interactor.DeleteCategory
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.interactor.RenameCategory
import com.zendalio.reader.domain.category.interactor.ReorderCategory
import com.zendalio.reader.domain.category.model.Category
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The user's categories in their order, with create, rename, move and delete. */
class CategoryScreenModel(
    getCategories: GetCategories = Injekt.get(),
    private val createCategoryWithName: CreateCategoryWithName = Injekt.get(),
    private val renameCategory: RenameCategory = Injekt.get(),
    private val reorderCategory: ReorderCategory = Injekt.get(),
    private val deleteCategory: DeleteCategory = Injekt.get(),
) : StateScreenModel<CategoryScreenModel.State>(State()) {

    init {
        getCategories.subscribe()
            .onEach { categories -> mutableState.update { it.copy(isLoading = false, categories = categories.filter { c -> c.id != 0L }) } }
            .launchIn(screenModelScope)
    }

    fun createCategory(name: String) {
        screenModelScope.launchIO { createCategoryWithName.await(name) }
    }

    fun renameCategory(category: Category, name: String) {
        screenModelScope.launchIO { renameCategory.await(category, name) }
    }

    fun moveCategory(category: Category, newIndex: Int) {
        screenModelScope.launchIO { reorderCategory.await(category, newIndex) }
    }

    fun deleteCategory(categoryId: Long) {
        screenModelScope.launchIO { deleteCategory.await(categoryId) }
    }

    fun showDialog(dialog: Dialog?) {
        mutableState.update { it.copy(dialog = dialog) }
    }

    sealed interface Dialog {
        data object Create : Dialog
        data class Rename(val category: Category) : Dialog
        data class Delete(val category: Category) : Dialog
    }

    data class State(
        val isLoading: Boolean = true,
        val categories: List<Category> = emptyList(),
        val dialog: Dialog? = null,
    )
}
