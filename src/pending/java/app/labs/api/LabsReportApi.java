package app.labs.api;

import cj.h_2;

import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest;
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse;
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse;
import com.obnetec.labssdk.sdk.common.LabsSdkRequestBody;

import io.d_2;

import java.util.List;

import oi.n_2;

import org.jetbrains.annotations.NotNull;

/**
 * API interface for Labs report operations
 */
public interface LabsReportApi {

    /**
     * Downloads lab results file
     *
     * @param requestBody Request body with download parameters
     * @return file response
     */
    @NotNull
    n_2<LabsSdkFileResponse> downloadLabResultsFile(@NotNull LabsSdkRequestBody requestBody);

    /**
     * Downloads English lab results report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return English report file response
     */
    @NotNull
    n_2<LabsSdkEnglishReportFileResponse> getEnglishReport(int idPatient, String fromDate, String toDate);

    /**
     * Gets lab results PDF
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @param places laboratory places
     * @param isMbr whether it's MBR
     * @param isOutSite whether it's out site
     * @return PDF file response
     */
    @NotNull
    n_2<LabsSdkFileResponse> getLabResultsPdf(int idPatient, String fromDate, String toDate, String places, boolean isMbr, Boolean isOutSite);

    /**
     * Requests the lab results report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return the request result
     */
    @NotNull
    h_2 getLabResultsReport(int idPatient, @NotNull String fromDate, String toDate);

    /**
     * Requests the lab results report with format
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @param format response format
     * @return the request result
     */
    @NotNull
    h_2 getLabResultsReportWithFormat(int idPatient, @NotNull String fromDate, String toDate, String format);

    /**
     * Requests the lab test report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return the request result
     */
    @NotNull
    h_2 getLabTestReport(int idPatient, @NotNull String fromDate, String toDate);

    /**
     * Gets lab test results comparison document
     *
     * @param idPatient patient ID
     * @param testCode test code
     * @param testName test name
     * @param launchCode launch code
     * @return file response
     */
    @NotNull
    n_2<LabsSdkFileResponse> getLabTestResultsComparisonDocument(int idPatient, @NotNull String testCode, @NotNull String testName, @NotNull String launchCode);

    /**
     * Gets tracked tests for a patient
     *
     * @param idPatient patient ID
     * @param category test category
     * @return the request result
     */
    @NotNull
    h_2 getTrackedTests(int idPatient, String category);

    /**
     * Gets tracked test IDs for a patient
     *
     * @param idPatient patient ID
     * @param category test category
     * @return list of tracked test IDs
     */
    @NotNull
    n_2<List<LabsSdkTrackedTest>> getTrackedTestIds(int idPatient, String category);

    /**
     * Toggles test tracking state for a patient
     *
     * @param idPatient patient ID
     * @param testCodeOrName test code or name
     * @param state new tracking state
     * @return response
     */
    @NotNull
    n_2<d_2<Void>> toggleTestTrackingState(int idPatient, String testCodeOrName, String state);
}
