/*
 * Turns a Retrofit response into an AuthTokenResponse when the call succeeded and the body is not
 * blank. The result holds the body text and the date parsed from the DSLastAccess header. In any
 * other case it throws EssentialParamMissingException.
 */
package app.auth.mapper;

import com.renletix.obnetec.api.EssentialParamMissingException;
import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse;

import app.mapping.ListMapper;
import app.network.ApiResponse;
import app.storage.FormatUtils;

import org.apache.commons.lang3.StringUtils;

public final class AuthTokenResponseMapper implements ListMapper {
    @Override
    public final Object apply(Object obj) throws Exception {
        // str collects labels for each problem found; it stays empty only when both checks pass,
        // and that emptiness is the success test below.
        String str;
        ApiResponse apiResponse = new ApiResponse((retrofit2.Response<?>) obj);
        if (apiResponse.rawResponse.isSuccessful()) {
            str = "";
        } else {
            str = "Unsuccessful response, ";
        }
        Object body = apiResponse.body;
        if (StringUtils.isBlank((CharSequence) body)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append("Response body");
            str = stringBuilder.toString();
        }
        if (str.isEmpty()) {
            return new AuthTokenResponse((String) body, FormatUtils.parseDate(apiResponse.rawResponse.headers.get("DSLastAccess"), "yyyy-MM-dd-HH:mm:ss"));
        }
        // Example: a failed call with a blank body gives "The params: Unsuccessful response,
        // Response body are missing in received object: " followed by the ApiResponse.
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("The params: ");
        stringBuilder2.append(str);
        stringBuilder2.append(" are missing in received object: ");
        stringBuilder2.append(apiResponse);
        throw new EssentialParamMissingException(stringBuilder2.toString());
    }
}
