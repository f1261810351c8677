/*
 * Toolbar button that opens the gallery media picker. inflateInto adds the button layout to the
 * parent, and toggle forwards a click to the registered listener, passing the view found by the
 * action's button id. Until setClickListener is called, toggle does nothing, and onKey never
 * handles key events.
 */
package editor

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar
import com.galroro.editor.aztec.editor.toolbar.MediaPickerSource
import res.Layouts
import toolbar.MediaToolbarButton

/**
 * Toolbar button for the gallery action.
 */
class GalleryToolbarButton(private val toolbar: AztecToolbar) : MediaToolbarButton {

    private var clickListener: MediaToolbarButton.ClickListener? = null

   val context: Context = toolbar.context
   override val action = MediaPickerSource.GALLERY

   override fun inflateInto(parent: ViewGroup) {
        LayoutInflater.from(context).inflate(Layouts.galleryButton, parent)
    }

   override fun onKey(keyCode: Int, event: KeyEvent) = false

   override fun toggle() {
        clickListener?.let {
            val v = toolbar.findViewById<View>(action.buttonId)
            it.onClick(v)
        }
    }

   fun setClickListener(clickListener: MediaToolbarButton.ClickListener) {
        this.clickListener = clickListener
    }

}
