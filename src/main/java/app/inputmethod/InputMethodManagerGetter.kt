/*
 * Looks up the InputMethodManager system service through the owner's view context on every
 * invocation.
 */
package app.inputmethod

import android.content.Context
import android.view.inputmethod.InputMethodManager

class InputMethodManagerGetter(
    val owner: InputHost,
) : () -> InputMethodManager {

    override fun invoke() =
        owner.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

}
