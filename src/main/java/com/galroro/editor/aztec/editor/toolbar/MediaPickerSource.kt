package com.galroro.editor.aztec.editor.toolbar

import f4.f_2
import u3.d_2
import w3.o_2
import w3.r_2

/**
 * Each entry supplies its title, category and accepted formats to MediaSource.
 */
enum class MediaPickerSource(override val titleRes: Int,
        override val category: f_2?,
        override val formats: Set<r_2>
) : MediaSource {
    GALLERY(
            d_2.u,
            f_2.OTHER,
            setOf(o_2.FORMAT_NONE)
    ),
    CAMERA(
            d_2.t,
            f_2.OTHER,
            setOf(o_2.FORMAT_NONE)
    );
}
