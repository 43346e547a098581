package com.renletix.maccabipregnancy.keptclasses.data.isread.model

/**
 * Business object class for IsRead data
 */
data class IsReadBO(private val status: Boolean)
