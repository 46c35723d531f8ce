package androidx.databinding;

/**
 * The app's binding component: a data-binding build generates it for each app. No binding adapter of this
 * app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
