/*
 * Pins down UrlUtils' string helpers with worked examples. It covers splitting a query into a map,
 * adding encoded or raw parameters to a URL, splitting a delimited string, UTF-8 form encoding,
 * and reading the JSON carried in a data parameter. Every case is pure string work with no Android
 * or shared state.
 */
package com.galdatec.qianghuo.appcommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** The URL rules the router, the web screens and the H5 bridge rest on. */
public class UrlUtilsTest {

    @Test
    public void url2MapReadsThePairsAfterTheFirstQuestionMarkAsTheyAre() {
        // "empty=" and "flag" are both dropped, so only two pairs remain. Values stay
        // percent-encoded exactly as written.
        Map<String, String> map = UrlUtils.url2Map("searchCoupon?searchContent=%E8%A1%A3&cid=3&empty=&flag");
        assertEquals(2, map.size());
        assertEquals("%E8%A1%A3", map.get("searchContent"));
        assertEquals("3", map.get("cid"));
        // a value may itself hold '=', as padded base64 does
        assertEquals("YQ==", UrlUtils.url2Map("p?sig=YQ==").get("sig"));

        // No '?' or a null URL gives an empty map, not null.
        assertTrue(UrlUtils.url2Map("meView").isEmpty());
        assertTrue(UrlUtils.url2Map(null).isEmpty());
    }

    @Test
    public void getWebUrlStartsOrExtendsTheQueryWithEncodedValues() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("session", "a b");
        params.put("api", "29");
        // Spaces become '+'. A URL that already has '?' gets the new pairs joined with '&' after
        // its own.
        assertEquals("http://h5.example/p?session=a+b&api=29", UrlUtils.getWebUrl("http://h5.example/p", params));
        assertEquals("http://h5.example/p?id=1&session=a+b&api=29", UrlUtils.getWebUrl("http://h5.example/p?id=1", params));
        // nothing to add: the url as it was
        assertEquals("http://h5.example/p", UrlUtils.getWebUrl("http://h5.example/p", new LinkedHashMap<>()));

        Map<String, String> raw = new LinkedHashMap<>();
        raw.put("q", "a b");
        // The NoEncode variant leaves the space raw.
        assertEquals("http://h5.example/p?q=a b", UrlUtils.getWebUrlNoEncode("http://h5.example/p", raw));
    }

    @Test
    public void string2MapSplitsOnBothDividersAndDropsOneLeadingSpace() {
        // Splitting "a=1; b=2;c" on ';' gives "a=1", " b=2" and "c". The leading space of " b=2"
        // is dropped, so the key is "b". "c" has no '=' and is skipped.
        Map<String, String> map = UrlUtils.string2Map("a=1; b=2;c", ";", "=");
        assertEquals(2, map.size());
        assertEquals("1", map.get("a"));
        assertEquals("2", map.get("b"));
    }

    @Test
    public void encodeAndDecodeRoundTripUtf8AndTurnEmptyIntoEmpty() {
        String text = "手机 壳&x=1";
        // Each UTF-8 byte is escaped, a space becomes '+', and '&' and '=' are escaped, so the
        // text can sit inside one query value.
        assertEquals("%E6%89%8B%E6%9C%BA+%E5%A3%B3%26x%3D1", UrlUtils.encode(text));
        assertEquals(text, UrlUtils.decode(UrlUtils.encode(text)));
        // null gives "" in both directions.
        assertEquals("", UrlUtils.encode(null));
        assertEquals("", UrlUtils.decode(null));
        // a broken escape is left as it was
        assertEquals("100%", UrlUtils.decode("100%"));
    }

    @Test
    public void dealQhWebClientUrlParsesTheEncodedJsonInData() {
        // The data value is URL-encoded JSON. It is decoded and flattened into a string map.
        String data = UrlUtils.encode("{\"type\":\"goods\",\"id\":\"42\"}");
        Map<String, String> map = UrlUtils.dealQhWebClientUrl("qhapp://open?data=" + data);
        assertEquals("goods", map.get("type"));
        assertEquals("42", map.get("id"));

        // A missing data parameter, or data that is not JSON, gives an empty map rather than an
        // exception.
        assertTrue(UrlUtils.dealQhWebClientUrl("qhapp://open").isEmpty());
        assertTrue(UrlUtils.dealQhWebClientUrl("qhapp://open?data=not-json").isEmpty());
    }
}
