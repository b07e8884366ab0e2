/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its timed wrapper
 * around JSONArray.toString(int). It passes straight through and returns the indented text.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

public class NBSJSONArrayInstrumentation {

    public static String toString(JSONArray jsonArray, int indentSpaces) throws JSONException {
        return jsonArray.toString(indentSpaces);
    }
}
