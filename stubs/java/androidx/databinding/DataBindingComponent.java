package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (see ViewDataBinding): the
 * component a binding is built with; the tree's bindings use no adapters through it.
 */
public interface DataBindingComponent {
}
