package androidx.databinding;

/**
 * The component interface a data-binding build writes for the app. The app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
