package com.galroro.editor.aztec.editor.toolbar

/**
 * What kind of action a toolbar button performs; OTHER for actions such as inserting media.
 */
enum class ToolbarActionType {
    OTHER
}
