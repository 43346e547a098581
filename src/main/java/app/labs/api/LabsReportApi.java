package app.labs.api;

import io.reactivex.Single;

import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest;
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse;
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse;
import com.obnetec.labssdk.sdk.common.LabsSdkRequestBody;

import retrofit2.Response;

import java.util.List;

import com.obnetec.labssdk.sdk.model.LabsSdkLabResult;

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
    Single<LabsSdkFileResponse> downloadLabResultsFile(@NotNull LabsSdkRequestBody requestBody);

    /**
     * Downloads English lab results report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return English report file response
     */
    @NotNull
    Single<LabsSdkEnglishReportFileResponse> getEnglishReport(int idPatient, String fromDate, String toDate);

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
    Single<LabsSdkFileResponse> getLabResultsPdf(int idPatient, String fromDate, String toDate, String places, boolean isMbr, Boolean isOutSite);

    /**
     * Requests the lab results report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return the request result
     */
    @NotNull
    Single<List<LabsSdkLabResult>> getLabResultsReport(int idPatient, @NotNull String fromDate, String toDate);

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
    Single<List<LabsSdkLabResult>> getLabResultsReportWithFormat(int idPatient, @NotNull String fromDate, String toDate, String format);

    /**
     * Requests the lab test report
     *
     * @param idPatient patient ID
     * @param fromDate start date
     * @param toDate end date
     * @return the request result
     */
    @NotNull
    Single<List<LabsSdkLabResult>> getLabTestReport(int idPatient, @NotNull String fromDate, String toDate);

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
    Single<LabsSdkFileResponse> getLabTestResultsComparisonDocument(int idPatient, @NotNull String testCode, @NotNull String testName, @NotNull String launchCode);

    /**
     * Gets tracked tests for a patient
     *
     * @param idPatient patient ID
     * @param category test category
     * @return the request result
     */
    @NotNull
    Single<List<LabsSdkLabResult>> getTrackedTests(int idPatient, String category);

    /**
     * Gets tracked test IDs for a patient
     *
     * @param idPatient patient ID
     * @param category test category
     * @return list of tracked test IDs
     */
    @NotNull
    Single<List<LabsSdkTrackedTest>> getTrackedTestIds(int idPatient, String category);

    /**
     * Toggles test tracking state for a patient
     *
     * @param idPatient patient ID
     * @param testCodeOrName test code or name
     * @param state new tracking state
     * @return response
     */
    @NotNull
    Single<Response<Void>> toggleTestTrackingState(int idPatient, String testCodeOrName, String state);
}
