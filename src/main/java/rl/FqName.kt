package rl

/** A qualified name, under the name SwitchLambda imports. */
typealias FqName = names.QualifiedName
