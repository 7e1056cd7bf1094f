package androidx.databinding;

/**
 * Written here in place of the data binding compiler's output, which the runtime library
 * references but does not ship. The app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
