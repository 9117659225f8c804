/*
 * Looks up a name for an input by scanning a JSON array of {"m": prefix, "n": name} objects,
 * returning "unknown" if nothing matches.
 */
package prefixmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrefixLookup {

    public static String json;
    /**
     * Until this is set true, every lookup returns "unknown" without parsing json.
     */
    public static boolean enabled = false;

    public static String findNameByPrefix(String input) {
        if (!enabled) {
            return "unknown";
        }

        try {
            // json is parsed again on each call, and a missing key or malformed entry stops the
            // whole scan and falls through to "unknown".
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String prefix = obj.getString("m");
                String name = obj.getString("n");

                // first entry whose prefix matches, ignoring case, wins
                if (input.toLowerCase().startsWith(prefix.toLowerCase())) {
                    return name;
                }
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        return "unknown";
    }
}
