package com.galroro.editor.aztec.editor;

/**
 * A text format the editor can apply.
 */
public interface ITextFormat {
}
