package com.galroro.editor.aztec.editor.toolbar

import com.galroro.editor.aztec.editor.ITextFormat

/**
 * A place media can be picked from, as a toolbar action: its title, its action type, the text
 * formats it applies, and the view id of its toolbar button.
 */
interface MediaSource {
    val titleRes: Int
    val category: ToolbarActionType?
    val formats: Set<ITextFormat>
    val buttonId: Int
}
