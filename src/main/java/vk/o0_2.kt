package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A type alias constructor descriptor; X0 initialises it. */
class o0_2(
    val storageManager: Any?,
    val typeAlias: e_2,
    val underlyingConstructor: Any?,
    val original: o0_2?,
    val annotations: Any?,
    val kind: Any?,
    val source: Any?
) {
    var dispatchReceiverParameter: Any? = null
    var contextReceiverParameters: List<Any?> = emptyList()
    var typeParameters: List<Any?> = emptyList()
    var valueParameters: List<Any?> = emptyList()
    var returnType: Any? = null
    var modality: sk.a0_2? = null
    var visibility: Any? = null

    fun X0(
        dispatchReceiverParameter: Any?,
        extensionReceiverParameter: Any?,
        contextReceiverParameters: List<Any?>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: Any?,
        modality: sk.a0_2,
        visibility: Any?
    ): o0_2 {
        this.dispatchReceiverParameter = dispatchReceiverParameter
        this.contextReceiverParameters = contextReceiverParameters
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}
