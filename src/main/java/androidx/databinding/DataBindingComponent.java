package androidx.databinding;

/**
 * The component the data-binding compiler generates in an app build; the runtime names it but does
 * not ship it. The app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
