package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes into the app at build time. It is
 * empty: every binding adapter in the app is static.
 */
public interface DataBindingComponent {
}
