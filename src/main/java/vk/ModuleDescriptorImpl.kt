package vk

import names.QualifiedName

/**
 * Stand-in for kotlin-reflect's module descriptor, named only by SwitchLambda branch 20: builds
 * the package view of a name through its factory.
 */
class ModuleDescriptorImpl(val packageViewFactory: PackageViewFactory, val storageManager: Any?) {
    fun interface PackageViewFactory {
        fun create(module: ModuleDescriptorImpl, fqName: QualifiedName, storageManager: Any?): Any?
    }
}
