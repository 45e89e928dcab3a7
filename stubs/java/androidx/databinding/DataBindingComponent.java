/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry
 * here): the interface a binding component implements. This app declares no instance binding
 * adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
