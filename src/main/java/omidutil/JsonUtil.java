/*
 * Compares two org.json objects by structure. equalsJson handles the null cases and the sizes,
 * then looks up each key of a in b. equalsValue recurses into nested objects and arrays and falls
 * back to equals for all other values.
 */
package omidutil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * True when both are null, or both hold the same keys with equal values in any order; nested
     * objects and arrays are compared the same way.
     */
    public static boolean equalsJson(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Equal sizes, plus every key of a being found in b, mean the key sets match, so keys
        // present only in b need no second pass; for example, {"x":1,"w":1} against {"x":1,"v":1}
        // fails at w.
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !equalsValue(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean equalsValue(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return equalsJson((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            // Arrays are compared position by position, so [1,2] and [2,1] are not equal.
            for (int i = 0; i < x.length(); i++) {
                if (!equalsValue(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }
}
