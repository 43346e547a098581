/*
 * Holds a single Gson instance, exposed through the public gson property.
 */
package app.di4

import com.google.gson.Gson

class GsonWrapper(val gson : Gson)
