package androidx.databinding;

/**
 * The component interface that the databinding compiler would generate. No layout of the app uses
 * binding adapters that need a component instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
