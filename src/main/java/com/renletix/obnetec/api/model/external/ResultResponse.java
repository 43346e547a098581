/*
 * Gson model for a result carrying base64 content, a type string and a result code, each bound
 * through @Expose and a JSON key. The constructor fills only base64 and type. resultCode can be
 * written by Gson or by its setter, but it has no getter in this class.
 */
package com.renletix.obnetec.api.model.external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    @Expose
    @SerializedName("result_code")
    private String resultCode;

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Expose
    @SerializedName("base64")
    private String base64;

    @Expose
    @SerializedName("type")
    private String type;

    public ResultResponse(String base64, String type) {
        this.base64 = base64;
        this.type = type;
    }

    public String getBase64() {
        return base64;
    }

    public String getType() {
        return type;
    }

}
