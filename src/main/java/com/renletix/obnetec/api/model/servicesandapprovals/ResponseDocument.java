/*
 * Holds one document entry that Gson parses from JSON, mapping the keys Date, FileExtension and
 * URI onto private fields that are read only through getters.
 */
package com.renletix.obnetec.api.model.servicesandapprovals;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ResponseDocument {

    @SerializedName("Date")
    private String creationDate;

    @SerializedName("FileExtension")
    private String fileExtension;

    @SerializedName("URI")
    private String uri;

    /**
     * The private constructor blocks direct construction, but Gson still creates instances
     * reflectively, and any missing key leaves its getter returning null.
     */
    private ResponseDocument() {}

    public String getCreationDate() {
        return creationDate;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getURI() {
        return uri;
    }
}
