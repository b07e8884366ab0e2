/*
 * Collects log calls at numbered priority levels and builds their final message text. Each level
 * method (d, e, w, i, v, wtf) goes through the private varargs log. That log takes the one-shot
 * tag set by t() for the current thread and formats the message only when arguments are given. It
 * then passes tag, text and throwable to the public four-argument log, which folds in any stack
 * trace. json() and xml() first re-indent their input by two spaces and pass the result on at
 * DEBUG, or report an ERROR message when it cannot be parsed.
 */
package com.galdatec.qianghuo.appcommon.log;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Printer {
    public static final int DEBUG = 3;
    public static final int ASSERT = 7;
    public static final int INFO = 4;
    public static final int ERROR = 6;
    public static final int WARN = 5;
    private static final int JSON_INDENT = 2;
    public static final int VERBOSE = 2;
    /**
     * One tag per thread, so a t() call on one thread never labels another thread's next log call;
     * getTag clears it after a single use.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final FormatStrategy formatStrategy;

    public Printer () {
        this.formatStrategy = new FormatStrategy();
    }

    /**
     * Sets the tag for the next log call on this thread and returns this for chaining, e.g.
     * t("Net").d("x"); a null tag leaves any earlier pending tag in place.
     */
    public Printer t(String tag) {
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    public void d(String message, Object... args) {
        log(DEBUG, null, message, args);
    }

    public void d(Object object) {
        log(DEBUG, null, Utils.toString(object));
    }

    public void e(String message, Object... args) {
        e(null, message, args);
    }

    public void e(Throwable throwable, String message, Object... args) {
        log(ERROR, throwable, message, args);
    }

    public void w(String message, Object... args) {
        log(WARN, null, message, args);
    }

    public void i(String message, Object... args) {
        log(INFO, null, message, args);
    }

    public void v(String message, Object... args) {
        log(VERBOSE, null, message, args);
    }

    public void wtf(String message, Object... args) {
        log(ASSERT, null, message, args);
    }


    /**
     * The first character after trimming picks the parser: "{" gives a JSONObject, "[" a
     * JSONArray, and both are re-serialized with two-space indent. Any other start, or a parse
     * failure, produces an ERROR message, while empty or null input produces a DEBUG notice.
     */
    public void json(String json) {
        if (StrUtils.isEmpty(json)) {
            d("Empty/Null json content");
            return;
        }
        try {
            json = json.trim();
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                String message = !(jsonObject instanceof JSONObject)? jsonObject.toString(JSON_INDENT):NBSJSONObjectInstrumentation.toString(jsonObject, JSON_INDENT);
                // Calling d with no format arguments makes createMessage return the text as is, so
                // % characters inside the JSON are never read as format codes.
                d(message);
                return;
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                String message = !(jsonArray instanceof JSONArray)?jsonArray.toString(JSON_INDENT):NBSJSONArrayInstrumentation.toString(jsonArray,JSON_INDENT);
                d(message);
                return;
            }
            e("Invalid Json");
        } catch (JSONException e) {
            e("Invalid Json");
        }
    }


    public void xml(String xml) {
        if (StrUtils.isEmpty(xml)) {
            d("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            try {
                // An empty value allows no protocol, so external DTDs and stylesheets are not
                // loaded during the transform.
                transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            } catch (IllegalArgumentException ignored) {
                // not every implementation supports these attributes
            }
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(JSON_INDENT));
            transformer.transform(xmlInput, xmlOutput);
            // Only the first '>' gets a line break, e.g. "<?xml ...?><a>" is split so the
            // declaration and "<a>" start on separate lines.
            d(xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
        } catch (TransformerException e) {
            e("Invalid xml");
        }
    }

    /**
     * With both a message and a throwable the text becomes message + " : " + stack trace. With
     * only a throwable, the stack trace alone is the message. Without a throwable, the message is
     * left unchanged.
     */
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {

        if (throwable != null && message != null) {
            message += " : " + Utils.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = Utils.getStackTraceString(throwable);
        }
        StrUtils.isEmpty(message);
    }

    private synchronized void log(int priority, Throwable throwable, String msg, Object... args) {
        String tag = getTag();
        String message = createMessage(msg, args);
        log(priority, tag, message, throwable);
    }

    private String getTag() {
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
            return tag;
        }
        return null;
    }

    /**
     * Formats only when arguments exist: ("n=%d", 3) gives "n=3", while ("100%") with no arguments
     * is returned untouched. Supplying fewer arguments than format codes makes String.format
     * throw.
     */
    private String createMessage(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

}
