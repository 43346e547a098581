/*
 * Wraps one Value so that Gson serializes it under the "value" key.
 */
package com.renletix.maccabipregnancy.keptclasses.logger.source.local.model

import com.google.gson.annotations.SerializedName

data class LogItem(@SerializedName("value")val value: Value)
