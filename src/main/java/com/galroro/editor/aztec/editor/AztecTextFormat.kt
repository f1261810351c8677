package com.galroro.editor.aztec.editor

/**
 * The editor's text formats: FORMAT_NONE for actions that apply no format.
 */
enum class AztecTextFormat : ITextFormat {
    FORMAT_NONE
}
