package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app: it hands out the instances of
 * non-static binding adapters. The app's bindings use static adapters only, so it has no getters.
 */
public interface DataBindingComponent {
}
