/*
 * Declares the callback contract that HttpClient uses to report either a failure or a response
 * body.
 */
package ci;

import okhttp3.Call;

public class HttpCallbacks {

    public interface Callback {
        void onFailure(Call call, Exception e);

        void onResponse(String response);
    }
}
