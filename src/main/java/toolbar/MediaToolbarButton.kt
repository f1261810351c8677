package toolbar

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.galroro.editor.aztec.editor.toolbar.MediaSource

/**
 * A media button of the editor toolbar: it puts its view into the toolbar, may react to keys,
 * and reports taps through its ClickListener when toggled.
 */
interface MediaToolbarButton {

    val action: MediaSource

    fun inflateInto(parent: ViewGroup)

    fun onKey(keyCode: Int, event: KeyEvent): Boolean

    fun toggle()

    interface ClickListener {
        fun onClick(view: View?)
    }
}
