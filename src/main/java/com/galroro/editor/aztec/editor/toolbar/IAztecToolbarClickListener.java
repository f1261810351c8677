package com.galroro.editor.aztec.editor.toolbar;

import com.galroro.editor.aztec.editor.ITextFormat;

/**
 * Hears the editor toolbar: its collapse and expand buttons and its format buttons.
 */
public interface IAztecToolbarClickListener {
    void onToolbarCollapseButtonClicked();

    void onToolbarExpandButtonClicked();

    void onToolbarFormatButtonClicked(ITextFormat format, boolean isKeyboardShortcut);
}
