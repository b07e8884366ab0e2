/*
 * A serializable key and value pair of strings, offered read-only through its two getters.
 */
package com.galdatec.qianghuo.model;

import java.io.Serializable;

/**
 * 键值对.
 */
public class KVVO implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
