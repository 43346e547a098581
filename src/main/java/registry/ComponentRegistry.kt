package registry

/**
 * Where a background component registers itself; null while none is registered.
 */
object ComponentRegistry {

    @JvmStatic
    var backgroundComponent: BackgroundComponent? = null

    class BackgroundComponent(val worker: Runnable)
}
