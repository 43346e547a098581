package labresults.api;

import com.renletix.obnetec.api.model.lab.LabResultResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

/**
 * API interface for Laboratory tests
 */
public interface LabResultsApi {

    /**
     * <h1>Get requested member lab results</h1>
     *<p>
     * Retrieve member lab results by request ID
     *</p>
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param requestId Service request ID
     * @return List of member lab results
     */
    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    Single<List<LabResultResponse>> getLabResults(@Path("mem_code") int memberIdCode, @Path("mem_id") String memberId, @Query("request_id") String requestId);

    /**
     * <h1>Get member lab results with irregular result</h1>
     *<p>
     * Retrieve member irregular lab results between two dates
     *</p>
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param fromDate From date
     * @param toDate To date
     * @return List of member lab results
     */
    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs/irregular")
    Single<List<LabResultResponse>> getIrregularLabResults(@Path("mem_code") int memberIdCode, @Path("mem_id") String memberId,
                                                        @Query("date_from") String fromDate, @Query("date_to") String toDate);

    /**
     * <h1>Get lab test results</h1>
     *
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param testId Test ID
     * @return List of member lab results
     */
    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    Single<List<LabResultResponse>> getLabResultsByTest(@Path("mem_code")int memberIdCode, @Path("mem_id") String memberId,
                                                     @Query("test_id") String testId);

    /**
     * <h1>Get lab test results</h1>
     *
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param testID Test ID
     * @return List of member lab results
     */
    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    Single<List<LabResultResponse>> getLabResultsByTestId(@Path("mem_code") int memberIdCode, @Path("mem_id") String memberId,
                                                       @Query("test_id") String testID);
}
