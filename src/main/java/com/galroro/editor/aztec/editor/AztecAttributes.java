package com.galroro.editor.aztec.editor;

import org.xml.sax.helpers.AttributesImpl;

/**
 * The attributes of an element in the editor's HTML, such as an image's src and id.
 */
public class AztecAttributes extends AttributesImpl {

    /**
     * Sets the attribute, adding it when it is not there yet.
     */
    public void setValue(String key, String value) {
        int index = getIndex(key);
        if (index == -1) {
            addAttribute("", key, key, "string", value);
        } else {
            setValue(index, value);
        }
    }

    public String getValue(String key) {
        return super.getValue(key);
    }
}
