/*
 * Returns the ViewModel stored under a key when it is an instance of the requested class, and
 * otherwise asks the factory for a new one, stores it under that key and returns it.
 */
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.internal.d_2
import kotlin.reflect.KClass

/*
 * ViewModelProvider implementation.
 */
internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    constructor(
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
    ) : this(owner.viewModelStore, factory, extras)

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        var viewModel = store[key]

        return when {
            // isInstance is false for null, so a key with no stored entry falls through to
            // creation, as does an entry of another class.
            modelClass.isInstance(viewModel) -> {
                // Only factories implementing OnRequeryFactory are told that a stored instance is
                // being reused.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                viewModel as T
            }
            else -> {
                // Builds extras from the base ones and adds the key under d_2.a for the factory to
                // read.
                val viewModelExtras = MutableCreationExtras(extras)
                    .apply {
                        set(d_2.a, key)
                    }

                viewModel =
                    try {
                        // An AbstractMethodError means the factory lacks this overload, so the
                        // Class-based overloads are tried next: first with extras, then without.
                        factory.create(modelClass, viewModelExtras)
                    } catch (e: AbstractMethodError) {
                        try {
                            @Suppress("DEPRECATION")
                            factory.create(modelClass.java, viewModelExtras)
                        } catch (e: AbstractMethodError) {
                            @Suppress("DEPRECATION")
                            factory.create(modelClass.java)
                        }
                    }
                // Replaces any previous instance under this key and clears it.
                store.put(key, viewModel)

                return viewModel
            }
        }
    }
}
