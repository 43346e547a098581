/*
 * Groups log records for Gson under a single "records" JSON array.
 */
package com.renletix.maccabipregnancy.keptclasses.logger.source.local.model

import com.google.gson.annotations.SerializedName

data class LogItems(@SerializedName("records")val records: List<LogItem>)
