// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which is not served here.
// The app declares no binding adapters that need an instance, so the component carries no getters.
package androidx.databinding;

/** The object handed to binding classes that supplies instances of binding adapters. */
public interface DataBindingComponent {
}
