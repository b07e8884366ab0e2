/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its timed wrapper
 * around JSONObject.toString(int). It passes straight through and returns the indented text.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static String toString(JSONObject jsonObject, int indentSpaces) throws JSONException {
        return jsonObject.toString(indentSpaces);
    }
}
