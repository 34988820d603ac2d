/*
 * Holds a string-to-string map. The class has no members beyond this field and its constructor.
 */
package com.teltario.customframework.custom.api.dto;

import android.support.annotation.Keep;

import java.util.Map;

@Keep
public class ContactDto {
    private Map<String, String> contactList;

    public ContactDto(Map<String, String> contactList) {
        this.contactList = contactList;
    }
}
