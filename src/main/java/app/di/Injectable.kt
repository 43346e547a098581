/*
 * Marks a fragment for injection by extending AndroidSupportInjectionFragment.
 */
package app.di

import app.di5.AndroidSupportInjectionFragment

interface Injectable : AndroidSupportInjectionFragment
