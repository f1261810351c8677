/*
 * Lists the two media picker choices, gallery and camera, each binding a title string, the OTHER
 * toolbar category, a single FORMAT_NONE format and a button view id to the MediaSource properties
 * it overrides.
 */
package com.galroro.editor.aztec.editor.toolbar

import app.galroro.R
import com.galroro.editor.aztec.editor.AztecTextFormat
import com.galroro.editor.aztec.editor.ITextFormat

/**
 * Each entry supplies its title, category, accepted formats and button id to MediaSource.
 */
enum class MediaPickerSource(override val titleRes: Int,
        override val category: ToolbarActionType?,
        override val formats: Set<ITextFormat>,
        override val buttonId: Int
) : MediaSource {
    GALLERY(
            R.string.gallery,
            ToolbarActionType.OTHER,
            setOf(AztecTextFormat.FORMAT_NONE),
            R.id.media_gallery_button
    ),
    /**
     * The semicolon closes the entry list, so any members added to this enum must come after it.
     */
    CAMERA(
            R.string.camera,
            ToolbarActionType.OTHER,
            setOf(AztecTextFormat.FORMAT_NONE),
            R.id.media_camera_button
    );
}
