/*
 * Adds a data-binding attribute, textChangedListener, that attaches the bound TextWatcher to a
 * SearchEditText from layout XML. @JvmStatic makes the adapter a static method, as data binding
 * expects.
 */
package app.ui.helpers

import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.galroro.util.view.SearchEditText

object SearchEditTextBindings : BaseObservable() {

    @JvmStatic
    @BindingAdapter("textChangedListener")
    fun setTextChangedListener(editText: SearchEditText, textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }
}
