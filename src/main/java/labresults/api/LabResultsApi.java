package labresults.api;

import com.renletix.obnetec.api.model.lab.LabResultResponse;

import java.util.List;

import lo.f_2;
import lo.s_2;
import lo.t_2;

import oi.n_2;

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
    @f_2("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    n_2<List<LabResultResponse>> getLabResults(@s_2("mem_code") int memberIdCode, @s_2("mem_id") String memberId, @t_2("request_id") String requestId);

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
    @f_2("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs/irregular")
    n_2<List<LabResultResponse>> getIrregularLabResults(@s_2("mem_code") int memberIdCode, @s_2("mem_id") String memberId,
                                                        @t_2("date_from") String fromDate, @t_2("date_to") String toDate);

    /**
     * <h1>Get lab test results</h1>
     *
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param testId Test ID
     * @return List of member lab results
     */
    @f_2("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    n_2<List<LabResultResponse>> getLabResultsByTest(@s_2("mem_code")int memberIdCode, @s_2("mem_id") String memberId,
                                                     @t_2("test_id") String testId);

    /**
     * <h1>Get lab test results</h1>
     *
     * @param memberIdCode Id Code
     * @param memberId member id
     * @param testID Test ID
     * @return List of member lab results
     */
    @f_2("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    n_2<List<LabResultResponse>> getLabResultsByTestId(@s_2("mem_code") int memberIdCode, @s_2("mem_id") String memberId,
                                                       @t_2("test_id") String testID);
}
