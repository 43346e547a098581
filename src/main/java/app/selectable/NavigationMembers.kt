package app.selectable

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/*
 * The fragment, fragment-manager and navigation members BaseActivity and BaseFragment call, under
 * the names they call them.
 */

internal fun FragmentActivity.L(): FragmentManager = supportFragmentManager

internal fun FragmentManager.D(id: Int): Fragment? = findFragmentById(id)

/** The manager's fragments store: its fragments are read through f(). */
internal val FragmentManager.c: FragmentManager get() = this

internal fun FragmentManager.f(): List<Fragment> = fragments

internal fun Fragment.P(): FragmentManager = childFragmentManager

internal fun Fragment.A0(): Context = requireContext()

internal fun Fragment.O(): FragmentActivity? = activity

internal fun NavHostFragment.I0(): NavController = navController

/** The controller's graph inflater. */
internal val NavController.B: Lazy<NavInflater> get() = lazyOf(navInflater)

internal fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)

internal fun NavController.x(graph: NavGraph, startDestinationArgs: Bundle?) = setGraph(graph, startDestinationArgs)

internal fun NavController.m(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

internal fun NavController.p(): Boolean = popBackStack()

internal fun NavController.q(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)
