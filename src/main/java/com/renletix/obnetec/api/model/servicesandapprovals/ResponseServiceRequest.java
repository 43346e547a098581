/*
 * Holds one service request that Gson parses from JSON. Each private field takes the value of the
 * key named in its annotation, and the nested Documents array becomes a list of ResponseDocument
 * entries. Nothing is computed or validated: every getter returns a field exactly as it was
 * parsed. Several flags have both a get-style and an is-style getter that read the same field, so
 * either can be used.
 */
package com.renletix.obnetec.api.model.servicesandapprovals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public final class ResponseServiceRequest {

    @SerializedName("Body")
    private String body;

    /**
     * Ids and codes are primitive ints, so a missing or JSON-null key leaves 0 rather than null.
     * Callers cannot tell an absent value from a real zero.
     */
    @SerializedName("ContactGovId")
    private int contactGovId;

    @SerializedName("ContactGovIdCode")
    private int contactGovIdCode;

    @SerializedName("ContactName")
    private String contactName;

    @SerializedName("CreatedOn")
    private String createdOn;

    /**
     * Booleans follow the same rule: an absent or null key leaves false.
     */
    @SerializedName("HasContent")
    private boolean hasContent;

    /**
     * This flag is read straight from HasDocuments and is not derived from the Documents list. It
     * can therefore be true while getResponseDocuments() returns null or an empty list.
     */
    @SerializedName("HasDocuments")
    private boolean hasDocuments;

    @SerializedName("ID")
    private String id;

    @SerializedName("IsDeletable")
    private boolean isDeletable;

    @SerializedName("IsDraft")
    private boolean isDraft;

    @SerializedName("IsFinalStatus")
    private boolean isFinalStatus;

    @SerializedName("IsRead")
    private boolean isRead;

    @SerializedName("IsUpdatable")
    private boolean isUpdatable;

    @SerializedName("ModifiedOn")
    private String modifiedOn;

    @SerializedName("Origin")
    private String origin;

    @SerializedName("ReturnPhoneNumber")
    private String returnPhoneNumber;

    @SerializedName("SenderGovId")
    private int senderGovId;

    @SerializedName("SenderGovIdCode")
    private int senderGovIdCode;

    @SerializedName("SenderName")
    private String senderName;

    @SerializedName("ServiceRequestType")
    private String serviceRequestType;

    @SerializedName("ServiceRequestTypeCode")
    private int serviceRequestTypeCode;

    @SerializedName("TotalCasesInRequest")
    private int totalCasesInRequest;

    @SerializedName("TreatmentDate")
    private String treatmentDate;

    @SerializedName("UnifiedStatus")
    private String unifiedStatus;

    @SerializedName("UnifiedStatusCode")
    private int unifiedStatusCode;

    @SerializedName("UnifiedSubject")
    private String unifiedSubject;

    @SerializedName("URI")
    private String uri;

    /**
     * The explicit null initializer means a response without a Documents key leaves this field
     * null, so callers must null-check it before iterating.
     */
    @SerializedName("Documents")
    private List<ResponseDocument> responseDocuments = null;

    /**
     * With no public constructor, instances come only from Gson deserialization, which sets the
     * fields reflectively.
     */
    private ResponseServiceRequest() {}

    public String getBody() {
        return body;
    }

    public int getContactGovId() {
        return contactGovId;
    }

    public int getContactGovIdCode() {
        return contactGovIdCode;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public boolean getDeletable() {
        return isDeletable;
    }

    public boolean getDraft() {
        return isDraft;
    }

    public boolean getFinalStatus() {
        return isFinalStatus;
    }

    public boolean getHasContent() {
        return hasContent;
    }

    public String getId() {
        return id;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getOrigin() {
        return origin;
    }

    public boolean getRead() {
        return isRead;
    }

    /**
     * Returns the parsed list itself rather than a copy, so any change made through it is seen by
     * every holder of this object.
     */
    public List<ResponseDocument> getResponseDocuments() {
        return responseDocuments;
    }

    public String getReturnPhoneNumber() {
        return returnPhoneNumber;
    }

    public int getSenderGovId() {
        return senderGovId;
    }

    public int getSenderGovIdCode() {
        return senderGovIdCode;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getServiceRequestType() {
        return serviceRequestType;
    }

    public int getServiceRequestTypeCode() {
        return serviceRequestTypeCode;
    }

    public int getTotalCasesInRequest() {
        return totalCasesInRequest;
    }

    public String getTreatmentDate() {
        return treatmentDate;
    }

    public String getUnifiedStatus() {
        return unifiedStatus;
    }

    public int getUnifiedStatusCode() {
        return unifiedStatusCode;
    }

    public String getUnifiedSubject() {
        return unifiedSubject;
    }

    public boolean getUpdatable() {
        return isUpdatable;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Returns the same field as isHasDocuments(); the two can be used interchangeably.
     */
    public boolean hasDocuments() {
        return hasDocuments;
    }

    /**
     * These is-style getters mirror getDeletable, getDraft, getFinalStatus, getHasContent, getRead
     * and getUpdatable above, each pair reading one field.
     */
    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public boolean isFinalStatus() {
        return isFinalStatus;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public boolean isHasDocuments() {
        return hasDocuments;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isUpdatable() {
        return isUpdatable;
    }
}
