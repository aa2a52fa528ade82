// Stand-in for the AndroidX data binding runtime: the component handed to bindings for
// instance binding adapters (this app has none, so it is always null).
package androidx.databinding;

public interface DataBindingComponent {
}
