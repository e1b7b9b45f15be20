package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view models call viewModelScope under this name; it hands on to ViewModelKt.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
