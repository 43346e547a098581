package app.binding;

/**
 * The name some checked-in binding classes implement; it is androidx.viewbinding.ViewBinding.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
