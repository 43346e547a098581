package app.callbacks

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's exception label (C() is the shrunk, package-private exceptionLabel()). */
fun RecyclerView.C(): String = " " + javaClass.name + "@" + Integer.toHexString(hashCode()) + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
