/*
 * Bundles what a file fetch needs: a RequestType plus either one id-or-path string or a list of
 * them, optionally with a member id and an int member code. Which constructor is used decides
 * which target field is filled, and the other one stays null. The list can only be set through its
 * constructor, since it has a getter but no setter, while every other field can be changed after
 * construction.
 */
package com.renletix.obnetec.api.model.common;

import androidx.annotation.NonNull;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileDataRequest {

    private RequestType requestType;

    private String testFileIdOrPath;

    /**
     * Null unless the list constructor was used.
     */
    private List<String> testFileIdOrPathList;

    private String memberId;

    /**
     * Stays 0 when a constructor without it is used.
     */
    private int memberIdCode;

    /**
     * Leaves memberId null, memberIdCode 0 and the list null.
     */
    public FileDataRequest(@NonNull RequestType requestType, @NonNull String testFileIdOrPath) {
        this.requestType = requestType;
        this.testFileIdOrPath = testFileIdOrPath;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMemberIdCode() {
        return memberIdCode;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getTestFileIdOrPath() {
        return testFileIdOrPath;
    }

    public List<String> getTestFileIdOrPathList() {
        return testFileIdOrPathList;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberIdCode(int memberIdCode) {
        this.memberIdCode = memberIdCode;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setTestFileIdOrPath(String testFileIdOrPath) {
        this.testFileIdOrPath = testFileIdOrPath;
    }

    public FileDataRequest(@NotNull RequestType requestType, @NotNull String testFileIdOrPath, String memberId, int memberIdCode) {
        this.requestType = requestType;
        this.memberId = memberId;
        this.testFileIdOrPath = testFileIdOrPath;
        this.memberIdCode = memberIdCode;
    }

    /**
     * Stores the list reference as given and leaves testFileIdOrPath null.
     */
    public FileDataRequest(@NotNull RequestType requestType, @NotNull List<String> testFileIdOrPathList, String memberId, int memberIdCode) {
        this.requestType = requestType;
        this.memberId = memberId;
        this.testFileIdOrPathList = testFileIdOrPathList;
        this.memberIdCode = memberIdCode;
    }
}
