/*
 * Holds one lab test result as read from a JSON payload through Gson field names: request and test
 * identifiers, the ordering doctor, a numeric result with its lower and upper limits and units,
 * messages, and display flags. Three constructors fill progressively smaller subsets of fields,
 * and anything a constructor skips keeps the Java default of null, 0, 0.0 or false. Most fields
 * have a plain getter and setter. The only derived value is isPartial, which checks requestStatus
 * against the N code, so how requestStatus gets set decides whether a result counts as partial.
 */
package com.renletix.obnetec.api.model.lab;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabResultResponse {


    /**
     * Sets every field except messageList, which stays null unless Gson or setMessageList fills
     * it.
     */
    public LabResultResponse(String requestId, String requestDate, String testId, int testType, String docLastName, String docFirstName, String docProf, String testDesc, double minLim, double maxLim, double result, String units, String message, String isMessages, String licenseId, String labId, String routeId, String requestStatus, String unitType, String isFullTest, int labTestId,  boolean isDorvefen, boolean isGraph, String groupName, String labDate, boolean isDisplayPopup) {
        this.requestId = requestId;
        this.requestDate = requestDate;
        this.testId = testId;
        this.testType = testType;
        this.docLastName = docLastName;
        this.docFirstName = docFirstName;
        this.docProf = docProf;
        this.testDesc = testDesc;
        this.minLim = minLim;
        this.maxLim = maxLim;
        this.result = result;
        this.units = units;
        this.message = message;
        this.isMessages = isMessages;
        this.licenseId = licenseId;
        this.labId = labId;
        this.routeId = routeId;
        this.requestStatus = requestStatus;
        this.unitType = unitType;
        this.isFullTest = isFullTest;
        this.labTestId = labTestId;
        this.isDorvefen = isDorvefen;
        this.isGraph = isGraph;
        this.groupName = groupName;
        this.labDate = labDate;
        this.isDisplayPopup = isDisplayPopup;

    }

    /**
     * Values expected in requestStatus; isPartial compares only against the N code, so Y or any
     * other non-null string counts as not partial.
     */
    public static final String COMPLETED_TEST_CODE_NO = "N";
    public static final String COMPLETED_TEST_CODE_YES = "Y";

    @SerializedName("request_id")
    private String requestId;

    /**
     * Gson binds this field only from the exact key in the annotation, so a payload spelling it
     * differently leaves requestDate unset.
     */
    @SerializedName("reque_stdate")
    private String requestDate;

    @SerializedName("test_id")
    private String testId;

    /**
     * An int, so an absent or unset value reads as 0 rather than null.
     */
    @SerializedName("test_type")
    private int testType;

    @SerializedName("doc_last_name")
    private String docLastName;

    @SerializedName("doc_first_name")
    private String docFirstName;

    @SerializedName("doc_prof")
    private String docProf;

    @SerializedName("test_desc")
    private String testDesc;

    /**
     * minLim, maxLim and result are primitive doubles, so a missing value reads as 0.0 and cannot
     * be told apart from a real zero.
     */
    @SerializedName("min_lim")
    private double minLim;

    @SerializedName("max_lim")
    private double maxLim;

    @SerializedName("result")
    private double result;

    @SerializedName("units")
    private String units;

    @SerializedName("message")
    private String message;

    /**
     * Filled by no constructor; only Gson or setMessageList sets it.
     */
    @SerializedName("message_list")
    private List<String> messageList;

    /**
     * Kept as a String, unlike the boolean flags further down, so callers compare text rather than
     * test a boolean.
     */
    @SerializedName("is_messages")
    private String isMessages;

    @SerializedName("license_id")
    private String licenseId;

    @SerializedName("lab_id")
    private String labId;

    @SerializedName("route_id")
    private String routeId;

    /**
     * Drives isPartial: null or the N code means partial.
     */
    @SerializedName("request_status")
    private String requestStatus;

    @SerializedName("unit_type")
    private String unitType;

    /**
     * Also a String flag; no accepted values are checked in this class.
     */
    @SerializedName("is_full_test")
    private String isFullTest;

    /**
     * An int separate from the String testId; it defaults to 0 when unset.
     */
    @SerializedName("lab_test_id")
    private int labTestId;

    /**
     * The boolean flags default to false when absent from the payload or skipped by a constructor.
     */
    @SerializedName("is_dorvefen")
    private boolean isDorvefen;

    @SerializedName("is_graph")
    private boolean isGraph;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("lab_date")
    private String labDate;

    @SerializedName("is_display_popup")
    private boolean isDisplayPopup;

    /**
     * Static accessors that return the same constants as the public fields.
     */
    public static String getCompletedTestCodeNo() {
        return COMPLETED_TEST_CODE_NO;
    }

    public static String getCompletedTestCodeYes() {
        return COMPLETED_TEST_CODE_YES;
    }

    public String getDocFirstName() {
        return docFirstName;
    }

    public String getDocLastName() {
        return docLastName;
    }

    public String getDocProf() {
        return docProf;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsFullTest() {
        return isFullTest;
    }

    public String getLabDate() {
        return labDate;
    }

    public int getLabTestId() {
        return labTestId;
    }

    public String getIsMessages() {
        return isMessages;
    }

    public String getLabId() {
        return labId;
    }

    public double getMaxLim() {
        return maxLim;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getMessageList() {
        // Returns the stored list reference, or null when nothing set it.
        return messageList;
    }

    public double getMinLim() {
        return minLim;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public double getResult() {
        return result;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTestDesc() {
        return testDesc;
    }

    public String getTestId() {
        return testId;
    }

    public int getTestType() {
        return testType;
    }

    public String getUnits() {
        return units;
    }

    public String getUnitType() {
        return unitType;
    }

    public boolean isGraph() {
        return isGraph;
    }

    public boolean isDorvefen() {
        return isDorvefen;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setDocFirstName(String docFirstName) {
        this.docFirstName = docFirstName;
    }

    public void setDocLastName(String docLastName) {
        this.docLastName = docLastName;
    }

    public void setDocProf(String docProf) {
        this.docProf = docProf;
    }

    /**
     * Gson writes the isGraph field directly by reflection; this setter serves code that builds or
     * edits an instance.
     */
    public void setGraph(boolean graph) {
        isGraph = graph;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsFullTest(String isFullTest) {
        this.isFullTest = isFullTest;
    }

    public void setIsMessages(String isMessages) {
        this.isMessages = isMessages;
    }

    public void setLabDate(String labDate) {
        this.labDate = labDate;
    }

    public void setLabId(String labId) {
        this.labId = labId;
    }

    public void setLabTestId(int labTestId) {
        this.labTestId = labTestId;
    }

    public void setMaxLim(double maxLim) {
        this.maxLim = maxLim;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }

    public void setMinLim(double minLim) {
        this.minLim = minLim;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setResult(double result) {
        this.result = result;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTestDesc(String testDesc) {
        this.testDesc = testDesc;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setDorvefen(boolean dorvefen) {
        isDorvefen = dorvefen;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    /**
     * isDisplayPopup is set only by Gson, the full constructor or setDisplayPopup; the two shorter
     * constructors leave it false.
     */
    public boolean isDisplayPopup() {
        return isDisplayPopup;
    }

    public void setDisplayPopup(boolean displayPopup) {
        isDisplayPopup = displayPopup;
    }

    /**
     * This request status indicates if it is a partial test or a result over test.
     *
     * @return if this is partial test or result over test.
     */
    public boolean isPartial() {

        // Checks null first so equals is never called on a null status. Examples: null gives true,
        // "N" gives true, "Y" gives false, and a lowercase "n" gives false because equals is
        // case-sensitive.
        return this.requestStatus == null || this.requestStatus.equals(COMPLETED_TEST_CODE_NO);

    }

    /**
     * Sets doctor names, limits, result, messages, group, status and lab date; identifiers, units,
     * testDesc, docProf and the boolean flags keep their defaults.
     */
    public LabResultResponse(String docLastName, String docFirstName, double minLim, double maxLim, double result, String message, String isMessages, String groupName, String requestStatus, String labDate) {
        this.docLastName = docLastName;
        this.docFirstName = docFirstName;
        this.minLim = minLim;
        this.maxLim = maxLim;
        this.result = result;
        this.message = message;
        this.isMessages = isMessages;
        this.groupName = groupName;
        this.requestStatus =  requestStatus;
        this.labDate =  labDate;

    }

    /**
     * Leaves requestStatus null, so isPartial returns true for any object built this way until
     * setRequestStatus changes it; doctor fields and identifiers also stay null.
     */
    public LabResultResponse(double minLim     , double maxLim     , double result     , String message     , String isMessages     , String groupName, String labDate) {

        this.minLim = minLim;
        this.maxLim = maxLim;
        this.result = result;
        this.message = message;
        this.isMessages = isMessages;
        this.groupName = groupName;
        this.labDate =  labDate;

    }
}
