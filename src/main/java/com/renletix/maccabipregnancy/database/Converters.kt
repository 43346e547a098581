/*
 * Room type converters that store lists as JSON text in one column, sharing a single Gson
 * instance. Each list type has a matching pair: a reader turns column text into a list, and a
 * writer turns a list back into JSON. The readers return an empty list for null, empty text or the
 * text null, so entities never receive a null list. The writers pass null through, so a null list
 * is stored as a null column.
 */
package com.renletix.maccabipregnancy.database

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.renletix.maccabipregnancy.database.model.CityData
import com.renletix.maccabipregnancy.database.model.LeadPageResources

object Converters {

    private val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun jsonToList(value: String?): List<String> {
        // The literal text null is treated as empty as well, so it never reaches Gson.
        return if (TextUtils.isEmpty(value) || value == "null") {
            ArrayList()
        } else {
            // Gson parses into an array because an array's element type is still known at runtime.
            // The array is then copied to a List.
            gson.fromJson(value, Array<String>::class.java).toList()
        }
    }

    @JvmStatic
    @TypeConverter
    fun listToJson(value: List<String>?) = value?.let {
        gson.toJson(it)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToContentDataList(value: String?): List<PregnancyAppContentData> {
        return if (TextUtils.isEmpty(value) || value == "null") {
            ArrayList()
        } else {
            gson.fromJson(value, Array<PregnancyAppContentData>::class.java).toList()
        }
    }

    @JvmStatic
    @TypeConverter
    fun contentDataListToJson(value: List<PregnancyAppContentData>?) = value?.let {
        gson.toJson(it)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToCityDataList(value: String?): List<CityData> {
        return if(TextUtils.isEmpty(value)||value=="null"){
            ArrayList()
        }
        else{
            gson.fromJson(value, Array<CityData>::class.java).toList()
        }
    }

    @JvmStatic
    @TypeConverter
    fun cityDataListToJson(value: List<CityData>?) = value?.let {
        gson.toJson(it)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToLeadPageResourcesList(value: String?): List<LeadPageResources> {
        return if(TextUtils.isEmpty(value)||value=="null"){
            ArrayList()
        }
        else{
            gson.fromJson(value, Array<LeadPageResources>::class.java).toList()
        }
    }

    @JvmStatic
    @TypeConverter
    fun leadPageResourcesListToJson(value: List<LeadPageResources>?) = value?.let {
        gson.toJson(it)
    }

}
