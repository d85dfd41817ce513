// Stand-in for androidx.databinding's runtime (not served): DataBindingComponent, the (here empty) holder of instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
