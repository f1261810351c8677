/*
 * Holds a visual editor, its source editor, a toolbar and a toolbar click listener, built through
 * the static with factory because the constructor is private. Each setter hands its argument to
 * the visual editor or the toolbar and returns the same instance, so calls can be chained after
 * with.
 */
package com.galroro.editor.aztec.editor

import android.text.Html
import android.view.View
import com.galroro.editor.aztec.editor.source.SourceViewEditText
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar
import com.galroro.editor.aztec.editor.toolbar.IAztecToolbarClickListener
import toolbar.MediaToolbarButton

/**
 * Ties the editor's parts together: the visual editor, its HTML source view and the toolbar.
 * Built with Aztec.with(...), then configured with the chained setters.
 */
class Aztec private constructor(
    val visualEditor: AztecText,
    val sourceEditor: SourceViewEditText,
    val toolbar: AztecToolbar,
    val toolbarClickListener: IAztecToolbarClickListener
) {

    companion object {
        @JvmStatic
        fun with(
            visualEditor: AztecText,
            sourceEditor: SourceViewEditText,
            toolbar: AztecToolbar,
            toolbarClickListener: IAztecToolbarClickListener
        ): Aztec = Aztec(visualEditor, sourceEditor, toolbar, toolbarClickListener)
    }

    fun setImageGetter(imageGetter: Html.ImageGetter): Aztec {
        visualEditor.setImageGetter(imageGetter)
        return this
    }

    fun setOnImageTappedListener(listener: AztecText.OnImageTappedListener): Aztec {
        visualEditor.setOnImageTappedListener(listener)
        return this
    }

    fun setOnMediaDeletedListener(listener: AztecText.OnMediaDeletedListener): Aztec {
        visualEditor.setOnMediaDeletedListener(listener)
        return this
    }

    fun setOnTouchListener(listener: View.OnTouchListener): Aztec {
        visualEditor.setOnTouchListener(listener)
        return this
    }

    /**
     * Puts the button into the toolbar.
     */
    fun addPlugin(button: MediaToolbarButton): Aztec {
        // The button adds its own view to the toolbar, and the button itself is not kept by this
        // class.
        button.inflateInto(toolbar)
        return this
    }
}
