// Stand-in for the AndroidX data-binding runtime, which no registry serves: the
// DataBindingComponent interface. The data-binding compiler writes it per app with a getter for
// each instance binding adapter; this project has none, so it is empty.
package androidx.databinding;

/**
 * Holds instance binding adapters. Bindings here only pass it along; it is usually null.
 */
public interface DataBindingComponent {}
