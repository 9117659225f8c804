package lookup;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks a web service for this device's public IP. Blocks, so it must run off the main thread.
 */
public final class PublicIpFetcher {

    /** Setting: the service that answers the caller's address as plain text. */
    public static final String URL_SETTING = "wifianalyzer.publicip.url";

    /** The address, or an empty string when the service cannot be reached. */
    public static String fetch() {
        Request request = new Request.Builder().url(System.getProperty(URL_SETTING, "https://api.ipify.org")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string().trim() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
