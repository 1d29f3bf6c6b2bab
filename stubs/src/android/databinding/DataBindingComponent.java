// Stand-in for android.databinding.DataBindingComponent from the Android data-binding runtime,
// which no registry serves. The app passes it around but uses no component getters.
package android.databinding;

public interface DataBindingComponent {
}
