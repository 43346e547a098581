package rl

/** A simple name, under the name SwitchLambda imports. */
typealias Name = names.Name2
